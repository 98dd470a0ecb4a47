/*
 * Abstract holder for a member row's ImageView and TextView with no bindable variables, so callers
 * set the image and text through the fields. The four inflate overloads and two bind overloads all
 * pass R.layout.member_list_row to ViewDataBinding. They use DataBindingUtil.getDefaultComponent()
 * where no component is given.
 */
package com.pellarex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellarex.R;

/**
 * Binding for member_list_row, a row of the home screen's member panel.
 */
public abstract class MemberListRowBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivProfile;

  @NonNull
  public final TextView tvUser;

  /**
   * Both views arrive already cast by the subclass and are stored once in final fields.
   */
  protected MemberListRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivProfile, TextView tvUser) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivProfile = ivProfile;
    this.tvUser = tvUser;
  }

  /**
   * With attachToRoot true the row is added to root; with false, root only lends layout parameters
   * and the caller attaches the row.
   */
  @NonNull
  public static MemberListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MemberListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MemberListRowBinding>inflateInternal(inflater, R.layout.member_list_row, root, attachToRoot, component);
  }

  @NonNull
  public static MemberListRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MemberListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MemberListRowBinding>inflateInternal(inflater, R.layout.member_list_row, null, false, component);
  }

  /**
   * Wraps a row view that was inflated from member_list_row without this class, for example by a
   * plain LayoutInflater.
   */
  public static MemberListRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MemberListRowBinding bind(@NonNull View view, @Nullable Object component) {
    return (MemberListRowBinding)bind(component, view, R.layout.member_list_row);
  }
}

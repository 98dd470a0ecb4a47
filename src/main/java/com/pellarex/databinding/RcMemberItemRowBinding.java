/*
 * Declares the views and the two bindable variables of the rc_member_item_row layout, and offers
 * static inflate and bind methods that all end in the data binding library with that layout's
 * resource id. The concrete subclass passes the views to the constructor and supplies the setters;
 * the getters here only return what those setters stored.
 */
package com.pellarex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellarex.R;
import com.pellarex.adapters.ProfileMemberAdatper;

public abstract class RcMemberItemRowBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivDelete;

  @NonNull
  public final ImageView ivProfile;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final TextView tvUser;

  /**
   * Stored by the subclass's setActivity; getActivity returns this field as is, including null.
   */
  @Bindable
  protected ProfileMemberAdatper mActivity;

  @Bindable
  protected String mUserid;

  /**
   * The view references are kept as given and, being final, are never reassigned.
   */
  protected RcMemberItemRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivDelete, ImageView ivProfile, RelativeLayout rlHeader, TextView tvUser) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDelete = ivDelete;
    this.ivProfile = ivProfile;
    this.rlHeader = rlHeader;
    this.tvUser = tvUser;
  }

  public abstract void setActivity(@Nullable ProfileMemberAdatper activity);

  @Nullable
  public ProfileMemberAdatper getActivity() {
    return mActivity;
  }

  public abstract void setUserid(@Nullable String userid);

  @Nullable
  public String getUserid() {
    return mUserid;
  }

  @NonNull
  public static RcMemberItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot true adds the new row to root, while false uses
    // root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RcMemberItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RcMemberItemRowBinding>inflateInternal(inflater, R.layout.rc_member_item_row, root, attachToRoot, component);
  }

  @NonNull
  public static RcMemberItemRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the row gets no layout parameters from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RcMemberItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RcMemberItemRowBinding>inflateInternal(inflater, R.layout.rc_member_item_row, null, false, component);
  }

  @NonNull
  public static RcMemberItemRowBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated; the view should be the root of an rc_member_item_row
    // layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RcMemberItemRowBinding bind(@NonNull View view, @Nullable Object component) {
    return bind(component, view, R.layout.rc_member_item_row);
  }
}

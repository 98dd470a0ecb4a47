/*
 * Abstract holder for the item_progress row views: a MySeekBar and two TextViews, set once by the
 * constructor and never reassigned. Rows come from the inflate overloads, which all reach
 * inflateInternal with R.layout.item_progress, or from bind on an existing row view. Overloads
 * without a component use DataBindingUtil.getDefaultComponent(). The row has no bindable
 * variables, so callers set view contents directly through the fields.
 */
package com.pellarex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellarex.R;
import com.pellarex.widget.MySeekBar;

/**
 * Binding for item_progress, a row of a health range list.
 */
public abstract class ItemProgressBinding extends ViewDataBinding {
  @NonNull
  public final MySeekBar seekBar;

  @NonNull
  public final TextView tvMax;

  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount is the number of observable fields the subclass watches, passed straight to
   * ViewDataBinding.
   */
  protected ItemProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MySeekBar seekBar, TextView tvMax, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.seekBar = seekBar;
    this.tvMax = tvMax;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemProgressBinding>inflateInternal(inflater, R.layout.item_progress, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller adds the returned root to its
   * container itself.
   */
  @NonNull
  @Deprecated
  public static ItemProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemProgressBinding>inflateInternal(inflater, R.layout.item_progress, null, false, component);
  }

  public static ItemProgressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProgressBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemProgressBinding)bind(component, view, R.layout.item_progress);
  }
}

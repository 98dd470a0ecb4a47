/*
 * Abstract binding for a paired-device row that holds an ImageView, two RelativeLayouts, a
 * TextView and one bindable PairedDeviceList value. setObj is left to the subclass, which decides
 * how a new object is stored and whether it reaches the views; getObj only reads the stored field,
 * which is null until set. Inflation and binding go through ViewDataBinding with
 * R.layout.paired_device_list_row, using DataBindingUtil.getDefaultComponent() when no component
 * is passed.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellarex.R;
import com.pellarex.ui.newui.roomdatabase.PairedDeviceList;

/**
 * Binding for one paired_device_list_row; mObj's name reaches the title view.
 */
public abstract class PairedDeviceListRowBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivscal;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final RelativeLayout rl1;

  @NonNull
  public final TextView tvTitle;

  /**
   * Protected so the subclass's setObj can assign it; getObj reads it back.
   */
  @Bindable
  protected PairedDeviceList mObj;

  /**
   * Views are stored in the order the subclass passes them; since rl and rl1 are both
   * RelativeLayouts, swapping them there would swap the fields with no cast error.
   */
  protected PairedDeviceListRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivscal, RelativeLayout rl, RelativeLayout rl1, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivscal = ivscal;
    this.rl = rl;
    this.rl1 = rl1;
    this.tvTitle = tvTitle;
  }

  public abstract void setObj(@Nullable PairedDeviceList Obj);

  @Nullable
  public PairedDeviceList getObj() {
    return mObj;
  }

  @NonNull
  public static PairedDeviceListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PairedDeviceListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PairedDeviceListRowBinding>inflateInternal(inflater, R.layout.paired_device_list_row, root, attachToRoot, component);
  }

  @NonNull
  public static PairedDeviceListRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PairedDeviceListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PairedDeviceListRowBinding>inflateInternal(inflater, R.layout.paired_device_list_row, null, false, component);
  }

  /**
   * Accepts a view inflated from paired_device_list_row; the layout id passed along is fixed, so a
   * view from another layout does not yield this binding.
   */
  @NonNull
  public static PairedDeviceListRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PairedDeviceListRowBinding bind(@NonNull View view, @Nullable Object component) {
    return (PairedDeviceListRowBinding)bind(component, view, R.layout.paired_device_list_row);
  }
}

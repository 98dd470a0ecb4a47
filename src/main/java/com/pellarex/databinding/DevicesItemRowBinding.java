/*
 * Declares the binding for one paired-device row, exposing two image views, two relative layouts
 * and two text views. It has one bindable variable, obj, a PairedDeviceList whose name and address
 * the subclass writes into the texts. The static inflate overloads and bind methods all use
 * R.layout.devices_item_row. The overloads without a component use DataBindingUtil's default.
 * setObj is abstract, and getObj returns whatever the subclass stored.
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

public abstract class DevicesItemRowBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDetail;

  @NonNull
  public final ImageView ivscal;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final RelativeLayout rl1;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvTitle;

  /**
   * Holds the row's device entry and is null until setObj is called. getObj reads it back.
   */
  @Bindable
  protected PairedDeviceList mObj;

  /**
   * Receives views the subclass has already located in the layout. The local field count is handed
   * to ViewDataBinding unchanged.
   */
  protected DevicesItemRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDetail, ImageView ivscal, RelativeLayout rl, RelativeLayout rl1,
      TextView tvAddress, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDetail = ivDetail;
    this.ivscal = ivscal;
    this.rl = rl;
    this.rl1 = rl1;
    this.tvAddress = tvAddress;
    this.tvTitle = tvTitle;
  }

  public abstract void setObj(@Nullable PairedDeviceList Obj);

  public PairedDeviceList getObj() {
    return mObj;
  }

  @NonNull
  public static DevicesItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DevicesItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the row is added to root immediately.
    return ViewDataBinding.<DevicesItemRowBinding>inflateInternal(inflater, R.layout.devices_item_row, root, attachToRoot, component);
  }

  @NonNull
  public static DevicesItemRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DevicesItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller attaches the row itself.
    return ViewDataBinding.<DevicesItemRowBinding>inflateInternal(inflater, R.layout.devices_item_row, null, false, component);
  }

  public static DevicesItemRowBinding bind(@NonNull View view) {
    // Binds an existing row view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DevicesItemRowBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id chooses the binding to build. The cast presumes view is this layout's root.
    return (DevicesItemRowBinding)bind(component, view, R.layout.devices_item_row);
  }
}

/*
 * Exposes the views of the activity_device_details layout as final fields and keeps one bindable
 * DeviceDetailsActivity reference, whose setter a subclass must supply. The static inflate methods
 * create the layout and its binding together. The bind methods attach a binding to a view tree
 * already inflated from that layout. Each overload without a component argument passes
 * DataBindingUtil's default component to its deprecated twin.
 */
package com.pellarex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellarex.R;
import com.pellarex.ui.newui.ui.DeviceDetailsActivity;

/**
 * Holds the views of activity_device_details and its one bindable variable.
 */
public abstract class ActivityDeviceDetailsBinding extends ViewDataBinding {
  @NonNull
  public final Button btnUnpair;

  @NonNull
  public final TextView deviceAddess;

  @NonNull
  public final TextView name;

  @Bindable
  protected DeviceDetailsActivity mActivity;

  /**
   * Stores the three views exactly as the subclass passes them, in the order btnUnpair,
   * deviceAddess, name. A subclass that swaps the two TextView arguments still compiles but binds
   * each field to the wrong view.
   */
  protected ActivityDeviceDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnUnpair, TextView deviceAddess, TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnUnpair = btnUnpair;
    this.deviceAddess = deviceAddess;
    this.name = name;
  }

  /**
   * Abstract, so the subclass decides what storing the activity does; getActivity only reads the
   * stored field.
   */
  public abstract void setActivity(@Nullable DeviceDetailsActivity Activity);

  @Nullable
  public DeviceDetailsActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityDeviceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeviceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_device_details under root, attaching it only when
    // attachToRoot is true, and returns the binding created for the new tree.
    return ViewDataBinding.<ActivityDeviceDetailsBinding>inflateInternal(inflater, R.layout.activity_device_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDeviceDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeviceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDeviceDetailsBinding>inflateInternal(inflater, R.layout.activity_device_details, null, false, component);
  }

  @NonNull
  public static ActivityDeviceDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeviceDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDeviceDetailsBinding)bind(component, view, R.layout.activity_device_details);
  }
}

/*
 * Declares the device fragment layout's binding, exposing two buttons, two linear layouts and a
 * RecyclerView as public final fields. It has two bindable variables: the fragment, stored under
 * the name activity, and a user id. Each static inflate or bind method ends in a ViewDataBinding
 * call with R.layout.fragment_device and casts the result to this type. The overloads without a
 * component use DataBindingUtil's default. The setters are for subclasses to implement, and the
 * getters return the stored fields unchanged.
 */
package com.pellarex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pellarex.R;
import com.pellarex.ui.newui.ui.DeviceFragment;

public abstract class FragmentDeviceBinding extends ViewDataBinding {
  @NonNull
  public final Button addDevice;

  @NonNull
  public final Button btnPair;

  @NonNull
  public final LinearLayout listView;

  @NonNull
  public final LinearLayout llFirstStep;

  @NonNull
  public final RecyclerView rcDevice;

  /**
   * Typed as DeviceFragment despite its name. It stays null until setActivity stores one.
   */
  @Bindable
  protected DeviceFragment mActivity;

  @Bindable
  protected String mUserid;

  /**
   * Subclasses pass views already found in the inflated layout. The fields are final, so they
   * never change after construction.
   */
  protected FragmentDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button addDevice, Button btnPair, LinearLayout listView, LinearLayout llFirstStep,
      RecyclerView rcDevice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addDevice = addDevice;
    this.btnPair = btnPair;
    this.listView = listView;
    this.llFirstStep = llFirstStep;
    this.rcDevice = rcDevice;
  }

  public abstract void setActivity(@Nullable DeviceFragment Activity);

  public DeviceFragment getActivity() {
    return mActivity;
  }

  public abstract void setUserid(@Nullable String Userid);

  public String getUserid() {
    return mUserid;
  }

  @NonNull
  public static FragmentDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root is used for attachment only when attachToRoot is true.
    return ViewDataBinding.<FragmentDeviceBinding>inflateInternal(inflater, R.layout.fragment_device, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the parentless overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller attaches the returned root.
    return ViewDataBinding.<FragmentDeviceBinding>inflateInternal(inflater, R.layout.fragment_device, null, false, component);
  }

  public static FragmentDeviceBinding bind(@NonNull View view) {
    // Binds an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class to build. The cast presumes view is this layout's
    // root.
    return (FragmentDeviceBinding)bind(component, view, R.layout.fragment_device);
  }
}

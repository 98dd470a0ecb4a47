/*
 * Abstract binding for the pair-device layout. It exposes eighteen views as public final fields:
 * buttons, a GIF view, image views, two RecyclerViews, three RelativeLayouts and several text
 * views. It also has two bindable variables, mActivity, typed as ScanFragment, and a user-id
 * string. The static inflate and bind overloads build an instance for
 * R.layout.activity_pair_device through ViewDataBinding. Subclasses provide the setters, and the
 * getters return the stored fields.
 */
package com.pellarex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellarex.R;
import com.pellarex.ui.newui.ui.ScanFragment;
import com.pellarex.widget.ButtonQuicksandMedium;
import com.pellarex.widget.TextViewQuicksandRegular;

import pl.droidsonroids.gif.GifImageView;

public abstract class ActivityPairDeviceBinding extends ViewDataBinding {
  @NonNull
  public final Button btnPairDevice;

  @NonNull
  public final Button btnSearch;

  @NonNull
  public final ButtonQuicksandMedium btnSkip;

  @NonNull
  public final GifImageView dancer;

  @NonNull
  public final ImageView deviceFountImg;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView deviceMyLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView deviceScanLayout;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final RelativeLayout rlConnectProgress;

  @NonNull
  public final RelativeLayout rlConnected;

  @NonNull
  public final RelativeLayout rlLoading;

  @NonNull
  public final TextView tvConnectedNote;

  @NonNull
  public final TextView tvNotPair;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvnotnow1;

  @NonNull
  public final TextViewQuicksandRegular tvqmDevices;

  @NonNull
  public final TextView weightVal;

  /**
   * Although it is named mActivity, this variable holds a ScanFragment, and getActivity returns
   * that type.
   */
  @Bindable
  protected ScanFragment mActivity;

  @Bindable
  protected String mUserid;

  /**
   * The eighteen views follow the field order declared above. A subclass must pass them
   * positionally in this exact order: a swapped pair of same-typed views, such as iv1 and iv2,
   * would compile and silently bind the wrong view. _localFieldCount is passed to the base class,
   * and no argument is null-checked.
   */
  protected ActivityPairDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnPairDevice, Button btnSearch, ButtonQuicksandMedium btnSkip, GifImageView dancer,
      ImageView deviceFountImg, androidx.recyclerview.widget.RecyclerView deviceMyLayout,
      androidx.recyclerview.widget.RecyclerView deviceScanLayout, ImageView iv1, ImageView iv2,
      RelativeLayout rlConnectProgress, RelativeLayout rlConnected, RelativeLayout rlLoading,
      TextView tvConnectedNote, TextView tvNotPair, TextView tvNote, TextView tvnotnow1,
      TextViewQuicksandRegular tvqmDevices, TextView weightVal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPairDevice = btnPairDevice;
    this.btnSearch = btnSearch;
    this.btnSkip = btnSkip;
    this.dancer = dancer;
    this.deviceFountImg = deviceFountImg;
    this.deviceMyLayout = deviceMyLayout;
    this.deviceScanLayout = deviceScanLayout;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.rlConnectProgress = rlConnectProgress;
    this.rlConnected = rlConnected;
    this.rlLoading = rlLoading;
    this.tvConnectedNote = tvConnectedNote;
    this.tvNotPair = tvNotPair;
    this.tvNote = tvNote;
    this.tvnotnow1 = tvnotnow1;
    this.tvqmDevices = tvqmDevices;
    this.weightVal = weightVal;
  }

  /**
   * The subclass implements this and decides whether storing the fragment schedules a rebind.
   */
  public abstract void setActivity(@Nullable ScanFragment Activity);

  /**
   * Returns only what setActivity last stored, or null if it was never set.
   */
  @Nullable
  public ScanFragment getActivity() {
    return mActivity;
  }

  public abstract void setUserid(@Nullable String Userid);

  @Nullable
  public String getUserid() {
    return mUserid;
  }

  /**
   * Overloads without a component pass DataBindingUtil.getDefaultComponent() to the deprecated
   * variant, which does the inflating.
   */
  @NonNull
  public static ActivityPairDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPairDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root. When it is false, root only
    // supplies layout parameters, and the caller attaches the view.
    return ViewDataBinding.<ActivityPairDeviceBinding>inflateInternal(inflater, R.layout.activity_pair_device, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPairDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPairDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the caller must add the returned root to a
    // hierarchy.
    return ViewDataBinding.<ActivityPairDeviceBinding>inflateInternal(inflater, R.layout.activity_pair_device, null, false, component);
  }

  @NonNull
  public static ActivityPairDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPairDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding for activity_pair_device. The cast throws if the view was
    // inflated from a different layout.
    return (ActivityPairDeviceBinding)bind(component, view, R.layout.activity_pair_device);
  }
}

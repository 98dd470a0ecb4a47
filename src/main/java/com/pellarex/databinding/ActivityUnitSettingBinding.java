/*
 * Exposes the ten views of activity_unit_setting that have ids: the button btnNext, five
 * RadioButton, two RadioGroup and two TextView. It holds two bindable values, a
 * UnitSettingActivity and a user id string; a subclass supplies both setters and the getters
 * return the stored values. The inflate methods build the layout and binding together, and the
 * bind methods wrap a view already inflated from that layout. Each short overload passes
 * DataBindingUtil's default component.
 */
package com.pellarex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellarex.R;
import com.pellarex.ui.newui.UnitSettingActivity;

/**
 * Holds the views of activity_unit_setting and two bindable variables; a subclass must supply both
 * setters.
 */
public abstract class ActivityUnitSettingBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNext;

  @NonNull
  public final RadioButton rbCm;

  @NonNull
  public final RadioButton rbIn;

  @NonNull
  public final RadioButton rbKg;

  @NonNull
  public final RadioButton rbLb;

  @NonNull
  public final RadioButton rbSt;

  @NonNull
  public final RadioGroup rgCm;

  @NonNull
  public final RadioGroup rgUnitWeight;

  @NonNull
  public final TextView tvLength;

  @NonNull
  public final TextView tvWeight;

  @Bindable
  protected UnitSettingActivity mActivity;

  @Bindable
  protected String mUserid;

  /**
   * Parameters follow field-name order, not layout order. The five RadioButton arguments share one
   * type, so a subclass that swaps, for example, rbKg and rbLb still compiles and puts each field
   * on the other's button.
   */
  protected ActivityUnitSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnNext, RadioButton rbCm, RadioButton rbIn, RadioButton rbKg, RadioButton rbLb,
      RadioButton rbSt, RadioGroup rgCm, RadioGroup rgUnitWeight, TextView tvLength,
      TextView tvWeight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.rbCm = rbCm;
    this.rbIn = rbIn;
    this.rbKg = rbKg;
    this.rbLb = rbLb;
    this.rbSt = rbSt;
    this.rgCm = rgCm;
    this.rgUnitWeight = rgUnitWeight;
    this.tvLength = tvLength;
    this.tvWeight = tvWeight;
  }

  /**
   * Abstract, like setUserid below; the getters only read mActivity and mUserid, and both are null
   * until a setter stores something.
   */
  public abstract void setActivity(@Nullable UnitSettingActivity Activity);

  @Nullable
  public UnitSettingActivity getActivity() {
    return mActivity;
  }

  public abstract void setUserid(@Nullable String Userid);

  @Nullable
  public String getUserid() {
    return mUserid;
  }

  @NonNull
  public static ActivityUnitSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUnitSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Builds activity_unit_setting under root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<ActivityUnitSettingBinding>inflateInternal(inflater, R.layout.activity_unit_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUnitSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUnitSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attachment, the caller adds the binding's root view itself.
    return ViewDataBinding.<ActivityUnitSettingBinding>inflateInternal(inflater, R.layout.activity_unit_setting, null, false, component);
  }

  @NonNull
  public static ActivityUnitSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUnitSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from activity_unit_setting.
    return (ActivityUnitSettingBinding)bind(component, view, R.layout.activity_unit_setting);
  }
}

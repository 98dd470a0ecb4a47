/*
 * Exposes the twenty-two views of activity_setting that have ids as final fields, and keeps one
 * bindable SettingActivity reference whose setter a subclass must supply. By type the views are
 * two CardView, three RadioButton, one RadioGroup, four RelativeLayout, four Switch and eight
 * TextView. The inflate methods create the layout and binding in one step, and the bind methods
 * wrap a view already inflated from activity_setting. Each short overload passes DataBindingUtil's
 * default component to a deprecated overload.
 */
package com.pellarex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellarex.R;
import com.pellarex.ui.SettingActivity;

/**
 * Holds the views of activity_setting and its one bindable variable; a subclass must supply the
 * setter.
 */
public abstract class ActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvDashboard;

  @NonNull
  public final CardView cvUnitWeight;

  @NonNull
  public final RadioButton rbKg;

  @NonNull
  public final RadioButton rbLb;

  @NonNull
  public final RadioButton rbSt;

  /**
   * The field is named rgUnitWeight although the layout id is rg_unitWeight; the subclass maps
   * that id to this field.
   */
  @NonNull
  public final RadioGroup rgUnitWeight;

  @NonNull
  public final RelativeLayout rlAccount;

  @NonNull
  public final RelativeLayout rlLogout;

  @NonNull
  public final RelativeLayout rlVisitWebsite;

  @NonNull
  public final RelativeLayout rlWeightReminder;

  @NonNull
  public final Switch switchBoneMass;

  @NonNull
  public final Switch switchLbm;

  @NonNull
  public final Switch switchMetabolism;

  @NonNull
  public final Switch switchVisceralFat;

  @NonNull
  public final TextView tvAbout;

  @NonNull
  public final TextView tvFeedback;

  @NonNull
  public final TextView tvFitBit;

  @NonNull
  public final TextView tvGoogleFit;

  @NonNull
  public final TextView tvHealthIndex;

  @NonNull
  public final TextView tvHelp;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvUnit;

  @Bindable
  protected SettingActivity mActivity;

  /**
   * Views arrive sorted by field name rather than by layout order. Many share a type, such as the
   * eight TextViews or the four Switches, so a subclass that swaps two of them still compiles and
   * leaves each field on the other's view. _localFieldCount is passed straight to ViewDataBinding.
   */
  protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvDashboard, CardView cvUnitWeight, RadioButton rbKg, RadioButton rbLb,
      RadioButton rbSt, RadioGroup rgUnitWeight, RelativeLayout rlAccount, RelativeLayout rlLogout,
      RelativeLayout rlVisitWebsite, RelativeLayout rlWeightReminder, Switch switchBoneMass,
      Switch switchLbm, Switch switchMetabolism, Switch switchVisceralFat, TextView tvAbout,
      TextView tvFeedback, TextView tvFitBit, TextView tvGoogleFit, TextView tvHealthIndex,
      TextView tvHelp, TextView tvPrivacy, TextView tvUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvDashboard = cvDashboard;
    this.cvUnitWeight = cvUnitWeight;
    this.rbKg = rbKg;
    this.rbLb = rbLb;
    this.rbSt = rbSt;
    this.rgUnitWeight = rgUnitWeight;
    this.rlAccount = rlAccount;
    this.rlLogout = rlLogout;
    this.rlVisitWebsite = rlVisitWebsite;
    this.rlWeightReminder = rlWeightReminder;
    this.switchBoneMass = switchBoneMass;
    this.switchLbm = switchLbm;
    this.switchMetabolism = switchMetabolism;
    this.switchVisceralFat = switchVisceralFat;
    this.tvAbout = tvAbout;
    this.tvFeedback = tvFeedback;
    this.tvFitBit = tvFitBit;
    this.tvGoogleFit = tvGoogleFit;
    this.tvHealthIndex = tvHealthIndex;
    this.tvHelp = tvHelp;
    this.tvPrivacy = tvPrivacy;
    this.tvUnit = tvUnit;
  }

  /**
   * Abstract, so the subclass decides what storing the activity does; getActivity returns the
   * field as last stored, or null before any call.
   */
  public abstract void setActivity(@Nullable SettingActivity Activity);

  @Nullable
  public SettingActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_setting under root, attaching it only when attachToRoot is
    // true, and returns the binding for the new tree.
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the tree is built detached, and the caller adds the binding's root view
    // where it is needed.
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, null, false, component);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from activity_setting; the layout id passed to bind selects
    // which binding is built.
    return (ActivitySettingBinding)bind(component, view, R.layout.activity_setting);
  }
}

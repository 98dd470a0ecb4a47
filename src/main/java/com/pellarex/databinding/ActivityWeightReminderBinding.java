/*
 * Declares the weight reminder layout's binding, with seven views as public final fields: a card,
 * a layout, three switches and two text views. It also holds two bindable variables, the reminder
 * activity and a user id. Each static inflate or bind method reaches a ViewDataBinding helper with
 * R.layout.activity_weight_reminder and casts the result to this type. The overloads without a
 * component use DataBindingUtil's default. The setters are left to the subclass, and the getters
 * return the stored fields unchanged.
 */
package com.pellarex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellarex.R;
import com.pellarex.ui.WeightReminderActivity;

public abstract class ActivityWeightReminderBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvReminder;

  @NonNull
  public final LinearLayout llReminder;

  @NonNull
  public final Switch switchEveryDays;

  @NonNull
  public final Switch switchOnce;

  @NonNull
  public final Switch switchReminder;

  @NonNull
  public final TextView tvReminder;

  @NonNull
  public final TextView tvReminderTime;

  /**
   * Null until setActivity stores a value, and getActivity returns exactly what was stored.
   */
  @Bindable
  protected WeightReminderActivity mActivity;

  @Bindable
  protected String mUserid;

  /**
   * Views arrive already looked up from the inflated layout. The local field count passes straight
   * through to ViewDataBinding.
   */
  protected ActivityWeightReminderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cvReminder, LinearLayout llReminder, Switch switchEveryDays,
      Switch switchOnce, Switch switchReminder, TextView tvReminder, TextView tvReminderTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvReminder = cvReminder;
    this.llReminder = llReminder;
    this.switchEveryDays = switchEveryDays;
    this.switchOnce = switchOnce;
    this.switchReminder = switchReminder;
    this.tvReminder = tvReminder;
    this.tvReminderTime = tvReminderTime;
  }

  public abstract void setActivity(@Nullable WeightReminderActivity Activity);

  public WeightReminderActivity getActivity() {
    return mActivity;
  }

  public abstract void setUserid(@Nullable String Userid);

  public String getUserid() {
    return mUserid;
  }

  @NonNull
  public static ActivityWeightReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWeightReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Uses root for attachment only when attachToRoot is true.
    return ViewDataBinding.<ActivityWeightReminderBinding>inflateInternal(inflater, R.layout.activity_weight_reminder, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWeightReminderBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the parentless overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWeightReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root is not added to any container.
    return ViewDataBinding.<ActivityWeightReminderBinding>inflateInternal(inflater, R.layout.activity_weight_reminder, null, false, component);
  }

  public static ActivityWeightReminderBinding bind(@NonNull View view) {
    // Wraps an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWeightReminderBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class. The cast presumes view is this layout's root.
    return (ActivityWeightReminderBinding)bind(component, view, R.layout.activity_weight_reminder);
  }
}

/*
 * Declares the weight editor layout's binding, exposing its seven views as public final fields
 * plus two bindable variables: the activity and a user id string. Every static inflate and bind
 * factory ends in a ViewDataBinding helper called with R.layout.activity_weight_editer, so callers
 * receive the concrete subclass without naming it. The overloads without a component argument fill
 * in DataBindingUtil's default component. Subclasses implement setActivity and setUserid, and the
 * getters here return the protected fields.
 */
package com.pellarex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellarex.R;
import com.pellarex.ui.newui.ui.WeightEditerActivity;

public abstract class ActivityWeightEditerBinding extends ViewDataBinding {
  @NonNull
  public final Button btnOk;

  @NonNull
  public final NumberPicker dialogWeightPicker;

  @NonNull
  public final AppCompatEditText etWeight;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvWeight;

  @NonNull
  public final TextView tvWeightCNG;

  /**
   * Written only by the subclass setters and read back by getActivity. It may be null until
   * setActivity is called.
   */
  @Bindable
  protected WeightEditerActivity mActivity;

  @Bindable
  protected String mUserid;

  /**
   * Subclasses pass views already resolved from the layout. Because the fields are final, each
   * view reference is fixed for the life of the binding.
   */
  protected ActivityWeightEditerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnOk, NumberPicker dialogWeightPicker, AppCompatEditText etWeight, TextView tvTitle,
      TextView tvUnit, TextView tvWeight, TextView tvWeightCNG) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.dialogWeightPicker = dialogWeightPicker;
    this.etWeight = etWeight;
    this.tvTitle = tvTitle;
    this.tvUnit = tvUnit;
    this.tvWeight = tvWeight;
    this.tvWeightCNG = tvWeightCNG;
  }

  public abstract void setActivity(@Nullable WeightEditerActivity Activity);

  public WeightEditerActivity getActivity() {
    return mActivity;
  }

  public abstract void setUserid(@Nullable String Userid);

  public String getUserid() {
    return mUserid;
  }

  @NonNull
  public static ActivityWeightEditerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, which is null when none has been set with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWeightEditerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id picks the layout to inflate. With attachToRoot true, the inflated tree is
    // added to root.
    return ViewDataBinding.<ActivityWeightEditerBinding>inflateInternal(inflater, R.layout.activity_weight_editer, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWeightEditerBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the parentless overload below with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWeightEditerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller decides where the returned root
    // goes.
    return ViewDataBinding.<ActivityWeightEditerBinding>inflateInternal(inflater, R.layout.activity_weight_editer, null, false, component);
  }

  public static ActivityWeightEditerBinding bind(@NonNull View view) {
    // Binds a view that already exists instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWeightEditerBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the mapper which concrete binding to build for view. The cast assumes
    // the result belongs to this layout.
    return (ActivityWeightEditerBinding)bind(component, view, R.layout.activity_weight_editer);
  }
}

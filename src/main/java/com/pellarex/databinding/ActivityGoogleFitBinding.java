/*
 * Abstract binding for the Google Fit layout, holding its one button and two bindable variables:
 * an activity and a user-id string. The static inflate and bind overloads build an instance for
 * R.layout.activity_google_fit through ViewDataBinding. Subclasses provide the setters, and the
 * getters here return whatever those setters stored.
 */
package com.pellarex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellarex.R;
import com.pellarex.ui.newui.ui.GoogleFitActivity;

public abstract class ActivityGoogleFitBinding extends ViewDataBinding {
  @NonNull
  public final Button btnGoogleFit;

  @Bindable
  protected GoogleFitActivity mActivity;

  @Bindable
  protected String mUserid;

  /**
   * The base class takes _localFieldCount. The button is stored as given, with no null check.
   */
  protected ActivityGoogleFitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnGoogleFit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGoogleFit = btnGoogleFit;
  }

  /**
   * Implemented in the subclass, which decides whether setting the value triggers a rebind.
   */
  public abstract void setActivity(@Nullable GoogleFitActivity Activity);

  @Nullable
  public GoogleFitActivity getActivity() {
    return mActivity;
  }

  public abstract void setUserid(@Nullable String Userid);

  @Nullable
  public String getUserid() {
    return mUserid;
  }

  /**
   * Overloads without a component pass DataBindingUtil.getDefaultComponent() on to the deprecated
   * variant, which does the inflating.
   */
  @NonNull
  public static ActivityGoogleFitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGoogleFitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGoogleFitBinding>inflateInternal(inflater, R.layout.activity_google_fit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGoogleFitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGoogleFitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root is not attached to anything, so the
    // caller must add it to a hierarchy.
    return ViewDataBinding.<ActivityGoogleFitBinding>inflateInternal(inflater, R.layout.activity_google_fit, null, false, component);
  }

  @NonNull
  public static ActivityGoogleFitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGoogleFitBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_google_fit. The base bind looks up the binding for that
    // layout id, and the cast fails for any other type.
    return (ActivityGoogleFitBinding)bind(component, view, R.layout.activity_google_fit);
  }
}

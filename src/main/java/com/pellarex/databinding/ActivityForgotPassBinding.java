/*
 * Exposes the activity_forgot_pass views as final fields, among them a CountryCodePicker and four
 * EditText fields. It also holds two bindable values, a ForgotPassActivity and a user id string. A
 * subclass supplies both setters, and the getters return whatever was last stored. The inflate
 * methods create the layout and binding together and the bind methods wrap a view that is already
 * inflated, with each short overload delegating with DataBindingUtil's default component.
 */
package com.pellarex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellarex.R;
import com.pellarex.ui.newui.ForgotPassActivity;
import com.rilixtech.widget.countrycodepicker.CountryCodePicker;

/**
 * Holds the views of activity_forgot_pass and two bindable variables; a subclass must supply both
 * setters.
 */
public abstract class ActivityForgotPassBinding extends ViewDataBinding {
  @NonNull
  public final Button btnOk;

  @NonNull
  public final CountryCodePicker ccp;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final EditText etPass;

  @Bindable
  protected ForgotPassActivity mActivity;

  @Bindable
  protected String mUserid;

  /**
   * The four EditText parameters all share one type, so their order (etCode, etEmail, etMobile,
   * etPass) is the only thing that keeps each field on its own view. A subclass that passes them
   * in another order still compiles but binds the wrong fields.
   */
  protected ActivityForgotPassBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnOk, CountryCodePicker ccp, EditText etCode, EditText etEmail, EditText etMobile,
      EditText etPass) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.ccp = ccp;
    this.etCode = etCode;
    this.etEmail = etEmail;
    this.etMobile = etMobile;
    this.etPass = etPass;
  }

  public abstract void setActivity(@Nullable ForgotPassActivity Activity);

  @Nullable
  public ForgotPassActivity getActivity() {
    return mActivity;
  }

  /**
   * The user id is a nullable String; when null is stored, getUserid returns null.
   */
  public abstract void setUserid(@Nullable String Userid);

  @Nullable
  public String getUserid() {
    return mUserid;
  }

  @NonNull
  public static ActivityForgotPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForgotPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityForgotPassBinding>inflateInternal(inflater, R.layout.activity_forgot_pass, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityForgotPassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForgotPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the new view tree is not added to any parent, so
    // the caller places the binding's root view itself.
    return ViewDataBinding.<ActivityForgotPassBinding>inflateInternal(inflater, R.layout.activity_forgot_pass, null, false, component);
  }

  @NonNull
  public static ActivityForgotPassBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForgotPassBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityForgotPassBinding)bind(component, view, R.layout.activity_forgot_pass);
  }
}

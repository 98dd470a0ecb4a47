/*
 * Abstract binding for the login and sign-up layout. It exposes a TabLayout, a custom text view
 * and a ViewPager, plus two bindable variables: an activity and a user-id string. The static
 * inflate and bind overloads build an instance for R.layout.activity_login_sign_up through
 * ViewDataBinding. Subclasses implement the setters, and the getters hand back whatever those
 * setters stored.
 */
package com.pellarex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.pellarex.R;
import com.pellarex.ui.newui.LoginSignUpActivity;
import com.pellarex.widget.TextViewQuicksandRegular;

public abstract class ActivityLoginSignUpBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout indicator;

  @NonNull
  public final TextViewQuicksandRegular tvType;

  @NonNull
  public final ViewPager viewpager;

  @Bindable
  protected LoginSignUpActivity mActivity;

  @Bindable
  protected String mUserid;

  /**
   * The base class takes _localFieldCount. The three views are stored as given, so a caller must
   * pass them in this parameter order, with no null check applied.
   */
  protected ActivityLoginSignUpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout indicator, TextViewQuicksandRegular tvType, ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicator = indicator;
    this.tvType = tvType;
    this.viewpager = viewpager;
  }

  /**
   * Abstract: the subclass decides what storing the activity triggers.
   */
  public abstract void setActivity(@Nullable LoginSignUpActivity Activity);

  @Nullable
  public LoginSignUpActivity getActivity() {
    return mActivity;
  }

  /**
   * Abstract, like setActivity; the subclass stores the user id that getUserid returns.
   */
  public abstract void setUserid(@Nullable String Userid);

  @Nullable
  public String getUserid() {
    return mUserid;
  }

  /**
   * Overloads without a component pass DataBindingUtil.getDefaultComponent() to the deprecated
   * variant, which inflates.
   */
  @NonNull
  public static ActivityLoginSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root. Otherwise root only
    // supplies layout parameters, and the caller attaches the view.
    return ViewDataBinding.<ActivityLoginSignUpBinding>inflateInternal(inflater, R.layout.activity_login_sign_up, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginSignUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the returned view is detached until the
    // caller adds it somewhere.
    return ViewDataBinding.<ActivityLoginSignUpBinding>inflateInternal(inflater, R.layout.activity_login_sign_up, null, false, component);
  }

  @NonNull
  public static ActivityLoginSignUpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginSignUpBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind finds the binding for activity_login_sign_up. The cast fails if the view came
    // from another layout.
    return (ActivityLoginSignUpBinding)bind(component, view, R.layout.activity_login_sign_up);
  }
}

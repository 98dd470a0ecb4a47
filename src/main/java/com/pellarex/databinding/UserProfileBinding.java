/*
 * Declares the user_profile layout's bound views: mostly EditText fields for name, sex, age,
 * email, height, and start and target weights with their units, each beside an ImageView icon,
 * plus two CircleImageView images. It also holds two bindable variables, a ProfileActivity and a
 * user id string, which the getters return after the concrete subclass's setters store them.
 * Static inflate and bind methods create or attach a binding for the user_profile resource, and
 * the variants without a component use the library's default one.
 */
package com.pellarex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellarex.R;
import com.pellarex.ui.ProfileActivity;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class UserProfileBinding extends ViewDataBinding {
  @NonNull
  public final EditText age;

  @NonNull
  public final EditText emailAddress;

  @NonNull
  public final EditText fullname;

  @NonNull
  public final EditText height;

  @NonNull
  public final ImageView icAge;

  @NonNull
  public final ImageView icEmail;

  @NonNull
  public final ImageView icGender;

  @NonNull
  public final ImageView icHeight;

  @NonNull
  public final ImageView icName;

  @NonNull
  public final ImageView icStartWeight;

  @NonNull
  public final ImageView icTargetWeight;

  @NonNull
  public final CircleImageView profile;

  @NonNull
  public final CircleImageView profile1;

  @NonNull
  public final EditText sex;

  @NonNull
  public final EditText startWeight;

  @NonNull
  public final EditText startWeightUnit;

  @NonNull
  public final EditText targetWeight;

  @NonNull
  public final EditText targetWeightUnit;

  /**
   * Set only through the subclass's setActivity; may be null until a caller assigns it.
   */
  @Bindable
  protected ProfileActivity mActivity;

  @Bindable
  protected String mUserid;

  /**
   * Parameters are positional and many share a type, so swapping two EditText arguments would
   * compile yet bind the wrong views; the subclass passes all eighteen views in this order.
   */
  protected UserProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText age, EditText emailAddress, EditText fullname, EditText height, ImageView icAge,
      ImageView icEmail, ImageView icGender, ImageView icHeight, ImageView icName,
      ImageView icStartWeight, ImageView icTargetWeight, CircleImageView profile,
      CircleImageView profile1, EditText sex, EditText startWeight, EditText startWeightUnit,
      EditText targetWeight, EditText targetWeightUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.age = age;
    this.emailAddress = emailAddress;
    this.fullname = fullname;
    this.height = height;
    this.icAge = icAge;
    this.icEmail = icEmail;
    this.icGender = icGender;
    this.icHeight = icHeight;
    this.icName = icName;
    this.icStartWeight = icStartWeight;
    this.icTargetWeight = icTargetWeight;
    this.profile = profile;
    this.profile1 = profile1;
    this.sex = sex;
    this.startWeight = startWeight;
    this.startWeightUnit = startWeightUnit;
    this.targetWeight = targetWeight;
    this.targetWeightUnit = targetWeightUnit;
  }

  public abstract void setActivity(@Nullable ProfileActivity activity);

  @Nullable
  public ProfileActivity getActivity() {
    return mActivity;
  }

  public abstract void setUserid(@Nullable String userid);

  @Nullable
  public String getUserid() {
    return mUserid;
  }

  @NonNull
  public static UserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated layout to root; false uses root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UserProfileBinding>inflateInternal(inflater, R.layout.user_profile, root, attachToRoot, component);
  }

  @NonNull
  public static UserProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is not attached anywhere and the caller must add
    // it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UserProfileBinding>inflateInternal(inflater, R.layout.user_profile, null, false, component);
  }

  @NonNull
  public static UserProfileBinding bind(@NonNull View view) {
    // For a view already inflated from user_profile; binds it with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserProfileBinding bind(@NonNull View view, @Nullable Object component) {
    return (UserProfileBinding)bind(component, view, R.layout.user_profile);
  }
}

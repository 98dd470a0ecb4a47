/*
 * Exposes the ten views of fragment_scan that have ids: one Button, three ImageView, two TextView,
 * one RecyclerView and three LinearLayout. It keeps two bindable values, a ScanFragment and a user
 * id string. A subclass supplies both setters, and the getters return whatever was stored. The
 * inflate methods build the layout and binding together, and the bind methods wrap a view already
 * inflated from fragment_scan.
 */
package com.pellarex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pellarex.R;
import com.pellarex.ui.newui.ui.ScanFragment;

/**
 * Binding for fragment_scan: one final field for each view with an id.
 */
public abstract class FragmentScanBinding extends ViewDataBinding {
  @NonNull
  public final Button btnPair;

  @NonNull
  public final ImageView deviceWeightCal;

  @NonNull
  public final TextView deviceWeightCalTxt;

  @NonNull
  public final ImageView deviceWeightProgress;

  @NonNull
  public final ImageView ivGuest;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final LinearLayout listView;

  @NonNull
  public final LinearLayout llFirstStep;

  @NonNull
  public final LinearLayout llGuest;

  @NonNull
  public final TextView tvUserName;

  @Bindable
  protected ScanFragment mActivity;

  @Bindable
  protected String mUserid;

  /**
   * Views are taken in field-name order. The three ImageView arguments share a type, as do the
   * three LinearLayout arguments, so swapping two of them still compiles but binds the wrong view.
   */
  protected FragmentScanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnPair, ImageView deviceWeightCal, TextView deviceWeightCalTxt, ImageView deviceWeightProgress, ImageView ivGuest, RecyclerView list, LinearLayout listView, LinearLayout llFirstStep, LinearLayout llGuest, TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPair = btnPair;
    this.deviceWeightCal = deviceWeightCal;
    this.deviceWeightCalTxt = deviceWeightCalTxt;
    this.deviceWeightProgress = deviceWeightProgress;
    this.ivGuest = ivGuest;
    this.list = list;
    this.listView = listView;
    this.llFirstStep = llFirstStep;
    this.llGuest = llGuest;
    this.tvUserName = tvUserName;
  }

  /**
   * Abstract setters let the subclass decide what storing each variable does; the matching getters
   * read the fields directly and return null until a value is set.
   */
  public abstract void setActivity(@Nullable ScanFragment Activity);

  @Nullable
  public ScanFragment getActivity() {
    return mActivity;
  }

  public abstract void setUserid(@Nullable String Userid);

  @Nullable
  public String getUserid() {
    return mUserid;
  }

  @NonNull
  public static FragmentScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component to the deprecated four-argument overload
    // below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_scan under root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<FragmentScanBinding>inflateInternal(inflater, R.layout.fragment_scan, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the tree is built detached, and the caller must add the binding's root view.
    return ViewDataBinding.<FragmentScanBinding>inflateInternal(inflater, R.layout.fragment_scan, null, false, component);
  }

  public static FragmentScanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentScanBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from fragment_scan; the layout id passed to bind selects the
    // binding.
    return (FragmentScanBinding)bind(component, view, R.layout.fragment_scan);
  }
}

/*
 * Abstract binding for fragment_trend that holds the graph, tab strip and three text views, plus
 * two bindable values: a TrendFragment and a user id string. The subclass fills the view fields
 * through the constructor and implements both setters, while the getters here only read the
 * protected fields back. Every inflate and bind overload ends in ViewDataBinding with
 * R.layout.fragment_trend, and those without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.pellarex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.jonas.jgraph.graph.JcoolGraph;
import com.pellarex.R;
import com.pellarex.ui.newui.ui.TrendFragment;

/**
 * Binding for fragment_trend: one final field for each view with an id.
 */
public abstract class FragmentTrendBinding extends ViewDataBinding {
  @NonNull
  public final JcoolGraph mLineChar;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTarget;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected TrendFragment mActivity;

  @Bindable
  protected String mUserid;

  /**
   * Parameters follow the field order; the subclass must pass the graph first and tvTitle last,
   * each cast to the type declared here.
   */
  protected FragmentTrendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      JcoolGraph mLineChar, TabLayout tabLayout, TextView tvDate, TextView tvTarget, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mLineChar = mLineChar;
    this.tabLayout = tabLayout;
    this.tvDate = tvDate;
    this.tvTarget = tvTarget;
    this.tvTitle = tvTitle;
  }

  /**
   * Only declared here; getActivity returns whatever the subclass stored, or null before any call.
   */
  public abstract void setActivity(@Nullable TrendFragment Activity);

  @Nullable
  public TrendFragment getActivity() {
    return mActivity;
  }

  public abstract void setUserid(@Nullable String Userid);

  @Nullable
  public String getUserid() {
    return mUserid;
  }

  /**
   * With attachToRoot true the new tree is added to root; with false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static FragmentTrendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTrendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTrendBinding>inflateInternal(inflater, R.layout.fragment_trend, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTrendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTrendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root stays detached and gets no parent
    // layout parameters.
    return ViewDataBinding.<FragmentTrendBinding>inflateInternal(inflater, R.layout.fragment_trend, null, false, component);
  }

  public static FragmentTrendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTrendBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTrendBinding)bind(component, view, R.layout.fragment_trend);
  }
}

/*
 * Abstract binding for the history layout. It exposes a RecyclerView, a StackView and a title
 * TextView, plus two bindable variables: an activity and a user-id string. The static inflate and
 * bind overloads build an instance for R.layout.activity_history through ViewDataBinding.
 * Subclasses supply the setters, and the getters return the stored fields.
 */
package com.pellarex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.StackView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellarex.R;
import com.pellarex.ui.HistoryActivity;

public abstract class ActivityHistoryBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rcHistory;

  @NonNull
  public final StackView stack;

  @NonNull
  public final TextView tvWeightTitle;

  @Bindable
  protected HistoryActivity mActivity;

  @Bindable
  protected String mUserid;

  /**
   * The base class takes _localFieldCount. The views are kept in the order given, with no null
   * checks, so the caller must pass them in this exact parameter order.
   */
  protected ActivityHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView rcHistory, StackView stack,
      TextView tvWeightTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcHistory = rcHistory;
    this.stack = stack;
    this.tvWeightTitle = tvWeightTitle;
  }

  /**
   * The subclass implements this and decides whether setting the activity schedules a rebind.
   */
  public abstract void setActivity(@Nullable HistoryActivity Activity);

  @Nullable
  public HistoryActivity getActivity() {
    return mActivity;
  }

  public abstract void setUserid(@Nullable String Userid);

  @Nullable
  public String getUserid() {
    return mUserid;
  }

  /**
   * Overloads without a component pass DataBindingUtil.getDefaultComponent() to the deprecated
   * variant, which does the work.
   */
  @NonNull
  public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHistoryBinding>inflateInternal(inflater, R.layout.activity_history, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the returned root belongs to no view group
    // until the caller attaches it.
    return ViewDataBinding.<ActivityHistoryBinding>inflateInternal(inflater, R.layout.activity_history, null, false, component);
  }

  @NonNull
  public static ActivityHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding for activity_history. The cast throws if the view was
    // inflated from another layout.
    return (ActivityHistoryBinding)bind(component, view, R.layout.activity_history);
  }
}

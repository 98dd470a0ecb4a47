/*
 * Builds the activity_setting binding by finding each view that has an id in the inflated tree and
 * passing it to the ActivitySettingBinding constructor. It keeps a dirty-flag word: the
 * constructor sets it through invalidateAll, executeBindings clears it and hasPendingBindings
 * tests it. The SettingActivity variable is only stored, and no view value is written during
 * binding.
 */
package com.pellarex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pellarex.R;

public class ActivitySettingBindingImpl extends ActivitySettingBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // The ids take slots 1 to 22 and slot 0 is left for the root, which is why mapBindings below
    // is asked for 23 entries.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rlAccount, 1);
    sViewsWithIds.put(R.id.tvUnit, 2);
    sViewsWithIds.put(R.id.cvUnitWeight, 3);
    // The id is rg_unitWeight, but slot 4 feeds the field rgUnitWeight.
    sViewsWithIds.put(R.id.rg_unitWeight, 4);
    sViewsWithIds.put(R.id.rbKg, 5);
    sViewsWithIds.put(R.id.rbLb, 6);
    sViewsWithIds.put(R.id.rbSt, 7);
    sViewsWithIds.put(R.id.tvHealthIndex, 8);
    sViewsWithIds.put(R.id.cvDashboard, 9);
    sViewsWithIds.put(R.id.switchVisceralFat, 10);
    sViewsWithIds.put(R.id.switchBoneMass, 11);
    sViewsWithIds.put(R.id.switchMetabolism, 12);
    sViewsWithIds.put(R.id.switchLbm, 13);
    sViewsWithIds.put(R.id.rlWeightReminder, 14);
    sViewsWithIds.put(R.id.tvGoogleFit, 15);
    sViewsWithIds.put(R.id.tvFitBit, 16);
    sViewsWithIds.put(R.id.tvPrivacy, 17);
    sViewsWithIds.put(R.id.tvHelp, 18);
    sViewsWithIds.put(R.id.tvAbout, 19);
    sViewsWithIds.put(R.id.tvFeedback, 20);
    sViewsWithIds.put(R.id.rlVisitWebsite, 21);
    sViewsWithIds.put(R.id.rlLogout, 22);
  }

  @NonNull
  private final androidx.core.widget.NestedScrollView mboundView0;

  public ActivitySettingBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
  }

  private ActivitySettingBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the superclass's alphabetical field order, so slots are taken out of order.
    // cvDashboard is slot 9 and comes first, cvUnitWeight is slot 3 and comes second, and tvUnit,
    // in slot 2, comes last.
    super(bindingComponent, root, 0
        , (androidx.cardview.widget.CardView) bindings[9]
        , (androidx.cardview.widget.CardView) bindings[3]
        , (android.widget.RadioButton) bindings[5]
        , (android.widget.RadioButton) bindings[6]
        , (android.widget.RadioButton) bindings[7]
        , (android.widget.RadioGroup) bindings[4]
        , (android.widget.RelativeLayout) bindings[1]
        , (android.widget.RelativeLayout) bindings[22]
        , (android.widget.RelativeLayout) bindings[21]
        , (android.widget.RelativeLayout) bindings[14]
        , (android.widget.Switch) bindings[11]
        , (android.widget.Switch) bindings[13]
        , (android.widget.Switch) bindings[12]
        , (android.widget.Switch) bindings[10]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[2]
        );
    // The root is a NestedScrollView and has no public field. Its tag is cleared, and setRootTag
    // then stores this binding on root.
    this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the all-ones starting value with a single bit; hasPendingBindings only checks
        // for a non-zero value.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // SettingActivity is expected under variable id 1; any other id leaves everything unchanged
    // and returns false.
    if (1 == variableId) {
      setActivity((com.pellarex.ui.SettingActivity) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setActivity(@Nullable com.pellarex.ui.SettingActivity Activity) {
    this.mActivity = Activity;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so a change notification never marks this binding dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}

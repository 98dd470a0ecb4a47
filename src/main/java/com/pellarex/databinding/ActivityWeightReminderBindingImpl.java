/*
 * Implements the weight reminder binding. The constructor fills an eight-slot array from the root:
 * slot 0 is the NestedScrollView, and slots 1 to 7 come from the id table. It passes those views
 * to the superclass in its parameter order, then flags a rebind. setVariable and both setters only
 * store values. executeBindings resets the flags and writes nothing, so the switches and texts
 * keep whatever the layout or other code gives them.
 */
package com.pellarex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pellarex.R;

public class ActivityWeightReminderBindingImpl extends ActivityWeightReminderBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Each slot number here reappears as an index in the private constructor's casts.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvReminderTime, 1);
    sViewsWithIds.put(R.id.switchReminder, 2);
    sViewsWithIds.put(R.id.tvReminder, 3);
    sViewsWithIds.put(R.id.cvReminder, 4);
    sViewsWithIds.put(R.id.llReminder, 5);
    sViewsWithIds.put(R.id.switchOnce, 6);
    sViewsWithIds.put(R.id.switchEveryDays, 7);
  }

  @NonNull
  private final androidx.core.widget.NestedScrollView mboundView0;

  public ActivityWeightReminderBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 8 counts slot 0 plus the seven registered ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ActivityWeightReminderBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The card comes from slot 4 and the layout from 5. The switches come from 7, 6 and 2
    // (every-days, once, reminder), and the texts from 3 and 1.
    super(bindingComponent, root, 0
        , (androidx.cardview.widget.CardView) bindings[4]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.Switch) bindings[7]
        , (android.widget.Switch) bindings[6]
        , (android.widget.Switch) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding pending so the first pass runs executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assignment discards any earlier bits and leaves 0x4.
        mDirtyFlags = 0x4L;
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
    // Accepts ids 1 and 3 only and returns false for any other id.
    if (1 == variableId) {
      setActivity((com.pellarex.ui.WeightReminderActivity) variable);
    }
    else if (3 == variableId) {
      setUserid((java.lang.String) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setActivity(@Nullable com.pellarex.ui.WeightReminderActivity Activity) {
    // Stored without a dirty bit or rebind request.
    this.mActivity = Activity;
  }
  @Override
  public void setUserid(@Nullable java.lang.String Userid) {
    this.mUserid = Userid;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Zeroing the flags clears the pending state, and nothing else happens here.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Implements the weight editor binding. The constructor maps seven view ids, plus the
 * NestedScrollView in slot 0, into an eight-slot array. It then hands the views to the superclass
 * and marks the binding dirty. The setters store variables without touching the dirty flags, and
 * executeBindings only resets the flags, so the views' content is left to code that reads the
 * public fields.
 */
package com.pellarex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pellarex.R;

public class ActivityWeightEditerBindingImpl extends ActivityWeightEditerBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slots 1 to 7 must agree with the casts in the private constructor. Slot 0 holds the scroll
    // view root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvTitle, 1);
    sViewsWithIds.put(R.id.tvWeight, 2);
    sViewsWithIds.put(R.id.tvWeightCNG, 3);
    sViewsWithIds.put(R.id.tvUnit, 4);
    sViewsWithIds.put(R.id.etWeight, 5);
    sViewsWithIds.put(R.id.dialog_weight_picker, 6);
    sViewsWithIds.put(R.id.btnOk, 7);
  }

  @NonNull
  private final androidx.core.widget.NestedScrollView mboundView0;

  public ActivityWeightEditerBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 8 is the root slot plus the seven ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ActivityWeightEditerBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Order follows the superclass parameters: btnOk from slot 7, the picker from 6, the edit text
    // from 5, then tvTitle from 1, tvUnit from 4, tvWeight from 2 and tvWeightCNG from 3.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[7]
        , (android.widget.NumberPicker) bindings[6]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        );
    this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // A rebind is left pending from construction onward.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This overwrites rather than OR-ing, so earlier bits are replaced by 0x4.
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
    // Returns false for any id other than 1 or 3. A wrong-typed value fails its cast.
    if (1 == variableId) {
      setActivity((com.pellarex.ui.newui.ui.WeightEditerActivity) variable);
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
  public void setActivity(@Nullable com.pellarex.ui.newui.ui.WeightEditerActivity Activity) {
    // No dirty bit or rebind follows, so the change has no effect on views.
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
        // Setting the flags to zero is what makes hasPendingBindings return false again.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Binds the unit-setting screen's views. A static table maps ten view ids to slots in a bindings
 * array. The constructor resolves those views from the inflated root, passes them to the
 * superclass in its parameter order, and schedules a first rebind. invalidateAll sets a dirty bit
 * and requests a rebind, and executeBindings only clears the flags. setVariable routes ids 1 and 3
 * to setters that store the value without marking anything dirty, so this class never writes to
 * any view.
 */
package com.pellarex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pellarex.R;

public class ActivityUnitSettingBindingImpl extends ActivityUnitSettingBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers here must match the casts in the private constructor. Slot 0 is left for
        // the LinearLayout that becomes mboundView0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvLength, 1);
        sViewsWithIds.put(R.id.rgCm, 2);
        sViewsWithIds.put(R.id.rbCm, 3);
        sViewsWithIds.put(R.id.rbIn, 4);
        sViewsWithIds.put(R.id.tvWeight, 5);
        sViewsWithIds.put(R.id.rg_unitWeight, 6);
        sViewsWithIds.put(R.id.rbKg, 7);
        sViewsWithIds.put(R.id.rbLb, 8);
        sViewsWithIds.put(R.id.rbSt, 9);
        sViewsWithIds.put(R.id.btnNext, 10);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityUnitSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the array size: slot 0 plus the ten ids registered above. Adding an id to the
        // table means raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityUnitSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: bindings[10] (btnNext)
        // comes first as the Button. Each cast must match the view type in the layout, or
        // construction throws ClassCastException. The 0 is the count of observed local fields,
        // which fits onFieldChange never reacting.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[10]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioGroup) bindings[2]
            , (android.widget.RadioGroup) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The root's tag is cleared once the root is mapped, and setRootTag then records this
        // binding on root.
        setRootTag(root);
        // Leaves a rebind pending from the start, so hasPendingBindings is true until the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment replaces the value rather than OR-ing into it, so any earlier
                // bits become just 0x4. Any non-zero value counts as pending.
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
        // Id 1 is the activity and id 3 is the user id. Any other id returns false, so a caller
        // can tell the variable is not part of this layout. A value of the wrong type fails its
        // cast.
        if (1 == variableId) {
            setActivity((com.pellarex.ui.newui.UnitSettingActivity) variable);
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
    public void setActivity(@Nullable com.pellarex.ui.newui.UnitSettingActivity Activity) {
        // Only stores the reference: no dirty bit is set and no rebind is requested.
        this.mActivity = Activity;
    }
    @Override
    public void setUserid(@Nullable java.lang.String Userid) {
        this.mUserid = Userid;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is written to views. Zeroing the flags only ends the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Concrete binding for the history layout. The constructor lets mapBindings fill a four-slot
 * array, with the root in slot 0 and three tagged views after it. It passes those views to the
 * base class in its parameter order, keeps the root, then sets a dirty bit and requests a rebind.
 * setVariable stores the activity or user id without scheduling work. executeBindings clears
 * mDirtyFlags under the object's lock and updates no view.
 */
package com.pellarex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pellarex.R;

public class ActivityHistoryBindingImpl extends ActivityHistoryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 3 in the mapped array. With slot 0 taken by the root, the array size is 3 + 1
        // = 4.
        sViewsWithIds.put(R.id.tvWeightTitle, 1);
        sViewsWithIds.put(R.id.stack, 2);
        sViewsWithIds.put(R.id.rcHistory, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order here is reversed from slot order: rcHistory comes from bindings[3] and
        // tvWeightTitle from bindings[1]. A view of another type fails its cast.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.StackView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root must be a LinearLayout for this cast to succeed.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called after field initialization, so it overwrites the all-ones starting flags with
        // 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A non-zero value here keeps hasPendingBindings returning true until
                // executeBindings runs.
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
        // Only ids 1 and 3 are handled, and any other id returns false. A value of the wrong class
        // throws ClassCastException, while null is accepted.
        if (1 == variableId) {
            setActivity((com.pellarex.ui.HistoryActivity) variable);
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
    public void setActivity(@Nullable com.pellarex.ui.HistoryActivity Activity) {
        // Just stores the activity. No flag is set and no rebind is requested.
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
            // Clearing the flags completes the pass; no view reads mActivity or mUserid.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

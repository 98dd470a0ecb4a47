/*
 * Binds the forgot-password layout to view fields and two variables. The constructor has
 * mapBindings collect the root and six id-tagged views into one array, casts each entry into a
 * base-class field, then marks the binding dirty and requests a rebind. setVariable routes two ids
 * to setters that only store the value. mDirtyFlags is read and written under the object's lock,
 * and executeBindings clears it without updating any view.
 */
package com.pellarex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pellarex.R;

public class ActivityForgotPassBindingImpl extends ActivityForgotPassBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each tagged view's slot in the bindings array. Slot 0 is kept for the root, so the array
        // needs one more entry than the largest slot here: 6 + 1 = 7, the size passed in the
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.etEmail, 1);
        sViewsWithIds.put(R.id.ccp, 2);
        sViewsWithIds.put(R.id.etMobile, 3);
        sViewsWithIds.put(R.id.etCode, 4);
        sViewsWithIds.put(R.id.etPass, 5);
        sViewsWithIds.put(R.id.btnOk, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityForgotPassBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityForgotPassBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not array order. bindings[6]
        // (btnOk) goes first and bindings[1] (etEmail) fourth. A view of another type makes its
        // cast throw ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[6]
            , (com.rilixtech.widget.countrycodepicker.CountryCodePicker) bindings[2]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Field initializers have run by this point, so the all-ones starting value of mDirtyFlags
        // is replaced with 0x4 before the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Flag writes happen under the lock, but requestRebind is called after the lock is
        // released.
        synchronized(this) {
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
        // Any other id returns false so the caller knows the variable was not taken. A value of
        // the wrong class throws ClassCastException, while null passes the cast and is stored.
        if (1 == variableId) {
            setActivity((com.pellarex.ui.newui.ForgotPassActivity) variable);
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
    public void setActivity(@Nullable com.pellarex.ui.newui.ForgotPassActivity Activity) {
        // Only stores the value. No dirty bit is set and no rebind is requested, so no view
        // changes.
        this.mActivity = Activity;
    }
    @Override
    public void setUserid(@Nullable java.lang.String Userid) {
        this.mUserid = Userid;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Zeroing the flags is the whole rebind pass; afterwards hasPendingBindings returns
            // false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

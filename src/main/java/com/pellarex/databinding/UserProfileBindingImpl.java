/*
 * Concrete binding for the user profile screen: the constructor maps nineteen slots of the
 * inflated layout to views, hands eighteen of them to the base class and keeps the root
 * LinearLayout for itself. The activity and user id setters only store their values, and
 * executeBindings writes nothing to any view, so its runtime work is limited to tracking and
 * clearing dirty bits. Those bits live in mDirtyFlags and are read and written by these methods
 * only while synchronized on this binding.
 */
package com.pellarex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pellarex.R;

public class UserProfileBindingImpl extends UserProfileBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id gets a fixed slot from 1 to 18 in the bindings array; slot 0 is left for the
        // root, which mapBindings finds by its tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.profile1, 1);
        sViewsWithIds.put(R.id.profile, 2);
        sViewsWithIds.put(R.id.ic_name, 3);
        sViewsWithIds.put(R.id.fullname, 4);
        sViewsWithIds.put(R.id.ic_gender, 5);
        sViewsWithIds.put(R.id.sex, 6);
        sViewsWithIds.put(R.id.ic_age, 7);
        sViewsWithIds.put(R.id.age, 8);
        sViewsWithIds.put(R.id.ic_email, 9);
        sViewsWithIds.put(R.id.email_address, 10);
        sViewsWithIds.put(R.id.ic_height, 11);
        sViewsWithIds.put(R.id.height, 12);
        sViewsWithIds.put(R.id.ic_startWeight, 13);
        sViewsWithIds.put(R.id.start_weight, 14);
        sViewsWithIds.put(R.id.start_weightUnit, 15);
        sViewsWithIds.put(R.id.ic_targetWeight, 16);
        sViewsWithIds.put(R.id.target_weight, 17);
        sViewsWithIds.put(R.id.target_weightUnit, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public UserProfileBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the slot count: the root plus the eighteen ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private UserProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order: age is slot 8
        // but is passed first, and emailAddress, slot 10, is passed second.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[12]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[16]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[15]
            , (android.widget.EditText) bindings[17]
            , (android.widget.EditText) bindings[18]
            );
        // The root has no field in the base class, so it is kept here; its tag is cleared because
        // mapBindings used it to find slot 0.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x4, the mapping's null bit, so
                // hasPendingBindings turns true and a rebind is requested.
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
        // Ids 1 and 3 route to the setters; any other id returns false, and a value of the wrong
        // type fails the cast.
        if (1 == variableId) {
            setActivity((com.pellarex.ui.ProfileActivity) variable);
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
    public void setActivity(@Nullable com.pellarex.ui.ProfileActivity Activity) {
        // Stores the reference without setting a dirty bit, so no rebind follows this call.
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
        // Clears every bit, making hasPendingBindings false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): userid
        flag 2 (0x4L): null
    flag mapping end*/
}

/*
 * Finds the eighteen views that have ids in this layout, plus its NestedScrollView root, and hands
 * the eighteen views to the ActivityPairDeviceBinding constructor. It keeps two variables, a
 * ScanFragment under id 1 and a user id string under id 3, but only stores them. executeBindings
 * writes nothing to the views and only clears the dirty-flag word that hasPendingBindings reads.
 * The constructor sets that word through invalidateAll, so a new binding reports pending work
 * until its first binding pass.
 */
package com.pellarex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pellarex.R;

public class ActivityPairDeviceBindingImpl extends ActivityPairDeviceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots follow the layout's document order; slot 0 is the root.
        sViewsWithIds.put(R.id.tvqmDevices, 1);
        sViewsWithIds.put(R.id.deviceMyLayout, 2);
        sViewsWithIds.put(R.id.btnSearch, 3);
        sViewsWithIds.put(R.id.rlLoading, 4);
        sViewsWithIds.put(R.id.dancer, 5);
        sViewsWithIds.put(R.id.deviceScanLayout, 6);
        sViewsWithIds.put(R.id.rlConnectProgress, 7);
        sViewsWithIds.put(R.id.iv1, 8);
        sViewsWithIds.put(R.id.tvNote, 9);
        sViewsWithIds.put(R.id.tvNotPair, 10);
        sViewsWithIds.put(R.id.rlConnected, 11);
        sViewsWithIds.put(R.id.deviceFountImg, 12);
        sViewsWithIds.put(R.id.iv2, 13);
        sViewsWithIds.put(R.id.weightVal, 14);
        sViewsWithIds.put(R.id.tvConnectedNote, 15);
        sViewsWithIds.put(R.id.btnPairDevice, 16);
        sViewsWithIds.put(R.id.tvnotnow_1, 17);
        sViewsWithIds.put(R.id.btnSkip, 18);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public ActivityPairDeviceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 slots are needed: slot 0 for the root and one for each of the 18 ids mapped above. A
        // new id needs both a map entry and a larger count, or its slot falls outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityPairDeviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the views in its own parameter order, not in slot order. For
        // example, bindings[16], the btnPairDevice view, comes first, and bindings[1], the
        // TextViewQuicksandRegular for tvqmDevices, comes seventeenth.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[16]
            , (android.widget.Button) bindings[3]
            , (com.pellarex.widget.ButtonQuicksandMedium) bindings[18]
            , (pl.droidsonroids.gif.GifImageView) bindings[5]
            , (android.widget.ImageView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[17]
            , (com.pellarex.widget.TextViewQuicksandRegular) bindings[1]
            , (android.widget.TextView) bindings[14]
            );
        // Slot 0 is the root itself, cast to NestedScrollView. Its tag is cleared before
        // setRootTag stores this binding on root.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value makes hasPendingBindings return true until executeBindings
                // resets the flags to 0.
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
        // 1 = activity, 3 = userid
        if (1 == variableId) {
            setActivity((com.pellarex.ui.newui.ui.ScanFragment) variable);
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
    public void setActivity(@Nullable com.pellarex.ui.newui.ui.ScanFragment Activity) {
        // Stores the fragment without touching mDirtyFlags or requesting a rebind; executeBindings
        // reads neither variable.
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
        // Resets the flags under this object's lock, the same lock that guards the write in
        // invalidateAll and the read in hasPendingBindings.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

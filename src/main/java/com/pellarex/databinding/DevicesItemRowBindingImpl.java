/*
 * Binds a paired-device row. The constructor resolves six slots and passes them to the superclass,
 * then flags a full rebind. setObj stores the entry, ORs in bit 0x1, notifies property 2 and
 * requests a rebind. executeBindings snapshots and clears the flags under a lock. When bit 0x1 or
 * 0x2 is set, it copies the entry's name into tvTitle and its address into tvAddress.
 */
package com.pellarex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pellarex.R;

public class DevicesItemRowBindingImpl extends DevicesItemRowBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Only slots 3 to 5 are listed. Slot 0 is the root rl, and slots 1 and 2 are the two texts,
    // which mapBindings finds through their tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rl1, 3);
    sViewsWithIds.put(R.id.ivscal, 4);
    sViewsWithIds.put(R.id.ivDetail, 5);
  }

  public DevicesItemRowBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 6 covers slots 0 to 5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private DevicesItemRowBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.RelativeLayout) bindings[0]
        , (android.widget.RelativeLayout) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    // The three tag-located views have their tags cleared once they are mapped.
    this.rl.setTag(null);
    this.tvAddress.setTag(null);
    this.tvTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 marks the binding as fully invalidated. executeBindings tests it together with the
        // setObj bit 0x1.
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
    // Id 2 is the only variable accepted, and it matches the id setObj passes to
    // notifyPropertyChanged.
    if (2 == variableId) {
      setObj((com.pellarex.ui.newui.roomdatabase.PairedDeviceList) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setObj(@Nullable com.pellarex.ui.newui.roomdatabase.PairedDeviceList Obj) {
    this.mObj = Obj;
    // OR keeps an invalidateAll bit that has not yet been consumed.
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are copied and zeroed in one locked step. A setObj arriving during binding then
      // sets a fresh bit and schedules another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String objDeviceAddress = null;
    java.lang.String objDeviceName = null;
    // Read once into a local, so both getters work on the same object.
    com.pellarex.ui.newui.roomdatabase.PairedDeviceList obj = mObj;

    // 0x3 covers bits 0x1 and 0x2. For example, after invalidateAll, 0x2 & 0x3 = 2, which is
    // non-zero, so the texts are refreshed.
    if ((dirtyFlags & 0x3L) != 0) {



                // With a null obj both strings stay null and are still passed to setText, so the
                // row's texts are cleared.
                if (obj != null) {
                    // read obj.deviceName
                    objDeviceName = obj.getDeviceName();
                    // read obj.deviceAddress
                    objDeviceAddress = obj.getDeviceAddress();
                }
    }
    if ((dirtyFlags & 0x3L) != 0) {

            // The address goes to tvAddress and the name goes to tvTitle.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddress, objDeviceAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, objDeviceName);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Wires one click listener onto five LinearLayout rows of a screen whose root is a
 * ChangeColorScrollview, and also exposes a Switch found by id. The public constructor collects
 * the views into a seven-slot array. The private constructor hands that array to the base class
 * and calls invalidateAll. Setting the listener, directly or through setVariable, marks it dirty
 * and asks for a rebind. executeBindings then reads and clears mDirtyFlags under the object lock
 * and, if either flag bit is set, gives the same listener to all five rows.
 */
package com.jalvora.file.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cswxj.hlcslgj.R;
import com.jalvora.file.BR;
import com.jalvora.file.widget.view.ChangeColorScrollview;

public class FraMainMyBindingImpl extends FraMainMyBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  /**
   * Bit 0x1 means the listener changed and bit 0x2 means a full refresh; starting at -1L sets
   * every bit, so a pass that runs before invalidateAll still applies the listener.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final ChangeColorScrollview mboundView0;

  public FraMainMyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 7 sizes the view array: slot 0 is the root, slots 1 to 5 hold the rows that
    // receive the listener, and slot 6 is the switch placed through sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only views that take no binding are located by id here; R.id.st_gxh is put in slot 6.
    sViewsWithIds.put(R.id.st_gxh, 6);
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and zeroing the flags inside the lock means a listener set while this pass runs
      // leaves a fresh bit for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    View.OnClickListener onClickListener = mOnClickListener;
    // Mask 0x3 covers both bits: after invalidateAll the flags are 0x2, and 0x2 & 0x3 = 2, so the
    // rows are updated; a null listener is applied the same way.
    if ((dirtyFlags & 0x3L) != 0) {
      this.llYinsiSetting.setOnClickListener(onClickListener);
      this.llMineMessage.setOnClickListener(onClickListener);
      this.llMineAboutUs.setOnClickListener(onClickListener);
      this.llMineTiaokuan.setOnClickListener(onClickListener);
      this.llMineYinsi.setOnClickListener(onClickListener);
    }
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
  public void invalidateAll() {
    synchronized(this) {
      // This assigns rather than ORs, so a pending 0x1 bit is dropped, but 0x2 alone still passes
      // the 0x3 test in executeBindings.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Any other id returns false, telling the caller this layout does not use that variable.
    if (BR.onClickListener == variableId) {
      setOnClickListener((View.OnClickListener) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setOnClickListener(@Nullable View.OnClickListener onClickListener) {
    this.mOnClickListener = onClickListener;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Observers registered on this binding hear about the new value first; requestRebind then
    // schedules executeBindings rather than running it inline.
    notifyPropertyChanged(BR.onClickListener);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  private FraMainMyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[3]
        , (LinearLayout) bindings[2]
        , (LinearLayout) bindings[4]
        , (LinearLayout) bindings[5]
        , (LinearLayout) bindings[1]
        , (Switch) bindings[6]
        );
    // The five rows and the root had tags from the layout for lookup; once captured they are set
    // to null.
    this.llYinsiSetting.setTag(null);
    this.llMineMessage.setTag(null);
    this.llMineAboutUs.setTag(null);
    this.llMineTiaokuan.setTag(null);
    this.llMineYinsi.setTag(null);
    this.mboundView0 = (ChangeColorScrollview) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // invalidateAll replaces the starting -1L with 0x2 and schedules the first binding pass.
    invalidateAll();
  }
}

/*
 * Wires a single click listener to seven text views of the bitmap format conversion screen, whose
 * root is a LinearLayout. The constructor maps nine view slots, hands eight of them to the parent
 * constructor, clears tags and calls invalidateAll. Both invalidateAll and setOnClickListener set
 * a dirty bit and request a rebind. executeBindings swaps the bits out under the lock and, if bit
 * 0x1 or 0x2 is present, sets the current listener on every clickable view. The ImageView in slot
 * 8 gets no listener.
 */
package com.jalvora.file.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cswxj.hlcslgj.R;
import com.jalvora.file.BR;

public class ActivityBitmapFormatConversionBindingImpl extends ActivityBitmapFormatConversionBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  private long mDirtyFlags = -1L;

  @NonNull
  private final LinearLayout mboundView0;

  public ActivityBitmapFormatConversionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Nine slots: slot 0 is the root, slots 1 to 7 come from binding tags, and slot 8 comes from
    // the id map below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_jump, 8);
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    View.OnClickListener onClickListener = mOnClickListener;
    // For example, a setOnClickListener call leaves the flags at 0x1, and 0x1 & 0x3 = 0x1, so all
    // seven views receive the new listener in one pass.
    if ((dirtyFlags & 0x3L) != 0) {
      this.ivBack.setOnClickListener(onClickListener);
      this.tvSave.setOnClickListener(onClickListener);
      this.tvTihuan.setOnClickListener(onClickListener);
      this.tv01.setOnClickListener(onClickListener);
      this.tv02.setOnClickListener(onClickListener);
      this.tv03.setOnClickListener(onClickListener);
      this.tv04.setOnClickListener(onClickListener);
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
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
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
      // Setting the bit under the lock pairs with the swap in executeBindings, so a change made
      // during a rebind stays pending for the next one.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.onClickListener);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  private ActivityBitmapFormatConversionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order differs from parameter order: ivBack is slot 1, tvSave is 2, tvTihuan is 3, and
    // tv01 to tv04 are slots 4 to 7.
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        , (ImageView) bindings[8]
        , (TextView) bindings[4]
        , (TextView) bindings[5]
        , (TextView) bindings[6]
        , (TextView) bindings[7]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        );
    this.ivBack.setTag(null);
    this.tvSave.setTag(null);
    this.tvTihuan.setTag(null);
    this.tv01.setTag(null);
    this.tv02.setTag(null);
    this.tv03.setTag(null);
    this.tv04.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
}

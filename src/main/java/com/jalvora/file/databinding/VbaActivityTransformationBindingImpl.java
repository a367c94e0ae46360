/*
 * Wires one click listener onto eight views of a screen whose root is a LinearLayout, and also
 * exposes a status bar view, a ConstraintLayout with a Guideline and image, and several text views
 * found by id. The public constructor gathers all eighteen views into an array. The private
 * constructor passes them to the base class in the order its parameters expect. setOnClickListener
 * and setVariable mark the listener dirty and request a rebind. executeBindings takes the flags
 * under the lock and, when bit 0x1 or 0x2 is set, applies the current listener to all eight views
 * at once.
 */
package com.jalvora.file.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cswxj.hlcslgj.R;
import com.jalvora.file.BR;
import com.viterbi.common.widget.view.StatusBarView;

public class VbaActivityTransformationBindingImpl extends VbaActivityTransformationBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  /**
   * Bit 0x1 marks a changed listener and bit 0x2 a full refresh; -1L means everything is pending
   * before the first pass.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final LinearLayout mboundView0;

  public VbaActivityTransformationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 18 slots: 0 is the root, 1 to 8 hold the views that get the listener, and 9 to 17 hold the
    // views listed in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // These nine views take no binding, so they are located by resource id and given fixed slots 9
    // to 17.
    sViewsWithIds.put(R.id.statusBarView2, 9);
    sViewsWithIds.put(R.id.constraintLayout6, 10);
    sViewsWithIds.put(R.id.guideline3, 11);
    sViewsWithIds.put(R.id.imageView12, 12);
    sViewsWithIds.put(R.id.tv_name_02, 13);
    sViewsWithIds.put(R.id.tv_current_total, 14);
    sViewsWithIds.put(R.id.tv_duration_total, 15);
    sViewsWithIds.put(R.id.textView27, 16);
    sViewsWithIds.put(R.id.textView28, 17);
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and zeroing under the lock keeps a concurrent setOnClickListener from losing its
      // bit.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    View.OnClickListener onClickListener = mOnClickListener;
    // Either bit triggers the update; for example flags 0x1 after a listener change gives 0x1 &
    // 0x3 = 1, so every one of the eight views is reassigned, null included.
    if ((dirtyFlags & 0x3L) != 0) {
      this.ivBack.setOnClickListener(onClickListener);
      this.ivPlay.setOnClickListener(onClickListener);
      this.tv01.setOnClickListener(onClickListener);
      this.tv02.setOnClickListener(onClickListener);
      this.tv03.setOnClickListener(onClickListener);
      this.tv04.setOnClickListener(onClickListener);
      this.tvSave.setOnClickListener(onClickListener);
      this.tvTihuan.setOnClickListener(onClickListener);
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
      // Overwrites any pending 0x1 bit, which is harmless because 0x2 alone satisfies the 0x3
      // mask.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Unknown ids return false so a caller can tell this layout ignores them.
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
    notifyPropertyChanged(BR.onClickListener);
    // Property observers are notified before the rebind is scheduled; the views change only when
    // executeBindings runs later.
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  private VbaActivityTransformationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot numbers are not in parameter order: the first argument is bindings[10], the
    // ConstraintLayout put there by the static block, and the StatusBarView comes from slot 9.
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[10]
        , (Guideline) bindings[11]
        , (ImageView) bindings[12]
        , (TextView) bindings[1]
        , (ImageView) bindings[2]
        , (StatusBarView) bindings[9]
        , (TextView) bindings[16]
        , (TextView) bindings[17]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[5]
        , (TextView) bindings[6]
        , (TextView) bindings[14]
        , (TextView) bindings[15]
        , (TextView) bindings[13]
        , (TextView) bindings[7]
        , (TextView) bindings[8]
        );
    // The eight listener targets had tags from the layout for lookup; they are cleared once
    // captured, as is the root's tag below.
    this.ivBack.setTag(null);
    this.ivPlay.setTag(null);
    this.tv01.setTag(null);
    this.tv02.setTag(null);
    this.tv03.setTag(null);
    this.tv04.setTag(null);
    this.tvSave.setTag(null);
    this.tvTihuan.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Replaces the starting -1L with 0x2 and schedules the first pass so the listener is applied.
    invalidateAll();
  }
}

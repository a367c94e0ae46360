/*
 * Concrete binding for vbft_activity_apk. The static tables tell mapBindings that slot 0 is the
 * root ConstraintLayout, slot 1 is the included view_toolbar and slot 2 is the view with id
 * recycler. The layout declares no variables, so setVariable refuses every id, and executeBindings
 * only clears the dirty bits and runs the toolbar's bindings. Dirty flags are read and written
 * under the instance lock. Every call that changes or checks them is also forwarded to the
 * included binding.
 */
package com.welnovel.filetransmission.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.viterbi.common.databinding.ViewToolbarBinding;
import com.welnovel.filetransmission.R;
import com.jalvora.file.BR;

public class VbftActivityApkBindingImpl extends VbftActivityApkBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  /**
   * -1L sets every bit, so a new binding counts as pending until its first executeBindings.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final ConstraintLayout mboundView0;

  public VbftActivityApkBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 3 is the number of view slots that mapBindings fills, indexed 0 to 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  static {
    sIncludes = new IncludedLayouts(3);
    // The include sits inside slot 0, the root, and its binding lands in slot 1.
    sIncludes.setIncludes(0,
        new String[] {"view_toolbar"},
        new int[] {1},
        new int[] {R.layout.view_toolbar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.recycler, 2);
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Flags are copied and cleared in one locked step, so a change that arrives during binding
      // sets them again instead of being lost.
      mDirtyFlags = 0;
    }
    executeBindingsOn(include);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (include.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 1 lies just above the one observed field at bit 0. hasPendingBindings only tests for
      // non-zero.
      mDirtyFlags = 0x2L;
    }
    include.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    include.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        // For example, localFieldId 0 sets bit 0x1 when any property of that field changes.
        mDirtyFlags |= 1L << localFieldId;
      }
      return true;
    }
    return false;
  }

  private VbftActivityApkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 1 is the count of observed local fields: the included toolbar binding.
    super(bindingComponent, root, 1
        , (ViewToolbarBinding) bindings[1]
        , (RecyclerView) bindings[2]
        );
    // Registers the toolbar binding as a child, so this binding's lifecycle and rebinds reach it.
    setContainedBinding(this.include);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Drops the marker tag the root carried for mapping. setRootTag then stores this binding on
    // the root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks everything dirty, so the first frame binds the toolbar.
    invalidateAll();
  }
}

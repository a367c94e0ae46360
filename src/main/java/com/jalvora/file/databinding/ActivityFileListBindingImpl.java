/*
 * Connects a click listener to the back text view of a ConstraintLayout-rooted file list screen,
 * leaving the path, error and RecyclerView views as plain references. The constructor maps five
 * slots, clears the tags of the back view and the root, and calls invalidateAll.
 * setOnClickListener records the listener, sets dirty bit 0x1 and requests a rebind.
 * executeBindings swaps out the bits under the lock and sets the listener on the back view when
 * bit 0x1 or 0x2 is set.
 */
package com.jalvora.file.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cswxj.hlcslgj.R;
import com.jalvora.file.BR;

public class ActivityFileListBindingImpl extends ActivityFileListBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  private long mDirtyFlags = -1L;

  @NonNull
  private final ConstraintLayout mboundView0;

  public ActivityFileListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Slot 1, the back view, comes from a binding tag, and slots 2 to 4 come from the id map
    // below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_path, 2);
    sViewsWithIds.put(R.id.recycler, 3);
    sViewsWithIds.put(R.id.tv_error, 4);
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    View.OnClickListener onClickListener = mOnClickListener;
    if ((dirtyFlags & 0x3L) != 0) {
      this.tvBack.setOnClickListener(onClickListener);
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
      // Assigning 0x2 instead of OR-ing replaces any pending bits, but 0x2 alone still passes the
      // 0x3 test in executeBindings, so the listener is still applied.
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
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.onClickListener);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  private ActivityFileListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The RecyclerView is slot 3, tvBack is 1, tvError is 4 and tvPath is 2, passed in the order
    // the parent constructor declares.
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[3]
        , (TextView) bindings[1]
        , (TextView) bindings[4]
        , (TextView) bindings[2]
        );
    this.tvBack.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
}

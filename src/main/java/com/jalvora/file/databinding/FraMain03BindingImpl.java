/*
 * Binds the fra_main_03 layout to one click listener. Construction maps eight slots, keeps the
 * root LinearLayout, clears the lookup tags on the four clickable views and calls invalidateAll.
 * Setting the listener marks bit 0x1 and requests a rebind. executeBindings reads and clears the
 * flags under the object's lock, then gives the listener to con01, con02, con03 and ivMore. The
 * recycler, warning text and container are located by id only and receive nothing.
 */
package com.jalvora.file.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cswxj.hlcslgj.R;
import com.jalvora.file.BR;

public class FraMain03BindingImpl extends FraMain03Binding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  /**
   * 0x1 is set by the listener setter and 0x2 by invalidateAll. The initial -1 is replaced in the
   * constructor.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final LinearLayout mboundView0;

  public FraMain03BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Eight slots: root at 0, clickable views at 1 to 4, and recycler, tv_warn and container at 5
    // to 7.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.recycler, 5);
    sViewsWithIds.put(R.id.tv_warn, 6);
    sViewsWithIds.put(R.id.container, 7);
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    View.OnClickListener onClickListener = mOnClickListener;
    // A single check covers both causes. Any nonzero result of dirtyFlags & 0x3, such as 1 after a
    // setter call or 2 after invalidateAll, rebinds all four views.
    if ((dirtyFlags & 0x3L) != 0) {
      this.con01.setOnClickListener(onClickListener);
      this.con02.setOnClickListener(onClickListener);
      this.con03.setOnClickListener(onClickListener);
      this.ivMore.setOnClickListener(onClickListener);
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
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.onClickListener);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  private FraMain03BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts must line up with the parent constructor. Slot 7, the container, comes before
    // slots 4 to 6 because that is the parameter order.
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        , (FrameLayout) bindings[7]
        , (TextView) bindings[4]
        , (RecyclerView) bindings[5]
        , (TextView) bindings[6]
        );
    // Clears the tags used to find the four clickable views during mapping.
    this.con01.setTag(null);
    this.con02.setTag(null);
    this.con03.setTag(null);
    this.ivMore.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Schedules the first binding pass.
    invalidateAll();
  }
}

/*
 * Concrete binding for fra_main_01 that maps the root NestedScrollView and eighteen child views in
 * one pass. It applies the click listener variable to the six images iv01 through iv06.
 * setVariable or setOnClickListener stores the listener, sets dirty bit 0x1 and requests a rebind,
 * while invalidateAll sets bit 0x2 instead. executeBindings takes and clears the mask under the
 * lock and reassigns the listener to the six images when either bit is set; it binds no other
 * view.
 */
package com.jalvora.file.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cswxj.hlcslgj.R;
import com.jalvora.file.BR;
import com.jalvora.file.widget.view.CustomCircleProgressBar;
import com.viterbi.common.widget.view.StatusBarView;

public class FraMain01BindingImpl extends FraMain01Binding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  /**
   * -1 sets all bits, so the first executeBindings after construction applies the listener even if
   * it is still null.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final NestedScrollView mboundView0;

  public FraMain01BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills nineteen slots. Slot 0 is the root, slots 1 to 6 are the six clickable
    // images, and slots 7 to 18 are the views listed in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.statusBarView, 7);
    sViewsWithIds.put(R.id.imageView2, 8);
    sViewsWithIds.put(R.id.textView, 9);
    sViewsWithIds.put(R.id.textView2, 10);
    sViewsWithIds.put(R.id.view2, 11);
    sViewsWithIds.put(R.id.progress, 12);
    sViewsWithIds.put(R.id.textView3, 13);
    sViewsWithIds.put(R.id.tv_count, 14);
    sViewsWithIds.put(R.id.container5, 15);
    sViewsWithIds.put(R.id.horizontalScrollView, 16);
    sViewsWithIds.put(R.id.recycler, 17);
    sViewsWithIds.put(R.id.iv_warn, 18);
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing the mask under the lock means a listener set during a pass marks the
      // mask again. The next pass then picks it up instead of losing it.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    View.OnClickListener onClickListener = mOnClickListener;
    // The 0x3 test covers both bits. After setOnClickListener the mask is 0x1, after invalidateAll
    // it is 0x2, and either value passes.
    if ((dirtyFlags & 0x3L) != 0) {
      this.iv01.setOnClickListener(onClickListener);
      this.iv02.setOnClickListener(onClickListener);
      this.iv03.setOnClickListener(onClickListener);
      this.iv04.setOnClickListener(onClickListener);
      this.iv05.setOnClickListener(onClickListener);
      this.iv06.setOnClickListener(onClickListener);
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
    boolean variableSet = true;
    // Ids other than BR.onClickListener return false, which tells the caller this binding does not
    // hold that variable.
    if (BR.onClickListener == variableId) {
      setOnClickListener((View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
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
    // No observable fields are registered here, so there is nothing to react to.
    return false;
  }

  private FraMain01BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[15]
        , (HorizontalScrollView) bindings[16]
        , (ImageView) bindings[8]
        , (ImageView) bindings[1]
        , (ImageView) bindings[2]
        , (ImageView) bindings[3]
        , (ImageView) bindings[4]
        , (ImageView) bindings[5]
        , (ImageView) bindings[6]
        , (ImageView) bindings[18]
        , (CustomCircleProgressBar) bindings[12]
        , (RecyclerView) bindings[17]
        , (StatusBarView) bindings[7]
        , (TextView) bindings[9]
        , (TextView) bindings[10]
        , (TextView) bindings[13]
        , (TextView) bindings[14]
        , (View) bindings[11]
        );
    // Clears the tags that located these views during mapping; setRootTag then sets the root's
    // tag.
    this.iv01.setTag(null);
    this.iv02.setTag(null);
    this.iv03.setTag(null);
    this.iv04.setTag(null);
    this.iv05.setTag(null);
    this.iv06.setTag(null);
    this.mboundView0 = (NestedScrollView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
}

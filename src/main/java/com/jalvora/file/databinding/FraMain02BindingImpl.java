/*
 * Binds the layout of a scrolling main fragment screen to one click listener. The constructor maps
 * 26 views, passes them typed to the parent, keeps the root NestedScrollView and calls
 * invalidateAll. Setting the listener marks bit 0x1 and requests a rebind. invalidateAll sets 0x2.
 * executeBindings takes and clears the flags under the object's lock and, when either bit is set,
 * gives the listener to five ConstraintLayout containers. The images, texts, status bar view and
 * the container FrameLayout are only located by id and carry no bindings.
 */
package com.jalvora.file.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cswxj.hlcslgj.R;
import com.jalvora.file.BR;
import com.viterbi.common.widget.view.StatusBarView;

public class FraMain02BindingImpl extends FraMain02Binding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  /**
   * Pending-change bits: 0x1 for the listener and 0x2 for a full invalidation. hasPendingBindings
   * is true while any bit remains.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final NestedScrollView mboundView0;

  public FraMain02BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 26 slots: 0 is the root, 1 to 5 are the five clickable containers, and 6 to 25 are the
    // id-only views listed below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
  }

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.imageView2, 6);
    sViewsWithIds.put(R.id.statusBarView, 7);
    sViewsWithIds.put(R.id.textView, 8);
    sViewsWithIds.put(R.id.textView2, 9);
    sViewsWithIds.put(R.id.imageView5, 10);
    sViewsWithIds.put(R.id.textView19, 11);
    sViewsWithIds.put(R.id.imageView6, 12);
    sViewsWithIds.put(R.id.textView20, 13);
    sViewsWithIds.put(R.id.imageView7, 14);
    sViewsWithIds.put(R.id.textView21, 15);
    sViewsWithIds.put(R.id.imageView9, 16);
    sViewsWithIds.put(R.id.textView23, 17);
    // con_04 is mapped by id only, at slot 18. Unlike the other containers it receives no listener
    // in executeBindings.
    sViewsWithIds.put(R.id.con_04, 18);
    sViewsWithIds.put(R.id.imageView8, 19);
    sViewsWithIds.put(R.id.textView22, 20);
    sViewsWithIds.put(R.id.imageView10, 21);
    sViewsWithIds.put(R.id.textView24, 22);
    sViewsWithIds.put(R.id.textView25, 23);
    sViewsWithIds.put(R.id.imageView11, 24);
    sViewsWithIds.put(R.id.container, 25);
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    View.OnClickListener onClickListener = mOnClickListener;
    // The mask 0x3 covers both triggers. A listener change gives 0x1 & 0x3 = 1 and construction
    // gives 0x2 & 0x3 = 2, so either runs the five setOnClickListener calls.
    if ((dirtyFlags & 0x3L) != 0) {
      this.con01.setOnClickListener(onClickListener);
      this.con02.setOnClickListener(onClickListener);
      this.con03.setOnClickListener(onClickListener);
      this.con05.setOnClickListener(onClickListener);
      this.con06.setOnClickListener(onClickListener);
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

  private FraMain02BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The order must follow the parent constructor's parameters. Slots 1, 2, 3, 18, 4 and 5 are
    // the six ConstraintLayouts, so con_04's slot sits between slots 3 and 4.
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[1]
        , (ConstraintLayout) bindings[2]
        , (ConstraintLayout) bindings[3]
        , (ConstraintLayout) bindings[18]
        , (ConstraintLayout) bindings[4]
        , (ConstraintLayout) bindings[5]
        , (FrameLayout) bindings[25]
        , (ImageView) bindings[21]
        , (ImageView) bindings[24]
        , (ImageView) bindings[6]
        , (ImageView) bindings[10]
        , (ImageView) bindings[12]
        , (ImageView) bindings[14]
        , (ImageView) bindings[19]
        , (ImageView) bindings[16]
        , (StatusBarView) bindings[7]
        , (TextView) bindings[8]
        , (TextView) bindings[11]
        , (TextView) bindings[9]
        , (TextView) bindings[13]
        , (TextView) bindings[15]
        , (TextView) bindings[20]
        , (TextView) bindings[17]
        , (TextView) bindings[22]
        , (TextView) bindings[23]
        );
    // Clears the lookup tags only on the five containers that were found through them.
    this.con01.setTag(null);
    this.con02.setTag(null);
    this.con03.setTag(null);
    this.con05.setTag(null);
    this.con06.setTag(null);
    // The root is a NestedScrollView here, not a LinearLayout as in the other layouts.
    this.mboundView0 = (NestedScrollView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Ensures the first pass runs, attaching the listener to the five containers.
    invalidateAll();
  }
}

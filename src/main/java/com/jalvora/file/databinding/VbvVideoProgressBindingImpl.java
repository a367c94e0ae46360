/*
 * Binds the vbv_video_progress layout. The static table maps each child view id to a slot index,
 * and mapBindings fills a six-slot array whose slot 0 is the root LinearLayout. The private
 * constructor then hands slots 1 to 5 to the parent's view fields. The layout binds no variables
 * or observables, so setVariable and onFieldChange always answer false, and executeBindings only
 * clears the dirty flags.
 */
package com.jalvora.file.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cswxj.hlcslgj.R;

public class VbvVideoProgressBindingImpl extends VbvVideoProgressBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  /**
   * Starts at -1, with all bits set, so the binding reports pending work before the first
   * invalidateAll.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final LinearLayout mboundView0;

  public VbvVideoProgressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 6 is the slot count: the root plus the five ids listed in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot numbers must match the indices read in the private constructor. For example, ic_play
    // goes in slot 1, and slot 1 becomes icPlay.
    sViewsWithIds.put(R.id.ic_play, 1);
    sViewsWithIds.put(R.id.ic_pause, 2);
    sViewsWithIds.put(R.id.spend, 3);
    sViewsWithIds.put(R.id.seek_bar, 4);
    sViewsWithIds.put(R.id.duration, 5);
  }

  @Override
  protected void executeBindings() {
    // The flags are read and reset under the lock, so a concurrent invalidateAll is not lost. The
    // copied value goes no further because nothing is bound.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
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
      mDirtyFlags = 0x1L;
    }
    // Setting bit 0 and then requesting a rebind makes hasPendingBindings true until
    // executeBindings runs.
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  private VbvVideoProgressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The arguments follow the parent constructor's order: duration is slot 5, icPause slot 2,
    // icPlay slot 1, seekBar slot 4 and spend slot 3. The 0 means no observable fields are
    // tracked.
    super(bindingComponent, root, 0
        , (TextView) bindings[5]
        , (ImageView) bindings[2]
        , (ImageView) bindings[1]
        , (SeekBar) bindings[4]
        , (TextView) bindings[3]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
}

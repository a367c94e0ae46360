/*
 * Binds the vbv_activity_format_2 layout, whose root is a LinearLayout, and attaches one click
 * listener to tvBack, tvConfirm and the five con containers. The EditText, video views and the
 * tv02 to tv05 text views are found by id and get no binding. Listener changes set bit 0x1 and
 * invalidateAll sets bit 0x2, and both request a rebind. executeBindings clears the flags under
 * the lock and reapplies the listener to the seven views when either bit is set.
 */
package com.jalvora.file.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cswxj.hlcslgj.R;
import com.jalvora.file.BR;
import com.jalvora.file.widget.view.VideoProgress;

public class VbvActivityFormat2BindingImpl extends VbvActivityFormat2Binding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  /**
   * Starting with every bit set means a pass that runs before invalidateAll still applies the
   * listener.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final LinearLayout mboundView0;

  public VbvActivityFormat2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Fifteen slots: 0 root, 1 tvBack, 2 tvConfirm, 3 to 7 con01 to con05, and 8 to 14 the views
    // listed in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // These seven views take no binding, so they are placed by id: videoView 8, videoProgress 9,
    // tv02 to tv05 in 10 to 13, etName 14.
    sViewsWithIds.put(R.id.video_view, 8);
    sViewsWithIds.put(R.id.video_progress, 9);
    sViewsWithIds.put(R.id.tv_02, 10);
    sViewsWithIds.put(R.id.tv_03, 11);
    sViewsWithIds.put(R.id.tv_04, 12);
    sViewsWithIds.put(R.id.tv_05, 13);
    sViewsWithIds.put(R.id.et_name, 14);
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and zeroing the flags under the lock lets a listener change made mid-pass survive
      // as a bit for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    View.OnClickListener onClickListener = mOnClickListener;
    // Either bit passes: flags 0x2 after invalidateAll give 0x2 & 0x3 = 2, so all seven targets
    // are reassigned, with null applied as well.
    if ((dirtyFlags & 0x3L) != 0) {
      this.tvBack.setOnClickListener(onClickListener);
      this.tvConfirm.setOnClickListener(onClickListener);
      this.con01.setOnClickListener(onClickListener);
      this.con02.setOnClickListener(onClickListener);
      this.con03.setOnClickListener(onClickListener);
      this.con04.setOnClickListener(onClickListener);
      this.con05.setOnClickListener(onClickListener);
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
      // Assignment discards a pending 0x1, but 0x2 alone passes the mask, so the listener is still
      // applied.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Unknown variable ids return false, telling the caller this layout does not bind them.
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
    // Observers learn of the change first; the views receive the listener when the scheduled
    // executeBindings runs.
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  private VbvActivityFormat2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base constructor's order, not slot order: the con containers come from
    // slots 3 to 7, etName from 14, tvBack from 1 and videoView from 8.
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[3]
        , (LinearLayout) bindings[4]
        , (LinearLayout) bindings[5]
        , (LinearLayout) bindings[6]
        , (LinearLayout) bindings[7]
        , (EditText) bindings[14]
        , (TextView) bindings[10]
        , (TextView) bindings[11]
        , (TextView) bindings[12]
        , (TextView) bindings[13]
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        , (VideoProgress) bindings[9]
        , (VideoView) bindings[8]
        );
    // Lookup tags placed by the layout on the seven listener targets and the root are cleared once
    // the views are captured.
    this.tvBack.setTag(null);
    this.tvConfirm.setTag(null);
    this.con01.setTag(null);
    this.con02.setTag(null);
    this.con03.setTag(null);
    this.con04.setTag(null);
    this.con05.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Replaces -1L with 0x2 and schedules the first binding pass.
    invalidateAll();
  }
}

/*
 * Concrete main-screen binding with nothing to bind that maps seven slots, keeps the LinearLayout
 * root, and passes the pager, radio buttons and ImageView to the parent. All six child views come
 * from the id map rather than from binding tags. invalidateAll sets a single dirty bit and
 * requests a rebind, and executeBindings just clears it.
 */
package com.jalvora.file.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.cswxj.hlcslgj.R;

public class ActivityMainBindingImpl extends ActivityMainBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  private long mDirtyFlags = -1L;

  @NonNull
  private final LinearLayout mboundView0;

  public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots: slot 0 is the root, and slots 1 to 6 are assigned in the static block.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.main_page, 1);
    sViewsWithIds.put(R.id.rb_one, 2);
    sViewsWithIds.put(R.id.rb_two, 3);
    sViewsWithIds.put(R.id.iv_add, 4);
    sViewsWithIds.put(R.id.rb_three, 5);
    sViewsWithIds.put(R.id.rb_my, 6);
  }

  @Override
  protected void executeBindings() {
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
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No variables exist, so every id is refused with false.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order follows the id map: ivAdd is 4, mainPage 1, rbMy 6, rbOne 2, rbThree 5 and rbTwo
    // 3.
    super(bindingComponent, root, 0
        , (ImageView) bindings[4]
        , (ViewPager2) bindings[1]
        , (RadioButton) bindings[6]
        , (RadioButton) bindings[2]
        , (RadioButton) bindings[5]
        , (RadioButton) bindings[3]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
}

/*
 * Holds the views of the vbst_activity_adm_image layout, a RecyclerView and four TextViews, plus
 * one bindable click listener. Static inflate overloads create a fresh view tree from that layout,
 * and the bind overloads wrap an existing tree. The deprecated forms take a component object,
 * while the others fill in DataBindingUtil's default. A subclass implements setOnClickListener to
 * push the listener onto its views.
 */
package com.jalvora.file.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cswxj.hlcslgj.R;

public abstract class VbstActivityAdmImageBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvError;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Fields are assigned in parameter order, so a subclass must pass recycler, tvBack, tvDelete,
   * tvEdit and tvError in that sequence.
   */
  protected VbstActivityAdmImageBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recycler, TextView tvBack, TextView tvDelete, TextView tvEdit, TextView tvError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
    this.tvBack = tvBack;
    this.tvDelete = tvDelete;
    this.tvEdit = tvEdit;
    this.tvError = tvError;
  }

  @Nullable
  public View.OnClickListener getOnClickListener() {
    // Null until a listener has been set.
    return mOnClickListener;
  }

  /**
   * Implementations record the listener and request a rebind, so views pick it up on the next
   * binding pass.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @NonNull
  public static VbstActivityAdmImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToParent) {
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VbstActivityAdmImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToParent, @Nullable Object component) {
    // The cast holds only because R.layout.vbst_activity_adm_image yields a binding of this type.
    return (VbstActivityAdmImageBinding)inflateInternal(inflater, R.layout.vbst_activity_adm_image, root, attachToParent, component);
  }

  @NonNull
  public static VbstActivityAdmImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VbstActivityAdmImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is used, so the inflated tree is returned detached.
    return (VbstActivityAdmImageBinding)inflateInternal(inflater, R.layout.vbst_activity_adm_image, null, false, component);
  }

  public static VbstActivityAdmImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VbstActivityAdmImageBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view of this layout rather than creating a new one.
    return (VbstActivityAdmImageBinding)bind(component, view, R.layout.vbst_activity_adm_image);
  }
}

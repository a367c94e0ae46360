/*
 * Binds the activity_adm_app layout. It holds the layout's container, list and three text views,
 * plus the onClickListener variable the layout reads. The static inflate and bind methods pass a
 * component and that layout's id to ViewDataBinding, which returns the concrete subclass that
 * implements setOnClickListener.
 */
package com.jalvora.file.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cswxj.hlcslgj.R;

public abstract class ActivityAdmAppBinding extends ViewDataBinding {
  /**
   * The view fields are final and set once by the constructor from the inflated layout, so they
   * stay non-null for the binding's life.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvRecord;

  /**
   * Null until setOnClickListener is called; getOnClickListener returns it as stored.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected ActivityAdmAppBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout container, RecyclerView recycler, TextView tvBack, TextView tvError, TextView tvRecord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.recycler = recycler;
    this.tvBack = tvBack;
    this.tvError = tvError;
    this.tvRecord = tvRecord;
  }

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @NonNull
  public static ActivityAdmAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToParent) {
    // The default component comes from DataBindingUtil. The overloads without a parent inflate
    // with no root and never attach.
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAdmAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToParent, @Nullable Object component) {
    return (ActivityAdmAppBinding)inflateInternal(inflater, R.layout.activity_adm_app, root, attachToParent, component);
  }

  @NonNull
  public static ActivityAdmAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAdmAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ActivityAdmAppBinding)inflateInternal(inflater, R.layout.activity_adm_app, null, false, component);
  }

  public static ActivityAdmAppBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAdmAppBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_adm_app.
    return (ActivityAdmAppBinding)bind(component, view, R.layout.activity_adm_app);
  }
}

/*
 * Abstract binding for the file list layout, exposing a RecyclerView, three text views and a
 * bindable click listener. The static inflate overloads load the file list layout resource, and
 * bind attaches to a view that is already inflated. The component-less forms forward to the
 * deprecated forms with DataBindingUtil's default component. setOnClickListener is left to a
 * subclass, and getOnClickListener returns the stored field.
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

public abstract class ActivityFileListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvPath;

  /**
   * Protected so the subclass can read it during a rebind. Direct writes bypass the dirty flag.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected ActivityFileListBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recycler, TextView tvBack, TextView tvError, TextView tvPath) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
    this.tvBack = tvBack;
    this.tvError = tvError;
    this.tvPath = tvPath;
  }

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @NonNull
  public static ActivityFileListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToParent) {
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFileListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToParent, @Nullable Object component) {
    return (ActivityFileListBinding)inflateInternal(inflater, R.layout.activity_file_list, root, attachToParent, component);
  }

  @NonNull
  public static ActivityFileListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFileListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root is returned unattached and without parent-derived layout params.
    return (ActivityFileListBinding)inflateInternal(inflater, R.layout.activity_file_list, null, false, component);
  }

  public static ActivityFileListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFileListBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this view using the file list layout id.
    return (ActivityFileListBinding)bind(component, view, R.layout.activity_file_list);
  }
}

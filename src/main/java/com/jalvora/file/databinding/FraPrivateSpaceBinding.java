/*
 * Holds the two views of the fra_private_space layout, a TextView and a RecyclerView, and offers
 * static ways to get a binding for that layout. The inflate overloads build a new view tree from
 * R.layout.fra_private_space, and the bind overloads wrap a view tree that already exists. The
 * deprecated forms take an explicit component object, while the others pass DataBindingUtil's
 * default component. There is no bindable variable, so callers only use the exposed views.
 */
package com.jalvora.file.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cswxj.hlcslgj.R;

public abstract class FraPrivateSpaceBinding extends ViewDataBinding {
  @NonNull
  public final TextView ivAdd;

  @NonNull
  public final RecyclerView recycler;

  /**
   * _localFieldCount is how many observed fields the subclass tracks; FraPrivateSpaceBindingImpl
   * passes 0.
   */
  protected FraPrivateSpaceBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView ivAdd, RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAdd = ivAdd;
    this.recycler = recycler;
  }

  @NonNull
  public static FraPrivateSpaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToParent) {
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FraPrivateSpaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToParent, @Nullable Object component) {
    // The cast relies on R.layout.fra_private_space producing a binding of this type.
    return (FraPrivateSpaceBinding)inflateInternal(inflater, R.layout.fra_private_space, root, attachToParent, component);
  }

  @NonNull
  public static FraPrivateSpaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FraPrivateSpaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToParent false, the new tree comes back unattached.
    return (FraPrivateSpaceBinding)inflateInternal(inflater, R.layout.fra_private_space, null, false, component);
  }

  public static FraPrivateSpaceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FraPrivateSpaceBinding bind(@NonNull View view, @Nullable Object component) {
    // Instead of inflating, this builds the binding from a view that already shows this layout.
    return (FraPrivateSpaceBinding)bind(component, view, R.layout.fra_private_space);
  }
}

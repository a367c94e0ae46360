/*
 * Ties the vbft_activity_apk layout to typed fields: an included toolbar binding and a
 * RecyclerView. Every inflate overload ends in inflateInternal with that layout id. bind wraps a
 * view that already exists. The overloads without a component pass DataBindingUtil's default
 * component.
 */
package com.welnovel.filetransmission.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.viterbi.common.databinding.ViewToolbarBinding;
import com.welnovel.filetransmission.R;

public abstract class VbftActivityApkBinding extends ViewDataBinding {
  @NonNull
  public final ViewToolbarBinding include;

  @NonNull
  public final RecyclerView recycler;

  /**
   * The views arrive already found, so the fields are final and set once. _localFieldCount is
   * handed to ViewDataBinding unchanged.
   */
  protected VbftActivityApkBinding(Object _bindingComponent, View _root, int _localFieldCount, ViewToolbarBinding include, RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.recycler = recycler;
  }

  @NonNull
  public static VbftActivityApkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToParent) {
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VbftActivityApkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToParent, @Nullable Object component) {
    // With attachToParent true, the inflated layout is added to root. With false, root only
    // supplies layout params.
    return (VbftActivityApkBinding)inflateInternal(inflater, R.layout.vbft_activity_apk, root, attachToParent, component);
  }

  @NonNull
  public static VbftActivityApkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VbftActivityApkBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the new root is neither attached nor given a parent's layout params.
    return (VbftActivityApkBinding)inflateInternal(inflater, R.layout.vbft_activity_apk, null, false, component);
  }

  public static VbftActivityApkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VbftActivityApkBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view whose layout is vbft_activity_apk.
    return (VbftActivityApkBinding)bind(component, view, R.layout.vbft_activity_apk);
  }
}

/*
 * Exposes typed handles to the activity_se_list layout: the binding of its included toolbar and
 * its RecyclerView. The static bind and inflate overloads all end in the library's bind or
 * inflateInternal with R.layout.activity_se_list and cast the result to this type. The overloads
 * without a component argument supply DataBindingUtil's default component. The fields are set only
 * in the protected constructor, which a concrete subclass calls after it has found the views.
 */
package com.jalvora.file.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cswxj.hlcslgj.R;
import com.viterbi.common.databinding.ViewToolbarBinding;

public abstract class ActivitySeListBinding extends ViewDataBinding {
  @NonNull
  public final ViewToolbarBinding include;

  @NonNull
  public final RecyclerView recycler;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass tracks. The views
   * arrive already found, so no lookup happens here.
   */
  protected ActivitySeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewToolbarBinding include, RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.recycler = recycler;
  }

  public static ActivitySeListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySeListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an activity_se_list layout.
    return (ActivitySeListBinding)bind(component, view, R.layout.activity_se_list);
  }

  @Deprecated
  @NonNull
  public static ActivitySeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    return (ActivitySeListBinding)inflateInternal(inflater, R.layout.activity_se_list, root, attachToParent, component);
  }

  @NonNull
  public static ActivitySeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent with attachToParent false inflates the layout detached, without layout
    // params from a container.
    return (ActivitySeListBinding)inflateInternal(inflater, R.layout.activity_se_list, null, false, component);
  }
}

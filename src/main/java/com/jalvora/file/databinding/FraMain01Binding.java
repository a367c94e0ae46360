/*
 * Declares the typed view fields of the fra_main_01 layout and one bindable variable, a click
 * listener, for a concrete subclass to fill and bind. The views arrive already found through the
 * protected constructor. The static bind and inflate overloads route to the library's bind or
 * inflateInternal with R.layout.fra_main_01 and cast the result to this type. Callers set the
 * listener through setOnClickListener, whose subclass implementation decides which views receive
 * it, and read it back with getOnClickListener.
 */
package com.jalvora.file.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cswxj.hlcslgj.R;
import com.jalvora.file.widget.view.CustomCircleProgressBar;
import com.viterbi.common.widget.view.StatusBarView;

public abstract class FraMain01Binding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container5;

  @NonNull
  public final HorizontalScrollView horizontalScrollView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView iv01;

  @NonNull
  public final ImageView iv02;

  @NonNull
  public final ImageView iv03;

  @NonNull
  public final ImageView iv04;

  @NonNull
  public final ImageView iv05;

  @NonNull
  public final ImageView iv06;

  @NonNull
  public final ImageView ivWarn;

  @NonNull
  public final CustomCircleProgressBar progress;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final StatusBarView statusBarView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final View view2;

  /**
   * Backing value of the bindable onClickListener variable. It is null until a listener is set,
   * and the base class keeps it so the getter works for any subclass.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks. Every view is assigned
   * exactly as given, with no lookup here.
   */
  protected FraMain01Binding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container5, HorizontalScrollView horizontalScrollView, ImageView imageView2,
      ImageView iv01, ImageView iv02, ImageView iv03, ImageView iv04, ImageView iv05,
      ImageView iv06, ImageView ivWarn, CustomCircleProgressBar progress, RecyclerView recycler,
      StatusBarView statusBarView, TextView textView, TextView textView2, TextView textView3,
      TextView tvCount, View view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container5 = container5;
    this.horizontalScrollView = horizontalScrollView;
    this.imageView2 = imageView2;
    this.iv01 = iv01;
    this.iv02 = iv02;
    this.iv03 = iv03;
    this.iv04 = iv04;
    this.iv05 = iv05;
    this.iv06 = iv06;
    this.ivWarn = ivWarn;
    this.progress = progress;
    this.recycler = recycler;
    this.statusBarView = statusBarView;
    this.textView = textView;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.tvCount = tvCount;
    this.view2 = view2;
  }

  /**
   * Uses DataBindingUtil's default component. The view must be the root of a fra_main_01 layout
   * for the cast inside to hold.
   */
  public static FraMain01Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FraMain01Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Returns the listener as last stored, or null if none has been set.
   */
  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * Abstract so the concrete binding can record the change and schedule a rebind that applies the
   * listener to its views.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Deprecated
  public static FraMain01Binding bind(@NonNull View view, @Nullable Object component) {
    return (FraMain01Binding)bind(component, view, R.layout.fra_main_01);
  }

  @Deprecated
  @NonNull
  public static FraMain01Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    return (FraMain01Binding)inflateInternal(inflater, R.layout.fra_main_01, root, attachToParent, component);
  }

  @NonNull
  public static FraMain01Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FraMain01Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToParent false inflates the layout detached.
    return (FraMain01Binding)inflateInternal(inflater, R.layout.fra_main_01, null, false, component);
  }
}

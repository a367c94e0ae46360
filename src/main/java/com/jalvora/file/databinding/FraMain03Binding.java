/*
 * Declares the typed view handles for another main fragment layout: three clickable text views, a
 * more button, a recycler list, a warning text and a container FrameLayout. It also holds a
 * bindable click listener. The overloads without a component delegate with DataBindingUtil's
 * default component to the overloads that inflate or bind R.layout.fra_main_03 and cast the
 * result. The subclass moves the listener onto the views.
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

public abstract class FraMain03Binding extends ViewDataBinding {
  @NonNull
  public final TextView con01;

  @NonNull
  public final TextView con02;

  @NonNull
  public final TextView con03;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView ivMore;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvWarn;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Stores views the subclass already cast from its mapping array. _localFieldCount is the number
   * of observable fields tracked, and the subclass passes 0.
   */
  protected FraMain03Binding(Object _bindingComponent, View _root, int _localFieldCount, TextView con01, TextView con02, TextView con03, FrameLayout container, TextView ivMore, RecyclerView recycler, TextView tvWarn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.con01 = con01;
    this.con02 = con02;
    this.con03 = con03;
    this.container = container;
    this.ivMore = ivMore;
    this.recycler = recycler;
    this.tvWarn = tvWarn;
  }

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * Implementations must also schedule a rebind, otherwise the views keep the previous listener.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @NonNull
  public static FraMain03Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToParent) {
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FraMain03Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToParent, @Nullable Object component) {
    // A non-null root with attachToParent false contributes only layout parameters, as with
    // LayoutInflater.
    return (FraMain03Binding)inflateInternal(inflater, R.layout.fra_main_03, root, attachToParent, component);
  }

  @NonNull
  public static FraMain03Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FraMain03Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so layout parameters on the layout's root element are dropped.
    return (FraMain03Binding)inflateInternal(inflater, R.layout.fra_main_03, null, false, component);
  }

  public static FraMain03Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FraMain03Binding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view of this layout.
    return (FraMain03Binding)bind(component, view, R.layout.fra_main_03);
  }
}

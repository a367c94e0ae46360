/*
 * Abstract binding for the bitmap format conversion layout that holds final references to eight
 * views and a bindable click listener. Its static factories inflate or bind the layout. The
 * two-argument forms fetch the default component from DataBindingUtil and delegate to the
 * deprecated forms, which cast the result of inflateInternal or bind for the layout resource. A
 * subclass must implement setOnClickListener so that setting the listener also schedules it to be
 * applied to the views. getOnClickListener only returns the stored field.
 */
package com.jalvora.file.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cswxj.hlcslgj.R;

public abstract class ActivityBitmapFormatConversionBinding extends ViewDataBinding {
  @NonNull
  public final TextView ivBack;

  @NonNull
  public final ImageView ivJump;

  @NonNull
  public final TextView tv01;

  @NonNull
  public final TextView tv02;

  @NonNull
  public final TextView tv03;

  @NonNull
  public final TextView tv04;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTihuan;

  /**
   * Read by the subclass when it rebinds. Writing it directly skips the dirty flag and the rebind
   * request, so go through setOnClickListener.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected ActivityBitmapFormatConversionBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView ivBack, ImageView ivJump, TextView tv01, TextView tv02, TextView tv03, TextView tv04, TextView tvSave, TextView tvTihuan) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivJump = ivJump;
    this.tv01 = tv01;
    this.tv02 = tv02;
    this.tv03 = tv03;
    this.tv04 = tv04;
    this.tvSave = tvSave;
    this.tvTihuan = tvTihuan;
  }

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @NonNull
  public static ActivityBitmapFormatConversionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToParent) {
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBitmapFormatConversionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToParent, @Nullable Object component) {
    // Passing attachToParent as true adds the inflated root to the given parent.
    return (ActivityBitmapFormatConversionBinding)inflateInternal(inflater, R.layout.activity_bitmap_format_conversion, root, attachToParent, component);
  }

  @NonNull
  public static ActivityBitmapFormatConversionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBitmapFormatConversionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is supplied, so the root is not attached and gets no layout params from a parent.
    return (ActivityBitmapFormatConversionBinding)inflateInternal(inflater, R.layout.activity_bitmap_format_conversion, null, false, component);
  }

  public static ActivityBitmapFormatConversionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBitmapFormatConversionBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with this layout's resource id.
    return (ActivityBitmapFormatConversionBinding)bind(component, view, R.layout.activity_bitmap_format_conversion);
  }
}

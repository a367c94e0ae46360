/*
 * Abstract binding for the bitmap display layout, holding a FullScreenImageView, three text views
 * and a bindable click listener. Static inflate and bind methods load or attach the layout
 * resource. The overloads without a component use DataBindingUtil's default component and forward
 * to the deprecated overloads, which do the cast. A subclass supplies setOnClickListener, and
 * getOnClickListener just returns the stored field.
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

import com.cswxj.hlcslgj.R;
import com.jalvora.file.widget.view.FullScreenImageView;

public abstract class ActivityBitmapShowBinding extends ViewDataBinding {
  @NonNull
  public final FullScreenImageView ivJump;

  @NonNull
  public final TextView tv01;

  @NonNull
  public final TextView tv02;

  @NonNull
  public final TextView tvBack;

  /**
   * Stays null until setOnClickListener is called, and views bound while it is null get no click
   * handler.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected ActivityBitmapShowBinding(Object _bindingComponent, View _root, int _localFieldCount, FullScreenImageView ivJump, TextView tv01, TextView tv02, TextView tvBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivJump = ivJump;
    this.tv01 = tv01;
    this.tv02 = tv02;
    this.tvBack = tvBack;
  }

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @NonNull
  public static ActivityBitmapShowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToParent) {
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBitmapShowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToParent, @Nullable Object component) {
    // Uses the caller's parent for layout params and attaches to it only when attachToParent is
    // true.
    return (ActivityBitmapShowBinding)inflateInternal(inflater, R.layout.activity_bitmap_show, root, attachToParent, component);
  }

  @NonNull
  public static ActivityBitmapShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBitmapShowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ActivityBitmapShowBinding)inflateInternal(inflater, R.layout.activity_bitmap_show, null, false, component);
  }

  /**
   * Uses the default component so callers need not pass one.
   */
  public static ActivityBitmapShowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBitmapShowBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBitmapShowBinding)bind(component, view, R.layout.activity_bitmap_show);
  }
}

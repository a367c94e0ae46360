/*
 * Declares the data binding for vba_activity_transformation: seventeen typed view fields,
 * including a Guideline and a StatusBarView, plus a single bindable click listener variable. The
 * setter for that variable has no body here, so a concrete subclass must store the value and
 * schedule the rebind that copies it onto views. Every static inflate and bind method ends in the
 * data binding library's inflateInternal or bind, which choose the concrete class from the layout
 * id. Overloads without a component argument use the library's default component; the deprecated
 * ones take it explicitly.
 */
package com.jalvora.file.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cswxj.hlcslgj.R;
import com.viterbi.common.widget.view.StatusBarView;

/**
 * Abstract because setOnClickListener is only declared; instances come from the library through
 * the static methods.
 */
public abstract class VbaActivityTransformationBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout6;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final ImageView imageView12;

  /**
   * Typed as a TextView, so callers must use TextView methods on it rather than ImageView ones.
   */
  @NonNull
  public final TextView ivBack;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final StatusBarView statusBarView2;

  @NonNull
  public final TextView textView27;

  @NonNull
  public final TextView textView28;

  @NonNull
  public final TextView tv01;

  @NonNull
  public final TextView tv02;

  @NonNull
  public final TextView tv03;

  @NonNull
  public final TextView tv04;

  @NonNull
  public final TextView tvCurrentTotal;

  @NonNull
  public final TextView tvDurationTotal;

  @NonNull
  public final TextView tvName02;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTihuan;

  /**
   * Holds the current listener; getOnClickListener reads it and only the subclass setter writes
   * it.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * The parent constructor gets the component, the root and the count of observable fields; the
   * views are then stored in the order the subclass passes them.
   */
  protected VbaActivityTransformationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout constraintLayout6, Guideline guideline3,
      ImageView imageView12, TextView ivBack, ImageView ivPlay, StatusBarView statusBarView2,
      TextView textView27, TextView textView28, TextView tv01, TextView tv02, TextView tv03,
      TextView tv04, TextView tvCurrentTotal, TextView tvDurationTotal, TextView tvName02,
      TextView tvSave, TextView tvTihuan) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout6 = constraintLayout6;
    this.guideline3 = guideline3;
    this.imageView12 = imageView12;
    this.ivBack = ivBack;
    this.ivPlay = ivPlay;
    this.statusBarView2 = statusBarView2;
    this.textView27 = textView27;
    this.textView28 = textView28;
    this.tv01 = tv01;
    this.tv02 = tv02;
    this.tv03 = tv03;
    this.tv04 = tv04;
    this.tvCurrentTotal = tvCurrentTotal;
    this.tvDurationTotal = tvDurationTotal;
    this.tvName02 = tvName02;
    this.tvSave = tvSave;
    this.tvTihuan = tvTihuan;
  }

  /**
   * Implementations must keep the value in mOnClickListener so the getter and later rebinds see
   * it.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    // Returns null until a listener has been set.
    return mOnClickListener;
  }

  @NonNull
  public static VbaActivityTransformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument form with the default component, giving no parent and no
    // attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VbaActivityTransformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the root to the given container; false only uses it for layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VbaActivityTransformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which concrete binding the library builds, and the result is cast to
    // this type.
    return ViewDataBinding.<VbaActivityTransformationBinding>inflateInternal(inflater, R.layout.vba_activity_transformation, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static VbaActivityTransformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No container and no attachment, so the root has no layout params from a parent.
    return ViewDataBinding.<VbaActivityTransformationBinding>inflateInternal(inflater, R.layout.vba_activity_transformation, null, false, component);
  }

  public static VbaActivityTransformationBinding bind(@NonNull View view) {
    // Uses the default component for an already inflated view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VbaActivityTransformationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of a vba_activity_transformation layout; a view
    // from another layout yields a different binding class.
    return (VbaActivityTransformationBinding)bind(component, view, R.layout.vba_activity_transformation);
  }
}

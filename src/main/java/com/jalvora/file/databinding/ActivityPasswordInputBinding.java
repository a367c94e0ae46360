/*
 * Abstract binding for the password input layout, exposing an MNPasswordEditText from
 * pswedittextlibrary, three text views and a bindable click listener. Static inflate methods build
 * the view tree from the password input layout resource, and bind methods wrap an existing one.
 * The component-free overloads pass DataBindingUtil's default component to the deprecated
 * overloads, which perform the cast. setOnClickListener is left abstract for a subclass, while
 * getOnClickListener returns the stored field.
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
import com.maning.pswedittextlibrary.MNPasswordEditText;

public abstract class ActivityPasswordInputBinding extends ViewDataBinding {
  /**
   * The field shares its name with its type. Where the simple name is ambiguous in this class,
   * Java resolves it to the field, so use the fully qualified class name wherever the type is
   * meant.
   */
  @NonNull
  public final MNPasswordEditText MNPasswordEditText;

  @NonNull
  public final TextView ivBack02;

  @NonNull
  public final TextView tvForget;

  @NonNull
  public final TextView tvWarn;

  /**
   * Holds the listener for a subclass to apply, and it starts as null.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected ActivityPasswordInputBinding(Object _bindingComponent, View _root, int _localFieldCount, MNPasswordEditText MNPasswordEditText, TextView ivBack02, TextView tvForget, TextView tvWarn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.MNPasswordEditText = MNPasswordEditText;
    this.ivBack02 = ivBack02;
    this.tvForget = tvForget;
    this.tvWarn = tvWarn;
  }

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @NonNull
  public static ActivityPasswordInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToParent) {
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPasswordInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToParent, @Nullable Object component) {
    return (ActivityPasswordInputBinding)inflateInternal(inflater, R.layout.activity_password_input, root, attachToParent, component);
  }

  @NonNull
  public static ActivityPasswordInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPasswordInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Returns the root detached, with no parent.
    return (ActivityPasswordInputBinding)inflateInternal(inflater, R.layout.activity_password_input, null, false, component);
  }

  public static ActivityPasswordInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPasswordInputBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPasswordInputBinding)bind(component, view, R.layout.activity_password_input);
  }
}

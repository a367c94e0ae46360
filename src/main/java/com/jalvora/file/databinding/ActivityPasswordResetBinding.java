/*
 * Declares the typed view handles for the password reset layout and the static entry points that
 * produce them. The overloads without a component pass DataBindingUtil's default component to the
 * overloads that take one. Those inflate R.layout.activity_password_reset and cast the result.
 * bind wraps a view that is already inflated in the same way. The subclass stores the click
 * listener and decides when it reaches the views.
 */
package com.jalvora.file.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cswxj.hlcslgj.R;

public abstract class ActivityPasswordResetBinding extends ViewDataBinding {
  @NonNull
  public final EditText et01;

  @NonNull
  public final EditText et02;

  @NonNull
  public final TextView et03;

  @NonNull
  public final EditText et04;

  @NonNull
  public final TextView ivBack;

  @NonNull
  public final ImageView ivShow;

  @NonNull
  public final TextView tvOk;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Receives each view already cast to its type by the subclass, in this parameter order.
   * _localFieldCount is the number of observable fields the binding tracks, and the subclass
   * passes 0.
   */
  protected ActivityPasswordResetBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText et01, EditText et02, TextView et03, EditText et04, TextView ivBack, ImageView ivShow, TextView tvOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.et01 = et01;
    this.et02 = et02;
    this.et03 = et03;
    this.et04 = et04;
    this.ivBack = ivBack;
    this.ivShow = ivShow;
    this.tvOk = tvOk;
  }

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * Implementations must store the listener and request a rebind; assigning the field alone would
   * not update the views.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @NonNull
  public static ActivityPasswordResetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToParent) {
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPasswordResetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToParent, @Nullable Object component) {
    // As with LayoutInflater, a non-null root with attachToParent false is used only to build
    // layout parameters for the new view.
    return (ActivityPasswordResetBinding)inflateInternal(inflater, R.layout.activity_password_reset, root, attachToParent, component);
  }

  @NonNull
  public static ActivityPasswordResetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPasswordResetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so layout parameters on the layout's root element are not applied
    // until the view is added to a container.
    return (ActivityPasswordResetBinding)inflateInternal(inflater, R.layout.activity_password_reset, null, false, component);
  }

  public static ActivityPasswordResetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPasswordResetBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding around an existing view of this layout instead of inflating a new one.
    return (ActivityPasswordResetBinding)bind(component, view, R.layout.activity_password_reset);
  }
}

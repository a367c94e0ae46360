/*
 * Holds the views of the vbv_activity_format_2 layout: five LinearLayout containers, an EditText,
 * four TextViews, back and confirm TextViews, a VideoProgress and a VideoView. It also holds one
 * bindable click listener. Static inflate overloads create a new tree from that layout, and the
 * bind overloads wrap an existing one. The deprecated variants take a component object, and the
 * rest use DataBindingUtil's default. The listener's getter is concrete, while its setter is left
 * to a subclass that pushes it onto the views.
 */
package com.jalvora.file.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cswxj.hlcslgj.R;
import com.jalvora.file.widget.view.VideoProgress;

public abstract class VbvActivityFormat2Binding extends ViewDataBinding {
  @NonNull
  public final LinearLayout con01;

  @NonNull
  public final LinearLayout con02;

  @NonNull
  public final LinearLayout con03;

  @NonNull
  public final LinearLayout con04;

  @NonNull
  public final LinearLayout con05;

  @NonNull
  public final EditText etName;

  @NonNull
  public final TextView tv02;

  @NonNull
  public final TextView tv03;

  @NonNull
  public final TextView tv04;

  @NonNull
  public final TextView tv05;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final VideoProgress videoProgress;

  @NonNull
  public final VideoView videoView;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Each argument goes to the field of the same name, so a subclass must pass the fourteen views
   * in exactly this parameter order or fields receive the wrong views.
   */
  protected VbvActivityFormat2Binding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout con01, LinearLayout con02, LinearLayout con03, LinearLayout con04, LinearLayout con05, EditText etName, TextView tv02, TextView tv03, TextView tv04, TextView tv05, TextView tvBack, TextView tvConfirm, VideoProgress videoProgress, VideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.con01 = con01;
    this.con02 = con02;
    this.con03 = con03;
    this.con04 = con04;
    this.con05 = con05;
    this.etName = etName;
    this.tv02 = tv02;
    this.tv03 = tv03;
    this.tv04 = tv04;
    this.tv05 = tv05;
    this.tvBack = tvBack;
    this.tvConfirm = tvConfirm;
    this.videoProgress = videoProgress;
    this.videoView = videoView;
  }

  @Nullable
  public View.OnClickListener getOnClickListener() {
    // Returns the most recently set listener, or null before any has been set.
    return mOnClickListener;
  }

  /**
   * Implementations store the listener and request a rebind; the views only receive it once the
   * binding pass runs.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @NonNull
  public static VbvActivityFormat2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToParent) {
    // Uses DataBindingUtil's default component so callers need not supply one.
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VbvActivityFormat2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToParent, @Nullable Object component) {
    // The cast relies on R.layout.vbv_activity_format_2 producing a binding of this class.
    return (VbvActivityFormat2Binding)inflateInternal(inflater, R.layout.vbv_activity_format_2, root, attachToParent, component);
  }

  @NonNull
  public static VbvActivityFormat2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VbvActivityFormat2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller decides where the tree goes.
    return (VbvActivityFormat2Binding)inflateInternal(inflater, R.layout.vbv_activity_format_2, null, false, component);
  }

  public static VbvActivityFormat2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VbvActivityFormat2Binding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that already shows this layout instead of inflating a new one.
    return (VbvActivityFormat2Binding)bind(component, view, R.layout.vbv_activity_format_2);
  }
}

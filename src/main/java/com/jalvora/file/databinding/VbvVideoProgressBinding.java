/*
 * Holds typed references to the five views of the vbv_video_progress layout (two labels, a play
 * icon, a pause icon and a seek bar). Its static factories either inflate that layout or wrap a
 * view that is already inflated. The non-deprecated inflate and bind overloads pass
 * DataBindingUtil's default component to their deprecated counterparts. Those counterparts cast
 * the result of ViewDataBinding's inflateInternal or bind to this type.
 */
package com.jalvora.file.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cswxj.hlcslgj.R;

public abstract class VbvVideoProgressBinding extends ViewDataBinding {
  @NonNull
  public final TextView duration;

  @NonNull
  public final ImageView icPause;

  @NonNull
  public final ImageView icPlay;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView spend;

  /**
   * The view arguments arrive already looked up by the subclass. The fields are final, so each is
   * set once here and stays fixed for the life of the binding.
   */
  protected VbvVideoProgressBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView duration, ImageView icPause, ImageView icPlay, SeekBar seekBar, TextView spend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.duration = duration;
    this.icPause = icPause;
    this.icPlay = icPlay;
    this.seekBar = seekBar;
    this.spend = spend;
  }

  @NonNull
  public static VbvVideoProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToParent) {
    // The caller's parent and attach flag pass through unchanged, so with attachToParent true the
    // layout is added to root. root may be null.
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VbvVideoProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToParent, @Nullable Object component) {
    return (VbvVideoProgressBinding)inflateInternal(inflater, R.layout.vbv_video_progress, root, attachToParent, component);
  }

  @NonNull
  public static VbvVideoProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VbvVideoProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attach false, so the root view gets no layout params from a
    // container, and the caller must add it.
    return (VbvVideoProgressBinding)inflateInternal(inflater, R.layout.vbv_video_progress, null, false, component);
  }

  public static VbvVideoProgressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VbvVideoProgressBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a vbv_video_progress layout.
    return (VbvVideoProgressBinding)bind(component, view, R.layout.vbv_video_progress);
  }
}

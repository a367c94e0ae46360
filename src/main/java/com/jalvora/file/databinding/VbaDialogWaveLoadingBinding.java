/*
 * Holds the views of the vba_dialog_wave_loading layout, three TextViews and a WaveLoadingView,
 * plus one bindable click listener. The static inflate overloads build a new view tree from that
 * layout, while the bind overloads wrap an existing one. The deprecated forms accept a component
 * object, and the others pass DataBindingUtil's default. The getter and the abstract setter for
 * the listener form the one variable a subclass must bind to its views.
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
import me.itangqi.waveloadingview.WaveLoadingView;

public abstract class VbaDialogWaveLoadingBinding extends ViewDataBinding {
  @NonNull
  public final TextView btn;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WaveLoadingView waveLoadingView;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Arguments are stored in the order given, so a subclass must pass btn, tvTips, tvTitle and
   * waveLoadingView in exactly this sequence.
   */
  protected VbaDialogWaveLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btn, TextView tvTips, TextView tvTitle, WaveLoadingView waveLoadingView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn = btn;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
    this.waveLoadingView = waveLoadingView;
  }

  @Nullable
  public View.OnClickListener getOnClickListener() {
    // Returns the last listener set, or null if none has been set yet.
    return mOnClickListener;
  }

  /**
   * Implementations store the listener and schedule a rebind, so it reaches the views on the next
   * pass rather than at once.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @NonNull
  public static VbaDialogWaveLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToParent) {
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VbaDialogWaveLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToParent, @Nullable Object component) {
    // The cast depends on R.layout.vba_dialog_wave_loading producing a binding of this type.
    return (VbaDialogWaveLoadingBinding)inflateInternal(inflater, R.layout.vba_dialog_wave_loading, root, attachToParent, component);
  }

  @NonNull
  public static VbaDialogWaveLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VbaDialogWaveLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing a null parent with attachToParent false returns the tree detached.
    return (VbaDialogWaveLoadingBinding)inflateInternal(inflater, R.layout.vba_dialog_wave_loading, null, false, component);
  }

  public static VbaDialogWaveLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VbaDialogWaveLoadingBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding over a view that already shows this layout instead of inflating one.
    return (VbaDialogWaveLoadingBinding)bind(component, view, R.layout.vba_dialog_wave_loading);
  }
}

/*
 * Declares the data binding for vba_activity_audio_list: six typed view fields and one bindable
 * click listener variable, whose setter the concrete subclass must supply. The static inflate and
 * bind methods all lead to the data binding library's inflateInternal or bind, which return the
 * concrete class registered for this layout. The overloads without a component pass the library's
 * default component.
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
import com.viterbi.common.widget.view.StatusBarView;

/**
 * Abstract because setOnClickListener has no body here; the concrete binding stores the listener
 * and schedules the rebind.
 */
public abstract class VbaActivityAudioListBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final StatusBarView statusBarView4;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvWarn;

  /**
   * Read back through getOnClickListener; only the subclass setter writes it.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * The local field count passed up is the number of observable fields the binding tracks.
   */
  protected VbaActivityAudioListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, RecyclerView recycler, StatusBarView statusBarView4, TextView tvBack,
      TextView tvConfirm, TextView tvWarn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.recycler = recycler;
    this.statusBarView4 = statusBarView4;
    this.tvBack = tvBack;
    this.tvConfirm = tvConfirm;
    this.tvWarn = tvWarn;
  }

  /**
   * Implementations must store the listener in mOnClickListener so getOnClickListener returns it.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static VbaActivityAudioListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VbaActivityAudioListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component; attachToRoot true attaches the
    // root to the given container.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VbaActivityAudioListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id picks which binding class the library creates, and the result is cast to this
    // type.
    return ViewDataBinding.<VbaActivityAudioListBinding>inflateInternal(inflater, R.layout.vba_activity_audio_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static VbaActivityAudioListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No container and no attachment, so the root gets no layout params from a parent.
    return ViewDataBinding.<VbaActivityAudioListBinding>inflateInternal(inflater, R.layout.vba_activity_audio_list, null, false, component);
  }

  public static VbaActivityAudioListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VbaActivityAudioListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a vba_activity_audio_list layout; another
    // layout yields a different binding class.
    return (VbaActivityAudioListBinding)bind(component, view, R.layout.vba_activity_audio_list);
  }
}

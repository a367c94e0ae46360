/*
 * Declares the typed handles for the private space layout: a tab layout, a back text view and a
 * ViewPager2. Unlike the password layouts it has no bindable variable, so the binding only exposes
 * views. The overloads without a component delegate with DataBindingUtil's default component. The
 * overloads with one inflate or bind R.layout.activity_private_space and cast the result.
 */
package com.jalvora.file.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.cswxj.hlcslgj.R;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityPrivateSpaceBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * _localFieldCount is the number of observable fields tracked, and the subclass passes 0. The
   * three views arrive already cast.
   */
  protected ActivityPrivateSpaceBinding(Object _bindingComponent, View _root, int _localFieldCount, TabLayout tabLayout, TextView tvBack, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.tvBack = tvBack;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityPrivateSpaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToParent) {
    // Uses the default component registered with DataBindingUtil.
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPrivateSpaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToParent, @Nullable Object component) {
    // A non-null root with attachToParent false lends only layout parameters, as with
    // LayoutInflater.
    return (ActivityPrivateSpaceBinding)inflateInternal(inflater, R.layout.activity_private_space, root, attachToParent, component);
  }

  @NonNull
  public static ActivityPrivateSpaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPrivateSpaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so layout parameters on the layout's root element are not applied.
    return (ActivityPrivateSpaceBinding)inflateInternal(inflater, R.layout.activity_private_space, null, false, component);
  }

  public static ActivityPrivateSpaceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPrivateSpaceBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view of this layout rather than inflating.
    return (ActivityPrivateSpaceBinding)bind(component, view, R.layout.activity_private_space);
  }
}

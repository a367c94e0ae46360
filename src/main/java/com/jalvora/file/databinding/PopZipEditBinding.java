/*
 * Wraps one inflated pop_zip_edit layout and keeps typed references to its root ConstraintLayout,
 * one inner ConstraintLayout and four TextViews. The static inflate methods build the view tree
 * and hand it to bind, which checks the children in a fixed order and either returns a wrapper
 * holding all of them or throws naming the first one not found.
 */
package com.jalvora.file.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cswxj.hlcslgj.R;

public final class PopZipEditBinding implements ViewBinding {
  /**
   * The view passed to bind and returned by getRoot; the public fields are all its descendants.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout conButton;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvXx;

  @NonNull
  public final TextView tvZip;

  /**
   * Private so that instances only come from bind after all five lookups succeeded.
   */
  private PopZipEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout conButton, @NonNull TextView tvDelete, @NonNull TextView tvShare,
      @NonNull TextView tvXx, @NonNull TextView tvZip) {
    this.rootView = rootView;
    this.conButton = conButton;
    this.tvDelete = tvDelete;
    this.tvShare = tvShare;
    this.tvXx = tvXx;
    this.tvZip = tvZip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopZipEditBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopZipEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent and attach false applies that parent's layout params; if
    // attachToParent is true the parent must not be null, since addView is then called on it.
    View root = inflater.inflate(R.layout.pop_zip_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopZipEditBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.con_button;
      ConstraintLayout conButton = rootView.findViewById(id);
      if (conButton == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = rootView.findViewById(id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_xx;
      TextView tvXx = rootView.findViewById(id);
      if (tvXx == null) {
        break missingId;
      }

      // Checked last, so it is reported only when the four earlier lookups all succeeded.
      id = R.id.tv_zip;
      TextView tvZip = rootView.findViewById(id);
      if (tvZip == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new PopZipEditBinding((ConstraintLayout) rootView, conButton, tvDelete, tvShare, tvXx,
          tvZip);
    }
    // Only reached through a break, with id set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

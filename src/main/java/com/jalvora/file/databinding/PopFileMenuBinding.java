/*
 * Wraps one inflated pop_file_menu layout and keeps direct references to its root ConstraintLayout
 * and four child views, so callers do not repeat findViewById lookups. Instances come only from
 * the static factories: inflate builds the view tree and passes it to bind, which finds each child
 * and either builds the wrapper or throws with the name of the first absent id.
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

public final class PopFileMenuBinding implements ViewBinding {
  /**
   * The view given to bind and returned by getRoot; every public view field below was found as one
   * of its descendants.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout conButton;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView tv01;

  @NonNull
  public final TextView tv02;

  private PopFileMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout conButton, @NonNull TextView textView4, @NonNull TextView tv01,
      @NonNull TextView tv02) {
    this.rootView = rootView;
    this.conButton = conButton;
    this.textView4 = textView4;
    this.tv01 = tv01;
    this.tv02 = tv02;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopFileMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopFileMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attaching false lets layout params come from the parent and leaves
    // attaching to the next step; attachToParent true needs a non-null parent because addView is
    // called on it.
    View root = inflater.inflate(R.layout.pop_file_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopFileMenuBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.con_button;
      ConstraintLayout conButton = rootView.findViewById(id);
      if (conButton == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = rootView.findViewById(id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.tv_01;
      TextView tv01 = rootView.findViewById(id);
      if (tv01 == null) {
        break missingId;
      }

      id = R.id.tv_02;
      TextView tv02 = rootView.findViewById(id);
      if (tv02 == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout; any other root type fails this cast with a
      // ClassCastException even when all four children exist.
      return new PopFileMenuBinding((ConstraintLayout) rootView, conButton, textView4, tv01, tv02);
    }
    // Reached only by a break, so id holds the first lookup that returned null; its resource name
    // becomes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

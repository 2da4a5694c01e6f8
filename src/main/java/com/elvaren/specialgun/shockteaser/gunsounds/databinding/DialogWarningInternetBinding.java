/*
 * Wraps the inflated dialog_warning_internet layout so callers reach its OK button, its
 * tap-to-shot text view and its content container through typed fields instead of repeated
 * lookups. Both inflate overloads end in bind, which resolves every child once and builds an
 * immutable holder; bind can also be called directly on a view inflated elsewhere.
 */
package com.elvaren.specialgun.shockteaser.gunsounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvaren.specialgun.shockteaser.gunsounds.R;

public final class DialogWarningInternetBinding implements ViewBinding {
  /**
   * Private; reached only through getRoot, whose ConstraintLayout return type spares callers a
   * cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final TextView btnTapToShot;

  @NonNull
  public final LinearLayoutCompat content;

  private DialogWarningInternetBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnOk,
      @NonNull TextView btnTapToShot, @NonNull LinearLayoutCompat content) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.btnTapToShot = btnTapToShot;
    this.content = content;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWarningInternetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWarningInternetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach even when the caller asks, so it returns the root itself;
    // the parent still supplies layout params, and attaching is done by hand below. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_warning_internet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWarningInternetBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // id is set before every lookup, so breaking out of this block leaves it holding the ID that
    // was not found.
    missingId: {
      id = R.id.btnOk;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.btnTapToShot;
      TextView btnTapToShot = ViewBindings.findChildViewById(rootView, id);
      if (btnTapToShot == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayoutCompat content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // The layout's root must be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new DialogWarningInternetBinding((ConstraintLayout) rootView, btnOk, btnTapToShot,
          content);
    }
    // For example, a layout without btnOk leaves id equal to R.id.btnOk, and the message ends with
    // that entry in Android's package:id/btnOk form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

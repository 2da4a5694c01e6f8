/*
 * Wraps the activity_plash layout, a FrameLayout root with no child fields, so the binding only
 * hands that root back. Both inflate overloads reach bind, which checks the root for null and
 * casts it.
 */
package com.elvaren.specialgun.shockteaser.gunsounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvaren.specialgun.shockteaser.gunsounds.R;

public final class ActivityPlashBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ActivityPlashBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlashBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the caller places getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_plash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlashBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not a FrameLayout, so changing the
    // layout's root type means changing this class too.
    return new ActivityPlashBinding((FrameLayout) rootView);
  }
}

/*
 * Binds the item_stun layout, which has the same three child ids and types as the gun item: two
 * ImageViews and a TextView inside a ConstraintLayout root. inflate builds the view tree and
 * forwards the root to bind. bind resolves each child in turn and throws on the first one it
 * cannot find.
 */
package com.elvaren.specialgun.shockteaser.gunsounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvaren.specialgun.shockteaser.gunsounds.R;

public final class ItemStunBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgGun;

  @NonNull
  public final ImageView imgUnlock;

  @NonNull
  public final TextView tvNameGun;

  /**
   * Private, so instances come only from bind after every child has been found.
   */
  private ItemStunBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgGun,
      @NonNull ImageView imgUnlock, @NonNull TextView tvNameGun) {
    this.rootView = rootView;
    this.imgGun = imgGun;
    this.imgUnlock = imgUnlock;
    this.tvNameGun = tvNameGun;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStunBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot true LayoutInflater would return the parent, so the flag is fixed at false
    // and attaching is done below.
    View root = inflater.inflate(R.layout.item_stun, parent, false);
    // attachToParent true needs a non-null parent; otherwise addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStunBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id for the error message.
    int id;
    // Lookups run in the order imgGun, imgUnlock, tvNameGun. A missing imgGun, for example, leaves
    // id at R.id.imgGun and skips the other two.
    missingId: {
      id = R.id.imgGun;
      ImageView imgGun = ViewBindings.findChildViewById(rootView, id);
      if (imgGun == null) {
        break missingId;
      }

      id = R.id.imgUnlock;
      ImageView imgUnlock = ViewBindings.findChildViewById(rootView, id);
      if (imgUnlock == null) {
        break missingId;
      }

      id = R.id.tvNameGun;
      TextView tvNameGun = ViewBindings.findChildViewById(rootView, id);
      if (tvNameGun == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is some other view type.
      return new ItemStunBinding((ConstraintLayout) rootView, imgGun, imgUnlock, tvNameGun);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

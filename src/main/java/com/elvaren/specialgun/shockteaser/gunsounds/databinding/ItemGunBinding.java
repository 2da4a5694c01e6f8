/*
 * Binds the item_gun layout, a ConstraintLayout root holding two ImageViews and a TextView that
 * are exposed as final fields. The inflate overloads create the layout and pass its root to bind.
 * bind looks up the three children in order and either builds the binding or throws naming the
 * first missing id.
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

public final class ItemGunBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgGun;

  @NonNull
  public final ImageView imgUnlock;

  @NonNull
  public final TextView tvNameGun;

  /**
   * Only bind calls this, after checking every child, so the fields are never null.
   */
  private ItemGunBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgGun,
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
  public static ItemGunBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGunBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated with attachToRoot false so the result is the item's own root, not the parent. The
    // parent, when given, only supplies layout params.
    View root = inflater.inflate(R.layout.item_gun, parent, false);
    // A true flag with a null parent ends in a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGunBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id for the error message.
    int id;
    // If imgGun is found but imgUnlock is not, id is left at R.id.imgUnlock and the message names
    // that view; tvNameGun is then never looked up.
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

      // Fails with ClassCastException when the root is not a ConstraintLayout.
      return new ItemGunBinding((ConstraintLayout) rootView, imgGun, imgUnlock, tvNameGun);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

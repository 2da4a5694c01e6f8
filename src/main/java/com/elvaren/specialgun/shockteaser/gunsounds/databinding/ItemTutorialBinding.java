/*
 * Binds the item_tutorial layout, a ConstraintLayout root with a title image, a tutorial image and
 * a content TextView. Either inflate overload creates the tree and calls bind. bind checks each
 * child in field order and then builds the binding, and it can also wrap a root inflated
 * elsewhere.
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

public final class ItemTutorialBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgTitle;

  @NonNull
  public final ImageView imgTutorial;

  @NonNull
  public final TextView tvContentTutorial;

  /**
   * Reached only through bind, so all three child fields are non-null once the object exists.
   */
  private ItemTutorialBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgTitle,
      @NonNull ImageView imgTutorial, @NonNull TextView tvContentTutorial) {
    this.rootView = rootView;
    this.imgTitle = imgTitle;
    this.imgTutorial = imgTutorial;
    this.tvContentTutorial = tvContentTutorial;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so no container supplies layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The flag passed here is always false so the returned view is the item root; the parent, if
    // any, only shapes its layout params.
    View root = inflater.inflate(R.layout.item_tutorial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTutorialBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id for the error message.
    int id;
    // Each found child leads to the next lookup. If only tvContentTutorial is missing, both images
    // are found first and id ends at R.id.tvContentTutorial.
    missingId: {
      id = R.id.imgTitle;
      ImageView imgTitle = ViewBindings.findChildViewById(rootView, id);
      if (imgTitle == null) {
        break missingId;
      }

      id = R.id.imgTutorial;
      ImageView imgTutorial = ViewBindings.findChildViewById(rootView, id);
      if (imgTutorial == null) {
        break missingId;
      }

      id = R.id.tvContentTutorial;
      TextView tvContentTutorial = ViewBindings.findChildViewById(rootView, id);
      if (tvContentTutorial == null) {
        break missingId;
      }

      // Casting the root fails with ClassCastException if it is not a ConstraintLayout.
      return new ItemTutorialBinding((ConstraintLayout) rootView, imgTitle, imgTutorial,
          tvContentTutorial);
    }
    // Turns the failing id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

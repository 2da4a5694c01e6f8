/*
 * Binds the rating_dialog layout, a ConstraintLayout root with five TextViews and one
 * LottieAnimationView that are exposed as final fields. The inflate overloads build the tree and
 * pass the root to bind. bind checks each child in field order and throws on the first absent one,
 * so only a fully resolved set reaches the private constructor.
 */
package com.elvaren.specialgun.shockteaser.gunsounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.elvaren.specialgun.shockteaser.gunsounds.R;

public final class RatingDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnRating;

  @NonNull
  public final TextView contentRating;

  /**
   * Unlike the other children this is a LottieAnimationView. A view with this id but another type
   * makes bind throw ClassCastException instead of returning.
   */
  @NonNull
  public final LottieAnimationView imgHeader;

  @NonNull
  public final TextView msgRating;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, after all six lookups succeed.
   */
  private RatingDialogBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnCancel,
      @NonNull TextView btnRating, @NonNull TextView contentRating,
      @NonNull LottieAnimationView imgHeader, @NonNull TextView msgRating,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnRating = btnRating;
    this.contentRating = contentRating;
    this.imgHeader = imgHeader;
    this.msgRating = msgRating;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RatingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RatingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the dialog layout itself; the parent, if any,
    // only provides layout params.
    View root = inflater.inflate(R.layout.rating_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RatingDialogBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id for the error message.
    int id;
    // Layout ids use underscores, as in btn_cancel, while fields use camel case, as in btnCancel.
    // A missing msg_rating, for example, leaves id at R.id.msg_rating, and tv_title is never
    // searched.
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_rating;
      TextView btnRating = ViewBindings.findChildViewById(rootView, id);
      if (btnRating == null) {
        break missingId;
      }

      id = R.id.content_rating;
      TextView contentRating = ViewBindings.findChildViewById(rootView, id);
      if (contentRating == null) {
        break missingId;
      }

      // This id mixes case, img_Header, and must match the layout exactly.
      id = R.id.img_Header;
      LottieAnimationView imgHeader = ViewBindings.findChildViewById(rootView, id);
      if (imgHeader == null) {
        break missingId;
      }

      id = R.id.msg_rating;
      TextView msgRating = ViewBindings.findChildViewById(rootView, id);
      if (msgRating == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException.
      return new RatingDialogBinding((ConstraintLayout) rootView, btnCancel, btnRating,
          contentRating, imgHeader, msgRating, tvTitle);
    }
    // The full resource name goes into the message, so the failing view can be traced to the
    // layout file.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

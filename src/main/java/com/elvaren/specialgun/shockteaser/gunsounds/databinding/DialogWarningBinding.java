/*
 * Binds dialog_warning, a LinearLayout root, to its charge and close buttons and a
 * NativeAdGiftView. inflate builds the layout and passes it to bind, which looks the three
 * children up in turn and builds the binding only when all are present. A missing child raises
 * NullPointerException naming its resource, so the fields are never left null.
 */
package com.elvaren.specialgun.shockteaser.gunsounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gianghv.libads.NativeAdGiftView;
import com.elvaren.specialgun.shockteaser.gunsounds.R;

public final class DialogWarningBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCharge;

  @NonNull
  public final TextView btnCloseDialog;

  @NonNull
  public final NativeAdGiftView nativeAdView;

  private DialogWarningBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCharge,
      @NonNull TextView btnCloseDialog, @NonNull NativeAdGiftView nativeAdView) {
    this.rootView = rootView;
    this.btnCharge = btnCharge;
    this.btnCloseDialog = btnCloseDialog;
    this.nativeAdView = nativeAdView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWarningBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and attachToParent false: the root comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done below, and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_warning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWarningBinding bind(@NonNull View rootView) {
    int id;
    // The order is btnCharge, btnCloseDialog, nativeAdView; a break leaves id on the first one not
    // found, and later ones are not searched.
    missingId: {
      id = R.id.btnCharge;
      TextView btnCharge = ViewBindings.findChildViewById(rootView, id);
      if (btnCharge == null) {
        break missingId;
      }

      id = R.id.btnCloseDialog;
      TextView btnCloseDialog = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseDialog == null) {
        break missingId;
      }

      id = R.id.nativeAdView;
      NativeAdGiftView nativeAdView = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new DialogWarningBinding((LinearLayout) rootView, btnCharge, btnCloseDialog,
          nativeAdView);
    }
    // Example: with both buttons present but nativeAdView missing, the message ends with the
    // resource name of R.id.nativeAdView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds dialog_setting, a LinearLayout root, to a close button, three ImageViews (imgFlash,
 * imgVibrate, imgVolume) and three FrameLayouts (viewFlash, viewHaptic, viewVolume). Both inflate
 * overloads build the view and hand it to bind, which resolves all seven children before
 * constructing the binding. If any one is missing, none of the fields are set and a
 * NullPointerException names the missing id.
 */
package com.elvaren.specialgun.shockteaser.gunsounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvaren.specialgun.shockteaser.gunsounds.R;

public final class DialogSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCloseDialog;

  @NonNull
  public final ImageView imgFlash;

  @NonNull
  public final ImageView imgVibrate;

  @NonNull
  public final ImageView imgVolume;

  @NonNull
  public final FrameLayout viewFlash;

  @NonNull
  public final FrameLayout viewHaptic;

  @NonNull
  public final FrameLayout viewVolume;

  private DialogSettingBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCloseDialog,
      @NonNull ImageView imgFlash, @NonNull ImageView imgVibrate, @NonNull ImageView imgVolume,
      @NonNull FrameLayout viewFlash, @NonNull FrameLayout viewHaptic,
      @NonNull FrameLayout viewVolume) {
    this.rootView = rootView;
    this.btnCloseDialog = btnCloseDialog;
    this.imgFlash = imgFlash;
    this.imgVibrate = imgVibrate;
    this.imgVolume = imgVolume;
    this.viewFlash = viewFlash;
    this.viewHaptic = viewHaptic;
    this.viewVolume = viewVolume;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and calling addView only when asked means the root is added at
    // most once; a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.dialog_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSettingBinding bind(@NonNull View rootView) {
    int id;
    // Lookups reach any depth below the root, so moving one of these views into a nested container
    // does not break bind; removing or renaming its id does. Example: if viewHaptic were gone, the
    // first five lookups succeed, id becomes R.id.viewHaptic, viewVolume is never searched, and
    // the exception names viewHaptic.
    missingId: {
      id = R.id.btnCloseDialog;
      TextView btnCloseDialog = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseDialog == null) {
        break missingId;
      }

      id = R.id.imgFlash;
      ImageView imgFlash = ViewBindings.findChildViewById(rootView, id);
      if (imgFlash == null) {
        break missingId;
      }

      id = R.id.imgVibrate;
      ImageView imgVibrate = ViewBindings.findChildViewById(rootView, id);
      if (imgVibrate == null) {
        break missingId;
      }

      id = R.id.imgVolume;
      ImageView imgVolume = ViewBindings.findChildViewById(rootView, id);
      if (imgVolume == null) {
        break missingId;
      }

      id = R.id.viewFlash;
      FrameLayout viewFlash = ViewBindings.findChildViewById(rootView, id);
      if (viewFlash == null) {
        break missingId;
      }

      id = R.id.viewHaptic;
      FrameLayout viewHaptic = ViewBindings.findChildViewById(rootView, id);
      if (viewHaptic == null) {
        break missingId;
      }

      id = R.id.viewVolume;
      FrameLayout viewVolume = ViewBindings.findChildViewById(rootView, id);
      if (viewVolume == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new DialogSettingBinding((LinearLayout) rootView, btnCloseDialog, imgFlash, imgVibrate,
          imgVolume, viewFlash, viewHaptic, viewVolume);
    }
    // The id left by the break is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the fragment_detail_normal_gun layout, whose CoordinatorLayout root holds four radio
 * buttons and a RadioGroup, text views for the tap button, a bullet count and an error, ad and
 * controller frames, a Lottie animation view and an included loading layout. Either inflate method
 * produces a root and passes it to bind. bind finds eighteen children in a fixed order, wraps the
 * included loading layout in its own LayoutLoadingBinding, and only then builds the holder. If any
 * child is absent no holder is made, and the first absent ID in that order is reported.
 */
package com.elvaren.specialgun.shockteaser.gunsounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.elvaren.specialgun.shockteaser.gunsounds.R;

public final class FragmentDetailNormalGunBinding implements ViewBinding {
  /**
   * Private; getRoot returns it typed as a CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnSetting;

  @NonNull
  public final TextView btnTapToShot;

  /**
   * The four ckb fields are RadioButtons, not CheckBoxes; groupCkb is a separate field, and bind
   * checks each of the five on its own.
   */
  @NonNull
  public final RadioButton ckbAutoHold;

  @NonNull
  public final RadioButton ckbBurstMode;

  @NonNull
  public final RadioButton ckbShake;

  @NonNull
  public final RadioButton ckbSingleShot;

  @NonNull
  public final FrameLayout frameAds;

  @NonNull
  public final RadioGroup groupCkb;

  @NonNull
  public final ImageView imageView2;

  /**
   * Not a View but the binding of the included loading layout, built in bind from the view that
   * carries R.id.loadingView; the included children are reached through its fields.
   */
  @NonNull
  public final LayoutLoadingBinding loadingView;

  @NonNull
  public final LottieAnimationView lottieGunFile;

  @NonNull
  public final Space space;

  /**
   * Typed as a ConstraintLayout here, unlike the LinearLayoutCompat toolbarFake of the collection
   * screen. A different view type under this ID makes bind throw ClassCastException when it
   * assigns the lookup result.
   */
  @NonNull
  public final ConstraintLayout toolbarFake;

  @NonNull
  public final TextView tvCountBullet;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final FrameLayout viewController;

  @NonNull
  public final LinearLayoutCompat viewCountBullet;

  /**
   * Private, so instances come only from bind, after every argument has been found non-null.
   */
  private FragmentDetailNormalGunBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView btnBack, @NonNull ImageView btnSetting, @NonNull TextView btnTapToShot,
      @NonNull RadioButton ckbAutoHold, @NonNull RadioButton ckbBurstMode,
      @NonNull RadioButton ckbShake, @NonNull RadioButton ckbSingleShot,
      @NonNull FrameLayout frameAds, @NonNull RadioGroup groupCkb, @NonNull ImageView imageView2,
      @NonNull LayoutLoadingBinding loadingView, @NonNull LottieAnimationView lottieGunFile,
      @NonNull Space space, @NonNull ConstraintLayout toolbarFake, @NonNull TextView tvCountBullet,
      @NonNull TextView tvError, @NonNull FrameLayout viewController,
      @NonNull LinearLayoutCompat viewCountBullet) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnSetting = btnSetting;
    this.btnTapToShot = btnTapToShot;
    this.ckbAutoHold = ckbAutoHold;
    this.ckbBurstMode = ckbBurstMode;
    this.ckbShake = ckbShake;
    this.ckbSingleShot = ckbSingleShot;
    this.frameAds = frameAds;
    this.groupCkb = groupCkb;
    this.imageView2 = imageView2;
    this.loadingView = loadingView;
    this.lottieGunFile = lottieGunFile;
    this.space = space;
    this.toolbarFake = toolbarFake;
    this.tvCountBullet = tvCountBullet;
    this.tvError = tvError;
    this.viewController = viewController;
    this.viewCountBullet = viewCountBullet;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDetailNormalGunBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDetailNormalGunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the root itself comes back; a given parent still supplies
    // layout params. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_detail_normal_gun, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDetailNormalGunBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // id is assigned before each lookup, so breaking out of the block leaves it holding the ID
    // that failed.
    missingId: {
      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnSetting;
      ImageView btnSetting = ViewBindings.findChildViewById(rootView, id);
      if (btnSetting == null) {
        break missingId;
      }

      id = R.id.btnTapToShot;
      TextView btnTapToShot = ViewBindings.findChildViewById(rootView, id);
      if (btnTapToShot == null) {
        break missingId;
      }

      id = R.id.ckbAutoHold;
      RadioButton ckbAutoHold = ViewBindings.findChildViewById(rootView, id);
      if (ckbAutoHold == null) {
        break missingId;
      }

      id = R.id.ckbBurstMode;
      RadioButton ckbBurstMode = ViewBindings.findChildViewById(rootView, id);
      if (ckbBurstMode == null) {
        break missingId;
      }

      id = R.id.ckbShake;
      RadioButton ckbShake = ViewBindings.findChildViewById(rootView, id);
      if (ckbShake == null) {
        break missingId;
      }

      id = R.id.ckbSingleShot;
      RadioButton ckbSingleShot = ViewBindings.findChildViewById(rootView, id);
      if (ckbSingleShot == null) {
        break missingId;
      }

      id = R.id.frameAds;
      FrameLayout frameAds = ViewBindings.findChildViewById(rootView, id);
      if (frameAds == null) {
        break missingId;
      }

      id = R.id.groupCkb;
      RadioGroup groupCkb = ViewBindings.findChildViewById(rootView, id);
      if (groupCkb == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.loadingView;
      // Looked up as a plain View because this ID marks the included layout; its typed children
      // live inside it and are resolved by the nested binding.
      View loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so anything it throws propagates from
      // here, before lottieGunFile and the later children are checked.
      LayoutLoadingBinding binding_loadingView = LayoutLoadingBinding.bind(loadingView);

      id = R.id.lottieGunFile;
      LottieAnimationView lottieGunFile = ViewBindings.findChildViewById(rootView, id);
      if (lottieGunFile == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.toolbarFake;
      ConstraintLayout toolbarFake = ViewBindings.findChildViewById(rootView, id);
      if (toolbarFake == null) {
        break missingId;
      }

      id = R.id.tvCountBullet;
      TextView tvCountBullet = ViewBindings.findChildViewById(rootView, id);
      if (tvCountBullet == null) {
        break missingId;
      }

      id = R.id.tvError;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.viewController;
      FrameLayout viewController = ViewBindings.findChildViewById(rootView, id);
      if (viewController == null) {
        break missingId;
      }

      id = R.id.viewCountBullet;
      LinearLayoutCompat viewCountBullet = ViewBindings.findChildViewById(rootView, id);
      if (viewCountBullet == null) {
        break missingId;
      }

      // Arguments must follow the constructor's order, including the nested binding in place of
      // the raw loading view; a root that is not a CoordinatorLayout throws ClassCastException
      // here.
      return new FragmentDetailNormalGunBinding((CoordinatorLayout) rootView, btnBack, btnSetting,
          btnTapToShot, ckbAutoHold, ckbBurstMode, ckbShake, ckbSingleShot, frameAds, groupCkb,
          imageView2, binding_loadingView, lottieGunFile, space, toolbarFake, tvCountBullet,
          tvError, viewController, viewCountBullet);
    }
    // For example, with every view present except viewCountBullet, seventeen lookups succeed, id
    // still holds R.id.viewCountBullet, and the NullPointerException message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

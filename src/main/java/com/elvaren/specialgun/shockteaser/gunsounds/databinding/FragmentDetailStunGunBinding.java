/*
 * Gives typed access to the fragment_detail_stun_gun layout: back and settings images, an ad
 * frame, two further images, two Lottie views, a toolbar ConstraintLayout, error and name text
 * views, and an included loading layout, all under a CoordinatorLayout root. Data flows one way,
 * from either inflate method to bind to the private constructor. bind rejects the whole layout at
 * the first child it cannot find, so a returned holder has every field set.
 */
package com.elvaren.specialgun.shockteaser.gunsounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.elvaren.specialgun.shockteaser.gunsounds.R;

public final class FragmentDetailStunGunBinding implements ViewBinding {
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
  public final FrameLayout frameAds;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imgToggle;

  /**
   * Holds the binding of the included loading layout rather than a View; bind builds it from the
   * view carrying R.id.loadingView.
   */
  @NonNull
  public final LayoutLoadingBinding loadingView;

  @NonNull
  public final LottieAnimationView lottieGunFile;

  /**
   * A second LottieAnimationView beside lottieGunFile; bind finds each by its own ID, so each
   * field refers to its own view.
   */
  @NonNull
  public final LottieAnimationView lottieLazer;

  @NonNull
  public final ConstraintLayout toolbarFake;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvNameGun;

  /**
   * Private, so every instance comes from bind after all eleven children have been found.
   */
  private FragmentDetailStunGunBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView btnBack, @NonNull ImageView btnSetting, @NonNull FrameLayout frameAds,
      @NonNull ImageView imageView, @NonNull ImageView imgToggle,
      @NonNull LayoutLoadingBinding loadingView, @NonNull LottieAnimationView lottieGunFile,
      @NonNull LottieAnimationView lottieLazer, @NonNull ConstraintLayout toolbarFake,
      @NonNull TextView tvError, @NonNull TextView tvNameGun) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnSetting = btnSetting;
    this.frameAds = frameAds;
    this.imageView = imageView;
    this.imgToggle = imgToggle;
    this.loadingView = loadingView;
    this.lottieGunFile = lottieGunFile;
    this.lottieLazer = lottieLazer;
    this.toolbarFake = toolbarFake;
    this.tvError = tvError;
    this.tvNameGun = tvNameGun;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDetailStunGunBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDetailStunGunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout's root; a given parent still
    // supplies layout params, and a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_detail_stun_gun, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDetailStunGunBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // Each ID is stored in id before its lookup, so a break leaves id naming the missing child.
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

      id = R.id.frameAds;
      FrameLayout frameAds = ViewBindings.findChildViewById(rootView, id);
      if (frameAds == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imgToggle;
      ImageView imgToggle = ViewBindings.findChildViewById(rootView, id);
      if (imgToggle == null) {
        break missingId;
      }

      id = R.id.loadingView;
      // Found as a plain View since the ID belongs to the included layout; its inner children are
      // resolved by LayoutLoadingBinding.bind.
      View loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }
      // Runs before lottieGunFile and the later lookups, so anything it throws surfaces here
      // first.
      LayoutLoadingBinding binding_loadingView = LayoutLoadingBinding.bind(loadingView);

      id = R.id.lottieGunFile;
      LottieAnimationView lottieGunFile = ViewBindings.findChildViewById(rootView, id);
      if (lottieGunFile == null) {
        break missingId;
      }

      id = R.id.lottieLazer;
      LottieAnimationView lottieLazer = ViewBindings.findChildViewById(rootView, id);
      if (lottieLazer == null) {
        break missingId;
      }

      id = R.id.toolbarFake;
      ConstraintLayout toolbarFake = ViewBindings.findChildViewById(rootView, id);
      if (toolbarFake == null) {
        break missingId;
      }

      id = R.id.tvError;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tvNameGun;
      TextView tvNameGun = ViewBindings.findChildViewById(rootView, id);
      if (tvNameGun == null) {
        break missingId;
      }

      // Argument order must match the constructor; a root that is not a CoordinatorLayout throws
      // ClassCastException at this cast.
      return new FragmentDetailStunGunBinding((CoordinatorLayout) rootView, btnBack, btnSetting,
          frameAds, imageView, imgToggle, binding_loadingView, lottieGunFile, lottieLazer,
          toolbarFake, tvError, tvNameGun);
    }
    // For example, if imgToggle is the only missing child, four lookups succeed, id still holds
    // R.id.imgToggle, and the NullPointerException message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

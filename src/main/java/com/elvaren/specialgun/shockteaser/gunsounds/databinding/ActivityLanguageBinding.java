/*
 * Binds the activity_language layout, whose root is a LinearLayout, to typed fields for its next
 * button, ad loading spinner, NativeAdGiftView and language RecyclerView. A caller either inflates
 * the layout through one of the inflate overloads, which both end in bind, or hands an existing
 * root straight to bind. bind resolves each child once, so the fields stay fixed for the life of
 * the binding and getRoot returns that same root.
 */
package com.elvaren.specialgun.shockteaser.gunsounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gianghv.libads.NativeAdGiftView;
import com.elvaren.specialgun.shockteaser.gunsounds.R;

public final class ActivityLanguageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final ProgressBar loadingWaitAds;

  @NonNull
  public final NativeAdGiftView nativeAdsLanguage;

  @NonNull
  public final RecyclerView rvLanguage;

  private ActivityLanguageBinding(@NonNull LinearLayout rootView, @NonNull TextView btnNext,
      @NonNull ProgressBar loadingWaitAds, @NonNull NativeAdGiftView nativeAdsLanguage,
      @NonNull RecyclerView rvLanguage) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.loadingWaitAds = loadingWaitAds;
    this.nativeAdsLanguage = nativeAdsLanguage;
    this.rvLanguage = rvLanguage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no parent layout params and stays unattached until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are built for it; attaching is left to
    // the next lines, and attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLanguageBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so a break leaves it holding the first view not found; views
    // are checked in field order and later ones are never searched.
    missingId: {
      id = R.id.btnNext;
      TextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.loadingWaitAds;
      ProgressBar loadingWaitAds = ViewBindings.findChildViewById(rootView, id);
      if (loadingWaitAds == null) {
        break missingId;
      }

      id = R.id.nativeAdsLanguage;
      NativeAdGiftView nativeAdsLanguage = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdsLanguage == null) {
        break missingId;
      }

      id = R.id.rvLanguage;
      RecyclerView rvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (rvLanguage == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root handed to bind is not a LinearLayout.
      return new ActivityLanguageBinding((LinearLayout) rootView, btnNext, loadingWaitAds,
          nativeAdsLanguage, rvLanguage);
    }
    // Example: with btnNext present but loadingWaitAds absent, id is R.id.loadingWaitAds and the
    // message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

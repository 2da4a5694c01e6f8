/*
 * Binds activity_tutorial, a LinearLayout root, to its start and next buttons, DotsIndicator, ad
 * spinner, NativeAdGiftView and ViewPager. Both inflate overloads funnel into bind, which builds
 * the binding only when all six children are found. A missing child stops the lookup and raises
 * NullPointerException naming that view's resource, so a layout edit that drops or renames one of
 * these ids fails at the first bind rather than on a later field access.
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
import androidx.viewpager.widget.ViewPager;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gianghv.libads.NativeAdGiftView;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;
import com.elvaren.specialgun.shockteaser.gunsounds.R;

public final class ActivityTutorialBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnLetStart;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final DotsIndicator dotsIndicator;

  @NonNull
  public final ProgressBar loadingWaitAds;

  @NonNull
  public final NativeAdGiftView nativeTutorial;

  @NonNull
  public final ViewPager viewPager;

  private ActivityTutorialBinding(@NonNull LinearLayout rootView, @NonNull TextView btnLetStart,
      @NonNull TextView btnNext, @NonNull DotsIndicator dotsIndicator,
      @NonNull ProgressBar loadingWaitAds, @NonNull NativeAdGiftView nativeTutorial,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.btnLetStart = btnLetStart;
    this.btnNext = btnNext;
    this.dotsIndicator = dotsIndicator;
    this.loadingWaitAds = loadingWaitAds;
    this.nativeTutorial = nativeTutorial;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with a null parent and attachToParent false, so the
    // returned root is unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the addView below is the only attach and
    // it happens at most once.
    View root = inflater.inflate(R.layout.activity_tutorial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTutorialBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is a single error exit: after a break, id names the first missing view in
    // the order btnLetStart, btnNext, dotsIndicator, loadingWaitAds, nativeTutorial, viewPager.
    missingId: {
      id = R.id.btnLetStart;
      TextView btnLetStart = ViewBindings.findChildViewById(rootView, id);
      if (btnLetStart == null) {
        break missingId;
      }

      id = R.id.btnNext;
      TextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.dotsIndicator;
      DotsIndicator dotsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dotsIndicator == null) {
        break missingId;
      }

      id = R.id.loadingWaitAds;
      ProgressBar loadingWaitAds = ViewBindings.findChildViewById(rootView, id);
      if (loadingWaitAds == null) {
        break missingId;
      }

      id = R.id.nativeTutorial;
      NativeAdGiftView nativeTutorial = ViewBindings.findChildViewById(rootView, id);
      if (nativeTutorial == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ActivityTutorialBinding((LinearLayout) rootView, btnLetStart, btnNext,
          dotsIndicator, loadingWaitAds, nativeTutorial, viewPager);
    }
    // getResourceName turns the int id into its package:type/name form so the message says which
    // view was missing rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

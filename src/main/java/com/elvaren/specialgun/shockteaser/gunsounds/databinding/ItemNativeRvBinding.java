/*
 * Binds the item_native_rv layout, a ConstraintLayout root containing one NativeAdGiftView. With
 * only one required child, bind checks it with a plain if instead of a labeled block and then
 * builds the binding.
 */
package com.elvaren.specialgun.shockteaser.gunsounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gianghv.libads.NativeAdGiftView;
import com.elvaren.specialgun.shockteaser.gunsounds.R;

public final class ItemNativeRvBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NativeAdGiftView nativeAdView;

  private ItemNativeRvBinding(@NonNull ConstraintLayout rootView,
      @NonNull NativeAdGiftView nativeAdView) {
    this.rootView = rootView;
    this.nativeAdView = nativeAdView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNativeRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNativeRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.item_native_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNativeRvBinding bind(@NonNull View rootView) {
    // Only the root's descendants are searched. The result is null if no descendant has this id or
    // the root is not a ViewGroup.
    NativeAdGiftView nativeAdView = ViewBindings.findChildViewById(rootView, R.id.nativeAdView);
    if (nativeAdView == null) {
      // The numeric id is resolved to its resource name so the exception text shows which view is
      // absent.
      String missingId = rootView.getResources().getResourceName(R.id.nativeAdView);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // A root that is not a ConstraintLayout throws ClassCastException here.
    return new ItemNativeRvBinding((ConstraintLayout) rootView, nativeAdView);
  }
}

/*
 * Holds typed references to the fragment_collection layout: a back and a settings image, a banner
 * frame, the collection RecyclerView and a toolbar container, all under a CoordinatorLayout root.
 * Callers either inflate the layout through one of the two inflate methods or pass an already
 * inflated root to bind. Every path ends in bind, which checks that all five children exist before
 * the immutable holder is built, so a holder never has a null field.
 */
package com.elvaren.specialgun.shockteaser.gunsounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvaren.specialgun.shockteaser.gunsounds.R;

public final class FragmentCollectionBinding implements ViewBinding {
  /**
   * Kept private and handed out by getRoot already typed as a CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnSetting;

  @NonNull
  public final FrameLayout frameBanner;

  @NonNull
  public final RecyclerView rvCollection;

  @NonNull
  public final LinearLayoutCompat toolbarFake;

  private FragmentCollectionBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView btnBack, @NonNull ImageView btnSetting,
      @NonNull FrameLayout frameBanner, @NonNull RecyclerView rvCollection,
      @NonNull LinearLayoutCompat toolbarFake) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnSetting = btnSetting;
    this.frameBanner = frameBanner;
    this.rvCollection = rvCollection;
    this.toolbarFake = toolbarFake;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the result is the layout's own root rather than the parent;
    // the parent, when given, still provides layout params.
    View root = inflater.inflate(R.layout.fragment_collection, parent, false);
    // A true attachToParent needs a non-null parent; addView then appends the root as the parent's
    // last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCollectionBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // Each lookup first stores its ID in id, so a break leaves id naming the child that was
    // absent.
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

      id = R.id.frameBanner;
      FrameLayout frameBanner = ViewBindings.findChildViewById(rootView, id);
      if (frameBanner == null) {
        break missingId;
      }

      // Only located here; bind sets no adapter or layout manager on it, so the caller must before
      // it shows items.
      id = R.id.rvCollection;
      RecyclerView rvCollection = ViewBindings.findChildViewById(rootView, id);
      if (rvCollection == null) {
        break missingId;
      }

      id = R.id.toolbarFake;
      LinearLayoutCompat toolbarFake = ViewBindings.findChildViewById(rootView, id);
      if (toolbarFake == null) {
        break missingId;
      }

      // Arguments go in constructor order; a root that is not a CoordinatorLayout throws
      // ClassCastException at this cast.
      return new FragmentCollectionBinding((CoordinatorLayout) rootView, btnBack, btnSetting,
          frameBanner, rvCollection, toolbarFake);
    }
    // For example, if only toolbarFake is missing, four lookups succeed, id still holds
    // R.id.toolbarFake, and the NullPointerException message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

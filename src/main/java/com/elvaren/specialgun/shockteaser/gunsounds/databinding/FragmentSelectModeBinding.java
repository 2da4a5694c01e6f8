/*
 * Wraps the views of the fragment_select_mode layout in one object so callers reach them as typed
 * fields instead of looking each one up by id. Either inflate overload builds the layout and hands
 * the new root to bind. bind finds every required child, casts the root to CoordinatorLayout and
 * calls the private constructor, and it can also be called directly on a root inflated elsewhere.
 * Because bind throws as soon as any child is missing, a returned binding always has all fifteen
 * child fields set. The object only holds these references and keeps no other state.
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

import com.elvaren.specialgun.shockteaser.gunsounds.R;

public final class FragmentSelectModeBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot, which returns it typed as CoordinatorLayout
   * rather than a plain View.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Each public field is final and set once in the constructor. Each one refers to the view object
   * inside the inflated hierarchy itself, so changes made through a field show on screen.
   */
  @NonNull
  public final TextView btnSelectMode;

  @NonNull
  public final ConstraintLayout collectionView;

  @NonNull
  public final FrameLayout frameBanner;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final ImageView imgBackgroundMachine;

  @NonNull
  public final ImageView imgBackgroundSpecial;

  @NonNull
  public final ImageView imgBackgroundStun;

  @NonNull
  public final ImageView imgLighting;

  @NonNull
  public final ImageView imgTitle;

  @NonNull
  public final TextView tvMachinGun;

  @NonNull
  public final TextView tvMachinStun;

  @NonNull
  public final TextView tvSpecial;

  @NonNull
  public final ConstraintLayout viewMachineGun;

  @NonNull
  public final ConstraintLayout viewSpecialGun;

  @NonNull
  public final ConstraintLayout viewStunGun;

  /**
   * Private so that bind is the only way to create an instance, which is what keeps every argument
   * non-null.
   */
  private FragmentSelectModeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView btnSelectMode, @NonNull ConstraintLayout collectionView,
      @NonNull FrameLayout frameBanner, @NonNull ConstraintLayout header,
      @NonNull ImageView imgBackgroundMachine, @NonNull ImageView imgBackgroundSpecial,
      @NonNull ImageView imgBackgroundStun, @NonNull ImageView imgLighting,
      @NonNull ImageView imgTitle, @NonNull TextView tvMachinGun, @NonNull TextView tvMachinStun,
      @NonNull TextView tvSpecial, @NonNull ConstraintLayout viewMachineGun,
      @NonNull ConstraintLayout viewSpecialGun, @NonNull ConstraintLayout viewStunGun) {
    this.rootView = rootView;
    this.btnSelectMode = btnSelectMode;
    this.collectionView = collectionView;
    this.frameBanner = frameBanner;
    this.header = header;
    this.imgBackgroundMachine = imgBackgroundMachine;
    this.imgBackgroundSpecial = imgBackgroundSpecial;
    this.imgBackgroundStun = imgBackgroundStun;
    this.imgLighting = imgLighting;
    this.imgTitle = imgTitle;
    this.tvMachinGun = tvMachinGun;
    this.tvMachinStun = tvMachinStun;
    this.tvSpecial = tvSpecial;
    this.viewMachineGun = viewMachineGun;
    this.viewSpecialGun = viewSpecialGun;
    this.viewStunGun = viewStunGun;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attaching, so no container supplies
   * layout params for the root.
   */
  @NonNull
  public static FragmentSelectModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false even when a parent is given, because with true LayoutInflater
    // would return the parent instead of the inflated layout, and bind needs the layout's own
    // root. Passing the parent still lets it supply layout params for the root.
    View root = inflater.inflate(R.layout.fragment_select_mode, parent, false);
    // Attaching is done by hand here instead. With attachToParent true the parent must not be
    // null, or addView is called on null and throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each child by id in field order and stops at the first one that is missing.
   */
  @NonNull
  public static FragmentSelectModeBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id for the error message.
    int id;
    // Each successful lookup falls through to the next one. A break jumps past the block with id
    // still holding the failing id. For example, if header is absent, the first three lookups
    // succeed, id becomes R.id.header, and the exception names that view.
    missingId: {
      id = R.id.btnSelectMode;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when rootView is not a ViewGroup. A child with this id but a different type throws
      // ClassCastException at the assignment.
      TextView btnSelectMode = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectMode == null) {
        break missingId;
      }

      id = R.id.collectionView;
      ConstraintLayout collectionView = ViewBindings.findChildViewById(rootView, id);
      if (collectionView == null) {
        break missingId;
      }

      id = R.id.frameBanner;
      FrameLayout frameBanner = ViewBindings.findChildViewById(rootView, id);
      if (frameBanner == null) {
        break missingId;
      }

      id = R.id.header;
      ConstraintLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.imgBackgroundMachine;
      ImageView imgBackgroundMachine = ViewBindings.findChildViewById(rootView, id);
      if (imgBackgroundMachine == null) {
        break missingId;
      }

      id = R.id.imgBackgroundSpecial;
      ImageView imgBackgroundSpecial = ViewBindings.findChildViewById(rootView, id);
      if (imgBackgroundSpecial == null) {
        break missingId;
      }

      id = R.id.imgBackgroundStun;
      ImageView imgBackgroundStun = ViewBindings.findChildViewById(rootView, id);
      if (imgBackgroundStun == null) {
        break missingId;
      }

      id = R.id.imgLighting;
      ImageView imgLighting = ViewBindings.findChildViewById(rootView, id);
      if (imgLighting == null) {
        break missingId;
      }

      id = R.id.imgTitle;
      ImageView imgTitle = ViewBindings.findChildViewById(rootView, id);
      if (imgTitle == null) {
        break missingId;
      }

      id = R.id.tvMachinGun;
      TextView tvMachinGun = ViewBindings.findChildViewById(rootView, id);
      if (tvMachinGun == null) {
        break missingId;
      }

      id = R.id.tvMachinStun;
      TextView tvMachinStun = ViewBindings.findChildViewById(rootView, id);
      if (tvMachinStun == null) {
        break missingId;
      }

      id = R.id.tvSpecial;
      TextView tvSpecial = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecial == null) {
        break missingId;
      }

      id = R.id.viewMachineGun;
      ConstraintLayout viewMachineGun = ViewBindings.findChildViewById(rootView, id);
      if (viewMachineGun == null) {
        break missingId;
      }

      id = R.id.viewSpecialGun;
      ConstraintLayout viewSpecialGun = ViewBindings.findChildViewById(rootView, id);
      if (viewSpecialGun == null) {
        break missingId;
      }

      id = R.id.viewStunGun;
      ConstraintLayout viewStunGun = ViewBindings.findChildViewById(rootView, id);
      if (viewStunGun == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded. The cast throws ClassCastException if the
      // root view is not a CoordinatorLayout.
      return new FragmentSelectModeBinding((CoordinatorLayout) rootView, btnSelectMode,
          collectionView, frameBanner, header, imgBackgroundMachine, imgBackgroundSpecial,
          imgBackgroundStun, imgLighting, imgTitle, tvMachinGun, tvMachinStun, tvSpecial,
          viewMachineGun, viewSpecialGun, viewStunGun);
    }
    // getResourceName turns the numeric id into its full resource name, so the exception says
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

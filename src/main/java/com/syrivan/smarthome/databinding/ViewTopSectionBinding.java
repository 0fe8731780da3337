/*
 * Binds the eight views that R.layout.view_top_section adds to a caller's parent: the back and
 * help buttons, a child container, an image, a Lottie animation view, a space, a status bar view
 * and a title. inflate puts the layout's children directly into the parent and passes that parent
 * to bind, so the parent serves as root. bind looks up the ids in a fixed order. It either returns
 * a binding with every field set or throws a NullPointerException naming the first missing id.
 */
package com.syrivan.smarthome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.syrivan.smarthome.R;

/**
 * Holds the views that the merge layout R.layout.view_top_section adds to its parent; that parent
 * is the root.
 */
public final class ViewTopSectionBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialButton btnBack;

  @NonNull
  public final MaterialButton btnHelp;

  @NonNull
  public final LinearLayout childContainer;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final Space space;

  /**
   * Typed as plain View, so whichever view class carries R.id.statusbar in the layout is accepted
   * by bind.
   */
  @NonNull
  public final View statusbar;

  @NonNull
  public final MaterialTextView tvTitle;

  private ViewTopSectionBinding(@NonNull View rootView, @NonNull MaterialButton btnBack,
      @NonNull MaterialButton btnHelp, @NonNull LinearLayout childContainer,
      @NonNull AppCompatImageView ivImage, @NonNull LottieAnimationView lottieView,
      @NonNull Space space, @NonNull View statusbar, @NonNull MaterialTextView tvTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnHelp = btnHelp;
    this.childContainer = childContainer;
    this.ivImage = ivImage;
    this.lottieView = lottieView;
    this.space = space;
    this.statusbar = statusbar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTopSectionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaching to parent means the parent, not a new view, is what bind searches and what getRoot
    // later returns.
    inflater.inflate(R.layout.view_top_section, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewTopSectionBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves the id of the missing view for the message. The
    // order is btnBack, btnHelp, childContainer, ivImage, lottieView, space, statusbar, tvTitle.
    // If both ivImage and tvTitle were missing, only ivImage would be reported.
    missingId: {
      id = R.id.btnBack;
      MaterialButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnHelp;
      MaterialButton btnHelp = ViewBindings.findChildViewById(rootView, id);
      if (btnHelp == null) {
        break missingId;
      }

      id = R.id.childContainer;
      // findChildViewById is generic, so the cast to LinearLayout happens at this assignment. A
      // view with this id of an unrelated class fails here with ClassCastException, not with the
      // missing-view exception below; the same holds for each typed lookup.
      LinearLayout childContainer = ViewBindings.findChildViewById(rootView, id);
      if (childContainer == null) {
        break missingId;
      }

      id = R.id.ivImage;
      AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.lottieView;
      LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
      if (lottieView == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.statusbar;
      View statusbar = ViewBindings.findChildViewById(rootView, id);
      if (statusbar == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all eight lookups found a view, so no field of the binding is null.
      return new ViewTopSectionBinding(rootView, btnBack, btnHelp, childContainer, ivImage,
          lottieView, space, statusbar, tvTitle);
    }
    // The numeric id is turned into its resource name through rootView's resources before it goes
    // into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

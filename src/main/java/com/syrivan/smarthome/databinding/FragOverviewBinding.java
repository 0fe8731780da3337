/*
 * Turns the frag_overview layout into one object whose final fields hold its twenty-one named
 * child views and its FrameLayout root. inflate builds the tree unattached, optionally adds it to
 * a parent, and always finishes in bind. bind looks each view up by id in a fixed order and builds
 * the binding only when every lookup succeeds. Otherwise it throws a NullPointerException naming
 * the first id it could not find, so callers never receive a binding with null fields.
 */
package com.syrivan.smarthome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.textview.MaterialTextView;
import com.syrivan.smarthome.R;
import com.syrivan.smarthome.views.FontWeightMaterialButton;
import com.syrivan.smarthome.views.StatusBarScrim;
import com.alretia.kaiteki.views.BiasCropImageView;

/**
 * Instances can only be made through bind because the constructor is private. Each instance
 * belongs to one inflated tree, and its references do not change afterwards.
 */
public final class FragOverviewBinding implements ViewBinding {
  /**
   * This is the layout's top view, returned by getRoot. bind casts the passed view to FrameLayout,
   * so binding any other root class throws ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton btnAddAppliance;

  @NonNull
  public final MaterialButton btnHome;

  /**
   * cb1 through cb6 share one custom button class but each is bound under its own id. bind
   * requires all six to exist, so removing any of them from the layout makes binding throw.
   */
  @NonNull
  public final FontWeightMaterialButton cb1;

  @NonNull
  public final FontWeightMaterialButton cb2;

  @NonNull
  public final FontWeightMaterialButton cb3;

  @NonNull
  public final FontWeightMaterialButton cb4;

  @NonNull
  public final FontWeightMaterialButton cb5;

  @NonNull
  public final FontWeightMaterialButton cb6;

  @NonNull
  public final ViewPager2 guardPager;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final BiasCropImageView ivGradient;

  @NonNull
  public final LottieAnimationView loadingView;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RecyclerView senseRecycler;

  @NonNull
  public final StatusBarScrim statusBarScrim;

  /**
   * This field has the same class as statusBarScrim but a different id. A view carries a single
   * id, so the two fields always refer to two different views.
   */
  @NonNull
  public final StatusBarScrim statusBarSpace;

  @NonNull
  public final AppCompatImageView systemBarGradient;

  @NonNull
  public final MaterialButtonToggleGroup toggleGroup;

  @NonNull
  public final HorizontalScrollView toggleGroupScroller;

  @NonNull
  public final MaterialTextView tvGreeting;

  /**
   * The constructor only assigns fields. Presence and type checks are done in bind before this
   * call.
   */
  private FragOverviewBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton btnAddAppliance, @NonNull MaterialButton btnHome,
      @NonNull FontWeightMaterialButton cb1, @NonNull FontWeightMaterialButton cb2,
      @NonNull FontWeightMaterialButton cb3, @NonNull FontWeightMaterialButton cb4,
      @NonNull FontWeightMaterialButton cb5, @NonNull FontWeightMaterialButton cb6,
      @NonNull ViewPager2 guardPager, @NonNull ConstraintLayout header,
      @NonNull BiasCropImageView ivGradient, @NonNull LottieAnimationView loadingView,
      @NonNull SwipeRefreshLayout refresh, @NonNull NestedScrollView scrollView,
      @NonNull RecyclerView senseRecycler, @NonNull StatusBarScrim statusBarScrim,
      @NonNull StatusBarScrim statusBarSpace, @NonNull AppCompatImageView systemBarGradient,
      @NonNull MaterialButtonToggleGroup toggleGroup,
      @NonNull HorizontalScrollView toggleGroupScroller, @NonNull MaterialTextView tvGreeting) {
    this.rootView = rootView;
    this.btnAddAppliance = btnAddAppliance;
    this.btnHome = btnHome;
    this.cb1 = cb1;
    this.cb2 = cb2;
    this.cb3 = cb3;
    this.cb4 = cb4;
    this.cb5 = cb5;
    this.cb6 = cb6;
    this.guardPager = guardPager;
    this.header = header;
    this.ivGradient = ivGradient;
    this.loadingView = loadingView;
    this.refresh = refresh;
    this.scrollView = scrollView;
    this.senseRecycler = senseRecycler;
    this.statusBarScrim = statusBarScrim;
    this.statusBarSpace = statusBarSpace;
    this.systemBarGradient = systemBarGradient;
    this.toggleGroup = toggleGroup;
    this.toggleGroupScroller = toggleGroupScroller;
    this.tvGreeting = tvGreeting;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the returned root carries no parent-derived
    // LayoutParams until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for LayoutParams, and attachToRoot stays false so the attach happens
    // in the explicit addView below. That call needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.frag_overview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so on a missing view the root may already sit inside
    // parent when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static FragOverviewBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    // Breaking out of this block skips the return and lands on the error path. Because id is
    // updated right before each lookup, it always holds the id of the view that was not found.
    // Later ids are never checked once one is missing.
    missingId: {
      id = R.id.btnAddAppliance;
      // findChildViewById searches the views under rootView and returns null if none carries this
      // id. A match of the wrong class fails at this typed assignment with ClassCastException
      // instead of taking the break.
      MaterialButton btnAddAppliance = ViewBindings.findChildViewById(rootView, id);
      if (btnAddAppliance == null) {
        break missingId;
      }

      id = R.id.btnHome;
      MaterialButton btnHome = ViewBindings.findChildViewById(rootView, id);
      if (btnHome == null) {
        break missingId;
      }

      id = R.id.cb1;
      FontWeightMaterialButton cb1 = ViewBindings.findChildViewById(rootView, id);
      if (cb1 == null) {
        break missingId;
      }

      id = R.id.cb2;
      FontWeightMaterialButton cb2 = ViewBindings.findChildViewById(rootView, id);
      if (cb2 == null) {
        break missingId;
      }

      id = R.id.cb3;
      FontWeightMaterialButton cb3 = ViewBindings.findChildViewById(rootView, id);
      if (cb3 == null) {
        break missingId;
      }

      id = R.id.cb4;
      FontWeightMaterialButton cb4 = ViewBindings.findChildViewById(rootView, id);
      if (cb4 == null) {
        break missingId;
      }

      id = R.id.cb5;
      FontWeightMaterialButton cb5 = ViewBindings.findChildViewById(rootView, id);
      if (cb5 == null) {
        break missingId;
      }

      id = R.id.cb6;
      FontWeightMaterialButton cb6 = ViewBindings.findChildViewById(rootView, id);
      if (cb6 == null) {
        break missingId;
      }

      id = R.id.guardPager;
      ViewPager2 guardPager = ViewBindings.findChildViewById(rootView, id);
      if (guardPager == null) {
        break missingId;
      }

      id = R.id.header;
      ConstraintLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.ivGradient;
      // Both this view's class and the loading view's class come from libraries outside the app's
      // own views package. The lookup treats them the same as any other view.
      BiasCropImageView ivGradient = ViewBindings.findChildViewById(rootView, id);
      if (ivGradient == null) {
        break missingId;
      }

      id = R.id.loadingView;
      LottieAnimationView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.refresh;
      SwipeRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.senseRecycler;
      RecyclerView senseRecycler = ViewBindings.findChildViewById(rootView, id);
      if (senseRecycler == null) {
        break missingId;
      }

      id = R.id.statusBarScrim;
      StatusBarScrim statusBarScrim = ViewBindings.findChildViewById(rootView, id);
      if (statusBarScrim == null) {
        break missingId;
      }

      id = R.id.statusBarSpace;
      StatusBarScrim statusBarSpace = ViewBindings.findChildViewById(rootView, id);
      if (statusBarSpace == null) {
        break missingId;
      }

      id = R.id.systemBarGradient;
      AppCompatImageView systemBarGradient = ViewBindings.findChildViewById(rootView, id);
      if (systemBarGradient == null) {
        break missingId;
      }

      id = R.id.toggleGroup;
      MaterialButtonToggleGroup toggleGroup = ViewBindings.findChildViewById(rootView, id);
      if (toggleGroup == null) {
        break missingId;
      }

      id = R.id.toggleGroupScroller;
      HorizontalScrollView toggleGroupScroller = ViewBindings.findChildViewById(rootView, id);
      if (toggleGroupScroller == null) {
        break missingId;
      }

      id = R.id.tvGreeting;
      MaterialTextView tvGreeting = ViewBindings.findChildViewById(rootView, id);
      if (tvGreeting == null) {
        break missingId;
      }

      // Every lookup has succeeded by this point, so all twenty-one references handed to the
      // constructor are non-null.
      return new FragOverviewBinding((FrameLayout) rootView, btnAddAppliance, btnHome, cb1, cb2,
          cb3, cb4, cb5, cb6, guardPager, header, ivGradient, loadingView, refresh, scrollView,
          senseRecycler, statusBarScrim, statusBarSpace, systemBarGradient, toggleGroup,
          toggleGroupScroller, tvGreeting);
    }
    // Suppose refresh were missing: id would equal R.id.refresh, getResourceName would give a name
    // like package:id/refresh, and the message would end with it. getResourceName itself throws if
    // id is not a valid resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the main screen's bottom navigation and its fragment container over a LinearLayout root.
 * Inflation always ends in bind, which looks up both views by ID and throws a NullPointerException
 * naming the first one absent before any binding is built.
 */
package com.syrivan.smarthome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.syrivan.smarthome.R;

/**
 * Holds the views of R.layout.frag_main: the nested nav host and the bottom navigation below it.
 */
public final class FragMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNav;

  @NonNull
  public final FragmentContainerView navHostMain;

  private FragMainBinding(@NonNull LinearLayout rootView, @NonNull BottomNavigationView bottomNav,
      @NonNull FragmentContainerView navHostMain) {
    this.rootView = rootView;
    this.bottomNav = bottomNav;
    this.navHostMain = navHostMain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so LayoutParams come from parent. addView then
    // attaches only on request.
    View root = inflater.inflate(R.layout.frag_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragMainBinding bind(@NonNull View rootView) {
    int id;
    // bottomNav is checked before navHostMain, so if both are missing, only bottomNav appears in
    // the message.
    missingId: {
      id = R.id.bottomNav;
      BottomNavigationView bottomNav = ViewBindings.findChildViewById(rootView, id);
      if (bottomNav == null) {
        break missingId;
      }

      id = R.id.navHostMain;
      FragmentContainerView navHostMain = ViewBindings.findChildViewById(rootView, id);
      if (navHostMain == null) {
        break missingId;
      }

      // The root cast comes last, so a root that is not a LinearLayout throws ClassCastException
      // only after both lookups succeed.
      return new FragMainBinding((LinearLayout) rootView, bottomNav, navHostMain);
    }
    // Converts the failing ID to its name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps a layout whose only bound view is its own NavigationView root, so bind makes no ID
 * lookups. The inflate overloads inflate R.layout.frag_navigation_view and pass the root straight
 * to bind, which casts it and stores it twice.
 */
package com.syrivan.smarthome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.navigation.NavigationView;
import com.syrivan.smarthome.R;

/**
 * Holds R.layout.frag_navigation_view, whose root NavigationView is also navigationView.
 */
public final class FragNavigationViewBinding implements ViewBinding {
  @NonNull
  private final NavigationView rootView;

  @NonNull
  public final NavigationView navigationView;

  private FragNavigationViewBinding(@NonNull NavigationView rootView,
      @NonNull NavigationView navigationView) {
    this.rootView = rootView;
    this.navigationView = navigationView;
  }

  @Override
  @NonNull
  public NavigationView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragNavigationViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragNavigationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other bindings, parent only supplies LayoutParams here, and addView attaches when
    // asked.
    View root = inflater.inflate(R.layout.frag_navigation_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragNavigationViewBinding bind(@NonNull View rootView) {
    // With no lookups there is no missingId block. A null argument is instead rejected here with
    // the message rootView, before the cast runs.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both fields receive this one cast object, and a root of another type throws
    // ClassCastException.
    NavigationView navigationView = (NavigationView) rootView;

    return new FragNavigationViewBinding((NavigationView) rootView, navigationView);
  }
}

/*
 * Inflates or wraps the main screen's layout and returns typed references to its views: one
 * fragment container under a FrameLayout root. Both inflate overloads end in bind, which looks up
 * each required child by resource id and throws if one is absent, so a returned instance holds
 * non-null views.
 */
package com.syrivan.smarthome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrivan.smarthome.R;

public final class AcMainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FragmentContainerView navHostRoot;

  private AcMainBinding(@NonNull FrameLayout rootView,
      @NonNull FragmentContainerView navHostRoot) {
    this.rootView = rootView;
    this.navHostRoot = navHostRoot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only so the inflated root gets layout params that match it. Attaching
    // is done by the explicit addView below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.ac_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.navHostRoot;
      // id is set before each lookup so that, on a miss, the code after the labeled block can name
      // the exact id that failed.
      FragmentContainerView navHostRoot = ViewBindings.findChildViewById(rootView, id);
      if (navHostRoot == null) {
        break missingId;
      }

      return new AcMainBinding((FrameLayout) rootView, navHostRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

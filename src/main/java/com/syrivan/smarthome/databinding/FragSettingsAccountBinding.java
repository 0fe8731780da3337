/*
 * Binds the account settings layout, a LinearLayout root holding a tab strip, a top section and a
 * fragment container, into typed fields. inflate builds the layout without attaching it,
 * optionally adds it to the parent, and passes the root to bind. bind looks up the three children
 * in a fixed order and either constructs the binding or throws, so a returned instance never
 * carries a null view.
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

import com.google.android.material.tabs.TabLayout;
import com.syrivan.smarthome.R;
import com.syrivan.smarthome.views.ViewTopSection;

public final class FragSettingsAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewTopSection topSection;

  private FragSettingsAccountBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentContainerView fragmentContainer, @NonNull TabLayout tabLayout,
      @NonNull ViewTopSection topSection) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.tabLayout = tabLayout;
    this.topSection = topSection;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragSettingsAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragSettingsAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent still lets the inflater give the root layout params, while attaching is done by
    // addView below; attachToParent true with a null parent throws a NullPointerException at that
    // call.
    View root = inflater.inflate(R.layout.frag_settings_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragSettingsAccountBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup so that, after a break, the error message resolves the
    // name of the child that was missing, for example topSection when fragmentContainer and
    // tabLayout were found.
    missingId: {
      id = R.id.fragmentContainer;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.topSection;
      ViewTopSection topSection = ViewBindings.findChildViewById(rootView, id);
      if (topSection == null) {
        break missingId;
      }

      // The root is cast rather than looked up, since findChildViewById only searches below it; a
      // root that is not a LinearLayout throws ClassCastException here.
      return new FragSettingsAccountBinding((LinearLayout) rootView, fragmentContainer, tabLayout,
          topSection);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

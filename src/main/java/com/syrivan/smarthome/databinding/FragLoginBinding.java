/*
 * Collects the views of the frag_login layout, a LinearLayout root with a header, a logo image, a
 * title and a fragment container named navHostLogin. Inflation and binding share one path. inflate
 * builds the tree without attaching, optionally adds it to the parent, and calls bind. bind
 * resolves the four children in order and either constructs the binding or throws a
 * NullPointerException naming the first missing id.
 */
package com.syrivan.smarthome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.syrivan.smarthome.R;

public final class FragLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same type as the root but a distinct child view, found by its own id.
   */
  @NonNull
  public final LinearLayout headerContent;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final FragmentContainerView navHostLogin;

  @NonNull
  public final MaterialTextView tvTitle;

  private FragLoginBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout headerContent,
      @NonNull AppCompatImageView ivLogo, @NonNull FragmentContainerView navHostLogin,
      @NonNull MaterialTextView tvTitle) {
    this.rootView = rootView;
    this.headerContent = headerContent;
    this.ivLogo = ivLogo;
    this.navHostLogin = navHostLogin;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.frag_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragLoginBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // headerContent is checked first, so if it and tvTitle are both missing, id still holds
    // R.id.headerContent at the break. The message then names headerContent, and tvTitle is never
    // reached.
    missingId: {
      id = R.id.headerContent;
      LinearLayout headerContent = ViewBindings.findChildViewById(rootView, id);
      if (headerContent == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      AppCompatImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.navHostLogin;
      FragmentContainerView navHostLogin = ViewBindings.findChildViewById(rootView, id);
      if (navHostLogin == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new FragLoginBinding((LinearLayout) rootView, headerContent, ivLogo, navHostLogin,
          tvTitle);
    }
    // getResourceName turns the id back into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

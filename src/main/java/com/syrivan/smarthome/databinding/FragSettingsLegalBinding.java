/*
 * Binds the legal settings layout, a LinearLayout root with three buttons and a top section, into
 * typed public fields. The no-parent inflate delegates to the three-argument one, which inflates
 * without attaching, adds the view to the parent when asked, and calls bind. bind looks each child
 * up in order and throws on the first missing id, so a constructed instance has all four
 * references set.
 */
package com.syrivan.smarthome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.syrivan.smarthome.R;
import com.syrivan.smarthome.views.ViewTopSection;

public final class FragSettingsLegalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnImprint;

  @NonNull
  public final MaterialButton btnPrivacy;

  @NonNull
  public final MaterialButton btnTerms;

  @NonNull
  public final ViewTopSection topSection;

  private FragSettingsLegalBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnImprint, @NonNull MaterialButton btnPrivacy,
      @NonNull MaterialButton btnTerms, @NonNull ViewTopSection topSection) {
    this.rootView = rootView;
    this.btnImprint = btnImprint;
    this.btnPrivacy = btnPrivacy;
    this.btnTerms = btnTerms;
    this.topSection = topSection;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragSettingsLegalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragSettingsLegalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only gives the root layout params; addView below does the attaching, and a true
    // flag with a null parent throws a NullPointerException there.
    View root = inflater.inflate(R.layout.frag_settings_legal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragSettingsLegalBinding bind(@NonNull View rootView) {
    int id;
    // The block is left normally only through the return; any failed lookup breaks out with id
    // still set to that child's id.
    missingId: {
      id = R.id.btnImprint;
      MaterialButton btnImprint = ViewBindings.findChildViewById(rootView, id);
      if (btnImprint == null) {
        break missingId;
      }

      id = R.id.btnPrivacy;
      MaterialButton btnPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (btnPrivacy == null) {
        break missingId;
      }

      id = R.id.btnTerms;
      MaterialButton btnTerms = ViewBindings.findChildViewById(rootView, id);
      if (btnTerms == null) {
        break missingId;
      }

      id = R.id.topSection;
      ViewTopSection topSection = ViewBindings.findChildViewById(rootView, id);
      if (topSection == null) {
        break missingId;
      }

      // The root is taken by cast since findChildViewById searches only below it; a root of
      // another type throws ClassCastException here.
      return new FragSettingsLegalBinding((LinearLayout) rootView, btnImprint, btnPrivacy, btnTerms,
          topSection);
    }
    // Reached only by a break from the block above; the message appends the resource name of the
    // last id tried, which is the missing one, such as btnTerms when btnImprint and btnPrivacy
    // were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

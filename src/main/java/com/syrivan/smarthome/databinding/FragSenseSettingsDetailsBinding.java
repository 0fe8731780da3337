/*
 * Wraps the sense-settings details layout so callers get typed references to its views instead of
 * repeated lookups. A caller either inflates the layout through an inflate overload, which ends in
 * bind, or passes an already inflated root to bind. bind finds each required child by id and stops
 * at the first one that is absent, naming it in the exception. Otherwise it hands all references
 * to the private constructor, so a returned instance has no null fields. The root also serves as
 * the scrollView field, and the slider is exposed as its own nested binding.
 */
package com.syrivan.smarthome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.syrivan.smarthome.R;
import com.syrivan.smarthome.views.ViewTopSection;

public final class FragSenseSettingsDetailsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Held as a nested binding built from the slider child view rather than as a plain View, so
   * callers go through that binding's own fields.
   */
  @NonNull
  public final SyrivanRangeSliderBinding slider;

  @NonNull
  public final LinearLayout sliderGroup;

  @NonNull
  public final ViewTopSection toolbar;

  @NonNull
  public final MaterialTextView tvText;

  @NonNull
  public final MaterialTextView tvTextTitle;

  private FragSenseSettingsDetailsBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialButton btnSave, @NonNull NestedScrollView scrollView,
      @NonNull SyrivanRangeSliderBinding slider, @NonNull LinearLayout sliderGroup,
      @NonNull ViewTopSection toolbar, @NonNull MaterialTextView tvText,
      @NonNull MaterialTextView tvTextTitle) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.scrollView = scrollView;
    this.slider = slider;
    this.sliderGroup = sliderGroup;
    this.toolbar = toolbar;
    this.tvText = tvText;
    this.tvTextTitle = tvTextTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragSenseSettingsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragSenseSettingsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can give the root layout params, but attaching is left
    // to addView below; attachToParent true with a null parent throws a NullPointerException at
    // that call.
    View root = inflater.inflate(R.layout.frag_sense_settings_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragSenseSettingsDetailsBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path while id still
    // holds the id that failed; if sliderGroup is absent, btnSave and slider have already resolved
    // and the exception names sliderGroup.
    missingId: {
      id = R.id.btnSave;
      MaterialButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      // findChildViewById searches only beneath rootView, so the scroll view that is the root
      // itself is taken by a cast; a root of another type fails here with a ClassCastException
      // after btnSave was found.
      NestedScrollView scrollView = (NestedScrollView) rootView;

      id = R.id.slider;
      View slider = ViewBindings.findChildViewById(rootView, id);
      if (slider == null) {
        break missingId;
      }
      SyrivanRangeSliderBinding sliderBinding = SyrivanRangeSliderBinding.bind(slider);

      id = R.id.sliderGroup;
      LinearLayout sliderGroup = ViewBindings.findChildViewById(rootView, id);
      if (sliderGroup == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ViewTopSection toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvText;
      MaterialTextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tvTextTitle;
      MaterialTextView tvTextTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTextTitle == null) {
        break missingId;
      }

      return new FragSenseSettingsDetailsBinding((NestedScrollView) rootView, btnSave, scrollView,
          sliderBinding, sliderGroup, toolbar, tvText, tvTextTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

package com.syrivan.smarthome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.syrivan.smarthome.R;
import com.syrivan.smarthome.views.ViewTopSection;

public final class FragAddHomeBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final TextInputEditText edCity;

  @NonNull
  public final TextInputEditText edCountry;

  @NonNull
  public final TextInputEditText edFloor;

  @NonNull
  public final TextInputEditText edHouseNumber;

  @NonNull
  public final TextInputEditText edName;

  @NonNull
  public final TextInputEditText edPostcode;

  @NonNull
  public final TextInputEditText edStreet;

  @NonNull
  public final TextInputEditText edTimeZone;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextInputLayout tilCity;

  @NonNull
  public final TextInputLayout tilCountry;

  @NonNull
  public final TextInputLayout tilFloor;

  @NonNull
  public final TextInputLayout tilHouseNumber;

  @NonNull
  public final TextInputLayout tilName;

  @NonNull
  public final TextInputLayout tilPostcode;

  @NonNull
  public final TextInputLayout tilStreet;

  @NonNull
  public final TextInputLayout tilTimezone;

  @NonNull
  public final ViewTopSection topSection;

  private FragAddHomeBinding(@NonNull NestedScrollView rootView, @NonNull MaterialButton btnSave,
      @NonNull TextInputEditText edCity, @NonNull TextInputEditText edCountry,
      @NonNull TextInputEditText edFloor, @NonNull TextInputEditText edHouseNumber,
      @NonNull TextInputEditText edName, @NonNull TextInputEditText edPostcode,
      @NonNull TextInputEditText edStreet, @NonNull TextInputEditText edTimeZone,
      @NonNull NestedScrollView scrollView, @NonNull TextInputLayout tilCity,
      @NonNull TextInputLayout tilCountry, @NonNull TextInputLayout tilFloor,
      @NonNull TextInputLayout tilHouseNumber, @NonNull TextInputLayout tilName,
      @NonNull TextInputLayout tilPostcode, @NonNull TextInputLayout tilStreet,
      @NonNull TextInputLayout tilTimezone, @NonNull ViewTopSection topSection) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.edCity = edCity;
    this.edCountry = edCountry;
    this.edFloor = edFloor;
    this.edHouseNumber = edHouseNumber;
    this.edName = edName;
    this.edPostcode = edPostcode;
    this.edStreet = edStreet;
    this.edTimeZone = edTimeZone;
    this.scrollView = scrollView;
    this.tilCity = tilCity;
    this.tilCountry = tilCountry;
    this.tilFloor = tilFloor;
    this.tilHouseNumber = tilHouseNumber;
    this.tilName = tilName;
    this.tilPostcode = tilPostcode;
    this.tilStreet = tilStreet;
    this.tilTimezone = tilTimezone;
    this.topSection = topSection;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the scroll view that holds every other view in this binding.
    return rootView;
  }

  @NonNull
  public static FragAddHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is built without parent-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragAddHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; it gets parent only for layout params, and the
    // optional addView below attaches the root.
    View root = inflater.inflate(R.layout.frag_add_home, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    // bind is given the root alone; attaching does not change which views it can find.
    return bind(root);
  }

  @NonNull
  public static FragAddHomeBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // All eight TextInputEditText lookups happen before any TextInputLayout lookup. A missing
    // tilCity is therefore reported only when every edit field was found, and reordering these
    // steps changes which id a broken layout reports.
    missingId: {
      id = R.id.btnSave;
      MaterialButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.edCity;
      TextInputEditText edCity = ViewBindings.findChildViewById(rootView, id);
      if (edCity == null) {
        break missingId;
      }

      id = R.id.edCountry;
      TextInputEditText edCountry = ViewBindings.findChildViewById(rootView, id);
      if (edCountry == null) {
        break missingId;
      }

      id = R.id.edFloor;
      TextInputEditText edFloor = ViewBindings.findChildViewById(rootView, id);
      if (edFloor == null) {
        break missingId;
      }

      id = R.id.edHouseNumber;
      TextInputEditText edHouseNumber = ViewBindings.findChildViewById(rootView, id);
      if (edHouseNumber == null) {
        break missingId;
      }

      id = R.id.edName;
      TextInputEditText edName = ViewBindings.findChildViewById(rootView, id);
      if (edName == null) {
        break missingId;
      }

      id = R.id.edPostcode;
      TextInputEditText edPostcode = ViewBindings.findChildViewById(rootView, id);
      if (edPostcode == null) {
        break missingId;
      }

      id = R.id.edStreet;
      TextInputEditText edStreet = ViewBindings.findChildViewById(rootView, id);
      if (edStreet == null) {
        break missingId;
      }

      id = R.id.edTimeZone;
      TextInputEditText edTimeZone = ViewBindings.findChildViewById(rootView, id);
      if (edTimeZone == null) {
        break missingId;
      }

      // No lookup is done for scrollView; the root is cast directly and throws ClassCastException
      // if it is not a NestedScrollView.
      NestedScrollView scrollView = (NestedScrollView) rootView;

      id = R.id.tilCity;
      TextInputLayout tilCity = ViewBindings.findChildViewById(rootView, id);
      if (tilCity == null) {
        break missingId;
      }

      id = R.id.tilCountry;
      TextInputLayout tilCountry = ViewBindings.findChildViewById(rootView, id);
      if (tilCountry == null) {
        break missingId;
      }

      id = R.id.tilFloor;
      TextInputLayout tilFloor = ViewBindings.findChildViewById(rootView, id);
      if (tilFloor == null) {
        break missingId;
      }

      id = R.id.tilHouseNumber;
      TextInputLayout tilHouseNumber = ViewBindings.findChildViewById(rootView, id);
      if (tilHouseNumber == null) {
        break missingId;
      }

      id = R.id.tilName;
      TextInputLayout tilName = ViewBindings.findChildViewById(rootView, id);
      if (tilName == null) {
        break missingId;
      }

      id = R.id.tilPostcode;
      TextInputLayout tilPostcode = ViewBindings.findChildViewById(rootView, id);
      if (tilPostcode == null) {
        break missingId;
      }

      id = R.id.tilStreet;
      TextInputLayout tilStreet = ViewBindings.findChildViewById(rootView, id);
      if (tilStreet == null) {
        break missingId;
      }

      // Uses the lowercase-z id R.id.tilTimezone, matching the field name rather than edTimeZone's
      // spelling.
      id = R.id.tilTimezone;
      TextInputLayout tilTimezone = ViewBindings.findChildViewById(rootView, id);
      if (tilTimezone == null) {
        break missingId;
      }

      id = R.id.topSection;
      ViewTopSection topSection = ViewBindings.findChildViewById(rootView, id);
      if (topSection == null) {
        break missingId;
      }

      // Argument order must follow the constructor's parameter order. Many parameters share a
      // type, so a swap would still compile and bind the wrong views.
      return new FragAddHomeBinding((NestedScrollView) rootView, btnSave, edCity, edCountry, edFloor,
          edHouseNumber, edName, edPostcode, edStreet, edTimeZone, scrollView, tilCity, tilCountry,
          tilFloor, tilHouseNumber, tilName, tilPostcode, tilStreet, tilTimezone, topSection);
    }
    // Reads the id left by the failing step and resolves it to a name of the form
    // package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException carries the message, so the failure surfaces from
    // whichever inflate or bind call triggered it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

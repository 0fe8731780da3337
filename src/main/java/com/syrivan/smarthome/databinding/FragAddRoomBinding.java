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

public final class FragAddRoomBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final TextInputEditText edName;

  @NonNull
  public final TextInputEditText edType;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextInputLayout tilName;

  @NonNull
  public final TextInputLayout tilType;

  @NonNull
  public final ViewTopSection topSection;

  private FragAddRoomBinding(@NonNull NestedScrollView rootView, @NonNull MaterialButton btnSave,
      @NonNull TextInputEditText edName, @NonNull TextInputEditText edType,
      @NonNull NestedScrollView scrollView, @NonNull TextInputLayout tilName,
      @NonNull TextInputLayout tilType, @NonNull ViewTopSection topSection) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.edName = edName;
    this.edType = edType;
    this.scrollView = scrollView;
    this.tilName = tilName;
    this.tilType = tilType;
    this.topSection = topSection;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the root the layout was bound from, unchanged over the object's life.
    return rootView;
  }

  @NonNull
  public static FragAddRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for the full overload with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragAddRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching is left to the optional addView below.
    View root = inflater.inflate(R.layout.frag_add_room, parent, false);
    if (attachToParent) {
      // Fails with NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragAddRoomBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The first null leaves the block with id still set to that view's id. If edType is absent,
    // for instance, btnSave and edName are found, id becomes R.id.edType, and the message names
    // edType.
    missingId: {
      id = R.id.btnSave;
      MaterialButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.edName;
      TextInputEditText edName = ViewBindings.findChildViewById(rootView, id);
      if (edName == null) {
        break missingId;
      }

      id = R.id.edType;
      TextInputEditText edType = ViewBindings.findChildViewById(rootView, id);
      if (edType == null) {
        break missingId;
      }

      // The root doubles as scrollView; a root of another type throws ClassCastException here.
      NestedScrollView scrollView = (NestedScrollView) rootView;

      id = R.id.tilName;
      TextInputLayout tilName = ViewBindings.findChildViewById(rootView, id);
      if (tilName == null) {
        break missingId;
      }

      id = R.id.tilType;
      TextInputLayout tilType = ViewBindings.findChildViewById(rootView, id);
      if (tilType == null) {
        break missingId;
      }

      id = R.id.topSection;
      ViewTopSection topSection = ViewBindings.findChildViewById(rootView, id);
      if (topSection == null) {
        break missingId;
      }

      return new FragAddRoomBinding((NestedScrollView) rootView, btnSave, edName, edType, scrollView,
          tilName, tilType, topSection);
    }
    // Resolves the failing id to a full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

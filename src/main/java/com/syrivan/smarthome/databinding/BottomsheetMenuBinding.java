/*
 * Holds typed references to the bottom sheet menu layout: a close button, a divider, a navigation
 * view and a title inside a ConstraintLayout root. Callers get an instance either from inflate,
 * which creates the view tree, or from bind on a tree that already exists; both paths run the same
 * four lookups. The fields are final and set once in the private constructor, so a holder never
 * changes which views it points to.
 */
package com.syrivan.smarthome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.textview.MaterialTextView;
import com.syrivan.smarthome.R;

public final class BottomsheetMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnClose;

  @NonNull
  public final MaterialDivider divider;

  @NonNull
  public final NavigationView navigationView;

  @NonNull
  public final MaterialTextView tvTitle;

  /**
   * Private, so instances only come from bind, after every view has been checked for null.
   */
  private BottomsheetMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnClose, @NonNull MaterialDivider divider,
      @NonNull NavigationView navigationView, @NonNull MaterialTextView tvTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.divider = divider;
    this.navigationView = navigationView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root layout params derived from
    // that parent. Attaching is left to the addView call.
    View root = inflater.inflate(R.layout.bottomsheet_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetMenuBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump past the constructor call to one shared error
    // path. Code after the block runs only through a break, because full success returns inside
    // the block.
    missingId: {
      id = R.id.btnClose;
      MaterialButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.divider;
      MaterialDivider divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.navigationView;
      NavigationView navigationView = ViewBindings.findChildViewById(rootView, id);
      if (navigationView == null) {
        break missingId;
      }

      // tvTitle is checked last, so it is reported only when the other three views were found.
      id = R.id.tvTitle;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new BottomsheetMenuBinding((ConstraintLayout) rootView, btnClose, divider,
          navigationView, tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the exception text
    // is readable. For example, a missing title gives a message ending in the tvTitle entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

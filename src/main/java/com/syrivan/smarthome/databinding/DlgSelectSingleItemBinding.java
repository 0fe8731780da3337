/*
 * Holds typed references to a single-choice picker dialog: a search field inside its
 * TextInputLayout and a RecyclerView, all under a LinearLayout root. Callers go through inflate or
 * bind. bind checks edSearch, recycler and tilSearch in that order, and the first miss ends the
 * lookups with an exception naming that id.
 */
package com.syrivan.smarthome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.syrivan.smarthome.R;

public final class DlgSelectSingleItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText edSearch;

  /**
   * Typed as RecyclerView only. This holder does not attach an adapter or layout manager.
   */
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextInputLayout tilSearch;

  /**
   * Private, so a holder exists only after bind has found all three views.
   */
  private DlgSelectSingleItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText edSearch, @NonNull RecyclerView recycler,
      @NonNull TextInputLayout tilSearch) {
    this.rootView = rootView;
    this.edSearch = edSearch;
    this.recycler = recycler;
    this.tilSearch = tilSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DlgSelectSingleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DlgSelectSingleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching gives the root matching layout params. The addView that
    // follows needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dlg_select_single_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DlgSelectSingleItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.edSearch;
      TextInputEditText edSearch = ViewBindings.findChildViewById(rootView, id);
      if (edSearch == null) {
        break missingId;
      }

      id = R.id.recycler;
      // If edSearch exists but the list does not, id holds R.id.recycler when the block is left,
      // so the message names recycler.
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tilSearch;
      TextInputLayout tilSearch = ViewBindings.findChildViewById(rootView, id);
      if (tilSearch == null) {
        break missingId;
      }

      return new DlgSelectSingleItemBinding((LinearLayout) rootView, edSearch, recycler, tilSearch);
    }
    // getResourceName needs an id that exists in the app's resources. It gets one here because id
    // always holds one of the R.id values assigned above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

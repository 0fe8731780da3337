/*
 * Wraps a help dialog layout: a LinearLayout root with one customer service label. inflate creates
 * the tree and delegates to bind. bind finds the label by id and either returns the holder or
 * throws a NullPointerException naming the id.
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

import com.google.android.material.textview.MaterialTextView;
import com.syrivan.smarthome.R;

public final class DlgFotaHelpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialTextView lblCustomerService;

  private DlgFotaHelpBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialTextView lblCustomerService) {
    this.rootView = rootView;
    this.lblCustomerService = lblCustomerService;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DlgFotaHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DlgFotaHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching, then calling addView, keeps the parent's layout params on the
    // root while returning the root itself.
    View root = inflater.inflate(R.layout.dlg_fota_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DlgFotaHelpBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.lblCustomerService;
      // The search covers rootView's descendants. The root view itself is not matched even if it
      // carries this id.
      MaterialTextView lblCustomerService = ViewBindings.findChildViewById(rootView, id);
      if (lblCustomerService == null) {
        break missingId;
      }

      // The LinearLayout cast expects the layout's root type. Another type fails here instead of
      // in the missing-view path.
      return new DlgFotaHelpBinding((LinearLayout) rootView, lblCustomerService);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

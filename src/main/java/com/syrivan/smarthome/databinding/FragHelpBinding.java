/*
 * Binds the frag_help layout, a LinearLayout root holding two buttons and a top section, to typed
 * fields. Whichever inflate overload is used, the view tree passes through bind, which resolves
 * btnCustomerService, btnHelpCenter and topSection in that order. The private constructor runs
 * only when all three are present, so none of the public fields is ever null.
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

public final class FragHelpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnCustomerService;

  @NonNull
  public final MaterialButton btnHelpCenter;

  @NonNull
  public final ViewTopSection topSection;

  /**
   * Only called from bind, after each argument has passed its null check.
   */
  private FragHelpBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnCustomerService, @NonNull MaterialButton btnHelpCenter,
      @NonNull ViewTopSection topSection) {
    this.rootView = rootView;
    this.btnCustomerService = btnCustomerService;
    this.btnHelpCenter = btnHelpCenter;
    this.topSection = topSection;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attachToParent is true, then adds the root itself; parent must
    // be non-null in that case.
    View root = inflater.inflate(R.layout.frag_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragHelpBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // id is overwritten before each lookup, so after a break it names the first absent view. With
    // btnHelpCenter missing, btnCustomerService is found, id becomes R.id.btnHelpCenter, and the
    // message below reports that entry.
    missingId: {
      id = R.id.btnCustomerService;
      MaterialButton btnCustomerService = ViewBindings.findChildViewById(rootView, id);
      if (btnCustomerService == null) {
        break missingId;
      }

      id = R.id.btnHelpCenter;
      MaterialButton btnHelpCenter = ViewBindings.findChildViewById(rootView, id);
      if (btnHelpCenter == null) {
        break missingId;
      }

      id = R.id.topSection;
      ViewTopSection topSection = ViewBindings.findChildViewById(rootView, id);
      if (topSection == null) {
        break missingId;
      }

      return new FragHelpBinding((LinearLayout) rootView, btnCustomerService, btnHelpCenter,
          topSection);
    }
    // The resource name is used instead of the raw integer id so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

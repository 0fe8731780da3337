/*
 * Binds the four buttons of the login start screen, together with its scrolling root, to final
 * fields. The inflate overloads inflate R.layout.frag_login_start and hand the root to bind. bind
 * looks up each button by ID, throws a NullPointerException naming the first one missing, and
 * otherwise casts the root and calls the private constructor.
 */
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
import com.syrivan.smarthome.R;

/**
 * Holds the views of R.layout.frag_login_start; the root NestedScrollView is also scrollView.
 */
public final class FragLoginStartBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MaterialButton btnAffiliate;

  @NonNull
  public final MaterialButton btnForgotPassword;

  @NonNull
  public final MaterialButton btnLogin;

  @NonNull
  public final MaterialButton btnRegister;

  @NonNull
  public final NestedScrollView scrollView;

  private FragLoginStartBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialButton btnAffiliate, @NonNull MaterialButton btnForgotPassword,
      @NonNull MaterialButton btnLogin, @NonNull MaterialButton btnRegister,
      @NonNull NestedScrollView scrollView) {
    this.rootView = rootView;
    this.btnAffiliate = btnAffiliate;
    this.btnForgotPassword = btnForgotPassword;
    this.btnLogin = btnLogin;
    this.btnRegister = btnRegister;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragLoginStartBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached and without LayoutParams from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragLoginStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only to resolve the root's layout attributes. addView follows only
    // when attachToParent is true, and it throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.frag_login_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragLoginStartBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order below, so when several buttons are missing, btnAffiliate is
    // reported before btnForgotPassword, and so on.
    missingId: {
      id = R.id.btnAffiliate;
      MaterialButton btnAffiliate = ViewBindings.findChildViewById(rootView, id);
      if (btnAffiliate == null) {
        break missingId;
      }

      id = R.id.btnForgotPassword;
      MaterialButton btnForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (btnForgotPassword == null) {
        break missingId;
      }

      id = R.id.btnLogin;
      MaterialButton btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btnRegister;
      MaterialButton btnRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnRegister == null) {
        break missingId;
      }

      // The root doubles as the scroll view. This cast is reached only after all four buttons were
      // found, and it throws ClassCastException if the root is not a NestedScrollView.
      NestedScrollView scrollView = (NestedScrollView) rootView;

      return new FragLoginStartBinding((NestedScrollView) rootView, btnAffiliate, btnForgotPassword,
          btnLogin, btnRegister, scrollView);
    }
    // Converts the int ID kept in id back to its resource name so the message tells which button
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the WebView login screen's four child views to final fields over a FrameLayout root.
 * Either inflate overload inflates R.layout.frag_login_webview and passes the root to bind. bind
 * finds each child by ID, throws a NullPointerException naming the first one absent, and otherwise
 * casts the root and builds the binding.
 */
package com.syrivan.smarthome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.syrivan.smarthome.R;

/**
 * Holds the views of R.layout.frag_login_webview: the login page, its progress bar and the
 * error overlay.
 */
public final class FragLoginWebviewBinding implements ViewBinding {
  /**
   * Unlike the scrolling layouts, the root is not also exposed as a public field; it is reachable
   * only through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton btnRetry;

  @NonNull
  public final LinearLayout errorOverlay;

  @NonNull
  public final LinearProgressIndicator progress;

  @NonNull
  public final WebView webView;

  private FragLoginWebviewBinding(@NonNull FrameLayout rootView, @NonNull MaterialButton btnRetry,
      @NonNull LinearLayout errorOverlay, @NonNull LinearProgressIndicator progress,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.btnRetry = btnRetry;
    this.errorOverlay = errorOverlay;
    this.progress = progress;
    this.webView = webView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragLoginWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragLoginWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so the inflater only borrows parent for
    // LayoutParams and the explicit addView does any adding.
    View root = inflater.inflate(R.layout.frag_login_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragLoginWebviewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first. A null result breaks out with id still naming that view; for
    // example, a missing progress indicator stops bind before webView is looked up.
    missingId: {
      id = R.id.btnRetry;
      MaterialButton btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.errorOverlay;
      LinearLayout errorOverlay = ViewBindings.findChildViewById(rootView, id);
      if (errorOverlay == null) {
        break missingId;
      }

      id = R.id.progress;
      LinearProgressIndicator progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The FrameLayout cast is reached only after all four lookups succeed, and any other root
      // type throws ClassCastException here.
      return new FragLoginWebviewBinding((FrameLayout) rootView, btnRetry, errorOverlay, progress,
          webView);
    }
    // The resource name of the missing ID goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the two child views of the frag_affiliate_program layout, a
 * LinearProgressIndicator and a WebView, under a FrameLayout root. Both inflate overloads create
 * the view tree and pass it to bind, or a caller hands an existing root to bind directly. bind
 * resolves every child once, so each instance holds all of its references, and they stay fixed for
 * the life of the object.
 */
package com.syrivan.smarthome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.syrivan.smarthome.R;

public final class FragAffiliateProgramBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearProgressIndicator progress;

  @NonNull
  public final WebView webView;

  private FragAffiliateProgramBinding(@NonNull FrameLayout rootView,
      @NonNull LinearProgressIndicator progress, @NonNull WebView webView) {
    this.rootView = rootView;
    this.progress = progress;
    this.webView = webView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragAffiliateProgramBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragAffiliateProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so parent only supplies layout parameters and the
    // return value is the layout root itself; the attach step below needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.frag_affiliate_program, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragAffiliateProgramBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with id naming the missing view.
    int id;
    // progress is checked before webView; with progress present and webView absent, id has already
    // been set to R.id.webView before the break, so the thrown message names webView.
    missingId: {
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

      // The root is cast rather than looked up, so a root that is not a FrameLayout throws
      // ClassCastException here even when both children exist.
      return new FragAffiliateProgramBinding((FrameLayout) rootView, progress, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

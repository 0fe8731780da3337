/*
 * Binds the notifications screen's views over a LinearLayout root: a ComposeView bar, a
 * RecyclerView and a SwipeRefreshLayout. Each inflate overload inflates
 * R.layout.frag_notifications and calls bind. bind finds each child by ID, reports the first
 * missing one through a NullPointerException, and calls the constructor only when all three exist.
 */
package com.syrivan.smarthome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrivan.smarthome.R;

/**
 * Holds the views of R.layout.frag_notifications: the filter bar and the refreshable list.
 */
public final class FragNotificationsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A ComposeView, so its visible content comes from Compose code set on it, not from the XML
   * layout.
   */
  @NonNull
  public final ComposeView buttonBar;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SwipeRefreshLayout refresh;

  private FragNotificationsBinding(@NonNull LinearLayout rootView, @NonNull ComposeView buttonBar,
      @NonNull RecyclerView recycler, @NonNull SwipeRefreshLayout refresh) {
    this.rootView = rootView;
    this.buttonBar = buttonBar;
    this.recycler = recycler;
    this.refresh = refresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies LayoutParams only, and attaching happens through addView when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.frag_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragNotificationsBinding bind(@NonNull View rootView) {
    int id;
    // The lookups go buttonBar, recycler, refresh, so a missing view is reported only if every
    // earlier one was found.
    missingId: {
      id = R.id.buttonBar;
      ComposeView buttonBar = ViewBindings.findChildViewById(rootView, id);
      if (buttonBar == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.refresh;
      SwipeRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      // The LinearLayout cast is reached only after all three lookups, and it throws
      // ClassCastException for any other root type.
      return new FragNotificationsBinding((LinearLayout) rootView, buttonBar, recycler, refresh);
    }
    // Names the missing ID in the thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

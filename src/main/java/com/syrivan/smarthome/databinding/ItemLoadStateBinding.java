/*
 * Gives typed access to the three views of the item_load_state layout: a retry button, a linear
 * progress indicator and a text label under a ConstraintLayout root. The inflate overloads inflate
 * the layout and delegate to bind, which resolves each view by id and throws if one is missing. A
 * returned binding therefore always holds three non-null views that are fixed for its lifetime.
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
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textview.MaterialTextView;
import com.syrivan.smarthome.R;

public final class ItemLoadStateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnRetry;

  @NonNull
  public final LinearProgressIndicator progress;

  @NonNull
  public final MaterialTextView tvText;

  private ItemLoadStateBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnRetry, @NonNull LinearProgressIndicator progress,
      @NonNull MaterialTextView tvText) {
    this.rootView = rootView;
    this.btnRetry = btnRetry;
    this.progress = progress;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoadStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLoadStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root that bind expects; when
    // attachToParent is true, the root is then added by hand, which throws if parent is null.
    View root = inflater.inflate(R.layout.item_load_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoadStateBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.btnRetry;
      MaterialButton btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.progress;
      // progress is declared as the Material LinearProgressIndicator, so a view with this id of
      // another class fails on assignment with ClassCastException instead of being reported as
      // missing.
      LinearProgressIndicator progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.tvText;
      MaterialTextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed. By this point btnRetry,
      // progress and tvText are all known to be non-null.
      return new ItemLoadStateBinding((ConstraintLayout) rootView, btnRetry, progress, tvText);
    }
    // If btnRetry and tvText were both missing, id would be btnRetry, since that lookup runs first
    // and breaks out before tvText is checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the action button, the dot image and the title text that R.layout.view_status_line places
 * in a caller's parent. inflate adds the layout's children directly to the parent and hands that
 * same parent to bind, so getRoot returns the caller's own view group. bind resolves btnAction,
 * ivDot and tvTitle in that order and throws on the first that isn't found. The private
 * constructor is reached only after all three lookups succeed, so every field of a binding refers
 * to a found view.
 */
package com.syrivan.smarthome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.syrivan.smarthome.R;

/**
 * Holds the views that the merge layout R.layout.view_status_line adds to its parent; that parent
 * is the root.
 */
public final class ViewStatusLineBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialButton btnAction;

  @NonNull
  public final AppCompatImageView ivDot;

  @NonNull
  public final MaterialTextView tvTitle;

  private ViewStatusLineBinding(@NonNull View rootView, @NonNull MaterialButton btnAction,
      @NonNull AppCompatImageView ivDot, @NonNull MaterialTextView tvTitle) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.ivDot = ivDot;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStatusLineBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The children go into parent itself rather than into a new root, which is why bind receives
    // parent and not the inflater's result.
    inflater.inflate(R.layout.view_status_line, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewStatusLineBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break still names the view that was looked for. For
    // example, a layout with btnAction but without ivDot leaves the block at the second check, and
    // the message names ivDot even if tvTitle is missing too.
    missingId: {
      id = R.id.btnAction;
      MaterialButton btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.ivDot;
      AppCompatImageView ivDot = ViewBindings.findChildViewById(rootView, id);
      if (ivDot == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ViewStatusLineBinding(rootView, btnAction, ivDot, tvTitle);
    }
    // The thrown NullPointerException carries the full resource name of the first missing id,
    // resolved through rootView's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

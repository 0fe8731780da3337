/*
 * Turns the frag_notifications_detail layout into one object that holds typed references to its
 * views. Both inflate overloads build the view tree without attaching it, add it to the parent
 * only on request, and then pass it to bind. bind finds fifteen child views by id and stores them,
 * together with the LinearLayout root, in final fields. If the tree lacks any listed id, bind
 * throws instead of returning a partly filled binding.
 */
package com.syrivan.smarthome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textview.MaterialTextView;
import com.syrivan.smarthome.R;
import com.syrivan.smarthome.views.ViewTopSection;

/**
 * The constructor is private, so every instance comes from bind, and each instance covers exactly
 * one view tree. Its fields are final and are set once.
 */
public final class FragNotificationsDetailBinding implements ViewBinding {
  /**
   * This is the top view of the layout and is exposed only through getRoot. bind casts it to
   * LinearLayout, so the layout's root element must be one or binding fails with
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnPlayVideo;

  @NonNull
  public final MaterialButton btnReportCause;

  @NonNull
  public final LinearLayout buttonGroup;

  @NonNull
  public final AppCompatImageView ivLocation;

  @NonNull
  public final AppCompatImageView ivThumbnail;

  @NonNull
  public final LinearProgressIndicator progress;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final FrameLayout thumbnailGroup;

  @NonNull
  public final ViewTopSection topSection;

  @NonNull
  public final MaterialTextView tvDate;

  @NonNull
  public final MaterialTextView tvNotificationText;

  @NonNull
  public final MaterialTextView tvSenseLocation;

  @NonNull
  public final MaterialTextView tvSenseName;

  @NonNull
  public final MaterialTextView tvTime;

  @NonNull
  public final MaterialTextView tvType;

  /**
   * The constructor only stores references. The null checks and type casts all happen in bind
   * before it is called.
   */
  private FragNotificationsDetailBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnPlayVideo, @NonNull MaterialButton btnReportCause,
      @NonNull LinearLayout buttonGroup, @NonNull AppCompatImageView ivLocation,
      @NonNull AppCompatImageView ivThumbnail, @NonNull LinearProgressIndicator progress,
      @NonNull NestedScrollView scrollView, @NonNull FrameLayout thumbnailGroup,
      @NonNull ViewTopSection topSection, @NonNull MaterialTextView tvDate,
      @NonNull MaterialTextView tvNotificationText, @NonNull MaterialTextView tvSenseLocation,
      @NonNull MaterialTextView tvSenseName, @NonNull MaterialTextView tvTime,
      @NonNull MaterialTextView tvType) {
    this.rootView = rootView;
    this.btnPlayVideo = btnPlayVideo;
    this.btnReportCause = btnReportCause;
    this.buttonGroup = buttonGroup;
    this.ivLocation = ivLocation;
    this.ivThumbnail = ivThumbnail;
    this.progress = progress;
    this.scrollView = scrollView;
    this.thumbnailGroup = thumbnailGroup;
    this.topSection = topSection;
    this.tvDate = tvDate;
    this.tvNotificationText = tvNotificationText;
    this.tvSenseLocation = tvSenseLocation;
    this.tvSenseName = tvSenseName;
    this.tvTime = tvTime;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragNotificationsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_* attributes have no parent to turn them into
    // LayoutParams, so the caller must lay the view out itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragNotificationsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies LayoutParams and the addView
    // below does the attaching. parent must be non-null whenever attachToParent is true, because
    // addView is called on it.
    View root = inflater.inflate(R.layout.frag_notifications_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so a missing view throws only after the root may already
    // have been added to parent.
    return bind(root);
  }

  @NonNull
  public static FragNotificationsDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    // The labeled block lets a failed lookup skip the return and fall through to the error path.
    // Each id is assigned just before its lookup, so after a break, id names the view that was
    // missing. Only the first missing id in this fixed order is reported, even when several are
    // absent.
    missingId: {
      id = R.id.btnPlayVideo;
      // findChildViewById returns null when no view under rootView has this id. If a view has the
      // id but a different class, the typed assignment fails with ClassCastException rather than
      // breaking out.
      MaterialButton btnPlayVideo = ViewBindings.findChildViewById(rootView, id);
      if (btnPlayVideo == null) {
        break missingId;
      }

      id = R.id.btnReportCause;
      MaterialButton btnReportCause = ViewBindings.findChildViewById(rootView, id);
      if (btnReportCause == null) {
        break missingId;
      }

      id = R.id.buttonGroup;
      LinearLayout buttonGroup = ViewBindings.findChildViewById(rootView, id);
      if (buttonGroup == null) {
        break missingId;
      }

      id = R.id.ivLocation;
      AppCompatImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.ivThumbnail;
      AppCompatImageView ivThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (ivThumbnail == null) {
        break missingId;
      }

      id = R.id.progress;
      LinearProgressIndicator progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.thumbnailGroup;
      FrameLayout thumbnailGroup = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailGroup == null) {
        break missingId;
      }

      id = R.id.topSection;
      ViewTopSection topSection = ViewBindings.findChildViewById(rootView, id);
      if (topSection == null) {
        break missingId;
      }

      id = R.id.tvDate;
      MaterialTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvNotificationText;
      MaterialTextView tvNotificationText = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationText == null) {
        break missingId;
      }

      id = R.id.tvSenseLocation;
      MaterialTextView tvSenseLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvSenseLocation == null) {
        break missingId;
      }

      id = R.id.tvSenseName;
      MaterialTextView tvSenseName = ViewBindings.findChildViewById(rootView, id);
      if (tvSenseName == null) {
        break missingId;
      }

      id = R.id.tvTime;
      MaterialTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvType;
      MaterialTextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // This is reached only when all fifteen lookups succeeded, so every field passed to the
      // constructor is non-null.
      return new FragNotificationsDetailBinding((LinearLayout) rootView, btnPlayVideo,
          btnReportCause, buttonGroup, ivLocation, ivThumbnail, progress, scrollView,
          thumbnailGroup, topSection, tvDate, tvNotificationText, tvSenseLocation, tvSenseName,
          tvTime, tvType);
    }
    // For example, if tvDate is absent, the block exits with id = R.id.tvDate, getResourceName
    // yields a name of the form package:id/tvDate, and the exception message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

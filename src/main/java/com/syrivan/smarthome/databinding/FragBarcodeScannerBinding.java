/*
 * Binds the frag_barcode_scanner layout to final typed fields under its LinearLayout root:
 * btnClose, btnFlashlight, btnManualConnect, a CropOverlayView and a CameraX PreviewView. Both
 * inflate overloads lead into bind, which resolves all five children before it builds the object.
 * A caller therefore gets either every reference or an exception, and never a binding with only
 * some of the fields set.
 */
package com.syrivan.smarthome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.camera.view.PreviewView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.syrivan.smarthome.R;
import com.syrivan.smarthome.views.CropOverlayView;

public final class FragBarcodeScannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageButton btnClose;

  @NonNull
  public final MaterialButton btnFlashlight;

  @NonNull
  public final MaterialButton btnManualConnect;

  @NonNull
  public final CropOverlayView cropOverlay;

  @NonNull
  public final PreviewView preview;

  private FragBarcodeScannerBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageButton btnClose, @NonNull MaterialButton btnFlashlight,
      @NonNull MaterialButton btnManualConnect, @NonNull CropOverlayView cropOverlay,
      @NonNull PreviewView preview) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnFlashlight = btnFlashlight;
    this.btnManualConnect = btnManualConnect;
    this.cropOverlay = cropOverlay;
    this.preview = preview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragBarcodeScannerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragBarcodeScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed to the inflater as false so that it returns the layout root, not
    // parent, which bind needs. The manual addView below still attaches when asked, and it needs a
    // non-null parent in that case.
    View root = inflater.inflate(R.layout.frag_barcode_scanner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragBarcodeScannerBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with id naming the missing view.
    int id;
    // The five lookups run in declaration order, and the first null leaves id at that view's
    // resource; if btnFlashlight and preview were both absent, the message would name
    // btnFlashlight only.
    missingId: {
      id = R.id.btnClose;
      AppCompatImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnFlashlight;
      MaterialButton btnFlashlight = ViewBindings.findChildViewById(rootView, id);
      if (btnFlashlight == null) {
        break missingId;
      }

      id = R.id.btnManualConnect;
      MaterialButton btnManualConnect = ViewBindings.findChildViewById(rootView, id);
      if (btnManualConnect == null) {
        break missingId;
      }

      id = R.id.cropOverlay;
      CropOverlayView cropOverlay = ViewBindings.findChildViewById(rootView, id);
      if (cropOverlay == null) {
        break missingId;
      }

      id = R.id.preview;
      PreviewView preview = ViewBindings.findChildViewById(rootView, id);
      if (preview == null) {
        break missingId;
      }

      return new FragBarcodeScannerBinding((LinearLayout) rootView, btnClose, btnFlashlight,
          btnManualConnect, cropOverlay, preview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name of the first absent view only; views later in the
    // order are never checked once one is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

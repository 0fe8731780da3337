/*
 * Binds the views of the frag_add_device_manual layout to typed final fields, so callers reach
 * each child without their own lookups. Either inflate overload builds the view tree from the
 * layout resource and hands it to bind, which finds each required child by id and passes all of
 * them to the private constructor. bind throws a NullPointerException naming the first absent id,
 * so every field of a returned binding is non-null. The root view serves both as getRoot() and as
 * scrollView.
 */
package com.syrivan.smarthome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.syrivan.smarthome.R;
import com.syrivan.smarthome.views.ViewTopSection;

public final class FragAddDeviceManualBinding implements ViewBinding {
    /**
     * The layout's root, returned by getRoot(); bind stores the same object in scrollView.
     */
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final MaterialButton btnNext;

    @NonNull
    public final TextInputEditText edPassword;

    @NonNull
    public final AppCompatImageView ivAppliance;

    @NonNull
    public final MaterialTextView lbl3of4;

    @NonNull
    public final MaterialTextView lblSettings;

    @NonNull
    public final LinearProgressIndicator progress;

    /**
     * Not looked up by id: bind casts the root itself into this field, so this field and getRoot()
     * return one object.
     */
    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final TextInputLayout tilPassword;

    @NonNull
    public final ViewTopSection topSection;

    /**
     * Called only from bind, after every lookup has succeeded, so none of these arguments is null.
     */
    private FragAddDeviceManualBinding(@NonNull NestedScrollView rootView,
            @NonNull MaterialButton btnNext, @NonNull TextInputEditText edPassword,
            @NonNull AppCompatImageView ivAppliance, @NonNull MaterialTextView lbl3of4,
            @NonNull MaterialTextView lblSettings, @NonNull LinearProgressIndicator progress,
            @NonNull NestedScrollView scrollView, @NonNull TextInputLayout tilPassword,
            @NonNull ViewTopSection topSection) {
        this.rootView = rootView;
        this.btnNext = btnNext;
        this.edPassword = edPassword;
        this.ivAppliance = ivAppliance;
        this.lbl3of4 = lbl3of4;
        this.lblSettings = lblSettings;
        this.progress = progress;
        this.scrollView = scrollView;
        this.tilPassword = tilPassword;
        this.topSection = topSection;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragAddDeviceManualBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root gets no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragAddDeviceManualBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when attachToParent is true, because attaching
        // here would make inflate return the parent rather than the layout root that bind needs; a
        // non-null parent still supplies the root's layout params.
        View root = inflater.inflate(R.layout.frag_add_device_manual, parent, false);
        // With attachToParent true and a null parent, this throws a NullPointerException, so a
        // parent is required whenever attaching.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragAddDeviceManualBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its id before searching, and any miss breaks out of this labeled block
        // with id still holding the missing id. Views are checked in the order below, so if both
        // edPassword and tilPassword are absent, the error names edPassword.
        missingId: {
            id = R.id.btnNext;
            MaterialButton btnNext = ViewBindings.findChildViewById(rootView, id);
            if (btnNext == null) {
                break missingId;
            }

            id = R.id.edPassword;
            TextInputEditText edPassword = ViewBindings.findChildViewById(rootView, id);
            if (edPassword == null) {
                break missingId;
            }

            id = R.id.ivAppliance;
            AppCompatImageView ivAppliance = ViewBindings.findChildViewById(rootView, id);
            if (ivAppliance == null) {
                break missingId;
            }

            id = R.id.lbl3of4;
            MaterialTextView lbl3of4 = ViewBindings.findChildViewById(rootView, id);
            if (lbl3of4 == null) {
                break missingId;
            }

            id = R.id.lblSettings;
            MaterialTextView lblSettings = ViewBindings.findChildViewById(rootView, id);
            if (lblSettings == null) {
                break missingId;
            }

            id = R.id.progress;
            LinearProgressIndicator progress = ViewBindings.findChildViewById(rootView, id);
            if (progress == null) {
                break missingId;
            }

            // The root must itself be a NestedScrollView; otherwise this cast throws
            // ClassCastException before the remaining lookups run.
            NestedScrollView scrollView = (NestedScrollView) rootView;

            id = R.id.tilPassword;
            TextInputLayout tilPassword = ViewBindings.findChildViewById(rootView, id);
            if (tilPassword == null) {
                break missingId;
            }

            id = R.id.topSection;
            ViewTopSection topSection = ViewBindings.findChildViewById(rootView, id);
            if (topSection == null) {
                break missingId;
            }

            // Reached only when every lookup found its view.
            return new FragAddDeviceManualBinding((NestedScrollView) rootView, btnNext, edPassword,
                    ivAppliance, lbl3of4, lblSettings, progress, scrollView, tilPassword,
                    topSection);
        }
        // getResourceName turns the stored int id into its full name, so a layout without the
        // button yields a message ending in com.syrivan.smarthome:id/btnNext.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

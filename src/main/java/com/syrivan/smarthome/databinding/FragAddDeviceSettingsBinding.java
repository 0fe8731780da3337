/*
 * Binds the views of the frag_add_device_settings layout to typed final fields. inflate builds the
 * tree from the layout resource and calls bind. bind finds fifteen children by id in a fixed order
 * and treats the root itself as scrollView. Only when every lookup succeeds does it call the
 * private constructor; the first missing id raises a NullPointerException carrying that id's
 * resource name, so a returned binding never holds a null field.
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
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.syrivan.smarthome.R;
import com.syrivan.smarthome.views.ViewTopSection;

public final class FragAddDeviceSettingsBinding implements ViewBinding {
    /**
     * Returned by getRoot() and also stored as scrollView, since both come from the same cast
     * root.
     */
    @NonNull
    private final NestedScrollView rootView;

    /**
     * Checked first in bind, so its absence is reported ahead of any other missing view.
     */
    @NonNull
    public final MaterialButton btnManageRooms;

    @NonNull
    public final MaterialButton btnNext;

    /**
     * edHouse and edRoom are MaterialAutoCompleteTextView views, while edName is a
     * TextInputEditText; each is found under an id matching its field name.
     */
    @NonNull
    public final MaterialAutoCompleteTextView edHouse;

    @NonNull
    public final TextInputEditText edName;

    @NonNull
    public final MaterialAutoCompleteTextView edRoom;

    @NonNull
    public final AppCompatImageView ivType;

    @NonNull
    public final MaterialTextView lbl1of4;

    @NonNull
    public final MaterialTextView lblSettings;

    /**
     * loading and progress are distinct LinearProgressIndicator views with separate ids, and bind
     * requires both.
     */
    @NonNull
    public final LinearProgressIndicator loading;

    @NonNull
    public final LinearProgressIndicator progress;

    /**
     * Taken from the root by a cast rather than an id lookup.
     */
    @NonNull
    public final NestedScrollView scrollView;

    /**
     * Found under R.id.tilHome; the field names tilHome and edHouse are spelled as they stand and
     * map to different ids.
     */
    @NonNull
    public final TextInputLayout tilHome;

    @NonNull
    public final TextInputLayout tilName;

    @NonNull
    public final TextInputLayout tilRoom;

    @NonNull
    public final ViewTopSection topSection;

    /**
     * Only bind calls this, after all views are found, so every argument is non-null.
     */
    private FragAddDeviceSettingsBinding(@NonNull NestedScrollView rootView,
            @NonNull MaterialButton btnManageRooms, @NonNull MaterialButton btnNext,
            @NonNull MaterialAutoCompleteTextView edHouse, @NonNull TextInputEditText edName,
            @NonNull MaterialAutoCompleteTextView edRoom, @NonNull AppCompatImageView ivType,
            @NonNull MaterialTextView lbl1of4, @NonNull MaterialTextView lblSettings,
            @NonNull LinearProgressIndicator loading, @NonNull LinearProgressIndicator progress,
            @NonNull NestedScrollView scrollView, @NonNull TextInputLayout tilHome,
            @NonNull TextInputLayout tilName, @NonNull TextInputLayout tilRoom,
            @NonNull ViewTopSection topSection) {
        this.rootView = rootView;
        this.btnManageRooms = btnManageRooms;
        this.btnNext = btnNext;
        this.edHouse = edHouse;
        this.edName = edName;
        this.edRoom = edRoom;
        this.ivType = ivType;
        this.lbl1of4 = lbl1of4;
        this.lblSettings = lblSettings;
        this.loading = loading;
        this.progress = progress;
        this.scrollView = scrollView;
        this.tilHome = tilHome;
        this.tilName = tilName;
        this.tilRoom = tilRoom;
        this.topSection = topSection;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        // The covariant NestedScrollView return type lets callers use scroll methods on the root
        // directly.
        return rootView;
    }

    @NonNull
    public static FragAddDeviceSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with false means the root gets no container layout params and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragAddDeviceSettingsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is kept false so that inflate returns the layout root, which bind requires;
        // attachment, if requested, follows via addView.
        View root = inflater.inflate(R.layout.frag_add_device_settings, parent, false);
        // Passing true with a null parent throws a NullPointerException here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragAddDeviceSettingsBinding bind(@NonNull View rootView) {
        int id;
        // Before each search, id takes the next view's value, so a break leaves the first unfound
        // id in this order for the error message below.
        missingId: {
            id = R.id.btnManageRooms;
            MaterialButton btnManageRooms = ViewBindings.findChildViewById(rootView, id);
            if (btnManageRooms == null) {
                break missingId;
            }

            id = R.id.btnNext;
            MaterialButton btnNext = ViewBindings.findChildViewById(rootView, id);
            if (btnNext == null) {
                break missingId;
            }

            id = R.id.edHouse;
            MaterialAutoCompleteTextView edHouse = ViewBindings.findChildViewById(rootView, id);
            if (edHouse == null) {
                break missingId;
            }

            id = R.id.edName;
            TextInputEditText edName = ViewBindings.findChildViewById(rootView, id);
            if (edName == null) {
                break missingId;
            }

            id = R.id.edRoom;
            MaterialAutoCompleteTextView edRoom = ViewBindings.findChildViewById(rootView, id);
            if (edRoom == null) {
                break missingId;
            }

            id = R.id.ivType;
            AppCompatImageView ivType = ViewBindings.findChildViewById(rootView, id);
            if (ivType == null) {
                break missingId;
            }

            id = R.id.lbl1of4;
            MaterialTextView lbl1of4 = ViewBindings.findChildViewById(rootView, id);
            if (lbl1of4 == null) {
                break missingId;
            }

            id = R.id.lblSettings;
            MaterialTextView lblSettings = ViewBindings.findChildViewById(rootView, id);
            if (lblSettings == null) {
                break missingId;
            }

            id = R.id.loading;
            LinearProgressIndicator loading = ViewBindings.findChildViewById(rootView, id);
            if (loading == null) {
                break missingId;
            }

            id = R.id.progress;
            LinearProgressIndicator progress = ViewBindings.findChildViewById(rootView, id);
            if (progress == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a NestedScrollView, before
            // tilHome, tilName, tilRoom and topSection are checked.
            NestedScrollView scrollView = (NestedScrollView) rootView;

            id = R.id.tilHome;
            TextInputLayout tilHome = ViewBindings.findChildViewById(rootView, id);
            if (tilHome == null) {
                break missingId;
            }

            id = R.id.tilName;
            TextInputLayout tilName = ViewBindings.findChildViewById(rootView, id);
            if (tilName == null) {
                break missingId;
            }

            id = R.id.tilRoom;
            TextInputLayout tilRoom = ViewBindings.findChildViewById(rootView, id);
            if (tilRoom == null) {
                break missingId;
            }

            id = R.id.topSection;
            ViewTopSection topSection = ViewBindings.findChildViewById(rootView, id);
            if (topSection == null) {
                break missingId;
            }

            // Runs only when all lookups succeed; the root is passed twice, as rootView and as
            // scrollView.
            return new FragAddDeviceSettingsBinding((NestedScrollView) rootView, btnManageRooms,
                    btnNext, edHouse, edName, edRoom, ivType, lbl1of4, lblSettings, loading,
                    progress, scrollView, tilHome, tilName, tilRoom, topSection);
        }
        // Resolves the missing int id to its full resource name, for example
        // com.syrivan.smarthome:id/edRoom, and throws with that name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

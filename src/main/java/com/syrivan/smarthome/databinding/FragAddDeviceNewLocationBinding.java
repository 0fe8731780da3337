/*
 * Binds the views of the frag_add_device_new_location layout to typed final fields: nine
 * ed-prefixed text inputs, nine TextInputLayout fields, two LinearProgressIndicator fields, a
 * button, labels, an image and a ViewTopSection. inflate builds the view tree and passes it to
 * bind. bind looks up each required child by id in a fixed order and builds the instance through
 * the private constructor only when all of them are present. One absent view stops the process
 * with a NullPointerException naming its resource id, so no field of a returned binding is null.
 * The root NestedScrollView is both scrollView and getRoot().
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

public final class FragAddDeviceNewLocationBinding implements ViewBinding {
    /**
     * Same object as scrollView; both come from the view passed to bind.
     */
    @NonNull
    private final NestedScrollView rootView;

    /**
     * The first view bind checks, so a layout lacking it reports btnSave even when other views are
     * also absent.
     */
    @NonNull
    public final MaterialButton btnSave;

    /**
     * edCity, edCountry, edFloor, edHouseNumber, edName, edPostcode, edStreet and edTimeZone are
     * TextInputEditText views, each found under the R.id of the same name.
     */
    @NonNull
    public final TextInputEditText edCity;

    @NonNull
    public final TextInputEditText edCountry;

    @NonNull
    public final TextInputEditText edFloor;

    @NonNull
    public final TextInputEditText edHouseNumber;

    @NonNull
    public final TextInputEditText edName;

    @NonNull
    public final TextInputEditText edPostcode;

    /**
     * Unlike the other ed fields, this is a MaterialAutoCompleteTextView. If the layout gives this
     * id a view of another class, the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final MaterialAutoCompleteTextView edRoomType;

    @NonNull
    public final TextInputEditText edStreet;

    @NonNull
    public final TextInputEditText edTimeZone;

    @NonNull
    public final AppCompatImageView ivType;

    @NonNull
    public final MaterialTextView lbl1of4;

    @NonNull
    public final MaterialTextView lblSettings;

    /**
     * loading and progress are two separate LinearProgressIndicator views, each with its own id;
     * bind requires both.
     */
    @NonNull
    public final LinearProgressIndicator loading;

    @NonNull
    public final LinearProgressIndicator progress;

    /**
     * Filled by casting the root, not by an id lookup.
     */
    @NonNull
    public final NestedScrollView scrollView;

    /**
     * Each TextInputLayout field is found under an id spelled exactly like the field. tilTimezone
     * has a lowercase z while edTimeZone has an uppercase Z, so the two ids differ in case.
     */
    @NonNull
    public final TextInputLayout tilCity;

    @NonNull
    public final TextInputLayout tilCountry;

    @NonNull
    public final TextInputLayout tilFloor;

    @NonNull
    public final TextInputLayout tilHouseNumber;

    @NonNull
    public final TextInputLayout tilName;

    @NonNull
    public final TextInputLayout tilPostcode;

    @NonNull
    public final TextInputLayout tilRoomType;

    @NonNull
    public final TextInputLayout tilStreet;

    @NonNull
    public final TextInputLayout tilTimezone;

    /**
     * The custom ViewTopSection is the last view bind checks.
     */
    @NonNull
    public final ViewTopSection topSection;

    /**
     * Reached only from bind once all twenty-six views are found; rootView and scrollView receive
     * the same NestedScrollView.
     */
    private FragAddDeviceNewLocationBinding(@NonNull NestedScrollView rootView,
            @NonNull MaterialButton btnSave, @NonNull TextInputEditText edCity,
            @NonNull TextInputEditText edCountry, @NonNull TextInputEditText edFloor,
            @NonNull TextInputEditText edHouseNumber, @NonNull TextInputEditText edName,
            @NonNull TextInputEditText edPostcode, @NonNull MaterialAutoCompleteTextView edRoomType,
            @NonNull TextInputEditText edStreet, @NonNull TextInputEditText edTimeZone,
            @NonNull AppCompatImageView ivType, @NonNull MaterialTextView lbl1of4,
            @NonNull MaterialTextView lblSettings, @NonNull LinearProgressIndicator loading,
            @NonNull LinearProgressIndicator progress, @NonNull NestedScrollView scrollView,
            @NonNull TextInputLayout tilCity, @NonNull TextInputLayout tilCountry,
            @NonNull TextInputLayout tilFloor, @NonNull TextInputLayout tilHouseNumber,
            @NonNull TextInputLayout tilName, @NonNull TextInputLayout tilPostcode,
            @NonNull TextInputLayout tilRoomType, @NonNull TextInputLayout tilStreet,
            @NonNull TextInputLayout tilTimezone, @NonNull ViewTopSection topSection) {
        this.rootView = rootView;
        this.btnSave = btnSave;
        this.edCity = edCity;
        this.edCountry = edCountry;
        this.edFloor = edFloor;
        this.edHouseNumber = edHouseNumber;
        this.edName = edName;
        this.edPostcode = edPostcode;
        this.edRoomType = edRoomType;
        this.edStreet = edStreet;
        this.edTimeZone = edTimeZone;
        this.ivType = ivType;
        this.lbl1of4 = lbl1of4;
        this.lblSettings = lblSettings;
        this.loading = loading;
        this.progress = progress;
        this.scrollView = scrollView;
        this.tilCity = tilCity;
        this.tilCountry = tilCountry;
        this.tilFloor = tilFloor;
        this.tilHouseNumber = tilHouseNumber;
        this.tilName = tilName;
        this.tilPostcode = tilPostcode;
        this.tilRoomType = tilRoomType;
        this.tilStreet = tilStreet;
        this.tilTimezone = tilTimezone;
        this.topSection = topSection;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        // Declared as NestedScrollView rather than View, so callers get the scroll view's methods
        // without a cast.
        return rootView;
    }

    @NonNull
    public static FragAddDeviceNewLocationBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the root is neither given container layout params nor
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragAddDeviceNewLocationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false here so that inflate returns the layout root for bind; any
        // attachment is done by addView below.
        View root = inflater.inflate(R.layout.frag_add_device_new_location, parent, false);
        // A true flag with a null parent throws a NullPointerException at addView, so attaching
        // needs a real container.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragAddDeviceNewLocationBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before every lookup, so after a break it holds the first id in this
        // order whose view was not found.
        missingId: {
            id = R.id.btnSave;
            MaterialButton btnSave = ViewBindings.findChildViewById(rootView, id);
            if (btnSave == null) {
                break missingId;
            }

            id = R.id.edCity;
            TextInputEditText edCity = ViewBindings.findChildViewById(rootView, id);
            if (edCity == null) {
                break missingId;
            }

            id = R.id.edCountry;
            TextInputEditText edCountry = ViewBindings.findChildViewById(rootView, id);
            if (edCountry == null) {
                break missingId;
            }

            id = R.id.edFloor;
            TextInputEditText edFloor = ViewBindings.findChildViewById(rootView, id);
            if (edFloor == null) {
                break missingId;
            }

            id = R.id.edHouseNumber;
            TextInputEditText edHouseNumber = ViewBindings.findChildViewById(rootView, id);
            if (edHouseNumber == null) {
                break missingId;
            }

            id = R.id.edName;
            TextInputEditText edName = ViewBindings.findChildViewById(rootView, id);
            if (edName == null) {
                break missingId;
            }

            id = R.id.edPostcode;
            TextInputEditText edPostcode = ViewBindings.findChildViewById(rootView, id);
            if (edPostcode == null) {
                break missingId;
            }

            id = R.id.edRoomType;
            MaterialAutoCompleteTextView edRoomType = ViewBindings.findChildViewById(rootView, id);
            if (edRoomType == null) {
                break missingId;
            }

            id = R.id.edStreet;
            TextInputEditText edStreet = ViewBindings.findChildViewById(rootView, id);
            if (edStreet == null) {
                break missingId;
            }

            id = R.id.edTimeZone;
            TextInputEditText edTimeZone = ViewBindings.findChildViewById(rootView, id);
            if (edTimeZone == null) {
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

            // A root that is not a NestedScrollView fails this cast with ClassCastException,
            // before the til lookups and topSection are checked.
            NestedScrollView scrollView = (NestedScrollView) rootView;

            id = R.id.tilCity;
            TextInputLayout tilCity = ViewBindings.findChildViewById(rootView, id);
            if (tilCity == null) {
                break missingId;
            }

            id = R.id.tilCountry;
            TextInputLayout tilCountry = ViewBindings.findChildViewById(rootView, id);
            if (tilCountry == null) {
                break missingId;
            }

            id = R.id.tilFloor;
            TextInputLayout tilFloor = ViewBindings.findChildViewById(rootView, id);
            if (tilFloor == null) {
                break missingId;
            }

            id = R.id.tilHouseNumber;
            TextInputLayout tilHouseNumber = ViewBindings.findChildViewById(rootView, id);
            if (tilHouseNumber == null) {
                break missingId;
            }

            id = R.id.tilName;
            TextInputLayout tilName = ViewBindings.findChildViewById(rootView, id);
            if (tilName == null) {
                break missingId;
            }

            id = R.id.tilPostcode;
            TextInputLayout tilPostcode = ViewBindings.findChildViewById(rootView, id);
            if (tilPostcode == null) {
                break missingId;
            }

            id = R.id.tilRoomType;
            TextInputLayout tilRoomType = ViewBindings.findChildViewById(rootView, id);
            if (tilRoomType == null) {
                break missingId;
            }

            id = R.id.tilStreet;
            TextInputLayout tilStreet = ViewBindings.findChildViewById(rootView, id);
            if (tilStreet == null) {
                break missingId;
            }

            id = R.id.tilTimezone;
            TextInputLayout tilTimezone = ViewBindings.findChildViewById(rootView, id);
            if (tilTimezone == null) {
                break missingId;
            }

            id = R.id.topSection;
            ViewTopSection topSection = ViewBindings.findChildViewById(rootView, id);
            if (topSection == null) {
                break missingId;
            }

            // Argument order must match the constructor's parameter list; many parameters share a
            // type, so swapped arguments would still compile.
            return new FragAddDeviceNewLocationBinding((NestedScrollView) rootView, btnSave, edCity,
                    edCountry, edFloor, edHouseNumber, edName, edPostcode, edRoomType, edStreet,
                    edTimeZone, ivType, lbl1of4, lblSettings, loading, progress, scrollView,
                    tilCity, tilCountry, tilFloor, tilHouseNumber, tilName, tilPostcode,
                    tilRoomType, tilStreet, tilTimezone, topSection);
        }
        // Turns the int id left by the break into a readable name such as
        // com.syrivan.smarthome:id/edCity, then throws.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

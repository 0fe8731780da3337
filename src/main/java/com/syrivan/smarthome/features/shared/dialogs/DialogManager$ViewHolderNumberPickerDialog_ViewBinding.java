/*
 * Binds the save button of a DialogManager.ViewHolderNumberPickerDialog and clears it on unbind.
 */
package com.syrivan.smarthome.features.shared.dialogs;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;

import com.syrivan.smarthome.watermanagement.R;

import binding.internal.BindingUtils;

public class DialogManager$ViewHolderNumberPickerDialog_ViewBinding implements Unbinder {
    public DialogManager.ViewHolderNumberPickerDialog target;

    public DialogManager$ViewHolderNumberPickerDialog_ViewBinding(DialogManager.ViewHolderNumberPickerDialog target, View view) {
        this.target = target;

        // Unlike the other bindings, the result is assigned without an explicit cast, so
        // castView's return type must already fit the Button field; the id is the one the
        // dual-picker binding also reads.
        target.save = BindingUtils.castView(BindingUtils.findRequiredView(view, R.id.dialog_numberpicker_button_save, "field 'save'"), R.id.dialog_numberpicker_button_save, "field 'save'", Button.class);
    }

    @Override
    public void unbind() {
        DialogManager.ViewHolderNumberPickerDialog target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Cleared before save so that a second unbind throws.
            this.target = null;
            target.save = null;
        }
    }
}

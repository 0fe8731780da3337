package com.syrivan.smarthome.features.shared.dialogs;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;

import com.syrivan.smarthome.watermanagement.R;

import binding.internal.BindingUtils;

/**
 * Binder for ViewHolderNumberPickerDialog. The view must contain the save Button, because the
 * lookup is required.
 */
public class DialogManager$ViewHolderNumberPickerDialog_ViewBinding implements Unbinder {
    public DialogManager$ViewHolderNumberPickerDialog_ViewBinding(DialogManager.ViewHolderNumberPickerDialog target, View view) {
        Button save = BindingUtils.castView(BindingUtils.findRequiredView(view, R.id.dialog_numberpicker_button_save, "field 'save'"), R.id.dialog_numberpicker_button_save, "field 'save'", Button.class);
        // The holder has no field to take the view, so binding always fails
        throw null;
    }

    /**
     * There is no stored target, so unbind always reports the bindings as already cleared.
     */
    @Override
    public void unbind() {
        throw new IllegalStateException("Bindings already cleared.");
    }
}

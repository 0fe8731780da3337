/*
 * Binds and releases the single CalendarView of a DialogManager.ViewHolderDatePickerDialog, looked
 * up by its id inside a given view through BindingUtils, with unbind clearing the field again.
 */
package com.syrivan.smarthome.features.shared.dialogs;

import android.view.View;
import android.widget.CalendarView;

import butterknife.Unbinder;

import com.syrivan.smarthome.watermanagement.R;

import binding.internal.BindingUtils;

public class DialogManager$ViewHolderDatePickerDialog_ViewBinding implements Unbinder {
    public DialogManager.ViewHolderDatePickerDialog target;

    public DialogManager$ViewHolderDatePickerDialog_ViewBinding(DialogManager.ViewHolderDatePickerDialog target, View view) {
        this.target = target;

        // Goes through findRequiredView rather than findViewById, passing the id and the text
        // naming calendarView to both the lookup and the cast.
        target.calendarView = (CalendarView) BindingUtils.castView(BindingUtils.findRequiredView(view, R.id.dialog_datepicker_calendarview, "field 'calendarView'"), R.id.dialog_datepicker_calendarview, "field 'calendarView'", CalendarView.class);
    }

    @Override
    public void unbind() {
        DialogManager.ViewHolderDatePickerDialog target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Clearing target before the field makes a second unbind reach the null check and
            // throw.
            this.target = null;
            target.calendarView = null;
        }
    }
}

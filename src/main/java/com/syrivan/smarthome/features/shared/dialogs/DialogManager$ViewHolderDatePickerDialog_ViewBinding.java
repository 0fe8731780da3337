package com.syrivan.smarthome.features.shared.dialogs;

import android.view.View;
import android.widget.CalendarView;

import butterknife.Unbinder;

import com.syrivan.smarthome.watermanagement.R;

import binding.internal.BindingUtils;

/**
 * Binder for ViewHolderDatePickerDialog. The view must contain a CalendarView with id
 * dialog_datepicker_calendarview, because the lookup is required.
 */
public class DialogManager$ViewHolderDatePickerDialog_ViewBinding implements Unbinder {
    public DialogManager$ViewHolderDatePickerDialog_ViewBinding(DialogManager.ViewHolderDatePickerDialog target, View view) {
        CalendarView calendarView = (CalendarView) BindingUtils.castView(BindingUtils.findRequiredView(view, R.id.dialog_datepicker_calendarview, "field 'calendarView'"), R.id.dialog_datepicker_calendarview, "field 'calendarView'", CalendarView.class);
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

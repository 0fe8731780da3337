/*
 * Binds six views of a DialogManager.ViewHolderDualNumberPickerDialog from one view: the save
 * button, two NumberPickers, the title and two unit labels. The holder's constructor passes itself
 * to ButterKnife.bind, which picks this class by appending _ViewBinding to the holder's binary
 * name, DialogManager$ViewHolderDualNumberPickerDialog. unbind resets all six fields and the
 * target.
 */
package com.syrivan.smarthome.features.shared.dialogs;

import android.view.View;
import android.widget.Button;
import android.widget.NumberPicker;
import android.widget.TextView;

import butterknife.Unbinder;

import com.syrivan.smarthome.watermanagement.R;

import binding.internal.BindingUtils;

public class DialogManager$ViewHolderDualNumberPickerDialog_ViewBinding implements Unbinder {
    public DialogManager.ViewHolderDualNumberPickerDialog target;

    public DialogManager$ViewHolderDualNumberPickerDialog_ViewBinding(DialogManager.ViewHolderDualNumberPickerDialog target, View view) {
        this.target = target;

        // Every lookup here uses findRequiredView; this save id is the same one the single-picker
        // binding reads, so both holders expect a button under one shared id.
        target.save = (Button) BindingUtils.castView(BindingUtils.findRequiredView(view, R.id.dialog_numberpicker_button_save, "field 'save'"), R.id.dialog_numberpicker_button_save, "field 'save'", Button.class);
        // The two pickers are told apart only by their value1 and value2 ids.
        target.numberPicker1 = (NumberPicker) BindingUtils.castView(BindingUtils.findRequiredView(view, R.id.dialog_numberpicker_numberpicker_value1, "field 'numberPicker1'"), R.id.dialog_numberpicker_numberpicker_value1, "field 'numberPicker1'", NumberPicker.class);
        target.numberPicker2 = (NumberPicker) BindingUtils.castView(BindingUtils.findRequiredView(view, R.id.dialog_numberpicker_numberpicker_value2, "field 'numberPicker2'"), R.id.dialog_numberpicker_numberpicker_value2, "field 'numberPicker2'", NumberPicker.class);
        target.title = (TextView) BindingUtils.castView(BindingUtils.findRequiredView(view, R.id.dialog_numberpicker_textview_title, "field 'title'"), R.id.dialog_numberpicker_textview_title, "field 'title'", TextView.class);
        target.unit1 = (TextView) BindingUtils.castView(BindingUtils.findRequiredView(view, R.id.dialog_numberpicker_textview_unit1, "field 'unit1'"), R.id.dialog_numberpicker_textview_unit1, "field 'unit1'", TextView.class);
        target.unit2 = (TextView) BindingUtils.castView(BindingUtils.findRequiredView(view, R.id.dialog_numberpicker_textview_unit2, "field 'unit2'"), R.id.dialog_numberpicker_textview_unit2, "field 'unit2'", TextView.class);
    }

    @Override
    public void unbind() {
        DialogManager.ViewHolderDualNumberPickerDialog target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // target is nulled first, so a repeated unbind throws instead of passing quietly; the
            // field resets below run only on the first call.
            this.target = null;
            target.save = null;
            target.numberPicker1 = null;
            target.numberPicker2 = null;
            target.title = null;
            target.unit1 = null;
            target.unit2 = null;
        }
    }
}

/*
 * Connects the RadioGroup field of a DialogManager.ViewHolderDebugEnvironmentDialog to the
 * matching view inside a given view, and detaches it again in unbind.
 */
package com.syrivan.smarthome.features.shared.dialogs;

import android.view.View;
import android.widget.RadioGroup;

import butterknife.Unbinder;

import com.syrivan.smarthome.watermanagement.R;

import binding.internal.BindingUtils;

public class DialogManager$ViewHolderDebugEnvironmentDialog_ViewBinding implements Unbinder {
    public DialogManager.ViewHolderDebugEnvironmentDialog target;

    public DialogManager$ViewHolderDebugEnvironmentDialog_ViewBinding(DialogManager.ViewHolderDebugEnvironmentDialog target, View view) {
        this.target = target;

        // The environments radio group is fetched with findRequiredView and then cast to
        // RadioGroup, both given the same id and field text.
        target.radioGroup = (RadioGroup) BindingUtils.castView(BindingUtils.findRequiredView(view, R.id.dialog_debugenvironment_radiogroup_environments, "field 'radioGroup'"), R.id.dialog_debugenvironment_radiogroup_environments, "field 'radioGroup'", RadioGroup.class);
    }

    @Override
    public void unbind() {
        DialogManager.ViewHolderDebugEnvironmentDialog target = this.target;
        // A second unbind finds target already null and throws IllegalStateException instead of
        // touching the holder again.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.radioGroup = null;
        }
    }
}

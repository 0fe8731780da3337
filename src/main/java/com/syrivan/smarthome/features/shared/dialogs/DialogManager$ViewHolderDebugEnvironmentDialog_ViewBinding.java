package com.syrivan.smarthome.features.shared.dialogs;

import android.view.View;
import android.widget.RadioGroup;

import butterknife.Unbinder;

import com.syrivan.smarthome.watermanagement.R;

import binding.internal.BindingUtils;

/**
 * Binder for ViewHolderDebugEnvironmentDialog. The view must contain a RadioGroup with the
 * environments id, because the lookup is required.
 */
public class DialogManager$ViewHolderDebugEnvironmentDialog_ViewBinding implements Unbinder {
    public DialogManager$ViewHolderDebugEnvironmentDialog_ViewBinding(DialogManager.ViewHolderDebugEnvironmentDialog target, View view) {
        RadioGroup radioGroup = (RadioGroup) BindingUtils.castView(BindingUtils.findRequiredView(view, R.id.dialog_debugenvironment_radiogroup_environments, "field 'radioGroup'"), R.id.dialog_debugenvironment_radiogroup_environments, "field 'radioGroup'", RadioGroup.class);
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

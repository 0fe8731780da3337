package com.syrivan.smarthome.features.shared.dialogs;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.syrivan.smarthome.watermanagement.R;

import binding.internal.BindingUtils;

/**
 * Binder for ViewHoldershowDialogWhithThreeButtons. The view must contain an ImageView with the
 * reset icon id, because the lookup is required.
 */
public class DialogManager$ViewHoldershowDialogWhithThreeButtons_ViewBinding implements Unbinder {
    public DialogManager$ViewHoldershowDialogWhithThreeButtons_ViewBinding(DialogManager.ViewHoldershowDialogWhithThreeButtons target, View view) {
        ImageView icon = (ImageView) BindingUtils.castView(BindingUtils.findRequiredView(view, R.id.dialog_reset_imageview_icon, "field 'icon'"), R.id.dialog_reset_imageview_icon, "field 'icon'", ImageView.class);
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

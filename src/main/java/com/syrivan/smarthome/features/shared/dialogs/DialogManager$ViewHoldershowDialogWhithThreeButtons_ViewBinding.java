/*
 * Binds and releases the icon ImageView of a DialogManager.ViewHoldershowDialogWhithThreeButtons,
 * the only view that holder declares.
 */
package com.syrivan.smarthome.features.shared.dialogs;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.syrivan.smarthome.watermanagement.R;

import binding.internal.BindingUtils;

public class DialogManager$ViewHoldershowDialogWhithThreeButtons_ViewBinding implements Unbinder {
    public DialogManager.ViewHoldershowDialogWhithThreeButtons target;

    public DialogManager$ViewHoldershowDialogWhithThreeButtons_ViewBinding(DialogManager.ViewHoldershowDialogWhithThreeButtons target, View view) {
        this.target = target;

        // The icon id carries a reset prefix rather than the three-button one, and is fetched with
        // findRequiredView before the cast.
        target.icon = (ImageView) BindingUtils.castView(BindingUtils.findRequiredView(view, R.id.dialog_reset_imageview_icon, "field 'icon'"), R.id.dialog_reset_imageview_icon, "field 'icon'", ImageView.class);
    }

    @Override
    public void unbind() {
        DialogManager.ViewHoldershowDialogWhithThreeButtons target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Nulling target before icon makes a second unbind throw.
            this.target = null;
            target.icon = null;
        }
    }
}

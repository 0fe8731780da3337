/*
 * Sets and clears the title TextView of a DialogManager.ViewHolderEditTextDialog, the only view
 * that holder declares.
 */
package com.syrivan.smarthome.features.shared.dialogs;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.syrivan.smarthome.watermanagement.R;

import binding.internal.BindingUtils;

public class DialogManager$ViewHolderEditTextDialog_ViewBinding implements Unbinder {
    public DialogManager.ViewHolderEditTextDialog target;

    public DialogManager$ViewHolderEditTextDialog_ViewBinding(DialogManager.ViewHolderEditTextDialog target, View view) {
        this.target = target;

        // The title id is looked up with findRequiredView and then cast to TextView with the same
        // id and field text.
        target.title = (TextView) BindingUtils.castView(BindingUtils.findRequiredView(view, R.id.dialog_edittext_textview_title, "field 'title'"), R.id.dialog_edittext_textview_title, "field 'title'", TextView.class);
    }

    @Override
    public void unbind() {
        DialogManager.ViewHolderEditTextDialog target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Dropping target before clearing title makes any later unbind call throw.
            this.target = null;
            target.title = null;
        }
    }
}

package com.syrivan.smarthome.features.shared.dialogs;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.syrivan.smarthome.watermanagement.R;

import binding.internal.BindingUtils;

/**
 * Binder for ViewHolderEditTextDialog. The view must contain the dialog title TextView, because
 * the lookup is required.
 */
public class DialogManager$ViewHolderEditTextDialog_ViewBinding implements Unbinder {
    public DialogManager$ViewHolderEditTextDialog_ViewBinding(DialogManager.ViewHolderEditTextDialog target, View view) {
        TextView title = (TextView) BindingUtils.castView(BindingUtils.findRequiredView(view, R.id.dialog_edittext_textview_title, "field 'title'"), R.id.dialog_edittext_textview_title, "field 'title'", TextView.class);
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

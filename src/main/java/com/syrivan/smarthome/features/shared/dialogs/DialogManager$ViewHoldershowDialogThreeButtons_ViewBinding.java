/*
 * Binds the three buttons, title and message of a DialogManager.ViewHoldershowDialogThreeButtons
 * to the views with the matching ids, a step its constructor starts by calling ButterKnife.bind,
 * and clears them again in unbind. All five lookups go through findRequiredView, so unlike the OK
 * and yes/no bindings none of these fields is read with plain findViewById.
 */
package com.syrivan.smarthome.features.shared.dialogs;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;

import com.syrivan.smarthome.watermanagement.R;

import binding.internal.BindingUtils;

public class DialogManager$ViewHoldershowDialogThreeButtons_ViewBinding implements Unbinder {
    public DialogManager.ViewHoldershowDialogThreeButtons target;

    public DialogManager$ViewHoldershowDialogThreeButtons_ViewBinding(DialogManager.ViewHoldershowDialogThreeButtons target, View view) {
        this.target = target;

        // button1, button2 and button3 map to the first, second and third button ids in that
        // order.
        target.button1 = (Button) BindingUtils.castView(BindingUtils.findRequiredView(view, R.id.dialog_threebutton_button_first, "field 'button1'"), R.id.dialog_threebutton_button_first, "field 'button1'", Button.class);
        target.button2 = (Button) BindingUtils.castView(BindingUtils.findRequiredView(view, R.id.dialog_threebutton_button_second, "field 'button2'"), R.id.dialog_threebutton_button_second, "field 'button2'", Button.class);
        target.button3 = (Button) BindingUtils.castView(BindingUtils.findRequiredView(view, R.id.dialog_threebutton_button_third, "field 'button3'"), R.id.dialog_threebutton_button_third, "field 'button3'", Button.class);
        target.title = (TextView) BindingUtils.castView(BindingUtils.findRequiredView(view, R.id.dialog_threebutton_textview_title, "field 'title'"), R.id.dialog_threebutton_textview_title, "field 'title'", TextView.class);
        target.message = (TextView) BindingUtils.castView(BindingUtils.findRequiredView(view, R.id.dialog_threebutton_textview_message, "field 'message'"), R.id.dialog_threebutton_textview_message, "field 'message'", TextView.class);
    }

    @Override
    public void unbind() {
        DialogManager.ViewHoldershowDialogThreeButtons target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Once target is null a further unbind throws, so the holder's fields are reset
            // exactly once per binding.
            this.target = null;
            target.button1 = null;
            target.button2 = null;
            target.button3 = null;
            target.title = null;
            target.message = null;
        }
    }
}

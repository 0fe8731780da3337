/*
 * Fills the nine view fields of a DialogManager.ViewHolderYesNoDialog from a view when its
 * constructor hands itself to ButterKnife.bind, and empties them in unbind. The title, yes and no
 * buttons, two further buttons and the ViewGroup around the yes/no buttons use findRequiredView.
 * The message, icon and viewLine use plain findViewById, which gives null where the layout has no
 * such id.
 */
package com.syrivan.smarthome.features.shared.dialogs;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.syrivan.smarthome.watermanagement.R;

import binding.internal.BindingUtils;

public class DialogManager$ViewHolderYesNoDialog_ViewBinding implements Unbinder {
    public DialogManager.ViewHolderYesNoDialog target;

    public DialogManager$ViewHolderYesNoDialog_ViewBinding(DialogManager.ViewHolderYesNoDialog target, View view) {
        this.target = target;

        target.title = (TextView) BindingUtils.castView(BindingUtils.findRequiredView(view, R.id.dialog_yesno_textview_title, "field 'title'"), R.id.dialog_yesno_textview_title, "field 'title'", TextView.class);
        target.yes = (Button) BindingUtils.castView(BindingUtils.findRequiredView(view, R.id.dialog_yesno_button_yes, "field 'yes'"), R.id.dialog_yesno_button_yes, "field 'yes'", Button.class);
        target.no = (Button) BindingUtils.castView(BindingUtils.findRequiredView(view, R.id.dialog_yesno_button_no, "field 'no'"), R.id.dialog_yesno_button_no, "field 'no'", Button.class);
        // button1 and button2 are separate from yes and no, each with its own required id.
        target.button1 = (Button) BindingUtils.castView(BindingUtils.findRequiredView(view, R.id.dialog_yesno_button_button1, "field 'button1'"), R.id.dialog_yesno_button_button1, "field 'button1'", Button.class);
        target.button2 = (Button) BindingUtils.castView(BindingUtils.findRequiredView(view, R.id.dialog_yesno_button_button2, "field 'button2'"), R.id.dialog_yesno_button_button2, "field 'button2'", Button.class);
        // Cast to ViewGroup rather than a concrete layout class, so any container type in the
        // layout fits.
        target.layoutYesNoButtons = (ViewGroup) BindingUtils.castView(BindingUtils.findRequiredView(view, R.id.dialog_yesno_layout_yesnobuttons, "field 'layoutYesNoButtons'"), R.id.dialog_yesno_layout_yesnobuttons, "field 'layoutYesNoButtons'", ViewGroup.class);
        // From here on the lookups are plain findViewById calls.
        target.message = (TextView) BindingUtils.castView(view.findViewById(R.id.dialog_yesno_textview_message), R.id.dialog_yesno_textview_message, "field 'message'", TextView.class);
        target.imageViewIcone = (ImageView) BindingUtils.castView(view.findViewById(R.id.dialog_yesno_imageview_icon), R.id.dialog_yesno_imageview_icon, "field 'imageViewIcone'", ImageView.class);
        // viewLine is a plain View, so the found view is stored without castView; it stays null if
        // the id is missing.
        target.viewLine = view.findViewById(R.id.dialog_yesno_view_line);
    }

    @Override
    public void unbind() {
        DialogManager.ViewHolderYesNoDialog target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Nulling target first makes any second unbind throw IllegalStateException.
            this.target = null;
            target.title = null;
            target.yes = null;
            target.no = null;
            target.button1 = null;
            target.button2 = null;
            target.layoutYesNoButtons = null;
            target.message = null;
            target.imageViewIcone = null;
            target.viewLine = null;
        }
    }
}

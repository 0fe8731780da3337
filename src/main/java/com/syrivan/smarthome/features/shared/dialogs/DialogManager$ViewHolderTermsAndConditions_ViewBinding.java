/*
 * Binds the five views of a DialogManager.ViewHolderTermsAndConditions when that holder's
 * constructor calls ButterKnife.bind with itself and a view: a legal terms check box, two legal
 * text views and the next and cancel buttons. All five lookups use findRequiredView followed by a
 * cast to the field's type, and unbind resets every field after dropping the target.
 */
package com.syrivan.smarthome.features.shared.dialogs;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;

import com.syrivan.smarthome.watermanagement.R;

import binding.internal.BindingUtils;

public class DialogManager$ViewHolderTermsAndConditions_ViewBinding implements Unbinder {
    public DialogManager.ViewHolderTermsAndConditions target;

    public DialogManager$ViewHolderTermsAndConditions_ViewBinding(DialogManager.ViewHolderTermsAndConditions target, View view) {
        this.target = target;

        // Each call passes the id twice, once to the lookup and once to castView, together with a
        // text naming the field being filled.
        target.checkBoxLegalTerms = (CheckBox) BindingUtils.castView(BindingUtils.findRequiredView(view, R.id.dialog_termsandconditions_checkbox_legalterms, "field 'checkBoxLegalTerms'"), R.id.dialog_termsandconditions_checkbox_legalterms, "field 'checkBoxLegalTerms'", CheckBox.class);
        target.textViewLegalTerms = (TextView) BindingUtils.castView(BindingUtils.findRequiredView(view, R.id.dialog_termsandconditions_textview_legalterms, "field 'textViewLegalTerms'"), R.id.dialog_termsandconditions_textview_legalterms, "field 'textViewLegalTerms'", TextView.class);
        target.textViewLegalPrivacy = (TextView) BindingUtils.castView(BindingUtils.findRequiredView(view, R.id.dialog_termsandconditions_textview_legalprivacy, "field 'textViewLegalPrivacy'"), R.id.dialog_termsandconditions_textview_legalprivacy, "field 'textViewLegalPrivacy'", TextView.class);
        target.next = (Button) BindingUtils.castView(BindingUtils.findRequiredView(view, R.id.dialog_termsandconditions_button_next, "field 'next'"), R.id.dialog_termsandconditions_button_next, "field 'next'", Button.class);
        target.cancel = (Button) BindingUtils.castView(BindingUtils.findRequiredView(view, R.id.dialog_termsandconditions_button_cancel, "field 'cancel'"), R.id.dialog_termsandconditions_button_cancel, "field 'cancel'", Button.class);
    }

    @Override
    public void unbind() {
        // Copying target to a local lets the field be nulled before the views are, so a second
        // call fails on the null check rather than clearing again.
        DialogManager.ViewHolderTermsAndConditions target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.checkBoxLegalTerms = null;
            target.textViewLegalTerms = null;
            target.textViewLegalPrivacy = null;
            target.next = null;
            target.cancel = null;
        }
    }
}

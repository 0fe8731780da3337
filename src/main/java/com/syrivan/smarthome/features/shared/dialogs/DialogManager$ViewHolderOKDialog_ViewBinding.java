/*
 * Attaches the eight views of a DialogManager.ViewHolderOKDialog, whose constructor reaches this
 * class through ButterKnife.bind, and detaches them in unbind. The icon, title, both cancel
 * buttons and the buttons layout come from plain findViewById, which yields null for an id the
 * layout lacks. The message, the ok button and the cancel image go through findRequiredView.
 */
package com.syrivan.smarthome.features.shared.dialogs;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.syrivan.smarthome.watermanagement.R;

import binding.internal.BindingUtils;

public class DialogManager$ViewHolderOKDialog_ViewBinding implements Unbinder {
    public DialogManager.ViewHolderOKDialog target;

    public DialogManager$ViewHolderOKDialog_ViewBinding(DialogManager.ViewHolderOKDialog target, View view) {
        this.target = target;

        // findViewById returns null when the layout has no view with this id; that result goes
        // straight to castView.
        target.imageView = (ImageView) BindingUtils.castView(view.findViewById(R.id.dialog_ok_imageview_icon), R.id.dialog_ok_imageview_icon, "field 'imageView'", ImageView.class);
        target.title = (TextView) BindingUtils.castView(view.findViewById(R.id.dialog_ok_textview_title), R.id.dialog_ok_textview_title, "field 'title'", TextView.class);
        target.message = (TextView) BindingUtils.castView(BindingUtils.findRequiredView(view, R.id.dialog_ok_textview_message, "field 'message'"), R.id.dialog_ok_textview_message, "field 'message'", TextView.class);
        target.ok = (Button) BindingUtils.castView(BindingUtils.findRequiredView(view, R.id.dialog_ok_button_ok, "field 'ok'"), R.id.dialog_ok_button_ok, "field 'ok'", Button.class);
        target.cancel = (Button) BindingUtils.castView(view.findViewById(R.id.dialog_ok_button_cancel), R.id.dialog_ok_button_cancel, "field 'cancel'", Button.class);
        target.cancel2 = (Button) BindingUtils.castView(view.findViewById(R.id.dialog_ok_button_cancel2), R.id.dialog_ok_button_cancel2, "field 'cancel2'", Button.class);
        target.buttonsLayout = (LinearLayout) BindingUtils.castView(view.findViewById(R.id.layout_ok_buttons), R.id.layout_ok_buttons, "field 'buttonsLayout'", LinearLayout.class);
        // The cancel image is a required lookup, unlike the two cancel buttons above it.
        target.cancleImageView = (ImageView) BindingUtils.castView(BindingUtils.findRequiredView(view, R.id.dialog_ok_cancel_imageview_icon, "field 'cancleImageView'"), R.id.dialog_ok_cancel_imageview_icon, "field 'cancleImageView'", ImageView.class);
    }

    @Override
    public void unbind() {
        DialogManager.ViewHolderOKDialog target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // target is cleared first, so a repeated unbind hits the null check and throws; each
            // of the eight fields is reset only once.
            this.target = null;
            target.imageView = null;
            target.title = null;
            target.message = null;
            target.ok = null;
            target.cancel = null;
            target.cancel2 = null;
            target.buttonsLayout = null;
            target.cancleImageView = null;
        }
    }
}

/*
 * Binds the six widgets of the integration error dialog layout into an
 * ErrorDialogManager.ViewHolder and later releases them. The constructor finds each view by id
 * under the given root and casts it to the holder field's widget type. unbind then drops the
 * holder and every field, and may run only once per binding.
 */
package com.syrivan.smarthome.features.shared.dialogs;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrivan.smarthome.watermanagement.R;

public class ErrorDialogManager$ViewHolder_ViewBinding implements Unbinder
{
    /**
     * The holder being filled. unbind sets this to null, which marks the binding as cleared.
     */
    public ErrorDialogManager.ViewHolder target;

    public ErrorDialogManager$ViewHolder_ViewBinding(final ErrorDialogManager.ViewHolder target, final View source) {
        this.target = target;
        // Each lookup requires the view to exist and to have the expected class. If either check
        // fails, Butter Knife throws and names the field from the quoted description.
        target.icon = Utils.castView(Utils.findRequiredView(source, R.id.dialog_integrationerror_imageview_erroricon, "field 'icon'"), R.id.dialog_integrationerror_imageview_erroricon, "field 'icon'", ImageView.class);
        target.title = Utils.castView(Utils.findRequiredView(source, R.id.dialog_integrationerror_textview_errortitle, "field 'title'"), R.id.dialog_integrationerror_textview_errortitle, "field 'title'", TextView.class);
        target.message = Utils.castView(Utils.findRequiredView(source, R.id.dialog_integrationerror_textview_errormessage, "field 'message'"), R.id.dialog_integrationerror_textview_errormessage, "field 'message'", TextView.class);
        target.tryAgain = Utils.castView(Utils.findRequiredView(source, R.id.dialog_integrationerror_button_tryagain, "field 'tryAgain'"), R.id.dialog_integrationerror_button_tryagain, "field 'tryAgain'", Button.class);
        target.cancel = Utils.castView(Utils.findRequiredView(source, R.id.dialog_integrationerror_button_cancel, "field 'cancel'"), R.id.dialog_integrationerror_button_cancel, "field 'cancel'", Button.class);
        target.errorCode = Utils.castView(Utils.findRequiredView(source, R.id.dialog_integrationerror_textview_errorcode, "field 'errorCode'"), R.id.dialog_integrationerror_textview_errorcode, "field 'errorCode'", TextView.class);
    }

    @Override
    public void unbind() {
        // The local copy is checked before the field is cleared, so a second unbind finds null and
        // throws instead of passing silently.
        final ErrorDialogManager.ViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        // Nulling the widgets means the holder no longer keeps those views reachable.
        target.icon = null;
        target.title = null;
        target.message = null;
        target.tryAgain = null;
        target.cancel = null;
        target.errorCode = null;
    }
}

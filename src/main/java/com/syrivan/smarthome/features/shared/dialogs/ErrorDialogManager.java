/*
 * Shows an appliance integration error and holds the resulting dialog. showIntegrationError does
 * not build anything itself. It posts a ShowIntegrationErrorRunnable to the application instance,
 * handing over this manager, the settings client, the error type and the code. The nested
 * ViewHolder binds the dialog's widgets by id.
 */
package com.syrivan.smarthome.features.shared.dialogs;

import android.app.Dialog;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import app.main.core.ui.lib.client.SettingsClient;
import app.main.core.ui.lib.tasks.ShowIntegrationErrorRunnable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syrivan.smarthome.application.Application;
import com.syrivan.smarthome.data.dataobjects.appliance.ApplianceIntegrationModel;
import com.syrivan.smarthome.watermanagement.R;

public class ErrorDialogManager
{
    /**
     * This is public so code that receives this manager, such as the posted task, can reach it. It
     * stays null until assigned, because nothing here sets it.
     */
    public Dialog dialog;

    public void showIntegrationError(final SettingsClient settingsClient, final ApplianceIntegrationModel.IntegrationErrorType errorType, final int errorCode) {

        // The dialog itself is built and shown by the posted task.
        Application.instance.post(new ShowIntegrationErrorRunnable(this, settingsClient, errorType, errorCode));
    }

    /**
     * Holds the widgets of one error dialog view. The constructor fills all six fields through
     * Butter Knife, so the view passed in must contain every listed id.
     */
    public static class ViewHolder
    {
        @BindView(R.id.dialog_integrationerror_imageview_erroricon)
        public ImageView icon;

        @BindView(R.id.dialog_integrationerror_textview_errortitle)
        public TextView title;

        @BindView(R.id.dialog_integrationerror_textview_errormessage)
        public TextView message;

        @BindView(R.id.dialog_integrationerror_button_tryagain)
        public Button tryAgain;

        @BindView(R.id.dialog_integrationerror_button_cancel)
        public Button cancel;

        @BindView(R.id.dialog_integrationerror_textview_errorcode)
        public TextView errorCode;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}

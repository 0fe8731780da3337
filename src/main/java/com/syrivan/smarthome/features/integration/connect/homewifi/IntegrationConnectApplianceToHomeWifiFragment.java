/*
 * Wizard step where the user types the home Wi-Fi password and the app sends the network
 * credentials to the appliance. When the view is created, it shows the appliance's integration
 * image, disables Next and builds a request descriptor. startDataTransfer shows a loading
 * indicator, marks the transfer as started and arms a timeout in HomeWifiViewModel, then posts the
 * SSID and password form-encoded to a fixed address through the IntegrationManager's HttpClient.
 * The reply goes to a TransferResponseListener bound to the view model and this fragment.
 */
package com.syrivan.smarthome.features.integration.connect.homewifi;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import base.app.main.data.network.HttpClient;
import base.app.main.data.network.media.ContentType;
import base.app.main.data.request.RequestInfo;
import base.app.main.data.request.http.handler.ResponseHandler;
import base.app.main.ui.common.toolbar.config.ToolbarConfig;
import base.app.main.ui.common.toolbar.config.ToolbarMode;
import base.app.main.ui.integration.ConnectionState;
import base.app.main.ui.integration.IntegrationManager;
import base.app.main.ui.integration.connect.homewifi.HomeWifiViewModel;
import base.app.main.ui.integration.connect.homewifi.TransferResponseListener;
import base.app.main.ui.integration.connect.homewifi.TransferTimeoutTimer;

import butterknife.BindView;

import com.syrivan.smarthome.application.Application;
import com.syrivan.smarthome.data.datamodel.WiFiNetworkModel;
import com.syrivan.smarthome.data.datamodel.appliance.ApplianceModel;
import com.syrivan.smarthome.data.dataobjects.appliance.ApplianceIntegrationModel;
import com.syrivan.smarthome.data.dataobjects.appliance.ApplianceType;
import com.syrivan.smarthome.features.integration.IntegrationBaseFragment;
import com.syrivan.smarthome.watermanagement.R;

import java.io.UnsupportedEncodingException;

import p.a.p.j;

public class IntegrationConnectApplianceToHomeWifiFragment extends IntegrationBaseFragment<HomeWifiViewModel> {
    @BindView(R.id.fragment_integrationconnectappliancetohomewifi_edittext_password)
    public EditText pwEditText;
    @BindView(R.id.fragment_integrationconnectappliancetohomewifi_imageview_appliance)
    public ImageView imageViewAppliance;

    @Override
    public void inject() {
        Application.instance.getAppComponent().integrationComponent().inject(this);
    }

    @Override
    public void refreshState() {
    }

    @Override
    public boolean isBackHandled() {
        return true;
    }

    @Override
    public boolean showCancelButton() {
        return true;
    }

    @Override
    public boolean showNextButton() {
        return true;
    }

    @Override
    public ToolbarConfig createToolbarConfig() {
        return new ToolbarConfig(true, Application.instance.getString(R.string.ApplianceSetup_Installation), ToolbarMode.SHOW_BACK, this);
    }

    /**
     * Mirrors the base total: types other than SENSE_FLEX and GUARD get step 5 of 6, and those two
     * get step 4 of 5.
     */
    @Override
    public int getStepCount() {
        boolean disableGuardSelection = this.applianceController.integrationModel.getAppliance().getType() != ApplianceType.SENSE_FLEX.toInteger()
                && this.applianceController.integrationModel.getAppliance().getType() != ApplianceType.GUARD.toInteger();

        return disableGuardSelection ? 5 : 4;
    }

    /**
     * The view model's state is prepared before the request is sent: the transfer flag, then the
     * timer, then the password.
     */
    @Override
    public boolean startDataTransfer() {
        HomeWifiViewModel presenter = (HomeWifiViewModel) this.viewModel;
        EditText pwView = this.pwEditText;

        String str = Application.instance.getString(R.string.ApplianceSetup_TransferDataToAppliance);
        hostActivity.showLoading(str, -1, false);
        presenter.transferStarted = true;
        TransferResponseListener listener = new TransferResponseListener(presenter, this);
        // Any earlier timer is stopped before a new TransferTimeoutTimer is assigned to
        // timeoutTimer.
        presenter.stopTimer();
        presenter.timeoutTimer = new TransferTimeoutTimer(presenter, 90000, 2000);
        // If the global connection state is already SUCCESS, the view model is told at once and
        // the new timer is not started.
        if (Application.instance.connectionState == ConnectionState.SUCCESS) {
            presenter.onConnectionChecked(true);
        } else {
            presenter.timeoutTimer.start();
        }

        // The entered password is trimmed before use, so " secret " is stored as "secret".
        presenter.wifiNetwork.setPassword(pwView.getText().toString().trim());

        IntegrationManager manager = presenter.integrationManager;
        WiFiNetworkModel wiFiNetworkModel = presenter.wifiNetwork;

        try {
            HttpClient httpClient = manager.httpClient;
            // The SSID and the password each pass through manager.encode before being placed in
            // the ssid=...&password=... body. The ResponseHandler wraps an empty RequestInfo, the
            // manager's parser and the listener created above.
            httpClient.post("http://192.168.4.1/setCredentials", String.format("ssid=%1$s&password=%2$s", manager.encode(wiFiNetworkModel.getSsid()), manager.encode(wiFiNetworkModel.getPassword())), ContentType.application_x_www_form_urlencoded, manager.createHeaders(ContentType.application_x_www_form_urlencoded), new ResponseHandler(new RequestInfo(), manager.responseParser, listener));
            // The method returns as soon as the post is dispatched; the outcome arrives later
            // through TransferResponseListener.
            return false;
        } catch (UnsupportedEncodingException unused) {
            throw new RuntimeException("You cannot use this Encoding");
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);

        ImageView imageView = this.imageViewAppliance;
        ApplianceIntegrationModel model = this.applianceController.integrationModel;
        // The image is set only when both the integration model and its appliance exist; otherwise
        // the ImageView keeps its layout default.
        if (model != null && model.getAppliance() != null) {
            ApplianceModel appliance = this.applianceController.integrationModel.getAppliance();
            imageView.setImageDrawable(j.f().h(k(), ApplianceType.getIntegrationDrawableIdFromType(appliance.getType())));
        }
        // Next starts disabled on this step.
        setNextButtonEnabled(false);
        createApplianceRequest();
    }

    /**
     * The layout is paired with a new HomeWifiViewModel, which navigateToNextStep in the base
     * class casts to when it hands over the selected network.
     */
    public IntegrationConnectApplianceToHomeWifiFragment() {
        super(R.layout.fragment_integrationconnectappliancetohomewifi, new HomeWifiViewModel());
    }
}

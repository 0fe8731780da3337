/*
 * Butter Knife binding for the home Wi-Fi step. It first runs the base binding for the footer
 * views, then assigns the password field and appliance image to the fragment. It also looks up and
 * type-checks the network spinner, two notice text views, the Next button and the show-password
 * checkbox as local variables, so the layout must contain all of these ids.
 */
package com.syrivan.smarthome.features.integration.connect.homewifi;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.syrivan.smarthome.features.integration.IntegrationBaseFragment_ViewBinding;
import com.syrivan.smarthome.features.shared.customviews.NoAutomaticallySelectedSpinner;
import com.syrivan.smarthome.watermanagement.R;

public class IntegrationConnectApplianceToHomeWifiFragment_ViewBinding extends IntegrationBaseFragment_ViewBinding {
    public IntegrationConnectApplianceToHomeWifiFragment target;

    /**
     * The super constructor runs first, so the footer fields and the Next button's listener are
     * set before this class binds its own views.
     */
    public IntegrationConnectApplianceToHomeWifiFragment_ViewBinding(IntegrationConnectApplianceToHomeWifiFragment target, View source) {
        super(target, source);
        this.target = target;

        // findRequiredView throws when an id is absent, so the spinner, notice text views and
        // checkbox must be present in this layout even though no field of the fragment holds them.
        NoAutomaticallySelectedSpinner spinnerWifiNetworks = Utils.castView(Utils.findRequiredView(source, R.id.fragment_integrationconnectappliancetohomewifi_spinner_wifilist, "field 'spinnerWifiNetworks'"), R.id.fragment_integrationconnectappliancetohomewifi_spinner_wifilist, "field 'spinnerWifiNetworks'", NoAutomaticallySelectedSpinner.class);

        View pwEditResourceId = Utils.findRequiredView(source, R.id.fragment_integrationconnectappliancetohomewifi_edittext_password, "field 'pwEditText'");
        target.pwEditText = Utils.castView(pwEditResourceId, R.id.fragment_integrationconnectappliancetohomewifi_edittext_password, "field 'pwEditText'", EditText.class);

        View imageResourceId = Utils.findRequiredView(source, R.id.fragment_integrationconnectappliancetohomewifi_imageview_appliance, "field 'imageViewAppliance'");
        target.imageViewAppliance = Utils.castView(imageResourceId, R.id.fragment_integrationconnectappliancetohomewifi_imageview_appliance, "field 'imageViewAppliance'", ImageView.class);

        View no32charResourceId = Utils.findRequiredView(source, R.id.fragment_integrationconnectappliancetohomewifi_textview_no32charssid, "field 'textViewNo32CharSsid'");
        TextView textViewNo32CharSsid = Utils.castView(no32charResourceId, R.id.fragment_integrationconnectappliancetohomewifi_textview_no32charssid, "field 'textViewNo32CharSsid'", TextView.class);

        View oldapplianceResourceId = Utils.findRequiredView(source, R.id.fragment_integrationconnectappliancetohomewifi_textview_oldappliance, "field 'textViewOldApplianceVersion'");
        TextView textViewOldApplianceVersion = Utils.castView(oldapplianceResourceId, R.id.fragment_integrationconnectappliancetohomewifi_textview_oldappliance, "field 'textViewOldApplianceVersion'", TextView.class);

        // The base binding has already found and assigned this button; the lookup here only checks
        // again that the id exists and is a Button.
        View nextButtonResourceId = Utils.findRequiredView(source, R.id.include_integrationprocessfooter_button_next, "field 'buttonNext'");
        Button buttonNext = Utils.castView(nextButtonResourceId, R.id.include_integrationprocessfooter_button_next, "field 'buttonNext'", Button.class);

        View checkboxResourceId = Utils.findRequiredView(source, R.id.fragment_integrationconnectappliancetohomewifi_checkbox_showpassword, "field 'checkbox'");
        CheckBox checkbox = Utils.castView(checkboxResourceId, R.id.fragment_integrationconnectappliancetohomewifi_checkbox_showpassword, "field 'checkbox'", CheckBox.class);
    }

    /**
     * The subclass fields are cleared before super.unbind, which clears the footer fields and
     * detaches the Next listener. A second call throws here, before super.unbind is reached.
     */
    @Override
    public void unbind() {
        IntegrationConnectApplianceToHomeWifiFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;


            target.pwEditText = null;

            target.imageViewAppliance = null;


            super.unbind();
        }
    }
}

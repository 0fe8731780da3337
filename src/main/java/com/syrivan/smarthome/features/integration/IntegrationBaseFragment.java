/*
 * Shared base for the steps of the appliance setup wizard: it wires the footer Next and Cancel
 * buttons and the step counter, moves the user forward according to which concrete step screen is
 * showing and the appliance type held by the injected IntegrationManager, and turns integration
 * failures into an error dialog posted through the Application. Subclasses supply button
 * visibility, their step number and the data-transfer action. onViewCreated and navigateToNextStep
 * read applianceController.integrationModel without a null check, so that model must be set before
 * either runs. Cancelling shows a confirmation dialog and pauses the manager, while advancing from
 * the success screen finishes the integration and clears and resets the manager.
 */
package com.syrivan.smarthome.features.integration;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import base.app.main.data.network.error.ErrorResponse;
import base.app.main.data.request.RequestActions;
import base.app.main.data.request.RequestCategory;
import base.app.main.data.request.RequestInfo;
import base.app.main.data.request.RequestSender;
import base.app.main.ui.common.data.appliance.setup.ApplianceRepository;
import base.app.main.ui.common.errors.IntegrationErrorDialogTask;
import base.app.main.ui.common.mvvm.BaseFragment;
import base.app.main.ui.common.mvvm.BaseViewModel;
import base.app.main.ui.integration.CancelClickListener;
import base.app.main.ui.integration.CancelConfirmListener;
import base.app.main.ui.integration.CancelDismissAction;
import base.app.main.ui.integration.ConnectionState;
import base.app.main.ui.integration.CredentialsCallback;
import base.app.main.ui.integration.IntegrationManager;
import base.app.main.ui.integration.connect.homewifi.HomeWifiViewModel;
import base.app.main.ui.integration.connect.wifilist.WifiListFragment;
import base.app.main.ui.integration.connect.wifilist.WifiListViewModel;
import base.app.main.ui.integration.failure.ConnectionFailedFragment;
import base.app.main.ui.integration.failure.ConnectionFailedViewModel;
import base.app.main.ui.integration.prepare.PrepareStepFragment;
import base.app.main.ui.integration.sense.SenseStepFragment;
import base.app.main.ui.integration.start.StartStepFragment;
import base.app.main.ui.integration.success.IntegrationSuccessFragment;
import base.kit.core.diagnostics.logging.LogLevel;
import base.kit.core.diagnostics.logging.Logger;
import base.kit.core.navigation.fragments.stack.core.ContainerSpec;

import butterknife.BindView;

import com.syrivan.smarthome.application.Application;
import com.syrivan.smarthome.data.datamodel.appliance.ApplianceCredentials;
import com.syrivan.smarthome.data.dataobjects.appliance.ApplianceIntegrationModel;
import com.syrivan.smarthome.data.dataobjects.appliance.ApplianceType;
import com.syrivan.smarthome.features.integration.connect.homewifi.IntegrationConnectApplianceToHomeWifiFragment;
import com.syrivan.smarthome.features.shared.dialogs.DialogManager;
import com.syrivan.smarthome.features.shared.dialogs.ErrorDialogManager;
import com.syrivan.smarthome.watermanagement.R;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * VM is the view model type handed to BaseFragment together with the layout; subclasses downcast
 * viewModel to their own concrete view model.
 */
public abstract class IntegrationBaseFragment<VM extends BaseViewModel> extends BaseFragment<VM> {

    public static final int DEFAULT_VALUE = 0;

    @Inject
    public Logger logger;

    @Inject
    public DialogManager dialogManager;

    @BindView(R.id.include_integrationprocessfooter_button_next)
    public Button buttonNext;
    /**
     * buttonNext must already be bound when this runs, because the else branch dereferences it to
     * hide the button.
     */
    @Override
    public void T() {
        super.T();
        if (this.showNextButton()) {
            this.hasNextStep = true;
        } else {
            this.buttonNext.setVisibility(View.GONE);
        }
    }

    @BindView(R.id.include_integrationprocessfooter_button_cancel)
    public Button buttonCancel;

    @BindView(R.id.appliancesetup_progress_textview_stepcount)
    public TextView mSteps;

    @Inject
    public IntegrationManager applianceController;
    @Inject
    public ApplianceRepository applianceRepository;

    @Inject
    public RequestSender requestSender;

    @Inject
    public ErrorDialogManager errorDialogManager;

    /**
     * Set to true only by T() when the subclass shows a Next button; nothing in this class sets it
     * back to false.
     */
    public boolean hasNextStep = false;

    public IntegrationBaseFragment(int layoutResId, VM vm) {
        super(layoutResId, vm);
    }

    /**
     * The null check covers calls made before binding or after unbind, since the view binding
     * clears buttonNext in unbind.
     */
    public void setNextButtonEnabled(boolean enabled) {
        if (buttonNext != null) {
            buttonNext.setEnabled(enabled);
        }
    }

    /**
     * When false, onViewCreated hides the Cancel button instead of attaching CancelClickListener.
     */
    public abstract boolean showCancelButton();

    public abstract boolean showNextButton();

    /**
     * Used by onViewCreated as the current step number in the progress text, paired with a total
     * of 5 or 6.
     */
    public abstract int getStepCount();

    /**
     * Defaults to false; subclasses such as the home Wi-Fi step override it to return true.
     */
    @Override
    public boolean isBackHandled() {
        return false;
    }

    /**
     * Confirming is handled by a CancelConfirmListener bound to this fragment, and dismissing by
     * the shared CancelDismissAction. The manager is paused as soon as the dialog is shown, not
     * when the user answers it.
     */
    @Override
    public void showCancelDialog() {
        this.dialogManager.showTwoButtonDialog(
                getString(R.string.AddLocation_CancelConfirmationMessage),
                new CancelConfirmListener(this),
                CancelDismissAction.INSTANCE,
                this.k()
        );
        this.applianceController.pause();
    }

    public abstract boolean startDataTransfer();

    /**
     * Chooses the next screen from the concrete type of this fragment: Start goes to Sense,
     * Prepare or a credentials fetch depending on appliance type; Sense goes to Prepare; Prepare
     * goes to WifiList; WifiList goes to the home Wi-Fi step; the home Wi-Fi step goes to
     * ConnectionFailed or Success; ConnectionFailed goes to Success; Success ends the integration.
     * Any other fragment type does nothing.
     */
    public void navigateToNextStep() {
        ApplianceType applianceType = this.applianceController.integrationModel.getApplianceType();

        if (this instanceof StartStepFragment) {
            if (applianceType == ApplianceType.SENSE || applianceType == ApplianceType.SENSE_PLUS) {
                this.navigator.replaceWith(ContainerSpec.of(new int[]{R.id.activity_base_framelayout_content}), SenseStepFragment.class);
                return;
            } else if (applianceType == ApplianceType.GUARD) {
                this.navigator.replaceWith(ContainerSpec.of(new int[]{R.id.activity_base_framelayout_content}), PrepareStepFragment.class);
                return;
            } else if (applianceType != ApplianceType.SENSE_FLEX) {
                // From the start step, any appliance type other than SENSE, SENSE_PLUS, GUARD or
                // SENSE_FLEX leaves the screen unchanged.
                return;
            } else {
                // For SENSE_FLEX, this branch replaces no screen itself: it shows a loading
                // indicator and hands this fragment and the repository's response parser to a
                // CredentialsCallback that receives the fetched ApplianceCredentials.
                String loadingMessage = Application.instance.getString(R.string.Loading_Message);
                hostActivity.showLoading(loadingMessage, -1, false);
                ApplianceRepository applianceRepository = this.applianceRepository;
                applianceRepository.fetchCredentials(this.applianceController.integrationModel, new CredentialsCallback(this, ApplianceCredentials.class, applianceRepository.responseParser));
                return;
            }
        } else if (!(this instanceof SenseStepFragment)) {
            if (!(this instanceof PrepareStepFragment)) {
                if (!(this instanceof WifiListFragment)) {
                    if (!(this instanceof IntegrationConnectApplianceToHomeWifiFragment)) {
                        // A failed connection still advances to the success screen when Next is
                        // pressed.
                        if (this instanceof ConnectionFailedFragment) {
                            this.navigator.replaceWith(ContainerSpec.of(new int[]{R.id.activity_base_framelayout_content}), IntegrationSuccessFragment.class);
                            return;
                        } else if (!(this instanceof IntegrationSuccessFragment)) {
                            return;
                        } else {
                            // finishIntegration runs while integrationModel is still set; the
                            // model is cleared and the manager reset only afterwards.
                            this.logger.log(LogLevel.VERBOSE, IntegrationBaseFragment.class, "integrationSuccessful");
                            this.closeIntegration();
                            this.applianceController.finishIntegration();
                            IntegrationManager manager = this.applianceController;
                            manager.integrationModel = null;
                            manager.reset();
                            return;
                        }
                    } else if (Application.instance.connectionState == ConnectionState.ERROR) {
                        // The fragment is built here and shown as an instance, rather than
                        // replaced by class, so that the chosen network can be copied into its
                        // view model before it is displayed. The cast relies on this step's view
                        // model being a HomeWifiViewModel.
                        ConnectionFailedFragment fragment = new ConnectionFailedFragment();
                        ((ConnectionFailedViewModel) fragment.viewModel).selectedNetwork = ((HomeWifiViewModel) viewModel).selectedNetwork;
                        this.navigator.show(ContainerSpec.of(new int[]{R.id.activity_base_framelayout_content}), fragment);
                        return;
                    } else {
                        this.navigator.replaceWith(ContainerSpec.of(new int[]{R.id.activity_base_framelayout_content}), IntegrationSuccessFragment.class);
                        return;
                    }
                }
                // Uses the same handoff pattern as above, carrying the network selected in
                // WifiListViewModel into the new step's HomeWifiViewModel.
                IntegrationConnectApplianceToHomeWifiFragment fragment2 = new IntegrationConnectApplianceToHomeWifiFragment();
                ((HomeWifiViewModel) fragment2.viewModel).selectedNetwork = ((WifiListViewModel) viewModel).selectedNetwork;
                this.navigator.show(ContainerSpec.of(new int[]{R.id.activity_base_framelayout_content}), fragment2);
                return;
            }
            // Reached only from PrepareStepFragment.
            this.navigator.replaceWith(ContainerSpec.of(new int[]{R.id.activity_base_framelayout_content}), WifiListFragment.class);
            return;
        }
        // Reached only from SenseStepFragment.
        this.navigator.replaceWith(ContainerSpec.of(new int[]{R.id.activity_base_framelayout_content}), PrepareStepFragment.class);
    }

    /**
     * The cancel wiring depends on showCancelButton, and the progress label formats this step's
     * number against a total that depends on the appliance type.
     */
    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);

        if (this.showCancelButton()) {
            this.buttonCancel.setOnClickListener(new CancelClickListener(this));
        } else {
            this.buttonCancel.setVisibility(View.GONE);
        }
        // This flag is true when the appliance type is neither SENSE_FLEX nor GUARD, and the total
        // is then 6, otherwise 5. For example, a SENSE appliance on the home Wi-Fi step gets step
        // 5 of 6, while a GUARD appliance there gets step 4 of 5.
        boolean disableGuardSelection = this.applianceController.integrationModel.getAppliance().getType() != ApplianceType.SENSE_FLEX.toInteger()
                && this.applianceController.integrationModel.getAppliance().getType() != ApplianceType.GUARD.toInteger();
        this.mSteps.setText(String.format(
                getString(R.string.ApplianceSetup_Progress),
                this.getStepCount(), disableGuardSelection ? 6 : 5
        ));
    }

    /**
     * The error dialog is posted whether or not a response body is present and whether or not that
     * body parses.
     */
    @Override
    public void onIntegrationFailure(ApplianceIntegrationModel.IntegrationErrorType error, ErrorResponse received) {
        if (received != null) {
            // The body is read as JSON, and errorCode may arrive as either a string or an integer.
            // JSON and number-format errors are caught and printed, so they never prevent the
            // dialog below.
            try {
                JSONObject jsonObject = new JSONObject(received.getBody());
                Object errorCodeObject = jsonObject.opt("errorCode");
                if (errorCodeObject != null) {
                    if (errorCodeObject instanceof String) {
                        Integer.parseInt((String) errorCodeObject);
                    } else if (errorCodeObject instanceof Integer) {
                        ((Integer) errorCodeObject).intValue();
                    }
                }
            } catch (JSONException | NumberFormatException e) {
                e.printStackTrace();
            }
        }

        // The appliance type is read as its integer code from the current model, so
        // integrationModel must be non-null at this point.
        int applianceType = this.applianceController.integrationModel.getAppliance().getType();

        ErrorDialogManager errorDialogManager = this.errorDialogManager;
        // The dialog is not shown inline; a task carrying the dialog manager, this fragment, the
        // error type and the appliance type is passed to Application.post.
        Application.instance.post(new IntegrationErrorDialogTask(errorDialogManager, this, error, applianceType));
    }

    /**
     * Errors that arrive without a server response reuse the failure path with a null response,
     * which skips the body parsing.
     */
    @Override
    public void onIntegrationError(ApplianceIntegrationModel.IntegrationErrorType error) {
        onIntegrationFailure(error, null);
    }

   /**
    * Builds a request descriptor in the INTEGRATION category. The appliance type name is filled in
    * only when both the integration model and its appliance type are present; otherwise that field
    * is left unset.
    */
   public RequestInfo createApplianceRequest() {
        RequestInfo launchRequest = new RequestInfo();
        launchRequest.category = RequestCategory.INTEGRATION.value;
        launchRequest.action = ((RequestActions.Action) null).value;

        ApplianceIntegrationModel model = this.applianceController.integrationModel;
        if (model != null) {
            ApplianceType applianceType = model.getApplianceType();
            if (applianceType != null) {
                launchRequest.applianceTypeName = ApplianceType.getStringNameByInteger(applianceType.toInteger());
            }
        }

        return launchRequest;
    }
}

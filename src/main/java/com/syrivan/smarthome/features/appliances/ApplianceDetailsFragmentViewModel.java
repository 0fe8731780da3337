/*
 * Shared view-model logic for appliance detail screens. Subclasses supply reloadData, and several
 * steps branch on whether the instance is a GuardAppliance or a SenseAppliance. loadAppliance
 * follows the current appliance and passes each one to bindAppliance, which resolves the room and
 * location for the address, replaces the notification stream in pendingSubscription and requests
 * firmware update status. Notifications are ranked by filterNotifications on an io thread and
 * delivered to the view on the main thread. startLoading seeds pendingRequests and refreshView
 * starts the requests; each finished firmware request calls finishRequest, which turns loading off
 * when the count reaches zero.
 */
package com.syrivan.smarthome.features.appliances;

import android.app.Activity;
import android.content.Context;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import databinding.ApplianceStatusBinding;

import com.bumptech.glide.Glide;
import com.google.gson.reflect.TypeToken;
import com.syrivan.smarthome.application.Application;
import com.syrivan.smarthome.data.datamodel.ApplianceStatusModel;
import com.syrivan.smarthome.data.datamodel.LocationModel;
import com.syrivan.smarthome.data.datamodel.RoomModel;
import com.syrivan.smarthome.data.datamodel.appliance.ApplianceModel;
import com.syrivan.smarthome.data.datamodel.notification.CloudApplianceNotificationCategories;
import com.syrivan.smarthome.data.datamodel.notification.CloudApplianceNotificationModel;
import com.syrivan.smarthome.data.datamodel.notification.CloudApplianceNotificationType;
import com.syrivan.smarthome.data.dataobjects.appliance.ApplianceUpdateModel;
import com.syrivan.smarthome.features.shared.datamanagers.datamodels.CloudApplianceNotificationModelManager;
import com.syrivan.smarthome.features.shared.datamanagers.datamodels.LocationModelManager;
import com.syrivan.smarthome.features.shared.datamanagers.datamodels.RoomModelManager;
import com.syrivan.smarthome.features.shared.datamanagers.datamodels.appliance.ApplianceModelManager;
import com.syrivan.smarthome.features.shared.datamanagers.dataobjects.DataManagerParams;
import toolbar.ToolbarNavigation;
import toolbar.ToolbarState;
import com.syrivan.smarthome.watermanagement.R;

import requests.Request;
import callbacks.ResponseCallback;
import responses.Response;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicInteger;

import javax.inject.Inject;

import base.BaseViewModel;

import guard.GuardAppliance;

import sense.SenseAppliance;

import events.EventDispatcher;

import logging.Logger;
import logging.LogLevel;

import formatting.TimeFormatter;

public abstract class ApplianceDetailsFragmentViewModel<VDB extends ViewDataBinding> extends BaseViewModel<VDB> {

    @Inject
    public ApplianceModelManager applianceModelManager;

    @Inject
    public TimeFormatter dateFormatter;

    @Inject
    public CloudApplianceNotificationModelManager notificationModelManager;

    @Inject
    public LocationModelManager locationModelManager;

    @Inject
    public RoomModelManager roomModelManager;

    @Inject
    public DataManagerParams tokenStore;

    @Inject
    public Logger logger;

    @Inject
    public EventDispatcher eventDispatcher;

    /**
     * Holds the one live notification stream for the bound appliance. bindAppliance and onDetach
     * dispose it before it is replaced or the screen is left.
     */
    public Disposable pendingSubscription;
    public boolean autoRefresh = true;
    public boolean notifyEnabled = true;

    /**
     * Counts outstanding requests for the loading indicator. startLoading sets it and
     * finishRequest counts it down.
     */
    public AtomicInteger pendingRequests = new AtomicInteger();

    public abstract void reloadData();

    /**
     * Restores full opacity along with the enabled state. The data is reloaded even when the
     * button is null.
     */
    public void enableButton(Button btn) {
        if (btn != null) {
            btn.setEnabled(true);
            btn.setAlpha(1f);
        }
        reloadData();
    }

    public String getApplianceName() {
        return applianceModelManager.getCurrentAppliance().getName() != null ? applianceModelManager.getCurrentAppliance().getName() : "";
    }

    /**
     * Picks the battery icon by strictly-greater thresholds. For example 85 gives battery_100,
     * exactly 80 gives battery_80, 1 gives battery_20, and 0 or a negative value gives battery_0.
     * The label text is the raw value followed by a percent sign.
     */
    public View createBatteryView(LinearLayout rowLayout, ApplianceStatusModel aplianceStatus, Context context) {
        // The context must be an Activity, because its layout inflater is used. The view is
        // inflated without attaching it to rowLayout, so the caller adds it.
        ApplianceStatusBinding view = ApplianceStatusBinding.inflate(((Activity)context).getLayoutInflater(), rowLayout, false);

        view.label.setText(context.getString(R.string.Appliance_Battery));
        view.value.setText(aplianceStatus.getValue() + "%");

        if(aplianceStatus.getValue() > 80){
            Glide.with(context).load(R.drawable.battery_100).into(view.icon);
        }else if(aplianceStatus.getValue() > 60){
            Glide.with(context).load(R.drawable.battery_80).into(view.icon);
        }else if(aplianceStatus.getValue() > 40){
            Glide.with(context).load(R.drawable.battery_60).into(view.icon);
        }else if(aplianceStatus.getValue() > 20){
            Glide.with(context).load(R.drawable.battery_40).into(view.icon);
        }else if(aplianceStatus.getValue() > 0){
            Glide.with(context).load(R.drawable.battery_20).into(view.icon);
        }else{
            Glide.with(context).load(R.drawable.battery_0).into(view.icon);
        }

        return view.getRoot();
    }

    public View createWifiView(LinearLayout rowLayout, ApplianceModel appliance, ApplianceStatusModel wifiStatus, Context context) {

        ApplianceStatusBinding view = ApplianceStatusBinding.inflate(((Activity)context).getLayoutInflater(), rowLayout, false);
        view.label.setText(context.getString(R.string.Appliance_WifiSignal));

        // A connection value of 1 is the only case that shows a timestamp with a success icon.
        // Every other value is shown as not connected, with the last update filled in by
        // showLastUpdated.
        if(wifiStatus.getValue() == 1){

            if(appliance.getData_latest() != null && appliance.getData_latest().getMeasurement() != null && appliance.getData_latest().getMeasurement().getTimestamp() != null) {

                // The pattern expects timestamps such as 2020-01-31T14:05:09.123 and reads them in
                // the device's default time zone. Any text the pattern does not match goes to the
                // not-connected branch below.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.getDefault());
                try {
                    Date date = simpleDateFormat.parse(appliance.getData_latest().getMeasurement().getTimestamp());

                    String dateFormat = dateFormatter.format(3, true, date);

                    // Measurements taken today get the localized Today prefix joined with a dash
                    // in front of the formatted time.
                    if(DateUtils.isToday(date.getTime())) {
                        dateFormat = Application.getInstance().getString(R.string.Appliance_DataInterval_Today) + " - " + dateFormat;
                    }

                    view.value.setText(dateFormat);

                    Glide.with(context).load(R.drawable.icon_success).into(view.icon);

                    // Only Guard screens keep the detail line, with their own last-updated label.
                    // Other appliances hide it.
                    if(this instanceof GuardAppliance){
                        view.detail.setText(context.getString(R.string.Appliance_LastUpdated_Guard));
                    }else{
                        view.detail.setVisibility(View.GONE);
                    }

                } catch (ParseException e) {
                    view.value.setText(context.getString(R.string.Appliance_Wifi_NotConnected));
                    Glide.with(context).load(R.drawable.icon_warning).into(view.icon);

                    // showLastUpdated checks the timestamp again and shows it, or -- when it is
                    // missing or unparseable, under the not-connected value.
                    showLastUpdated(appliance, view, context);
                }

            } else{
                view.value.setText(context.getString(R.string.Appliance_Wifi_NotConnected));
                Glide.with(context).load(R.drawable.icon_warning).into(view.icon);

                showLastUpdated(appliance, view, context);
            }
        }else{
            view.value.setText(context.getString(R.string.Appliance_Wifi_NotConnected));
            Glide.with(context).load(R.drawable.icon_warning).into(view.icon);

            showLastUpdated(appliance, view, context);
        }
        return view.getRoot();
    }

    public LinearLayout createStatusRow(Context context, ApplianceModel appliance){
        LinearLayout.LayoutParams layoutParamsTable = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        LinearLayout statusView = new LinearLayout(context);
        statusView.setLayoutParams(layoutParamsTable);

        // With a null appliance the row stays empty but is still returned, so callers can always
        // add it.
        if(appliance != null) {

            //Wifi
            ApplianceStatusModel wifiStatus = ApplianceStatusModel.getApplianceStatusByType(ApplianceStatusModel.ApplianceStatusTypes.CONNECTION, appliance.getStatus());
            if (wifiStatus != null) {

                // A status list of exactly two entries gives each tile weight 0.5, and any other
                // size gives weight 1. When both tiles are added their weights are equal either
                // way, so they split the row evenly.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, appliance.getStatus().size() == 2 ? 0.5f : 1);
                View wifi = this.createWifiView(statusView, appliance, wifiStatus, context);
                wifi.setLayoutParams(layoutParams);
                statusView.addView(wifi);
            }

            //Battery
            ApplianceStatusModel batteryStatus = ApplianceStatusModel.getApplianceStatusByType(ApplianceStatusModel.ApplianceStatusTypes.BATTERY, appliance.getStatus());
            if (batteryStatus != null) {

                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, appliance.getStatus().size() == 2 ? 0.5f : 1);
                View battery = this.createBatteryView(statusView, batteryStatus, context);
                battery.setLayoutParams(layoutParams);
                statusView.addView(battery);
            }
        }
        return statusView;
    }

    @Override
    public void initialize() {
        // Fills the injected managers, formatter, logger and dispatcher. The other methods here
        // depend on these, so initialize has to run first.
        Application.getInstance().getComponent().getViewModelComponent().inject(this);
    }

    public void loadAppliance(ApplianceDetailsView textView) {

        // Logs the whole current appliance as JSON at verbose level before subscribing.
        logger.log(LogLevel.VERBOSE, ApplianceDetailsFragmentViewModel.class, applianceModelManager.getGson().toJson(applianceModelManager.getCurrentAppliance(), new TypeToken<ApplianceModel>(){}.getType()));

        // Every appliance the manager emits is bound again, so the screen follows later changes to
        // the current appliance.
        addDisposable(applianceModelManager.observeCurrentAppliance().subscribe(appliance -> bindAppliance(textView, appliance)));
    }

    @Override
    public void onDetach(Context context) {
        // The notification stream is disposed here because it is kept in its own field, separate
        // from the disposables registered with addDisposable.
        if(pendingSubscription != null && !pendingSubscription.isDisposed()){
            pendingSubscription.dispose();
        }
        super.onDetach(context);
    }

    private void bindAppliance(ApplianceDetailsView textView, ApplianceModel applianceModel) throws Exception {
        RoomModel room = roomModelManager.findRoomById(applianceModel.getRoomId());
        // Address, appliance and notifications are bound only when both the room and its location
        // are found. The firmware check and version text below run in every case.
        if(room != null) {

            LocationModel location = locationModelManager.findLocationById(room.getLocationId());
            if(location != null) {
                textView.setAddress(formatAddress(toolbarHolder.getContext(), location, room));

                textView.setAppliance(applianceModel);
                // The old stream is disposed first, so only one appliance's notifications ever
                // reach the view.
                if (pendingSubscription != null && !pendingSubscription.isDisposed()) {
                    pendingSubscription.dispose();
                }
                pendingSubscription = subscribeNotifications(applianceModel, (list) -> ApplianceDetailsFragmentViewModel.applyNotifications(textView, list));
            }

        }
        // Sense appliances skip the firmware update request here.
        if(!(this instanceof SenseAppliance)) {
            fetchFirmwareUpdate(applianceModel, textView);
        }

        if(applianceModel.getVersion() != null) {
            textView.setFirmwareVersion(String.format(Application.getInstance().getString(R.string.Appliance_Firmware_Version), applianceModel.getVersion()));
        }
    }


    public final Disposable subscribeNotifications(ApplianceModel appliance, Consumer<List<CloudApplianceNotificationModel>> onNext) {
        // Sorting and filtering run on the io scheduler, and the result reaches onNext on the
        // Android main thread. Errors are printed and end the stream.
        return this.notificationModelManager.observeNotifications(appliance.getAppliance_id())
            .observeOn(Schedulers.io())
            .map(ApplianceDetailsFragmentViewModel::filterNotifications)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(onNext, Throwable::printStackTrace);
    }

    /**
     * The arguments are swapped, so the order is newest first. For example, timestamps 10:00 and
     * 09:00 put the 10:00 notification ahead.
     */
    public static int compareByTimestamp(CloudApplianceNotificationModel o1, CloudApplianceNotificationModel o2) {
        return o2.getTimestamp().compareTo(o1.getTimestamp());
    }

    /**
     * Sorts the given list in place, then builds at most ten unread entries. The order is the
     * newest firmware-update information entry, then alarms, then warnings, then other information
     * entries. For example, one firmware entry and twelve alarms give the firmware entry plus nine
     * alarms. Three alarms, eight warnings and five information entries give three alarms and
     * seven warnings.
     */
    public static List<CloudApplianceNotificationModel> filterNotifications(List<CloudApplianceNotificationModel> list) throws Exception {
        Collections.sort(list, (o1, o2) -> compareByTimestamp(o1, o2));
        List<CloudApplianceNotificationModel> warningsList = new ArrayList<>();
        List<CloudApplianceNotificationModel> infoList = new ArrayList<>();
        List<CloudApplianceNotificationModel> resultList = new ArrayList<>();



        // Only the first match is taken, which after sorting is the newest unread Guard or Sense
        // firmware-update notification.
        for(CloudApplianceNotificationModel model:(List<CloudApplianceNotificationModel>)list){
            if(!model.is_read() && model.getCategory() == CloudApplianceNotificationCategories.INFORMATION.getValue() && (CloudApplianceNotificationType.FIRMWARE_UPDATE_GUARD.getType() == model.getType() || CloudApplianceNotificationType.FIRMWARE_UPDATE_SENSE.getType() == model.getType())){
                resultList.add(model);
                break;
            }
        }

        for(CloudApplianceNotificationModel model:(List<CloudApplianceNotificationModel>)list){
            if(!model.is_read() && model.getCategory() == CloudApplianceNotificationCategories.ALARM.getValue()){
                resultList.add(model);
            }
            // The check comes after the add, so this loop stops at exactly ten results, counting
            // the firmware entry.
            if(resultList.size()>=10){
                break;
            }
        }

        for(CloudApplianceNotificationModel model:(List<CloudApplianceNotificationModel>)list){
            // Warnings only fill the space left after alarms. The check comes before the add, so
            // the combined count never passes ten.
            if(resultList.size() + warningsList.size() >=10){
                break;
            }
            if(!model.is_read() && model.getCategory() == CloudApplianceNotificationCategories.WARNING.getValue()) {
                warningsList.add(model);
            }
        }

        for(CloudApplianceNotificationModel model:(List<CloudApplianceNotificationModel>)list){
            if(resultList.size() + warningsList.size() + infoList.size() >=10){
                break;
            }
            // Firmware-update information entries are excluded here because the first loop already
            // handled them.
            if(!model.is_read() && model.getCategory() == CloudApplianceNotificationCategories.INFORMATION.getValue() && CloudApplianceNotificationType.FIRMWARE_UPDATE_GUARD.getType() != model.getType() && CloudApplianceNotificationType.FIRMWARE_UPDATE_SENSE.getType() != model.getType()) {
                infoList.add(model);
            }
        }



        // Warnings and information entries are collected in separate lists so they end up after
        // all alarms while keeping their newest-first order.
        resultList.addAll(warningsList);
        resultList.addAll(infoList);

        return resultList;
    }

    /**
     * Stores the list on the view before showing it.
     */
    public static void applyNotifications(ApplianceDetailsView textView, List notifications) throws Exception {
        textView.setNotifications(notifications);
        textView.showNotifications(notifications);

    }

    /**
     * A null context gives the fixed fallback text. Otherwise the result is the location name, a
     * comma, and the room name, with null names left empty, so Home with an unnamed room gives
     * "Home, ".
     */
    public final String formatAddress(Context context, LocationModel location, RoomModel room) {
        return context != null ? (location.getName() != null ? location.getName() : "") + ", " + (room.getName() != null ? room.getName() : "")
            : "Address currently not available";
    }

    public final void fetchFirmwareUpdate(ApplianceModel appliance, ApplianceDetailsView detailsView){

        // Both callbacks call finishRequest, so this request always lowers pendingRequests once,
        // whether it succeeds or fails.
        applianceModelManager.requestUpdateStatus(
                appliance.getLocationId(),
                appliance.getRoomId(),
                appliance.getAppliance_id(), new ResponseCallback<ApplianceUpdateModel>(ApplianceUpdateModel.class, applianceModelManager.getGson()){

            @Override
            public void onSuccess(Request request, Response response, ApplianceUpdateModel data) {
                finishRequest(detailsView);
                // The update model is stored on the appliance before the message is shown.
                appliance.setUpdateModel(data);

                // The message is posted through runIfActiveOnMainThread with toolbarHolder,
                // because the response may arrive off the UI thread.
                Application.getInstance().runIfActiveOnMainThread(toolbarHolder, ()-> showNewVersionMessage(data, detailsView));

            }

            @Override
            public void onError(Request request, Response response, Exception e) {
                finishRequest(detailsView);
            }
        });
    }

    public void finishRequest(ApplianceDetailsView detailsView) {
        // Loading is turned off only when the count reaches exactly zero. After startLoading sets
        // 5 for a Guard, the fifth completed request hides the indicator.
        if (pendingRequests.decrementAndGet() == 0) {
            detailsView.setLoading(false);
        }
    }

    protected void showNewVersionMessage(ApplianceUpdateModel updateModel, ApplianceDetailsView toastView) {

        // Nothing is shown when the response or its software version is null.
        if (updateModel != null && updateModel.getSoftware_version() != null) {
            String newVersionAvailable = String.format(Application.getInstance().getString(R.string.Appliance_Firmware_NewVersionAvailable), updateModel.getSoftware_version());
            toastView.setNewVersionMessage(newVersionAvailable);
        }

    }

    /**
     * Fills the detail line of a status tile with the last measurement time. A missing or
     * unparseable timestamp also marks the tile as not connected and shows -- as the time.
     */
    public final void showLastUpdated(ApplianceModel appliance, ApplianceStatusBinding view, Context context){

        try {

            if (appliance.getData_latest() != null && appliance.getData_latest().getMeasurement() != null && appliance.getData_latest().getMeasurement().getTimestamp() != null) {

                DateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.getDefault());

                Date date = simpleDateFormat.parse(appliance.getData_latest().getMeasurement().getTimestamp());

                String dateFormat = dateFormatter.format(3, true, date);

                if (DateUtils.isToday(date.getTime())) {
                    dateFormat = Application.getInstance().getString(R.string.Appliance_DataInterval_Today) + " - " + dateFormat;
                }

                String text = context.getString(R.string.Appliance_LastUpdated) + ": " + dateFormat;
                view.detail.setText(text);

                if (this instanceof SenseAppliance) {
                    // setTextSize with a float uses sp units, so Sense tiles get 12sp detail text.
                    view.detail.setTextSize(12f);
                }

            } else {

                view.value.setText(context.getString(R.string.Appliance_Wifi_NotConnected));
                Glide.with(context).load(R.drawable.icon_warning).into(view.icon);

                String text = context.getString(R.string.Appliance_LastUpdated) + ": --";
                view.detail.setText(text);
            }
        } catch (ParseException e) {
            view.value.setText(context.getString(R.string.Appliance_Wifi_NotConnected));
            Glide.with(context).load(R.drawable.icon_warning).into(view.icon);

            String text = context.getString(R.string.Appliance_LastUpdated) + ": --";
            view.detail.setText(text);
        }
    }

    public void startLoading(){

        // Only Guard screens switch the loading indicator on here. Sense screens only seed a count
        // of 1, and other subclasses do nothing.
        if(this instanceof GuardAppliance) {
            GuardAppliance guard = (GuardAppliance) this;
            guard.getView().setLoading(true);
            // loading ends after this many requests have finished
            pendingRequests.set(5);
            refreshView(guard.getView());

        }else if(this instanceof SenseAppliance) {
            pendingRequests.set(1);
            refreshView(((SenseAppliance) this).getView());
        }
    }

    /**
     * Reloads the subclass data first. A Guard then starts a firmware check and its state and
     * status refreshes, and a Sense starts its status refresh.
     */
    public final void refreshView(ApplianceDetailsView textView){

        ApplianceModel appliance = applianceModelManager.getCurrentAppliance();

        reloadData();

        if(this instanceof GuardAppliance){
            fetchFirmwareUpdate(appliance, textView);

            ((GuardAppliance) this).refreshGuardState();
            ((GuardAppliance) this).refreshGuardStatus();
        }

        if(this instanceof SenseAppliance){

            ((SenseAppliance) this).startStatusRefresh();

        }



    }

    /**
     * Falls back to an empty title when there is no current appliance or it has no name. The
     * toolbar shows a back button.
     */
    public ToolbarState buildToolbarState() {

        String appliance_name = "";

        if (applianceModelManager.getCurrentAppliance() != null && applianceModelManager.getCurrentAppliance().getName() != null) {
            appliance_name = applianceModelManager.getCurrentAppliance().getName();
        }

        return new ToolbarState(true, appliance_name, ToolbarNavigation.SHOW_BACK, toolbarHolder);
    }
}

/*
 * Holds the OK and go-to-settings buttons of a notification layout, plus the BaseActivity that
 * settings navigation uses. setBaseActivity has to run before
 * setOnClickListenerForGoToSettingsButton, which reads the activity's settingsTarget and attaches
 * a GoToSettingsClickListener built from this view, the given dialog and that target.
 */
package com.syrivan.smarthome.features.shared.customviews;

import android.app.Dialog;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import app.core.main.data.settings.SettingsTarget;
import app.core.main.ui.shared.base.BaseActivity;
import app.core.main.ui.shared.listeners.GoToSettingsClickListener;

import butterknife.BindView;

import com.syrivan.smarthome.watermanagement.R;

/**
 * Representation of a push notification
 */
public class NotificationView extends RelativeLayout
{
    @BindView(R.id.customview_notification_button_pushok)
    public Button buttonPushOK;

    @BindView(R.id.customview_notification_button_gotosettings)
    public Button buttonGoToSettings;
    
    public BaseActivity baseActivity;
    
    public void setOnClickListenerForGoToSettingsButton(Dialog dialog)
    {
        // A null baseActivity throws NullPointerException here, and settingsTarget is read once,
        // when the listener is attached, not when the button is clicked.
        final SettingsTarget settingsTarget = baseActivity.settingsTarget;
        buttonGoToSettings.setOnClickListener(new GoToSettingsClickListener(this, dialog, settingsTarget));
    }
    
    public BaseActivity getBaseActivity()
    {
        return baseActivity;
    }
    
    public void setBaseActivity(BaseActivity baseActivity)
    {
        this.baseActivity = baseActivity;
    }
    
    public void setOnClickListenerForOkButton(View.OnClickListener onClickListener)
    {
        buttonPushOK.setOnClickListener(onClickListener);
    }

    protected NotificationView()
    {
        super(null);
    }
}

/*
 * Runs a fixed sequence of id lookups in source for the notification layout, each carrying a text
 * that names its field. Some ids go through c.b alone, while the rest are also passed to c.a with
 * an expected class. Only buttonPushOK and buttonGoToSettings are written into the
 * NotificationView, and unbind clears exactly these two. The lookups are grouped by id prefix:
 * header, details, mark-as-read, help, update, push buttons, firmware update, auto-flush, and a
 * run of status rows ending with water on and off.
 */
package com.syrivan.smarthome.features.shared.customviews;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.syrivan.smarthome.features.shared.customviews.android.SyrivanCustomButton;
import com.syrivan.smarthome.features.shared.customviews.android.SyrivanTextView;
import com.syrivan.smarthome.watermanagement.R;

import q.b.c;

public class NotificationView_ViewBinding implements Unbinder
{
  /**
   * Set by the constructor and reset to null by unbind; null marks the binding as already cleared.
   */
  public NotificationView target;
  
  /**
   * Lookups run strictly in order, so if any of them throws, the constructor stops there and later
   * assignments, such as buttonGoToSettings, are never made.
   */
  public NotificationView_ViewBinding(NotificationView target, View source)
  {
    this.target = target;
    
    // Divider and layout container ids in this constructor take only the c.b step, with no
    // expected class.
    c.b(source, R.id.customview_notification_view_divider, "field 'divider'");
    c.a(c.b(source, R.id.customview_notification_imageview_alert, "field 'imageAlert'"), R.id.customview_notification_imageview_alert, "field 'imageAlert'", ImageView.class);
    
    c.b(source, R.id.customview_notification_layout_main, "field 'layoutMain'");
    // Text views from here through the update group are passed as SyrivanTextView, while the push,
    // error-code and status texts further down are passed as plain TextView.
    c.a(c.b(source, R.id.customview_notification_textview_date, "field 'textViewDate'"), R.id.customview_notification_textview_date, "field 'textViewDate'", SyrivanTextView.class);
    
    c.a(c.b(source, R.id.customview_notification_textview_headline, "field 'textViewHeadline'"), R.id.customview_notification_textview_headline, "field 'textViewHeadline'", SyrivanTextView.class);
    
    c.a(c.b(source, R.id.customview_notification_imageview_notificationtype, "field 'imageNotificationType'"), R.id.customview_notification_imageview_notificationtype, "field 'imageNotificationType'", ImageView.class);
    
    c.a(c.b(source, R.id.customview_notification_textview_tapfordetails, "field 'textViewTapForDetails'"), R.id.customview_notification_textview_tapfordetails, "field 'textViewTapForDetails'", SyrivanTextView.class);
    
    // Details group: a container id, then the message text.
    c.b(source, R.id.customview_notification_layout_morecontent, "field 'layoutMoreContent'");
    c.a(c.b(source, R.id.customview_notification_textview_message, "field 'textViewMessage'"), R.id.customview_notification_textview_message, "field 'textViewMessage'", SyrivanTextView.class);
    
    // Mark-as-read, help and update each follow the same triple: container via c.b, an ImageView
    // and a SyrivanTextView.
    c.b(source, R.id.customview_notification_layout_markasread, "field 'layoutMarkAsRead'");
    c.a(c.b(source, R.id.customview_notification_imageview_markasread, "field 'imageMarkAsRead'"), R.id.customview_notification_imageview_markasread, "field 'imageMarkAsRead'", ImageView.class);
    
    c.a(c.b(source, R.id.customview_notification_textview_markasread, "field 'textViewMarkAsRead'"), R.id.customview_notification_textview_markasread, "field 'textViewMarkAsRead'", SyrivanTextView.class);
    
    c.b(source, R.id.customview_notification_layout_help, "field 'layoutHelp'");
    c.a(c.b(source, R.id.customview_notification_imageview_help, "field 'imageHelp'"), R.id.customview_notification_imageview_help, "field 'imageHelp'", ImageView.class);
    
    c.a(c.b(source, R.id.customview_notification_textview_help, "field 'textViewHelp'"), R.id.customview_notification_textview_help, "field 'textViewHelp'", SyrivanTextView.class);
    
    c.b(source, R.id.customview_notification_layout_update, "field 'layoutUpdate'");
    c.a(c.b(source, R.id.customview_notification_imageview_update, "field 'imageUpdate'"), R.id.customview_notification_imageview_update, "field 'imageUpdate'", ImageView.class);
    
    c.a(c.b(source, R.id.customview_notification_textview_update, "field 'textViewUpdate'"), R.id.customview_notification_textview_update, "field 'textViewUpdate'", SyrivanTextView.class);
    
    // First of the two results kept, and setOnClickListenerForOkButton relies on it being assigned
    // before it is called.
    target.buttonPushOK = c.a(c.b(source, R.id.customview_notification_button_pushok, "field 'buttonPushOK'"), R.id.customview_notification_button_pushok, "field 'buttonPushOK'", Button.class);
    
    // Valve command and detail notification buttons are passed as plain Button, unlike the
    // auto-flush buttons below.
    c.a(c.b(source, R.id.customview_notification_button_valvecommand, "field 'buttonValveCommand'"), R.id.customview_notification_button_valvecommand, "field 'buttonValveCommand'", Button.class);
    
    c.a(c.b(source, R.id.customview_notification_button_detailnotification, "field 'buttonDetailNotification'"), R.id.customview_notification_button_detailnotification, "field 'buttonDetailNotification'", Button.class);
    
    // Second kept result, which setOnClickListenerForGoToSettingsButton attaches a
    // GoToSettingsClickListener to.
    target.buttonGoToSettings = c.a(c.b(source, R.id.customview_notification_button_gotosettings, "field 'buttonGoToSettings'"), R.id.customview_notification_button_gotosettings, "field 'buttonGoToSettings'", Button.class);
    
    // The push message and the two error-code texts that follow are passed as plain TextView.
    c.a(c.b(source, R.id.customview_notification_textview_pushmessage, "field 'textViewPushMessage'"), R.id.customview_notification_textview_pushmessage, "field 'textViewPushMessage'", TextView.class);
    
    // Firmware update group: its container takes only the c.b step, and its install and more-info
    // buttons are passed as Button.
    c.b(source, R.id.customview_notification_layout_fotaupdate, "field 'layoutFotaUpdate'");
    c.a(c.b(source, R.id.customview_notification_button_fotaupdateinstallnow, "field 'buttonFotaInstallNow'"), R.id.customview_notification_button_fotaupdateinstallnow, "field 'buttonFotaInstallNow'", Button.class);
    
    c.a(c.b(source, R.id.customview_notification_button_fotaupdatemoreinfo, "field 'buttonFotaMoreInfo'"), R.id.customview_notification_button_fotaupdatemoreinfo, "field 'buttonFotaMoreInfo'", Button.class);
    
    c.a(c.b(source, R.id.customview_notification_textview_errorcode_morecontent, "field 'textViewErrorCodeMoreContent'"), R.id.customview_notification_textview_errorcode_morecontent, "field 'textViewErrorCodeMoreContent'", TextView.class);
    
    c.a(c.b(source, R.id.customview_notification_textview_pusherrorcode, "field 'textViewPushErrorCode'"), R.id.customview_notification_textview_pusherrorcode, "field 'textViewPushErrorCode'", TextView.class);
    
    // The only lookup here that names LinearLayout as its class; the auto-flush buttons below name
    // SyrivanCustomButton.
    c.a(c.b(source, R.id.customview_notification_layout_autoflush, "field 'layoutAutoFlush'"), R.id.customview_notification_layout_autoflush, "field 'layoutAutoFlush'", LinearLayout.class);
    
    // The four auto-flush action buttons, confirm, remind-me, disable and don't-remind-me, are all
    // passed as SyrivanCustomButton.
    c.a(c.b(source, R.id.customview_notification_button_confirmautoflush, "field 'buttonConfirmAutoFlush'"), R.id.customview_notification_button_confirmautoflush, "field 'buttonConfirmAutoFlush'", SyrivanCustomButton.class);
    
    c.a(c.b(source, R.id.customview_notification_button_autoflushremindme, "field 'buttonAutoFlushRemindme'"), R.id.customview_notification_button_autoflushremindme, "field 'buttonAutoFlushRemindme'", SyrivanCustomButton.class);
    
    c.a(c.b(source, R.id.customview_notification_button_disableautoflush, "field 'buttonDisableAutoFlush'"), R.id.customview_notification_button_disableautoflush, "field 'buttonDisableAutoFlush'", SyrivanCustomButton.class);
    
    // The id ends in dontremindme, but the field text is buttonDisableAutoFlushReminder, so
    // searching by id and by field name gives different words.
    c.a(c.b(source, R.id.customview_notification_button_dontremindme, "field 'buttonDisableAutoFlushReminder'"), R.id.customview_notification_button_dontremindme, "field 'buttonDisableAutoFlushReminder'", SyrivanCustomButton.class);
    
    // Unlike the other error-code texts, this one is passed as SyrivanTextView.
    c.a(c.b(source, R.id.customview_notification_textview_errorcodeautoflush, "field 'textViewErrorCodeAutoFlush'"), R.id.customview_notification_textview_errorcodeautoflush, "field 'textViewErrorCodeAutoFlush'", SyrivanTextView.class);
    
    // From here every status row repeats one pattern: container via c.b, an ImageView, then a
    // TextView.
    c.b(source, R.id.customview_notification_layout_emptyfilter, "field 'layoutEmptyFilter'");
    // One image and text pair covers both the empty-filter and the CO2 case, as the shared id
    // shows.
    c.a(c.b(source, R.id.customview_notification_imageview_emptyfilterorco2, "field 'imageEmptyFilterOrCo2'"), R.id.customview_notification_imageview_emptyfilterorco2, "field 'imageEmptyFilterOrCo2'", ImageView.class);
    
    c.a(c.b(source, R.id.customview_notification_textview_emptyfilterorco2, "field 'textViewEmptyFilterOrCo2'"), R.id.customview_notification_textview_emptyfilterorco2, "field 'textViewEmptyFilterOrCo2'", TextView.class);
    
    // Empty-stock row.
    c.b(source, R.id.customview_notification_layout_emptystock, "field 'layoutEmptyStock'");
    c.a(c.b(source, R.id.customview_notification_imageview_emptystock, "field 'imageEmptyStock'"), R.id.customview_notification_imageview_emptystock, "field 'imageEmptyStock'", ImageView.class);
    
    c.a(c.b(source, R.id.customview_notification_textview_emptystock, "field 'textViewEmptyStock'"), R.id.customview_notification_textview_emptystock, "field 'textViewEmptyStock'", TextView.class);
    
    // Cleaning-mode row.
    c.b(source, R.id.customview_notification_layout_cleaningmode, "field 'layoutCleaningMode'");
    c.a(c.b(source, R.id.customview_notification_imageview_cleaningmode, "field 'imageCleaningMode'"), R.id.customview_notification_imageview_cleaningmode, "field 'imageCleaningMode'", ImageView.class);
    
    c.a(c.b(source, R.id.customview_notification_textview_cleaningmode, "field 'textViewCleaningMode'"), R.id.customview_notification_textview_cleaningmode, "field 'textViewCleaningMode'", TextView.class);
    
    // Rows for enabling and for disabling auto-flush, separate from the auto-flush button group
    // above.
    c.b(source, R.id.customview_notification_layout_enableautoflush, "field 'layoutEnableAutoFlush'");
    c.a(c.b(source, R.id.customview_notification_imageview_enableautoflush, "field 'imageEnableAutoFlush'"), R.id.customview_notification_imageview_enableautoflush, "field 'imageEnableAutoFlush'", ImageView.class);
    
    c.a(c.b(source, R.id.customview_notification_textview_enableautoflush, "field 'textViewEnableAutoFlush'"), R.id.customview_notification_textview_enableautoflush, "field 'textViewEnableAutoFlush'", TextView.class);
    
    c.b(source, R.id.customview_notification_layout_disableautoflush, "field 'layoutDisableAutoFlush'");
    c.a(c.b(source, R.id.customview_notification_imageview_disableautoflush, "field 'imageDisableAutoFlush'"), R.id.customview_notification_imageview_disableautoflush, "field 'imageDisableAutoFlush'", ImageView.class);
    
    c.a(c.b(source, R.id.customview_notification_textview_disableautoflush, "field 'textViewDisableAutoFlush'"), R.id.customview_notification_textview_disableautoflush, "field 'textViewDisableAutoFlush'", TextView.class);
    
    // Water-on and water-off rows close the lookup sequence.
    c.b(source, R.id.customview_notification_layout_wateron, "field 'layoutWaterOn'");
    c.a(c.b(source, R.id.customview_notification_imageview_wateron, "field 'imageWaterOn'"), R.id.customview_notification_imageview_wateron, "field 'imageWaterOn'", ImageView.class);
    
    c.a(c.b(source, R.id.customview_notification_textview_wateron, "field 'textViewWaterOn'"), R.id.customview_notification_textview_wateron, "field 'textViewWaterOn'", TextView.class);
    
    c.b(source, R.id.customview_notification_layout_wateroff, "field 'layoutWaterOff'");
    c.a(c.b(source, R.id.customview_notification_imageview_wateroff, "field 'imageWaterOff'"), R.id.customview_notification_imageview_wateroff, "field 'imageWaterOff'", ImageView.class);
    
    c.a(c.b(source, R.id.customview_notification_textview_wateroff, "field 'textViewWaterOff'"), R.id.customview_notification_textview_wateroff, "field 'textViewWaterOff'", TextView.class);
    
    // The context comes from source, the bound view, so the colors below resolve against that
    // view's theme.
    Context context = source.getContext();
    context.getColor(R.color.mango);
    context.getColor(R.color.white);
    context.getColor(R.color.light_red);
    context.getColor(R.color.charcoal_grey);
    context.getColor(R.color.grass);
  }
  
  @Override
  public void unbind()
  {
    // Copied to a local so the fields can still be cleared after this.target is nulled.
    NotificationView target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Nulling the reference first means a repeated unbind reaches the IllegalStateException
    // instead of clearing twice.
    this.target = null;
    
    // Only the two fields the constructor assigned are reset; after this, the click-listener
    // setters in NotificationView would dereference null.
    target.buttonPushOK = null;
    target.buttonGoToSettings = null;
  }
}

/*
 * Realm-persisted settings record for one appliance: leak monitoring flags and their actions,
 * measurement timings, a weekly sprinkler schedule, flush and mode flags, flow rates, CO2 type and
 * a list of thresholds. copy() builds a detached instance field by field. On the way it
 * substitutes defaults for zero-valued timings and forces the major-leak settings to fixed values.
 * The sprinkler helpers read the seven per-day flags and the start/stop minutes to build a display
 * string from localized resources, fetched through the Application singleton. The IBaseModel
 * identity, deletion and sync methods are fixed stubs that store nothing.
 */
package com.syrivan.smarthome.data.datamodel.appliance;

import android.content.Context;
import android.text.TextUtils;

import com.syrivan.smarthome.application.Application;
import com.syrivan.smarthome.data.datamodel.base.IBaseModel;
import com.syrivan.smarthome.watermanagement.R;

import io.realm.RealmList;
import io.realm.RealmObject;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

import wd.TimeFormatter;

public class Config extends RealmObject implements IBaseModel {
  private boolean holiday_mode;
  private int action_on_minor_leakage;
  private int micro_leak_sens;
  /**
   * A stored 0 for this and the four transmission timing fields below is treated by copy() as
   * unset and replaced with a default.
   */
  private int measurement_period;
  private int measurement_transmission_interval;
  private int measurement_transmission_interval_offset;
  private int measurement_transmission_intervall;
  private int measurement_transmission_intervall_offset;
  private boolean monitor_major_leakage;
  private boolean monitor_minor_leakage;
  private boolean monitor_micro_leakage;
  private boolean monitor_frost_alert;
  private boolean monitor_system_error;
  private boolean monitor_withdrawel_amount_limit_breach;
  private boolean monitor_fota_button_confirmation;
  /**
   * A stored 0 is never returned by the getter, which reports 300 instead, so 0 effectively means
   * "no limit chosen yet".
   */
  private int withdrawel_amount_limit;
  private int action_on_major_leakage;
  private int action_on_withdrawel_amount_limit_breach;
  private int action_on_micro_leakage;
  /**
   * Read and written only through getAction_on_btw_and_0_8_leakage and
   * setAction_on_btw_and_0_8_leakage, whose names differ from the field's.
   */
  private int action_on_btw_0_1_and_0_8_leakage;
  /**
   * Start and stop times are minutes after midnight; getDateFormatByMinutes splits them into hour
   * and minute, e.g. 1439 becomes 23 and 59.
   */
  private int sprinkler_mode_start_time;
  private int sprinkler_mode_stop_time;
  /**
   * The seven day flags are the whole schedule: with all of them false the sprinkler mode counts
   * as disabled, see isSprinklerModeDisabled.
   */
  private boolean sprinkler_mode_active_monday;
  private boolean sprinkler_mode_active_tuesday;
  private boolean sprinkler_mode_active_wednesday;
  private boolean sprinkler_mode_active_thursday;
  private boolean sprinkler_mode_active_friday;
  private boolean sprinkler_mode_active_saturday;
  private boolean sprinkler_mode_active_sunday;

  private int hose_length;
  private boolean auto_flush_active;
  private boolean auto_flush_reminder;
  private boolean guest_mode_active;
  private boolean away_mode_active;
  private boolean flush_confirmed;
  private int flow_rate_still;
  private int flow_rate_medium;
  private int flow_rate_carbonated;
  private int co2_type;
  /**
   * Use {@link #getThresholds} to access this value.
   */
  private RealmList<CloudApplianceThreshold> thresholds;

  /**
   * The start time keeps its int default of 0 (midnight), so a freshly built Config spans the
   * whole day, 00:00 to 23:59.
   */
  public Config() {
    // Default stop time is 23:59, given in minutes after midnight.
    setSprinkler_mode_stop_time(1439);
  }

  /**
   * Returns a new unmanaged Config with every field set explicitly rather than copied wholesale,
   * so each new field needs its own line here or it is lost in copies.
   */
  @Override
  public Config copy() {
    Config config = new Config();
    // The copy always gets a non-null list; it stays empty when the source list is null or not yet
    // loaded, and thresholds are then dropped from the copy.
    RealmList<CloudApplianceThreshold> thresholdCopyList = new RealmList<>();
    if (this.getThresholds() != null && this.getThresholds().isLoaded()) {
      for (CloudApplianceThreshold threshold : this.getThresholds()) {
        // Each threshold is copied individually, so the new list does not share elements with the
        // source list.
        thresholdCopyList.add(threshold.copy());
      }
    }
    config.setThresholds(thresholdCopyList);
    config.setHoliday_mode(this.isHoliday_mode());
    // getId here always yields 0 and setId discards its argument, so this line leaves the copy's
    // id reading 0 regardless.
    config.setId(this.getId()); // Should be ignored when writing to Database
    // The source's own value is ignored, so no copy ever carries a major-leak action other than 1.
    config.setAction_on_major_leakage(1); // This guarantees, that 1 will be the value.
    config.setAction_on_minor_leakage(this.getAction_on_minor_leakage());
    config.setAction_on_btw_and_0_8_leakage(this.getAction_on_btw_and_0_8_leakage());
    config.setAction_on_micro_leakage(this.getAction_on_micro_leakage());
    config.setAction_on_withdrawel_amount_limit_breach(this.getAction_on_withdrawel_amount_limit_breach());
    config.setMicro_leak_sens(this.getMicro_leak_sens());
    // default values for the following config items when they are not set
    config.setMeasurement_period(this.getMeasurement_period() != 0 ? this.getMeasurement_period() : 900);
    config.setMeasurement_transmission_interval(this.getMeasurement_transmission_interval() != 0 ? this.getMeasurement_transmission_interval() : 900);
    // Both the "interval" and the "intervall" fields are carried, each with the same 900 default
    // when zero.
    config.setMeasurement_transmission_intervall(this.getMeasurement_transmission_intervall() != 0 ? this.getMeasurement_transmission_intervall() : 900);
    // Offsets default to 1 rather than 900; a source offset of 0 becomes 1.
    config.setMeasurement_transmission_interval_offset(this.getMeasurement_transmission_interval_offset() != 0 ? this.getMeasurement_transmission_interval_offset() : 1);
    config.setMeasurement_transmission_intervall_offset(this.getMeasurement_transmission_intervall_offset() != 0 ? this.getMeasurement_transmission_intervall_offset() : 1);
    config.setMonitor_frost_alert(this.isMonitor_frost_alert());
    // Like the action above, major-leak monitoring cannot be switched off through a copy.
    config.setMonitor_major_leakage(true); // This guarantees, that true will be the value.
    config.setMonitor_minor_leakage(this.isMonitor_minor_leakage());
    config.setMonitor_micro_leakage(this.isMonitor_micro_leakage());
    config.setMonitor_system_error(this.isMonitor_system_error());
    config.setMonitor_withdrawel_amount_limit_breach(this.isMonitor_withdrawel_amount_limit_breach());
    config.setMonitor_fota_button_confirmation(this.isMonitor_fota_button_confirmation());
    // The getter already maps a stored 0 to 300, so the copy stores 300 explicitly, not 0.
    config.setWithdrawel_amount_limit(this.getWithdrawel_amount_limit());
    config.setSprinkler_mode_start_time(this.getSprinkler_mode_start_time());
    // The stop time is copied as is; the 1439 set by the copy's constructor is overwritten here,
    // even with 0.
    config.setSprinkler_mode_stop_time(this.getSprinkler_mode_stop_time());
    config.setSprinkler_mode_active_monday(this.isSprinkler_mode_active_monday());
    config.setSprinkler_mode_active_tuesday(this.isSprinkler_mode_active_tuesday());
    config.setSprinkler_mode_active_wednesday(this.isSprinkler_mode_active_wednesday());
    config.setSprinkler_mode_active_thursday(this.isSprinkler_mode_active_thursday());
    config.setSprinkler_mode_active_friday(this.isSprinkler_mode_active_friday());
    config.setSprinkler_mode_active_saturday(this.isSprinkler_mode_active_saturday());
    config.setSprinkler_mode_active_sunday(this.isSprinkler_mode_active_sunday());
    config.setHose_length(this.getHose_length());
    config.setAuto_flush_active(this.isAuto_flush_active());
    config.setAuto_flush_reminder(this.isAuto_flush_reminder());
    config.setGuest_mode_active(this.isGuest_mode_active());
    config.setAway_mode_active(this.isAway_mode_active());
    config.setFlush_confirmed(this.isFlush_confirmed());
    config.setFlow_rate_still(this.getFlow_rate_still());
    config.setFlow_rate_medium(this.getFlow_rate_medium());
    config.setFlow_rate_carbonated(this.getFlow_rate_carbonated());
    config.setCo2_type(this.getCo2_type());
    return config;
  }

  /**
   * Always 0; Config carries no identity of its own through this interface.
   */
  @Override
  public int getId() {
    return 0;
  }

  @Override
  public void setId(int id) {

  }

  @Override
  public boolean isDeletable() {
    return false;
  }

  @Override
  public void setDeletable(boolean deletable) {

  }

  @Override
  public boolean isSynchronized() {
    return false;
  }

  @Override
  public void setSynchronized(boolean synchronised) {

  }

  /**
   * Stores the given list reference itself; callers that need independence should pass a copy such
   * as the one copy() builds.
   */
  public void setThresholds(final RealmList<CloudApplianceThreshold> thresholds) {
    this.thresholds = thresholds;
  }

  /**
   * May return null on an instance whose thresholds were never set; copy() guards for that and for
   * unloaded lists.
   */
  public RealmList<CloudApplianceThreshold> getThresholds() {
    return this.thresholds;
  }

  public void setHoliday_mode(final boolean holiday_mode) {
    this.holiday_mode = holiday_mode;
  }

  public boolean isHoliday_mode() {
    return this.holiday_mode;
  }

  public void setAction_on_minor_leakage(final int action_on_minor_leakage) {
    this.action_on_minor_leakage = action_on_minor_leakage;
  }

  public int getAction_on_minor_leakage() {
    return this.action_on_minor_leakage;
  }

  public void setAction_on_major_leakage(final int action_on_major_leakage) {
    this.action_on_major_leakage = action_on_major_leakage;
  }

  public int getAction_on_major_leakage() {
    return this.action_on_major_leakage;
  }

  /**
   * Between 0.1 and 0.8
   */
  public void setAction_on_btw_and_0_8_leakage(final int action_on_btw_0_1_and_0_8_leakage) {
    this.action_on_btw_0_1_and_0_8_leakage = action_on_btw_0_1_and_0_8_leakage;
  }

  /**
   * Between 0.1 and 0.8
   */
  public int getAction_on_btw_and_0_8_leakage() {
    return this.action_on_btw_0_1_and_0_8_leakage;
  }

  public void setAction_on_micro_leakage(final int action_on_micro_leakage) {
    this.action_on_micro_leakage = action_on_micro_leakage;
  }

  public int getAction_on_micro_leakage() {
    return this.action_on_micro_leakage;
  }

  public void setAction_on_withdrawel_amount_limit_breach(final int action_on_withdrawel_amount_limit_breach) {
    this.action_on_withdrawel_amount_limit_breach = action_on_withdrawel_amount_limit_breach;
  }

  public int getAction_on_withdrawel_amount_limit_breach() {
    return this.action_on_withdrawel_amount_limit_breach;
  }

  public void setMicro_leak_sens(final int micro_leak_sens) {
    this.micro_leak_sens = micro_leak_sens;
  }

  public int getMicro_leak_sens() {
    return this.micro_leak_sens;
  }

  public void setMeasurement_period(final int measurement_period) {
    this.measurement_period = measurement_period;
  }

  public int getMeasurement_period() {
    return this.measurement_period;
  }

  public void setMeasurement_transmission_interval(final int measurement_transmission_interval) {
    this.measurement_transmission_interval = measurement_transmission_interval;
  }

  public int getMeasurement_transmission_interval() {
    return this.measurement_transmission_interval;
  }

  public void setMeasurement_transmission_interval_offset(final int measurement_transmission_interval_offset) {
    this.measurement_transmission_interval_offset = measurement_transmission_interval_offset;
  }

  public int getMeasurement_transmission_interval_offset() {
    return this.measurement_transmission_interval_offset;
  }

  public void setMeasurement_transmission_intervall(final int measurement_transmission_intervall) {
    this.measurement_transmission_intervall = measurement_transmission_intervall;
  }

  public int getMeasurement_transmission_intervall() {
    return this.measurement_transmission_intervall;
  }

  public void setMeasurement_transmission_intervall_offset(final int measurement_transmission_intervall_offset) {
    this.measurement_transmission_intervall_offset = measurement_transmission_intervall_offset;
  }

  public int getMeasurement_transmission_intervall_offset() {
    return this.measurement_transmission_intervall_offset;
  }

  public void setMonitor_major_leakage(final boolean monitor_major_leakage) {
    this.monitor_major_leakage = monitor_major_leakage;
  }

  public boolean isMonitor_major_leakage() {
    return this.monitor_major_leakage;
  }

  public void setMonitor_minor_leakage(final boolean monitor_minor_leakage) {
    this.monitor_minor_leakage = monitor_minor_leakage;
  }

  public boolean isMonitor_minor_leakage() {
    return this.monitor_minor_leakage;
  }

  public void setMonitor_micro_leakage(final boolean monitor_micro_leakage) {
    this.monitor_micro_leakage = monitor_micro_leakage;
  }

  public boolean isMonitor_micro_leakage() {
    return this.monitor_micro_leakage;
  }

  public void setMonitor_frost_alert(final boolean monitor_frost_alert) {
    this.monitor_frost_alert = monitor_frost_alert;
  }

  public boolean isMonitor_frost_alert() {
    return this.monitor_frost_alert;
  }

  public void setMonitor_system_error(final boolean monitor_system_error) {
    this.monitor_system_error = monitor_system_error;
  }

  public boolean isMonitor_system_error() {
    return this.monitor_system_error;
  }

  public void setMonitor_withdrawel_amount_limit_breach(final boolean monitor_withdrawel_amount_limit_breach) {
    this.monitor_withdrawel_amount_limit_breach = monitor_withdrawel_amount_limit_breach;
  }

  public boolean isMonitor_withdrawel_amount_limit_breach() {
    return this.monitor_withdrawel_amount_limit_breach;
  }

  public void setMonitor_fota_button_confirmation(final boolean monitor_fota_button_confirmation) {
    this.monitor_fota_button_confirmation = monitor_fota_button_confirmation;
  }

  public boolean isMonitor_fota_button_confirmation() {
    return this.monitor_fota_button_confirmation;
  }

  public void setWithdrawel_amount_limit(final int withdrawel_amount_limit) {
    this.withdrawel_amount_limit = withdrawel_amount_limit;
  }

  /**
   * Because 0 is mapped to 300, setting the limit to 0 and reading it back yields 300.
   */
  public int getWithdrawel_amount_limit() {
    if (this.withdrawel_amount_limit != 0) {
      return this.withdrawel_amount_limit;
    } else {
      return 300;
    }
  }

  public void setSprinkler_mode_start_time(final int sprinkler_mode_start_time) {
    this.sprinkler_mode_start_time = sprinkler_mode_start_time;
  }

  public int getSprinkler_mode_start_time() {
    return this.sprinkler_mode_start_time;
  }

  public void setSprinkler_mode_stop_time(final int sprinkler_mode_stop_time) {
    this.sprinkler_mode_stop_time = sprinkler_mode_stop_time;
  }

  public int getSprinkler_mode_stop_time() {
    return this.sprinkler_mode_stop_time;
  }

  public void setSprinkler_mode_active_monday(final boolean sprinkler_mode_active_monday) {
    this.sprinkler_mode_active_monday = sprinkler_mode_active_monday;
  }

  public boolean isSprinkler_mode_active_monday() {
    return this.sprinkler_mode_active_monday;
  }

  public void setSprinkler_mode_active_tuesday(final boolean sprinkler_mode_active_tuesday) {
    this.sprinkler_mode_active_tuesday = sprinkler_mode_active_tuesday;
  }

  public boolean isSprinkler_mode_active_tuesday() {
    return this.sprinkler_mode_active_tuesday;
  }

  public void setSprinkler_mode_active_wednesday(final boolean sprinkler_mode_active_wednesday) {
    this.sprinkler_mode_active_wednesday = sprinkler_mode_active_wednesday;
  }

  public boolean isSprinkler_mode_active_wednesday() {
    return this.sprinkler_mode_active_wednesday;
  }

  public void setSprinkler_mode_active_thursday(final boolean sprinkler_mode_active_thursday) {
    this.sprinkler_mode_active_thursday = sprinkler_mode_active_thursday;
  }

  public boolean isSprinkler_mode_active_thursday() {
    return this.sprinkler_mode_active_thursday;
  }

  public void setSprinkler_mode_active_friday(final boolean sprinkler_mode_active_friday) {
    this.sprinkler_mode_active_friday = sprinkler_mode_active_friday;
  }

  public boolean isSprinkler_mode_active_friday() {
    return this.sprinkler_mode_active_friday;
  }

  public void setSprinkler_mode_active_saturday(final boolean sprinkler_mode_active_saturday) {
    this.sprinkler_mode_active_saturday = sprinkler_mode_active_saturday;
  }

  public boolean isSprinkler_mode_active_saturday() {
    return this.sprinkler_mode_active_saturday;
  }

  public void setSprinkler_mode_active_sunday(final boolean sprinkler_mode_active_sunday) {
    this.sprinkler_mode_active_sunday = sprinkler_mode_active_sunday;
  }

  public boolean isSprinkler_mode_active_sunday() {
    return this.sprinkler_mode_active_sunday;
  }

  public void setHose_length(final int hose_length) {
    this.hose_length = hose_length;
  }

  public int getHose_length() {
    return this.hose_length;
  }

  public void setAuto_flush_active(final boolean auto_flush_active) {
    this.auto_flush_active = auto_flush_active;
  }

  public boolean isAuto_flush_active() {
    return this.auto_flush_active;
  }

  public void setAuto_flush_reminder(final boolean auto_flush_reminder) {
    this.auto_flush_reminder = auto_flush_reminder;
  }

  public boolean isAuto_flush_reminder() {
    return this.auto_flush_reminder;
  }

  public void setGuest_mode_active(final boolean guest_mode_active) {
    this.guest_mode_active = guest_mode_active;
  }

  public boolean isGuest_mode_active() {
    return this.guest_mode_active;
  }

  public void setAway_mode_active(final boolean away_mode_active) {
    this.away_mode_active = away_mode_active;
  }

  public boolean isAway_mode_active() {
    return this.away_mode_active;
  }

  public void setFlush_confirmed(final boolean flush_confirmed) {
    this.flush_confirmed = flush_confirmed;
  }

  public boolean isFlush_confirmed() {
    return this.flush_confirmed;
  }

  public void setFlow_rate_still(final int flow_rate_still) {
    this.flow_rate_still = flow_rate_still;
  }

  public int getFlow_rate_still() {
    return this.flow_rate_still;
  }

  public void setFlow_rate_medium(final int flow_rate_medium) {
    this.flow_rate_medium = flow_rate_medium;
  }

  public int getFlow_rate_medium() {
    return this.flow_rate_medium;
  }

  public void setFlow_rate_carbonated(final int flow_rate_carbonated) {
    this.flow_rate_carbonated = flow_rate_carbonated;
  }

  public int getFlow_rate_carbonated() {
    return this.flow_rate_carbonated;
  }

  public void setCo2_type(final int co2_type) {
    this.co2_type = co2_type;
  }

  public int getCo2_type() {
    return this.co2_type;
  }

  /**
   * True only when every one of the seven flags equals curActive: all on with true, all off with
   * false; any mix of on and off days returns false for both arguments.
   */
  public boolean areAllWeekdaysSelectedForSprinklerMode(final boolean curActive) {
    return isSprinkler_mode_active_monday() == curActive &&
            isSprinkler_mode_active_tuesday() == curActive &&
            isSprinkler_mode_active_wednesday() == curActive &&
            isSprinkler_mode_active_thursday() == curActive &&
            isSprinkler_mode_active_friday() == curActive &&
            isSprinkler_mode_active_saturday() == curActive &&
            isSprinkler_mode_active_sunday() == curActive;
  }

  /**
   * Disabled means no day is selected at all; a schedule with even one active day is not disabled.
   */
  public boolean isSprinklerModeDisabled() {
    return areAllWeekdaysSelectedForSprinklerMode(false);
  }

  /**
   * Sets the days for which the appliance is activated for sprinkling.
   *
   * @param active {@code true} activates all weekdays, so that it will sprinkle every day. {@code false} will disable the sprinkling
   *               completely.
   */
  public void setSprinklerModeWeekDays(final boolean active) {
    setSprinkler_mode_active_monday(active);
    setSprinkler_mode_active_tuesday(active);
    setSprinkler_mode_active_wednesday(active);
    setSprinkler_mode_active_thursday(active);
    setSprinkler_mode_active_friday(active);
    setSprinkler_mode_active_saturday(active);
    setSprinkler_mode_active_sunday(active);
  }

  /**
   * Builds a time string for a minute count. minutes / 60 is integer division done before
   * Math.round, so the hour is already truncated: 90 gives hour 1 and minute 30, 1439 gives 23 and
   * 59.
   */
  private String getDateFormatByMinutes(final int minutes, final TimeFormatter timeFormatter) {
    int hour = Math.round(minutes / 60);
    // The formatter must be non-null here; it decides the final text form of the hour and minute
    // pair.
    return timeFormatter.format(
            hour,
            minutes % 60);
  }

  /**
   * Produces the from/to window as "<From label> <start> <To label> <stop>", with the labels from
   * string resources and both times run through getDateFormatByMinutes with the same formatter.
   */
  private String getActiveSprinklerModeTimeWindow(final TimeFormatter timeFormatter) {
    // Uses the application-wide context for resource lookup, so this works without an Activity but
    // needs the Application instance to exist.
    final Context context = Application.getInstance();
    return context.getString(R.string.Appliance_Settings_SprinklerMode_From) + " " +
            getDateFormatByMinutes(getSprinkler_mode_start_time(), timeFormatter) + " " +
            context.getString(R.string.Appliance_Settings_SprinklerMode_To) + " " +
            getDateFormatByMinutes(getSprinkler_mode_stop_time(), timeFormatter);
  }

  /**
   * Collects the short day labels to show, in Monday-to-Sunday order, which the LinkedHashSet
   * preserves as insertion order.
   */
  private Set<String> getActiveSprinklerModeDaysStrings() {
    final Context context = Application.getInstance();
    // Capacity 7 matches the most labels this method can add, one per weekday.
    final Set<String> activeDays = new LinkedHashSet<>(7);

    // The isSprinklerModeDisabled() term makes an all-off schedule list all seven days, so a
    // schedule with every day off and one with every day on produce the same label list.
    if (isSprinkler_mode_active_monday() || isSprinklerModeDisabled()) {
      activeDays.add(context.getString(R.string.Appliance_Settings_SprinklerMode_Weekday_Monday_Short));
    }
    // Each check re-evaluates isSprinklerModeDisabled(); the flags do not change inside this
    // method, so every check gets the same answer.
    if (isSprinkler_mode_active_tuesday() || isSprinklerModeDisabled()) {
      activeDays.add(context.getString(R.string.Appliance_Settings_SprinklerMode_Weekday_Tuesday_Short));
    }
    if (isSprinkler_mode_active_wednesday() || isSprinklerModeDisabled()) {
      activeDays.add(context.getString(R.string.Appliance_Settings_SprinklerMode_Weekday_Wednesday_Short));
    }
    if (isSprinkler_mode_active_thursday() || isSprinklerModeDisabled()) {
      activeDays.add(context.getString(R.string.Appliance_Settings_SprinklerMode_Weekday_Thursday_Short));
    }
    if (isSprinkler_mode_active_friday() || isSprinklerModeDisabled()) {
      activeDays.add(context.getString(R.string.Appliance_Settings_SprinklerMode_Weekday_Friday_Short));
    }
    if (isSprinkler_mode_active_saturday() || isSprinklerModeDisabled()) {
      activeDays.add(context.getString(R.string.Appliance_Settings_SprinklerMode_Weekday_Saturday_Short));
    }
    if (isSprinkler_mode_active_sunday() || isSprinklerModeDisabled()) {
      activeDays.add(context.getString(R.string.Appliance_Settings_SprinklerMode_Weekday_Sunday_Short));
    }

    // Wrapped read-only so callers cannot alter the collected labels; getActiveSprinklerModeDays
    // only joins them.
    return Collections.unmodifiableSet(activeDays);
  }

  /**
   * Days only; passing a null formatter is fine because the formatter is used only when the time
   * window is included.
   */
  public String getActiveSprinklerModeDays() {
    return getActiveSprinklerModeDays(false, null);
  }

  /**
   * Joins the day labels with ", " and optionally appends the time window. For example, with only
   * Monday and Wednesday active and the window excluded, the result is "<Mon label>, <Wed label>".
   */
  public String getActiveSprinklerModeDays(final boolean includeTimeWindow, final TimeFormatter timeFormatter) {
    final String result = TextUtils.join(", ", getActiveSprinklerModeDaysStrings());

    // With includeTimeWindow true the formatter is dereferenced, so it must be non-null then; the
    // result is the day list, a space, then the from/to text.
    return includeTimeWindow ? String.format("%s %s", result, getActiveSprinklerModeTimeWindow(timeFormatter)) : result;
  }
}

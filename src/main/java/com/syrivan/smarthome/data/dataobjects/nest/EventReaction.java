/*
 * Describes one reaction: a type, an on/off flag, an auto-action flag, and a delay that the helper
 * methods split into days and hours. They also turn it into localized text pieces.
 */
package com.syrivan.smarthome.data.dataobjects.nest;

import com.syrivan.smarthome.application.Application;
import com.syrivan.smarthome.watermanagement.R;

public class EventReaction {
    /**
     * Defaults: type 1, no delay, active, no auto action.
     */
    private int type = 1;
    private int delay = 0;
    private boolean active = true;
    private boolean auto_action = false;

    public int getDelay() {
        return delay;
    }

    /**
     * Divides by 60 and then by 24, treating the delay as minutes; for example 1500 gives 25 hours
     * and so 1 day.
     */
    public int getDelayInDays() {
        return (delay/60) / 24;
    }

    /**
     * Gives the hours left after whole days; 1500 gives 25 % 24 = 1, and 1440 gives 0.
     */
    public int getDelayInHours() {
        return (delay/60) % 24;
    }

    public String getDelayTextDays() {
        int days = getDelayInDays();

        // Zero days yields an empty string so the caller can join the two texts without a "0 days"
        // part.
        if (days == 0)
            return "";
        else
            return days + " " + Application.getInstance().getString(R.string.Nest_Settings_DelayTime_Days);
    }

    public String getDelayTextHours() {
        int hours = getDelayInHours();

        // Tests the raw delay rather than hours, so a zero delay still shows "0" hours. A delay of
        // 30 gives 0 hours but is non-zero, so both texts come out empty, and 1440 gives an empty
        // hours text.
        if (delay == 0)
            return "0 " + Application.getInstance().getString(R.string.Nest_Settings_DelayTime_Hours);
        else if (hours == 0)
            return "";
        else
            return hours + " " + Application.getInstance().getString(R.string.Nest_Settings_DelayTime_Hours);
    }

    public int getType() {
        return type;
    }

    public boolean isActive() {
        return active;
    }

    public boolean isAuto_action() {
        return auto_action;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public void setAuto_action(boolean auto_action) {
        this.auto_action = auto_action;
    }

    public void setDelay(int delay) {
        this.delay = delay;
    }

    public void setType(int type) {
        this.type = type;
    }
}

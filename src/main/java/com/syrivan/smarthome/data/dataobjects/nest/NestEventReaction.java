/*
 * Links an EventReaction to a location id. The reaction id is not set by the constructor and stays
 * 0 until setEvent_reaction_id is called.
 */
package com.syrivan.smarthome.data.dataobjects.nest;

public class NestEventReaction {
    private int event_reaction_id;
    private int location_id;
    private EventReaction event_reaction;

    public NestEventReaction(int location_id, EventReaction event_reaction) {
        this.location_id = location_id;
        this.event_reaction = event_reaction;
    }

    /**
     * The accessor is named getEventReaction although the field is event_reaction.
     */
    public EventReaction getEventReaction() {
        return event_reaction;
    }

    public int getEvent_reaction_id() {
        return event_reaction_id;
    }

    public int getLocation_id() {
        return location_id;
    }

    public void setEventReaction(EventReaction event_reaction) {
        this.event_reaction = event_reaction;
    }

    public void setEvent_reaction_id(int event_reaction_id) {
        this.event_reaction_id = event_reaction_id;
    }

    public void setLocation_id(int location_id) {
        this.location_id = location_id;
    }
}

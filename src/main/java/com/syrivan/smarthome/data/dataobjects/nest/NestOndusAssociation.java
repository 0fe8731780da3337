/*
 * Pairs a structure id string with a location id. The association id stays null until
 * setAssociation_id is called, because the constructor does not take it.
 */
package com.syrivan.smarthome.data.dataobjects.nest;

public class NestOndusAssociation {
    private String association_id;
    private String structure_id;
    private int location_id;

    public NestOndusAssociation (String  structure_id, int location_id) {
        this.structure_id = structure_id;
        this.location_id = location_id;
    }

    public String getAssociation_id() {
        return association_id;
    }

    public int getLocation_id() {
        return location_id;
    }

    public String getStructure_id() {
        return structure_id;
    }

    public void setAssociation_id(String association_id) {
        this.association_id = association_id;
    }

    public void setLocation_id(int location_id) {
        this.location_id = location_id;
    }

    public void setStructure_id(String structure_id) {
        this.structure_id = structure_id;
    }
}

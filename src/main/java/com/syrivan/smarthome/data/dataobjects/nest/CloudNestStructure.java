/*
 * Holds a structure's name, country code, time zone and structure id as strings. The constructor
 * sets all four together, and setters can change each one later.
 */
package com.syrivan.smarthome.data.dataobjects.nest;

public class CloudNestStructure {
    private String name;
    private String country_code;
    private String time_zone;
    /**
     * NestOndusAssociation also carries a structure_id string, paired there with an int location
     * id.
     */
    private String structure_id;

    public CloudNestStructure(String name, String country_code, String time_zone, String structure_id) {
        this.name = name;
        this.country_code = country_code;
        this.time_zone = time_zone;
        this.structure_id = structure_id;
    }

    public String getCountry_code() {
        return country_code;
    }

    public String getName() {
        return name;
    }

    public String getStructure_id() {
        return structure_id;
    }

    public String getTime_zone() {
        return time_zone;
    }

    public void setCountry_code(String country_code) {
        this.country_code = country_code;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setStructure_id(String structure_id) {
        this.structure_id = structure_id;
    }

    public void setTime_zone(String time_zone) {
        this.time_zone = time_zone;
    }
}

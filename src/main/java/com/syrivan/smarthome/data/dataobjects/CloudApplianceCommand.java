/*
 * Carries a command for one appliance together with its timestamp, role and type strings, as a
 * plain holder with getters and setters.
 */
package com.syrivan.smarthome.data.dataobjects;

import com.syrivan.smarthome.data.datamodel.appliance.data.Command;

public class CloudApplianceCommand {

  private String timestamp;
  private String role;
  private String type;
  private String appliance_id;
  /**
   * Starts as an empty Command, so getCommand returns non-null until setCommand(null) is called.
   */
  private Command command = new Command();

  public String getAppliance_id() {
    return appliance_id;
  }

  public void setAppliance_id(String appliance_id) {
    this.appliance_id = appliance_id;
  }

  public Command getCommand() {
    return command;
  }

  public void setCommand(Command command) {
    this.command = command;
  }

  public String getRole() {
    return role;
  }

  public void setRole(String role) {
    this.role = role;
  }

  public String getTimestamp() {
    return timestamp;
  }

  public void setTimestamp(String timestamp) {
    this.timestamp = timestamp;
  }

  public String getType() {
    return type;
  }

  public void setType(String type) {
    this.type = type;
  }
}

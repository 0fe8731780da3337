/*
 * The two login states a user can be in: not logged in or logged in.
 */
package com.syrivan.smarthome.data.dataobjects;

public enum UserState {
  NOT_LOGGED_IN,
  LOGGED_IN
}

/*
 * Records that the terms and conditions and the privacy terms were accepted, stamped with the time
 * the object was created. The constructor sets both flags to true and stores the current local
 * time, first formatted and then URL-encoded. The setters can replace each value afterwards.
 */
package com.syrivan.smarthome.data.dataobjects;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TAndCDataModel {

  private boolean acceptedTandCFlag;
  private boolean acceptedPrivacyFlag;
  private String acceptedTime;

  public TAndCDataModel() {
    this.acceptedTandCFlag = true;
    this.acceptedPrivacyFlag = true;

    // The pattern has milliseconds but no zone, so the text is local time in the device's default
    // zone with no offset marker.
    DateFormat df = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.getDefault());

    try {
      // Encoding turns each colon into %3A, e.g. 12:30:05.250 becomes 12%3A30%3A05.250; digits,
      // dashes, the T and the dot pass through unchanged.
      this.acceptedTime = URLEncoder.encode(df.format(new Date()), "UTF-8");
    } catch (UnsupportedEncodingException e) {
      // UTF-8 is a charset that every Java platform must support, so this branch is not expected
      // to run; rethrowing it unchecked means the constructor declares no exception.
      throw new RuntimeException("You cannot use this Encoding");
    }
  }


  public String getAcceptedTime() {
    return acceptedTime;
  }

  public boolean isAcceptedPrivacyFlag() {
    return acceptedPrivacyFlag;
  }

  public boolean isAcceptedTandCFlag() {
    return acceptedTandCFlag;
  }

  public void setAcceptedPrivacyFlag(boolean acceptedPrivacyFlag) {
    this.acceptedPrivacyFlag = acceptedPrivacyFlag;
  }

  public void setAcceptedTandCFlag(boolean acceptedTandCFlag) {
    this.acceptedTandCFlag = acceptedTandCFlag;
  }

  /**
   * Stores the given text as it is; unlike the constructor, this applies no formatting or
   * encoding.
   */
  public void setAcceptedTime(String acceptedTime) {
    this.acceptedTime = acceptedTime;
  }
}

/*
 * Describes one tutorial slide: an id, a title, details, an optional extra headline and an image
 * reference held in the inner ImageWrapper. transformStringIdsToStrings overwrites the text fields
 * in place with the results of StringIdResolver.resolve, so each field's content changes after
 * that call.
 */
package com.syrivan.smarthome.data.dataobjects;

import localization.StringIdResolver;

public class TutorialSlideDataModel {

  private String details;

  private String extra_headline;
  private int id;
  private ImageWrapper image;
  private String title;

  public String getDetails() {
    return details;
  }

  public String getExtra_headline() {
    return extra_headline;
  }

  public int getId() {
    return id;
  }

  public ImageWrapper getImage() {
    return image;
  }

  public String getTitle() {
    return title;
  }

  public void setDetails(String details) {
    this.details = details;
  }

  public void setExtra_headline(String extra_headline) {
    this.extra_headline = extra_headline;
  }

  public void setId(int id) {
    this.id = id;
  }

  public void setImage(ImageWrapper image) {
    this.image = image;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  /**
   * Title and details are always overwritten and are passed on even when null; extra_headline is
   * resolved only when non-null, so a missing one stays null.
   */
  public void transformStringIdsToStrings() {
    this.setTitle(StringIdResolver.resolve(getTitle()));
    this.setDetails(StringIdResolver.resolve(getDetails()));
    if (getExtra_headline() != null) {
      this.setExtra_headline(StringIdResolver.resolve(getExtra_headline()));
    }
  }

  /**
   * This is a non-static inner class, so creating one in code needs an enclosing
   * TutorialSlideDataModel instance.
   */
  public class ImageWrapper {

    private String id;
    private String link;

    public String getId() {
      return id;
    }

    public String getLink() {
      return link;
    }

    public void setId(String id) {
      this.id = id;
    }

    public void setLink(String link) {
      this.link = link;
    }
  }
}

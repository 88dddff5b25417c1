/*
 * Plain holder that pairs a drug's name and frequency text with an image URI string; every field
 * is public and mutable.
 */
package com.priridex.phr.model;

public final class AlarmData {
  public String drugName;
  public String drugFrequency;
  public String imageUri;

  public AlarmData(String drugName, String drugFrequency, String imageUri) {
    this.drugName = drugName;
    this.drugFrequency = drugFrequency;
    this.imageUri = imageUri;
  }
}

/*
 * Declares the name checks for event objects, actions and people properties.
 */
package com.priridex.pel.android.helper;

public abstract class BaseConfig {
  public abstract boolean isObjectPresent(String object);

  public abstract boolean isActionPresent(String action);

  public abstract boolean isPeoplePropertyPresent(String peopleProperty);
}

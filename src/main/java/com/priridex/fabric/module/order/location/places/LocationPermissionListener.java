/*
 * Permission callback for the place picker that starts a location fetch once a permission request
 * finishes with granted true; the lists of granted and denied permissions are not read.
 */
package com.priridex.fabric.module.order.location.places;

import com.priridex.fabric.core.common.CompatActivity;

import java.util.ArrayList;

public final class LocationPermissionListener extends CompatActivity.OnPermissionChangedListener {
  public final PlacePickerActivity activity;

  public LocationPermissionListener(PlacePickerActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onRequestComplete(boolean granted, ArrayList<String> grantedArray,
      ArrayList<String> deniedArray) {
    if (granted) {
      this.activity.locationManager.startLocationFetch();
    }
  }

  /**
   * Individual permission changes, including permanent denial, are ignored.
   */
  @Override
  public final void onPermissionChange(boolean granted, boolean permanentlyDisabled,
      String permission) {
  }
}

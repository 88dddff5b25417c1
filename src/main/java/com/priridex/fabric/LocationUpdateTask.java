/*
 * Runs a GeoLocation lookup with the arguments false and true on the AsyncTask background thread
 * and discards its result.
 */
package com.priridex.fabric;

import android.content.Context;
import android.os.AsyncTask;

import com.priridex.fabric.core.utils.LogUtils;
import com.priridex.fabric.misc.GeoLocation;

/**
 * Updates user location asynchronously
 */
public final class LocationUpdateTask extends AsyncTask<Void, Void, Void> {
  public final Context context;

  public LocationUpdateTask(Context context) {
    this.context = context;
  }

  @Override public Void doInBackground(Void... params) {
    GeoLocation geoLocation = new GeoLocation(context);

    // Any exception from the lookup is logged instead of thrown, so the task always finishes with
    // a null result.
    try {
      geoLocation.getCheckedLocation(false, true);
    } catch (Exception e) {
      LogUtils.logException(e);
    }
    return null;
  }
}

/*
 * Reads and formats the user's chosen location and checks whether the device can supply its
 * position. The selected location fields and the coordinates live in preferences under fixed keys
 * such as selected_location_name, selected_city_name and location_latitude. Static helpers build a
 * PreferenceUtils from a Context on every call, while instance methods use the one injected
 * through the constructor. Permission and provider checks combine in checkLocationServices, which
 * checkOrEnableLocationServices uses to decide whether to prompt for the settings screen. The two
 * text builders turn the stored Locality into a display label by branching on its type.
 */
package com.priridex.fabric.core.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.google.android.gms.maps.model.LatLng;
import com.priridex.fabric.core.R;
import com.priridex.fabric.entity.Localities.Locality;

import java.util.Locale;

import javax.annotation.Nullable;
import javax.inject.Inject;

public final class LocationUtils {

  /**
   * Injected store used by every instance method; the static methods ignore it and create their
   * own.
   */
  public final PreferenceUtils preferenceUtils;

  @Inject
  public LocationUtils(PreferenceUtils preferenceUtils) {
    this.preferenceUtils = preferenceUtils;
  }

  /**
   * Compares the given location with the stored one by name and by city, ignoring case, and reads
   * the stored fields with empty-string defaults. A null argument yields false. For example,
   * stored "Northside"/"Springfield" against "northside"/"SPRINGFIELD" gives false, because both
   * fields match.
   */
  public static boolean checkIfLocationChanged(Context context, Locality location) {
    Locality oldLocation =
      LocationUtils.getSelectedLocation(context);
    return location != null && (!oldLocation.name.equalsIgnoreCase(location.name)
      || !oldLocation.city.equalsIgnoreCase(location.city));
  }

  /**
   * Returns true if either fine or coarse location is granted, so coarse-only access counts as
   * permitted. A null context returns false without touching preferences.
   */
  public static boolean checkLocationPermission(Context context) {
    if (context != null) {
      int locationPermission =
          ContextCompat.checkSelfPermission(context,
              Manifest.permission.ACCESS_FINE_LOCATION);
      int locationCoarsePermission =
          ContextCompat.checkSelfPermission(context,
              Manifest.permission.ACCESS_COARSE_LOCATION);
      if ((locationPermission == PackageManager.PERMISSION_GRANTED)
          || (locationCoarsePermission == PackageManager.PERMISSION_GRANTED)) {

        // On a grant, this records has_location_permission=true in the permission_requested
        // preferences file. apply writes asynchronously, and nothing here ever sets the flag back
        // to false.
        SharedPreferences.Editor prefEditor =
            context
                .getSharedPreferences("permission_requested",
                    Context.MODE_PRIVATE)
                .edit();
        prefEditor.putBoolean("has_location_permission", true);
        prefEditor.apply();
        return true;

      } else {
        return false;
      }
    }

    return false;
  }

  /**
   * Both conditions are needed: the permission must be granted, and at least one of the GPS or
   * network providers must be on.
   */
  public static boolean checkLocationServices(Context context) {
    return checkLocationPermission(context) && isLocationProviderEnabled(context);
  }

  /**
   * Returns true when location is usable and also when the activity is not alive, so callers can't
   * tell those two cases apart. It returns false right after showing the dialog, without waiting
   * for the user's choice.
   */
  public static boolean checkOrEnableLocationServices(final Activity activity) {
    if (CentralUtils.isActivityAlive(activity)) {
      if (!checkLocationServices(activity)) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(activity.getString(R.string.loc_disabled_title))
          .setMessage(activity.getString(R.string.loc_access_reqd_msg))
          .setPositiveButton(activity.getString(R.string.open_settings_btn_text),
            (dialog, which) -> {
              // Opens the system location settings screen; nothing here checks again after the
              // user comes back, since the method has already returned false.
              Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
              activity.startActivity(intent);
            })
          .setNegativeButton(android.R.string.cancel,
            (dialog, which) -> {
              // nothing to do, this is just to provide the 'cancel' button so we can
              // exit gracefully.
            }).show();
        return false;
      } else {
        return true;
      }
    }

    return true;
  }

  /**
   * Cuts text longer than limit to its first limit characters and appends three dots, so the
   * result is limit + 3 characters long; for example, "Springfield" with limit 6 gives
   * "Spring...". Text no longer than limit is returned as is, and a null text throws.
   */
  public static String createEllipsizedSubString(String text, int limit) {
    if (text.length() > limit) {
      // return first 'limit' number of characters followed by dots.
      String substring = text.substring(0, limit);
      return String.format(Locale.US, "%s%s", substring, "...");
    } else {
      return text;
    }
  }

  /**
   * Each static getter builds a fresh PreferenceUtils and reads one key with an empty-string
   * default; the instance getters below read the same keys through the injected store.
   */
  public static String getLatitude(Context context) {
    final PreferenceUtils preferenceUtils = new PreferenceUtils(context);
    return preferenceUtils.getStringPreference("location_latitude", "");
  }

  public static String getLongitude(Context context) {
    final PreferenceUtils preferenceUtils = new PreferenceUtils(context);
    return preferenceUtils.getStringPreference("location_longitude", "");
  }

  public static String getSelectedCityName(Context context) {
    final PreferenceUtils preferenceUtils = new PreferenceUtils(context);
    return preferenceUtils.getStringPreference("selected_city_name", "");
  }

  public static String getSelectedCountryName(Context context) {
    final PreferenceUtils preferenceUtils = new PreferenceUtils(context);
    return preferenceUtils.getStringPreference("selected_country_name", "");
  }

  public static String getSelectedLocalityName(Context context) {
    final PreferenceUtils preferenceUtils = new PreferenceUtils(context);
    return preferenceUtils.getStringPreference("selected_locality_name", "");
  }

  /**
   * Builds a Locality from four stored keys with empty-string defaults. A new object is returned
   * on each call, so changing it does not change the stored values.
   */
  public static Locality getSelectedLocation(Context context) {
    final PreferenceUtils preferenceUtils = new PreferenceUtils(context);
    Locality locality = new Locality();
    locality.name = preferenceUtils.getStringPreference("selected_location_name", "");
    locality.locality =
        preferenceUtils.getStringPreference("selected_locality_name", "");
    locality.type =
        preferenceUtils.getStringPreference("selected_location_type", "");
    locality.city =
        preferenceUtils.getStringPreference("selected_city_name", "");
    return locality;
  }

  /**
   * Builds a display label from the stored location, and the type decides the format. City shows
   * the formatted city, locality shows the locality plus the city, and landmark shows the location
   * name plus the city. Geo location, only when my_location_available is true, shows the stored
   * locality name with the city, falling back to the city alone or to an empty string. Any other
   * type, including geo location with the flag off, shows the formatted city.
   */
  public static String getSelectedLocationAsText(Context context) {
    final PreferenceUtils preferenceUtils = new PreferenceUtils(context);
    boolean preferGeoLocation =
        preferenceUtils.getBooleanPreference("my_location_available", false);
    String selectedLocationText;
    // Reads through the PreferenceUtils overload, not the Context one, so the value for an absent
    // key comes from that overload's single-argument reads rather than an explicit empty default.
    Locality locality = getSelectedLocation(preferenceUtils);
    Slugify slugify = new Slugify();
    // A stored name equal, ignoring case, to the slugified current-location string forces the geo
    // location branch whatever type was stored; the change affects only this local copy.
    if (slugify.slugify(context.getString(R.string.current_location)).equalsIgnoreCase(locality.name)) {
      locality.type = "geo location";
    }
    if ("city".equals(locality.type)) {
      selectedLocationText = CentralUtils.getFormattedTitle(locality.city);
    } else if ("locality".equals(locality.type)) {
      selectedLocationText = locality.locality + ", " + locality.city;
    } else if ("landmark".equals(locality.type)) {
      selectedLocationText = locality.name + ", " + locality.city;
      // if the preference is "geo location" and user has their location on
    } else if ("geo location".equals(locality.type) && preferGeoLocation) {
      // Example: locality name "Northside" and city "Springfield" give "Northside, Springfield",
      // while an empty locality name with that city gives "Springfield".
      selectedLocationText =
          preferenceUtils.getStringPreference("selected_locality_name", "");
      if (!TextUtils.isEmpty(selectedLocationText)) {
        if (!TextUtils.isEmpty(locality.city)) {
          selectedLocationText += ", " + locality.city;
        }
      } else {
        if (!TextUtils.isEmpty(locality.city)) {
          selectedLocationText = locality.city;
        } else {
          selectedLocationText = "";
        }
      }
    } else {
      selectedLocationText = CentralUtils.getFormattedTitle(locality.city);
    }
    return selectedLocationText;
  }

    /**
     * Uses the same branching as getSelectedLocationAsText, but the locality and landmark labels
     * leave out the city, and the geo location branch keeps a non-empty locality name alone. The
     * city still appears for the city type and for the fallback.
     */
    public static String getSelectedLocationPossiblyExcludingCity(Context context) {
    final PreferenceUtils preferenceUtils = new PreferenceUtils(context);
    boolean preferGeoLocation =
        preferenceUtils.getBooleanPreference("my_location_available", false);
    String selectedLocationText;
    Locality locality = getSelectedLocation(preferenceUtils);
    Slugify slugify = new Slugify();
    if (slugify.slugify(context.getString(R.string.current_location)).equalsIgnoreCase(locality.name)) {
      locality.type = "geo location";
    }
    if ("city".equals(locality.type)) {
      selectedLocationText = CentralUtils.getFormattedTitle(locality.city);
    } else if ("locality".equals(locality.type)) {
      selectedLocationText = locality.locality;
    } else if ("landmark".equals(locality.type)) {
      selectedLocationText = locality.name;
      // if the preference is "geo location" and user has their location on
    } else if ("geo location".equals(locality.type) && preferGeoLocation) {
      selectedLocationText =
          preferenceUtils.getStringPreference("selected_locality_name", "");
      // Only an empty locality name falls back to the city. For example, "Northside" stays
      // "Northside" here, where the other method returns "Northside, Springfield".
      if (TextUtils.isEmpty(selectedLocationText)) {
        if (!TextUtils.isEmpty(locality.city)) {
          selectedLocationText = locality.city;
        } else {
          selectedLocationText = "";
        }
      }
    } else {
      selectedLocationText = CentralUtils.getFormattedTitle(locality.city);
    }
    return selectedLocationText;
  }

  /**
   * True if either the GPS or the network provider is on; a null context or a missing
   * LocationManager returns false.
   */
  public static boolean isLocationProviderEnabled(Context context) {
    boolean gpsEnabled = false;
    boolean networkEnabled = false;

    if (context != null) {
      LocationManager manager =
          (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
      if (manager != null) {
        try {
          gpsEnabled = manager.isProviderEnabled(LocationManager.GPS_PROVIDER);
          networkEnabled = manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        } catch (RuntimeException exception) {
          // A RuntimeException is logged and not rethrown, and the flags keep whatever was set
          // before it, so if only the network check throws, an enabled GPS still counts.
          LogUtils.logException(exception);
        }
      }
    }

    return gpsEnabled || networkEnabled;
  }

  /**
   * Compares the stored country name with "India", ignoring case; an absent key reads as empty and
   * gives false.
   */
  public static Boolean isSelectedCountryIndia(Context context) {
    final PreferenceUtils preferenceUtils = new PreferenceUtils(context);
    return preferenceUtils.getStringPreference("selected_country_name", "")
      .equalsIgnoreCase("India");
  }

  /**
   * Returns null when either string is null or empty, or when either fails to parse as a double,
   * in which case the parse error is logged. For example, "12.97" and "77.59" give LatLng(12.97,
   * 77.59).
   */
  @Nullable public static LatLng parseLatLng(String latitude, String longitude) {
    LatLng latLng = null;
    if (!TextUtils.isEmpty(latitude) && !TextUtils.isEmpty(longitude)) {
      try {
        double latVal = Double.parseDouble(latitude);
        double lngVal = Double.parseDouble(longitude);
        latLng = new LatLng(latVal, lngVal);
      } catch (NumberFormatException numberFormatException) {
        LogUtils.logException(numberFormatException);
      }
    }
    return latLng;
  }

  /**
   * Reads the stored coordinates through the injected store and parses them; the result is null
   * when either one is absent or not numeric.
   */
  @Nullable public LatLng getLatLong() {
    String latitude = getLatitude();
    String longitude = getLongitude();
    return parseLatLng(latitude, longitude);
  }

  public String getLatitude() {
    return preferenceUtils.getStringPreference("location_latitude", "");
  }

  public String getLongitude() {
    return preferenceUtils.getStringPreference("location_longitude", "");
  }

  @Nullable public String getSelectedCityName() {
    return preferenceUtils.getStringPreference("selected_city_name", "");
  }

  public String getSelectedCountryName() {
    return preferenceUtils.getStringPreference("selected_country_name", "");
  }

  public String getSelectedLocalityName() {
    return preferenceUtils.getStringPreference("selected_locality_name", "");
  }

  /**
   * Delegates to the PreferenceUtils overload with the injected store.
   */
  public Locality getSelectedLocation() {
    return getSelectedLocation(preferenceUtils);
  }

  /**
   * Reads the same four keys as the Context overload, but through single-argument
   * getStringPreference calls, so what a missing key yields depends on PreferenceUtils rather than
   * on an explicit empty default.
   */
  public static Locality getSelectedLocation(PreferenceUtils preferenceUtils) {
    Locality locality = new Locality();
    locality.name = preferenceUtils.getStringPreference("selected_location_name");
    locality.locality =
      preferenceUtils.getStringPreference("selected_locality_name");
    locality.type =
      preferenceUtils.getStringPreference("selected_location_type");
    locality.city =
      preferenceUtils.getStringPreference("selected_city_name");
    return locality;
  }
}

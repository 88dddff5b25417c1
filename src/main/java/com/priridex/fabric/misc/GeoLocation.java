/*
 * Finds the device's position, turns it into a country, city and locality, and stores the user's
 * selected location in preferences. updateLocationSynchronous drives the automatic path.
 * getCheckedLocation gets coordinates from Play services through fetchPlayServicesLocation and
 * saves them with a timestamp. resolveLocationStatus then converts them with the Google geocoding
 * web service, falling back to the platform Geocoder, and the city is checked against the Cities
 * table. setLocation, updateLocality and setCityDataInSharedPref write the chosen city, country
 * and locality data, and setLocation and updateLocality announce each change through
 * broadcastLocationUpdate.
 */
package com.priridex.fabric.misc;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.android.volley.plus.NetworkResponse;
import com.android.volley.plus.Request;
import com.android.volley.plus.RequestTickle;
import com.android.volley.plus.request.StringRequest;
import com.android.volley.plus.toolbox.VolleyTickle;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.gson.Gson;
import com.priridex.fabric.entity.Localities;
import com.priridex.fabric.core.utils.LocationUtils;
import com.priridex.fabric.core.utils.LogUtils;
import com.priridex.fabric.core.utils.PlayServicesUtils;
import com.priridex.fabric.core.utils.PreferenceUtils;
import com.priridex.fabric.entity.Cities;
import com.priridex.fabric.entity.CityFeatureGatingList;
import com.priridex.fabric.entity.CityFeatures;
import com.priridex.fabric.entity.GeoCode;

import dagger.hilt.android.qualifiers.ApplicationContext;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.jetbrains.annotations.NonNls;

/**
 * This is a common helper class used for geo location features.
 */
public final class GeoLocation {
    private static final String TAG = "Geo Location";
    /**
     * Used both as the local broadcast action and as the preference key that
     * broadcastLocationUpdate sets to true.
     */
    public static final String CITY_CHANGED = "com.priridex.fabric.action.CITY.CHANGED";
    /**
     * Maps a city name returned by either geocoding path to the name stored instead; only the
     * locality is replaced, through these exact, case-sensitive keys.
     */
    @NonNls
    public final HashMap<String, String> cityNameAliases = new HashMap<>();
    public final Context context;
    public final PreferenceUtils preferences;

    /**
     * Holds the client only while fetchPlayServicesLocation runs; it is set back to null once the
     * wait and disconnect complete normally.
     */
    public GoogleApiClient googleApiClient;
    /**
     * Interval at which location updates are requested from Play services
     */
    private static final int UPDATE_INTERVAL = 10 * 1000;

    /**
     * Fastest interval at which location updates are accepted
     */
    private static final int FASTEST_UPDATE_INTERVAL = 10 * 1000;
    /**
     * Reset to 0 for each fetch and shared by the suspension and failure callbacks, so one fetch
     * makes at most three reconnects in total.
     */
    public int reconnectAttempts;
    /**
     * Reset to null at the start of each fetch and returned as that fetch's result.
     */
    public Location lastLocation;
    /**
     * Both coordinates are written only when getCheckedLocation succeeds, and
     * updateLocationSynchronous reads them right after.
     */
    public String latitude;
    public String longitude;

    @Inject
    public GeoLocation(@ApplicationContext Context context) {
        this.context = context;
        preferences = new PreferenceUtils(context);
        // For example, a geocoded locality "Bengaluru" is saved and returned as "Bangalore".
        cityNameAliases.put("Bengaluru", "Bangalore");
        cityNameAliases.put("New Delhi", "Delhi");
        cityNameAliases.put("Mysuru", "Mysore");
        cityNameAliases.put("Gurugram", "Gurgaon");
        cityNameAliases.put("Prayagraj", "Allahabad");
    }


    /**
     * Returns Google Play Service's current location
     *
     * @param isStandard If true, requests high accuracy location updates; otherwise takes the last known location
     */
    public final synchronized Location fetchPlayServicesLocation(boolean isStandard) {
        // Without location permission no client is built and the caller gets null at once.
        if (!LocationUtils.checkLocationPermission(context)) {
            return null;
        }
        try {
            // The latch is released once, either by the last-known branch below or by the update
            // listener, which is given this latch and this instance.
            CountDownLatch latch = new CountDownLatch(1);
            reconnectAttempts = 0;
            lastLocation = null;

            //noinspection deprecation
            googleApiClient = new GoogleApiClient.Builder(context)
                    .addConnectionCallbacks(new GoogleApiClient.ConnectionCallbacks() {

                        @Override
                        public void onConnected(Bundle bundle) {
                            LogUtils.logi(TAG, "location connected");
                            // Standard mode asks for high-accuracy updates every 10 seconds, and
                            // the result depends on what the listener stores before it releases
                            // the latch.
                            if (isStandard) {
                                LocationRequest locationRequest = new LocationRequest();
                                locationRequest.setInterval(UPDATE_INTERVAL);
                                locationRequest.setFastestInterval(FASTEST_UPDATE_INTERVAL);
                                locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);

                                // If neither fine nor coarse permission is granted, no update is
                                // requested and the latch is never released, so the caller waits
                                // the full 15 seconds and gets null.
                                if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
                                        != PackageManager.PERMISSION_GRANTED &&
                                        ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION)
                                                != PackageManager.PERMISSION_GRANTED) {
                                    return;
                                }
                                LocationServices.FusedLocationApi.requestLocationUpdates(googleApiClient, locationRequest, new LocationUpdateListener(GeoLocation.this, latch));

                            } else {
                                // Non-standard mode takes only the cached last location, which may
                                // be null, and releases the latch at once either way.
                                lastLocation = LocationServices.FusedLocationApi.getLastLocation(googleApiClient);
                                if (lastLocation != null) {
                                    LogUtils.logi(TAG, "play service last location fetched" + lastLocation.getLatitude() + ":" + lastLocation.getLongitude());
                                } else {
                                    LogUtils.logi(TAG, "play service no last know location");
                                }
                                latch.countDown();
                            }
                        }

                        @Override
                        public void onConnectionSuspended(int cause) {
                            // After three reconnects in total, nothing releases the latch, so the
                            // wait below runs until it times out.
                            if (reconnectAttempts < 3) {
                                googleApiClient.reconnect();
                                reconnectAttempts++;
                            }
                        }
                    })
                    .addOnConnectionFailedListener(new GoogleApiClient.OnConnectionFailedListener() {

                        @Override
                        public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
                            if (reconnectAttempts < 3) {
                                googleApiClient.reconnect();
                                reconnectAttempts++;
                            }
                        }
                    })
                    .addApi(LocationServices.API)
                    .build();
            googleApiClient.connect();
            // The await result is ignored: after at most 15 seconds the client is disconnected and
            // whatever lastLocation then holds is returned, null if nothing arrived.
            latch.await(15, TimeUnit.SECONDS);
            googleApiClient.disconnect();
            googleApiClient = null;

        } catch (Exception e) {
            // Any exception, including an interrupted wait, is logged, and lastLocation is
            // returned as it stood.
            LogUtils.logException(e);
        }
        return lastLocation;
    }


    /**
     * Returns LocationStatus instance with location details from lat long
     */
    public final LocationStatus resolveLocationStatus(String lat, String lng) {
        // Missing or empty coordinates return null before any network request is made.
        if (lat == null || lng == null || lat.isEmpty() || lng.isEmpty()) {
            LogUtils.logd(TAG, "location cannot be resolved");
            return null;
        }
        String cityName;
        String localityName;
        String countryName;
        LogUtils.logd(TAG, "trying mapapi");

        Address address = null;
        Locale locale = Locale.US;
        RequestTickle requestTickle = VolleyTickle.newRequestTickle(context, null);
        // The language parameter is taken from the language of Locale.US. Example: lat "12.97" and
        // lng "77.59" give latlng=12.97,77.59&sensor=true&language=en.
        String url = String.format(locale, "https://maps.googleapis.com/maps/api/geocode/json?latlng=%1$s,%2$s&sensor=true&language=" + locale.getLanguage(), lat, lng);
        requestTickle.add(new StringRequest(Request.Method.GET, url, null, null));
        // start() hands back the response directly, so this method blocks its calling thread for
        // the whole HTTP request.
        NetworkResponse response = requestTickle.start();

        try {
            // A non-200 reply or a status other than OK leaves address null, which sends control
            // to the Geocoder fallback below.
            if (response.statusCode == 200) {
                String jsonString = VolleyTickle.parseResponse(response);
                Gson gb = new Gson();
                GeoCode geo = gb.fromJson(jsonString, GeoCode.class);
                if ("OK".equalsIgnoreCase(geo.status)) {
                    // Number of country and city levels found in the current result
                    int matchedLevels = 0;
                    // Only the first city level found across all results is used
                    boolean flagCityLevel = false;
                    // Each result gets a fresh Address carrying the request coordinates, and only
                    // the address from the last result examined survives the loop.
                    for (int i = 0; i < geo.results.size(); i++) {
                        GeoCode.Result result = geo.results.get(i);
                        address = new Address(locale);
                        address.setLatitude((Double.parseDouble(lat)));
                        address.setLongitude(Double.parseDouble(lng));
                        matchedLevels = 0;
                        // Within a component the checks run in this order: sublocality, then
                        // country, then a city level. Once any result has supplied a city, later
                        // results can add only a country and a sublocality.
                        for (GeoCode.Result.Component addressComponent : result.address_components) {
                            if (addressComponent.types.contains("sublocality")) {
                                address.setSubLocality(addressComponent.long_name);
                            } else if (addressComponent.types.contains("country")) {
                                address.setCountryName(addressComponent.long_name);
                                matchedLevels++;
                            } else if (!flagCityLevel
                                    && (addressComponent.types.contains("locality")
                                    || addressComponent.types.contains("administrative_area_level_2")
                                    || addressComponent.types.contains("administrative_area_level_1"))) {
                                address.setLocality(addressComponent.long_name);
                                matchedLevels++;
                                // Worked example: components "Koramangala" (sublocality),
                                // "Bengaluru" (locality) and "India" (country). The sublocality is
                                // set without counting, the locality makes 1, the alias makes 2
                                // and sets "Bangalore", and the country makes 3, so the loop stops
                                // here.
                                if (cityNameAliases.containsKey(addressComponent.long_name)) {
                                    address.setLocality(cityNameAliases.get(addressComponent.long_name));
                                    matchedLevels++;
                                }
                                flagCityLevel = true;
                            }
                        }
                        if (matchedLevels >= 2 && flagCityLevel) {
                            break;
                        }
                    }
                    // Fewer than two levels in the last result examined, for example a country
                    // with no city, discards the address so the Geocoder is tried instead.
                    if (matchedLevels < 2) {
                        address = null;
                    }
                }
            }
        } catch (Exception e) {
            // An exception thrown after an Address was created, such as a non-numeric lat, leaves
            // that address non-null. The Geocoder is then skipped, and the empty-city check below
            // returns null.
            LogUtils.logException(e);
        }

        if (address == null) {
            Geocoder gcd = new Geocoder(context);
            List<Address> addresses = null;
            try {
                // Only one address is requested, and a failure here is logged and treated the same
                // as no result.
                addresses = gcd.getFromLocation(Double.parseDouble(lat), Double.parseDouble(lng), 1);
            } catch (Exception e) {
                LogUtils.logException(e);
            }
            if (addresses != null && addresses.size() > 0) {
                address = addresses.get(0);
            } else {
                address = null;
            }
            if (address != null) {
                String locality = address.getLocality();
                // The same alias table is applied to the Geocoder's locality, so both paths report
                // a city under the same name.
                if (cityNameAliases.containsKey(locality)) {
                    address.setLocality(cityNameAliases.get(locality));
                }
            }
        }
        if (address != null) {
            countryName = address.getCountryName();
            cityName = address.getLocality();
            localityName = address.getSubLocality();
            // A result needs both a city and a country; a sublocality is optional.
            if (TextUtils.isEmpty(cityName) || TextUtils.isEmpty(countryName)) {
                LogUtils.logd(TAG, "location null city");
                return null;
            }
            //noinspection ConstantConditions
            if (localityName == null) {
                localityName = "";
            }
            LocationStatus status = new LocationStatus();
            status.country = countryName;
            status.cityName = cityName;
            status.localityName = localityName;
            LogUtils.logd(TAG, "location detail" + cityName + ":" + localityName + ":" + countryName);
            return status;
        } else {
            LogUtils.logd(TAG, "location cannot be resolved");
            return null;
        }
    }

    public final void broadcastLocationUpdate() {
        Intent intent = new Intent();
        LocalBroadcastManager lbc = LocalBroadcastManager.getInstance(context);
        intent.setAction(CITY_CHANGED);
        // The flag is written before the broadcast is sent, so it is already set when receivers
        // handle the intent.
        preferences.set(CITY_CHANGED, Boolean.TRUE);
        lbc.sendBroadcast(intent);
    }


    /**
     * Fetches a fresh location unless a saved one younger than half an hour exists
     */
    public final boolean getCheckedLocation(boolean isForceReset, boolean isStandard) {
        // A stored timestamp of 0 counts as no saved fix.
        long timeStamp = preferences.getLongPreference("location_timestamp");
        // 1800000 ms is 30 minutes. A fix saved 20 minutes ago (1200000 ms) skips fetching and
        // returns false, while one saved 40 minutes ago triggers a new fetch.
        if (isForceReset || timeStamp == 0 || System.currentTimeMillis() - timeStamp > 1800000L) {
            Location loc;
            // The first attempt uses the requested mode. If it fails, the other mode is tried
            // once: last-known for a standard request, high accuracy for a non-standard one.
            if (PlayServicesUtils.checkGooglePlaySevices(context)
                    && (loc = fetchPlayServicesLocation(isStandard)) != null) {
                LogUtils.logd(TAG, "play serivce first location returned");
            } else if (PlayServicesUtils.checkGooglePlaySevices(context) && isStandard
                    && (loc = fetchPlayServicesLocation(!isStandard)) != null) {
                LogUtils.logd(TAG, "play serivce second location returned");
            } else if (PlayServicesUtils.checkGooglePlaySevices(context) && !isStandard
                    && (loc = fetchPlayServicesLocation(!isStandard)) != null) {
                LogUtils.logd(TAG, "play serivce third location returned");
            } else {
                loc = null;
            }
            // A success saves the coordinates with a new timestamp, so calls in the next 30
            // minutes return false without fetching.
            if (loc != null) {
                LogUtils.logd(TAG, "latlng" + loc.getLatitude() + " : " + loc.getLongitude());
                latitude = String.valueOf(loc.getLatitude());
                longitude = String.valueOf(loc.getLongitude());
                long lTimeStamp = System.currentTimeMillis();
                preferences.set("location_latitude", latitude);
                preferences.set("location_longitude", longitude);
                preferences.set("location_timestamp", lTimeStamp);
                return true;
            } else {
                return false;
            }
        }
        // False here means a fresh saved fix exists, but the latitude and longitude fields are not
        // reloaded from preferences.
        LogUtils.logd(TAG, "time stamp alive");
        return false;
    }

    public final String getSavedLocation(String field) {
        // Reads any stored string by key, for example "location_latitude" or "location_longitude"
        // as saved by getCheckedLocation.
        return preferences.getStringPreference(field);
    }

    /**
     * Copies a city row's settings into preferences when the city name matches. Otherwise it
     * copies the country row's settings and keeps the given city name, and then sets up the city's
     * features and feature gating.
     */
    public final void setCityDataInSharedPref(String country, String cityName) {
        boolean isCity = false;
        String country_name = "";
        if (!TextUtils.isEmpty(cityName)) {
            Cursor cursor = Cities.getLimitedCityCursor(context, cityName);
            // Only the first matching row is read.
            if (cursor != null && cursor.moveToFirst()) {
                isCity = true;
                int localId = cursor.getInt(cursor.getColumnIndex("_id"));
                int cityId = cursor.getInt(cursor.getColumnIndex("priridex_id"));
                country_name = cursor.getString(cursor.getColumnIndex("country_name"));
                String country_code = cursor.getString(cursor.getColumnIndex("country_code"));
                String city_name = cursor.getString(cursor.getColumnIndex("name"));
                String currency = cursor.getString(cursor.getColumnIndex("currency"));
                String helpline = cursor.getString(cursor.getColumnIndex("helpline_number"));
                String supportEmail = cursor.getString(cursor.getColumnIndex("support_email"));
                String timezone = cursor.getString(cursor.getColumnIndex("timezone"));
                String timezoneOffset = cursor.getString(cursor.getColumnIndex("timezone_offset"));
                int coverageLiveInt = cursor.getInt(cursor.getColumnIndex("coverage_live"));
                boolean coverageLiveBool = false;
                // Only a stored value of exactly 1 counts as live coverage.
                if (coverageLiveInt == 1) {
                    coverageLiveBool = true;
                }

                preferences.set("selected_city_local_id", localId);
                preferences.set("selected_city_id", cityId);
                preferences.set("selected_city_name", city_name);
                preferences.set("selected_country_name", country_name);
                preferences.set("selected_country_code", country_code);
                preferences.set("selected_helpline", helpline);
                preferences.set("selected_support_email", supportEmail);
                preferences.set("selected_timezone", timezone);
                preferences.set("selected_timezone_offset", timezoneOffset);
                preferences.set("selected_currency", currency);
                preferences.set("coverage_live", coverageLiveBool);
            }
            // The cursor is closed whether or not it had a row.
            if (cursor != null) {
                cursor.close();
            }
        }
        // The country lookup runs only when no city row matched, and it needs a non-empty country.
        if (!isCity && !TextUtils.isEmpty(country)) {
            Cursor cursor = Cities.getLimitedCountryCursor(context, country);
            if (cursor != null && cursor.moveToFirst()) {
                String country_code = cursor.getString(cursor.getColumnIndex("country_code"));
                String currency = cursor.getString(cursor.getColumnIndex("currency"));
                String helpline = cursor.getString(cursor.getColumnIndex("helpline_number"));
                String supportEmail = cursor.getString(cursor.getColumnIndex("support_email"));
                String timezone = cursor.getString(cursor.getColumnIndex("timezone"));
                String timezoneOffset = cursor.getString(cursor.getColumnIndex("timezone_offset"));
                int coverageLiveInt = cursor.getInt(cursor.getColumnIndex("coverage_live"));
                boolean coverageLiveBool = false;
                if (coverageLiveInt == 1) {
                    coverageLiveBool = true;
                }

                preferences.set("selected_country_name", country);
                preferences.set("selected_country_code", country_code);
                preferences.set("selected_helpline", helpline);
                preferences.set("selected_support_email", supportEmail);
                preferences.set("selected_timezone", timezone);
                preferences.set("selected_timezone_offset", timezoneOffset);
                preferences.set("selected_currency", currency);
                preferences.set("coverage_live", coverageLiveBool);

                // A stored non-zero city id is replaced by -1 in both id preferences; a zero id is
                // left as it is.
                if (preferences.getIntegerPreference("selected_city_id") != 0) {
                    preferences.set("selected_city_local_id", -1);
                    preferences.set("selected_city_id", -1);
                }
                // The given city name is stored even though it has no row in the city table.
                preferences.set("selected_city_name", cityName);
            }
            if (cursor != null) {
                cursor.close();
            }
        }
        if (!TextUtils.isEmpty(cityName)) {
            // Features are set up for any non-empty city name, matched or not.
            CityFeatures.setUpFeatureSetting(context, cityName);

            // The country from the matched city row takes precedence over the argument. Gating is
            // skipped when neither supplies a country.
            if (!TextUtils.isEmpty(country_name)) {
                country = country_name;
            } else if (TextUtils.isEmpty(country)) {
                country = "";
            }
            if (!country.isEmpty()) {
                CityFeatureGatingList.CityFeatureGating.updateSharedPref(context, country, cityName, false);
            }
        }
    }

    /**
     * Saves the chosen location to preferences, refreshing the city data when the city or country changed,
     * and broadcasts the change.
     **/
    public final void setLocation(String cityName, String locationName, String locationType, String localityName, String country) {
        try {
            // Stored names are compared exactly. The Locality overload passes an empty country, so
            // any non-empty stored country makes this refresh run.
            String currentCityName = preferences.getStringPreference("selected_city_name");
            String currentCountryName = preferences.getStringPreference("selected_country_name");

            if (!currentCityName.equals(cityName) || !currentCountryName.equals(country)) {
                setCityDataInSharedPref(country, cityName);
            }

            // A priority of 2 makes updateLocationSynchronous skip automatic fetching until a
            // forced call resets it to 1.
            preferences.set("location_priority", 2);

            // This is written after the refresh, so the caller's city name replaces any name
            // setCityDataInSharedPref stored from the table row.
            preferences.set("selected_city_name", cityName);
            preferences.set("selected_location_name", locationName);
            preferences.set("selected_location_type", locationType);
            preferences.set("selected_locality_name", localityName);
            // Only the exact type "geo location" marks the device location as available.
            if (locationType.equals("geo location")) {
                preferences.set("my_location_available", Boolean.TRUE);
            } else {
                preferences.set("my_location_available", Boolean.FALSE);
            }

            broadcastLocationUpdate();
        } catch (RuntimeException e) {
            // A runtime exception skips the remaining writes and the broadcast.
            LogUtils.logException(e);
        }
    }

    /**
     * Changes only the locality, location name and type, keeping the selected city and country. A
     * null or empty name is ignored with no broadcast.
     */
    public final void updateLocality(String localityName) {
        if (TextUtils.isEmpty(localityName))
            return;

        PreferenceUtils preferenceUtils = new PreferenceUtils(context);
        preferenceUtils.set("selected_locality_name", localityName);
        preferenceUtils.set("selected_location_name", localityName);
        preferenceUtils.set("selected_location_type", "locality");

        this.broadcastLocationUpdate();
    }


    /**
     * Sets the location from the chosen locality.
     **/
    public final void setLocation(Localities.Locality locality) {
        // The locality's name becomes the location name and its locality field the locality name.
        // The country is left empty.
        this.setLocation(locality.city, locality.name, locality.type, locality.locality, "");
    }

    public final void updateLocationAsynchronous(OnLocationUpdateListener listener) {
        // The listener is called on the new background thread, not the main thread, and may
        // receive null.
        new Thread(() -> listener.onLocationUpdated(updateLocationSynchronous(false, true))).start();
    }

    /**
     * Returns location details as {@link LocationStatus} from a fresh or recently saved latitude & longitude,
     * resolved through the map API or Geocoder
     */
    public final LocationStatus updateLocationSynchronous(boolean isForced, boolean isStandard) {
        Context context = this.context;
        // This call can block for the 15-second Play services wait plus a network request, so it
        // is refused on the main thread.
        if (Looper.getMainLooper().getThread().equals(Thread.currentThread())) {
            throw new IllegalStateException("Should be invoked from background thread");
        }
        LocationStatus status = null;
        try {
            if (!LocationUtils.checkLocationPermission(context)) {
                return null;
            }
            // Forcing resets the priority so the check below passes, and it also bypasses the
            // 30-minute freshness window in getCheckedLocation.
            if (isForced) {
                preferences.set("location_priority", 1);
            }
            // An unset priority defaults to 1, which allows automatic fetching.
            if (preferences.getIntegerPreference("location_priority", 1) <= 1) {
                // Only a newly fetched fix is resolved. While the saved fix is still fresh, this
                // method returns null.
                if (getCheckedLocation(isForced, isStandard)) {
                    status = resolveLocationStatus(latitude, longitude);
                    if (status != null) {
                        status.isNewLocationFetched = true;
                        Cursor cCity;
                        boolean isLive = true;
                        if (status.cityName != null && !status.cityName.isEmpty()) {
                            cCity = Cities.getLimitedCityCursor(context, status.cityName);
                        } else {
                            cCity = null;
                        }
                        // The location is not live when the resolved city has no row in the Cities
                        // table. The cursor is then closed.
                        if (cCity == null || cCity.getCount() == 0) {
                            isLive = false;
                        }
                        if (cCity != null) {
                            cCity.close();
                        }
                        status.isLive = isLive;
                        return status;
                    } else {
                        // A fix that cannot be resolved to a city and country clears the
                        // device-location flag.
                        preferences.set("my_location_available", Boolean.FALSE);
                    }
                }
            }
        } catch (RuntimeException e) {
            LogUtils.logException(e);
        }

        // Null is returned for a missing permission, a manual priority, a fresh saved fix, a
        // failed fetch or resolution, or a caught exception.
        return status;
    }

    @FunctionalInterface
    public interface OnLocationUpdateListener {
        void onLocationUpdated(LocationStatus status);
    }

    /**
     * Filled by resolveLocationStatus. updateLocationSynchronous then marks it as newly fetched
     * and sets isLive to false when the city has no row in the Cities table.
     */
    public static class LocationStatus {
        public String country;
        public String cityName;
        public String localityName;
        public Boolean isLive = true;
        public boolean isNewLocationFetched;
    }
}

/*
 * Keeps the last known delivery location and its serviceability in app preferences, and mirrors
 * location fields into RxLocationHelper. saveLocationData records the serviceability flag, an
 * optional error message and a fetch timestamp. isLocationFetchNeeded uses that timestamp to
 * decide when to fetch again. saveLastLocation stores pincode, coordinates, sub-area and city, and
 * the getters read the same keys back, so write and read keys must stay spelled alike.
 */
package com.priridex.fabric.module.order.serviceability;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.priridex.fabric.core.utils.PreferenceUtils;
import com.priridex.fabric.module.order.utils.RxLocationHelper;

import javax.inject.Inject;

public final class OrderServiceabilityHelper {

    public final PreferenceUtils preferenceUtils;
    public final RxLocationHelper rxLocationHelper;

    @Inject
    public OrderServiceabilityHelper(PreferenceUtils preferenceUtils, RxLocationHelper rxLocationHelper) {
        this.preferenceUtils = preferenceUtils;
        this.rxLocationHelper = rxLocationHelper;
    }

    /**
     * The flag and timestamp are written on every call. The message is written only when
     * non-empty, so an earlier message is kept when none is passed.
     */
    public final void saveLocationData(boolean isLocationServiceable, @Nullable String customErrorMessage) {
        long currentTime = System.currentTimeMillis();
        preferenceUtils.set("location_serviceabilty_flag", Boolean.valueOf(isLocationServiceable));

        if(!TextUtils.isEmpty(customErrorMessage)) {
            preferenceUtils.set("serviceability_error_message", customErrorMessage);
        }

        // Written last, using the time taken on entry; isLocationFetchNeeded measures age from it.
        preferenceUtils.set("location_last_fetched_at", currentTime);
    }

    /**
     * Nothing is saved unless both latitude and longitude are non-empty. isServiceable goes only
     * to RxLocationHelper, not to preferences.
     */
    public final void saveLastLocation(String latitude, String longitude, String pincode, int subAreaId,
                                         String subAreaName, String cityName, boolean isServiceable) {

        if (TextUtils.isEmpty(latitude) || TextUtils.isEmpty(longitude)) {
            return;
        }

        preferenceUtils.set("pref_last_pincode", pincode);
        preferenceUtils.set("pref_last_latitude", latitude);
        preferenceUtils.set("pref_last_longitude", longitude);
        preferenceUtils.set("pref_last_subarea_id", subAreaId);
        preferenceUtils.set("pref_rx_subarea_name", subAreaName);
        preferenceUtils.set("pref_rx_last_city_name", cityName);

        rxLocationHelper.setPincode(pincode);
        rxLocationHelper.setLatitude(latitude);
        rxLocationHelper.setLongitude(longitude);
        rxLocationHelper.setCityName(cityName);
        rxLocationHelper.setIsServiceable(isServiceable);
    }

    /**
     * Integer division floors the age to whole minutes. 31 min 0 s gives 1,860,000 / 60,000 = 31 >
     * 30, so true; 30 min 59 s gives 30, so false.
     */
    public final boolean isLocationFetchNeeded() {
        long lastLocationFetchTime = preferenceUtils.getLongPreference("location_last_fetched_at", 0L);
        long currentTime = System.currentTimeMillis();
        // Fetch again when never fetched or the last fetch is more than 30 minutes old
        return (lastLocationFetchTime == 0) ? true : (((currentTime - lastLocationFetchTime) / 60000L) > 30L);
    }

    public final boolean isLocationServiceable() {
        // Reads the flag saveLocationData writes, under the same key spelling.
        return preferenceUtils.getBooleanPreference("location_serviceabilty_flag");
    }

    public final String getLastPincode() {
        return preferenceUtils.getStringPreference("pref_last_pincode");
    }

    public final String getLastLatitude() {
        return preferenceUtils.getStringPreference("pref_last_latitude");
    }

    public final String getLastLongitude() {
        return preferenceUtils.getStringPreference("pref_last_longitude");
    }

    public final int getLastSubAreaId() {
        // Reads the sub-area id saveLastLocation stored.
        return preferenceUtils.getIntegerPreference("pref_last_subarea_id");
    }

    /**
     * This class never writes this key; it only reads it.
     */
    public final boolean isAddressAvailable() {
        return preferenceUtils.getBooleanPreference("is_address_avialable");
    }

    /**
     * Holds the last non-empty message stored through saveLocationData, or whatever the
     * preferences return when none was saved.
     */
    @Nullable
    public final String getNonServiceabilityReason() {
        return preferenceUtils.getStringPreference("serviceability_error_message");
    }
}

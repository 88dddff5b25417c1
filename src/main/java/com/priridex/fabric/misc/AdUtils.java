package com.priridex.fabric.misc;

/**
 * Holders of the constants of Ad location in the app.
 */
public class AdUtils {

    // For Listings
    public static final String LOCATION_LISTING = "Listings-";

    // For Doctor profile
    public static final String LOCATION_DOCTOR = "Doctor_Profile-";

    // For Clinic profile
    public static final String LOCATION_CLINIC = "Clinic_Profile-";
}

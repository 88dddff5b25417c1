/*
 * Holds an immutable critical-alert sound name and volume, with "default" and 1.0 as the defaults.
 * toJson writes them as the "name" and "volume" properties, and equals and hashCode use the same
 * two fields.
 */
package com.sendbird.android;

import androidx.annotation.NonNull;

import com.sendbird.android.shadow.com.google.gson.JsonObject;

/**
 * Options for sending messages with a critical alert sound.
 */
public final class AppleCriticalAlertOptions {
    public static final double DEFAULT_VOLUME = 1.0;

    /**
     * Name of the critical sound.
     */
    @NonNull
    public final String name;
    public final double volume;

    public AppleCriticalAlertOptions() {
        // With no arguments, the name is "default" and the volume is 1.0.
        this("default", DEFAULT_VOLUME);
    }
    public AppleCriticalAlertOptions(@NonNull String name) {
        this(name, DEFAULT_VOLUME);
    }
    public AppleCriticalAlertOptions(double volume) {
        this("default", volume);
    }
    public AppleCriticalAlertOptions(@NonNull String name, double volume) {
        this.name = name;
        this.volume = volume;
    }

    @NonNull
    public String getName() {
        return name;
    }

    public double getVolume() {
        return volume;
    }


    @NonNull
    @Override
    public String toString() {
        return "AppleCriticalAlertOptions{" +
                "name='" + name +
                "', volume=" + volume +
                "}";
    }


    @NonNull
    public JsonObject toJson() {
        JsonObject obj = new JsonObject();
        obj.addProperty("name", name);
        obj.addProperty("volume", volume);

        return obj;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof AppleCriticalAlertOptions)) {
            return false;
        }

        AppleCriticalAlertOptions other = (AppleCriticalAlertOptions) obj;

        // Double.compare treats NaN as equal to NaN and tells 0.0 from -0.0, unlike ==.
        if (Double.compare(other.volume, volume) != 0) {
            return false;
        }

        if (!name.equals(other.name)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares.
        return HashUtils.generateHashCode(name, volume);
    }
}

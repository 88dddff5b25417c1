/*
 * Keeps the set of missing-drug names the user has requested in the default shared preferences
 * under one key. addDrug and removeDrug copy the stored set, change the copy and write it back
 * asynchronously with apply. The static clearDrugs deletes the key without needing an instance.
 */
package com.priridex.fabric.module.order.newhome;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.preference.PreferenceManager;

import java.util.HashSet;

public final class MissingDrugsManager {

    public static final String PREF_MISSING_DRUGS = "pref_missing_drugs";
    public final SharedPreferences preferences;

    public MissingDrugsManager(@NonNull Context context) {
        this.preferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public static void clearDrugs(@NonNull Context context) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = preferences.edit();
        editor.remove(PREF_MISSING_DRUGS);
        editor.apply();
    }

    public void addDrug(@NonNull String drugName) {
        // The set returned by getStringSet must not be modified, so both branches build a fresh
        // HashSet; adding a name already present leaves the set unchanged.
        HashSet<String> missingDrugs = getMissingDrugs();
        SharedPreferences.Editor editor = preferences.edit();
        if (missingDrugs == null) {
            HashSet<String> currentlyAddedDrugs = new HashSet<>();
            currentlyAddedDrugs.add(drugName);
            editor.putStringSet(PREF_MISSING_DRUGS, currentlyAddedDrugs);
        } else {
            HashSet<String> currentlyAddedDrugs = new HashSet<>(missingDrugs);
            currentlyAddedDrugs.add(drugName);
            editor.putStringSet(PREF_MISSING_DRUGS, currentlyAddedDrugs);
        }
        editor.apply();
    }

    public void removeDrug(@NonNull String drugName) {
        HashSet<String> missingDrugs = getMissingDrugs();
        // With nothing stored there is nothing to remove, so no write happens.
        if (missingDrugs != null) {
            SharedPreferences.Editor editor = preferences.edit();
            HashSet<String> currentlyAddedDrugs = new HashSet<>(missingDrugs);
            currentlyAddedDrugs.remove(drugName);
            editor.putStringSet(PREF_MISSING_DRUGS, currentlyAddedDrugs);
            editor.apply();
        }
    }

    public @Nullable HashSet<String> getMissingDrugs() {
        // Returns null, not an empty set, when the key has never been written or was cleared.
        return (HashSet<String>) this.preferences.getStringSet(PREF_MISSING_DRUGS, null);
    }

}

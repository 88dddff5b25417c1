package com.priridex.phr.misc;

import android.content.Context;
import android.text.TextUtils;

import java.util.Locale;

/**
 * The unit a dose of a medicine is counted in, from its form as the medicine search gives it
 * ("Tablet", "Syrup", "Eye Drop"...). An unknown or missing form gives an empty unit, so the dose
 * shows as the bare quantity.
 */
public final class DrugTypeToQunatityUnitMapper {

    public final Context context;

    public DrugTypeToQunatityUnitMapper(Context context) {
        this.context = context;
    }

    public final String getQuantityUnit(String drugType) {
        if (TextUtils.isEmpty(drugType)) {
            return "";
        }
        String type = drugType.toLowerCase(Locale.ENGLISH);
        if (type.contains("tablet")) {
            return "tablet(s)";
        } else if (type.contains("capsule")) {
            return "capsule(s)";
        } else if (type.contains("drop")) {
            return "drop(s)";
        } else if (type.contains("syrup") || type.contains("suspension") || type.contains("solution")
                || type.contains("injection") || type.contains("infusion") || type.contains("syringe")) {
            return "ml";
        } else if (type.contains("inhaler") || type.contains("spray")) {
            return "puff(s)";
        } else if (type.contains("cream") || type.contains("gel") || type.contains("ointment")
                || type.contains("lotion")) {
            return "application(s)";
        } else if (type.contains("sachet") || type.contains("powder")) {
            return "sachet(s)";
        }
        return "";
    }
}

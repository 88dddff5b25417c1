/*
 * Maps drug form names to integer type codes, loaded once in the constructor from the
 * json/drugtypes.json asset. Only the first object of the asset's top-level array is read, and
 * each of its keys becomes a map entry holding its integer value. getDrugType upper-cases the name
 * with the root locale before the lookup, so asset keys must be upper-case to match. It returns 0
 * for an empty name, an unknown name, or when loading failed and left the map empty.
 */
package com.priridex.fabric.module.order.misc;

import android.content.Context;
import android.text.TextUtils;

import com.priridex.fabric.core.utils.LogUtils;
import com.priridex.fabric.core.utils.ResourcesUtils;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class DrugTypeSelector {

    public static final int CAPSULE = 1;
    public static final int BANDAGE = 2;
    public static final int SYRINGE = 3;
    public static final int TUBE = 4;
    public static final int TABLET = 5;
    public static final int GEL_CREAM = 6;
    public static final int EYE_DROP = 7;
    public static final int SYRUP = 8;
    public static final int LOTION = 9;
    public static final int INFUSION = 10;
    public static final int BOTTLE = 11;

    public final HashMap drugTypes;

    public DrugTypeSelector(Context context) {
        drugTypes = new HashMap();
        String json = ResourcesUtils.getStringAsset(context, "json/drugtypes.json");
        JSONObject input;

        try {
            input = new JSONArray(json).getJSONObject(0);
            Iterator<String> iterator = input.keys();
            String key;
            while (iterator.hasNext()) {
                key = iterator.next();
                // Each value must be a JSON integer for the int cast to succeed.
                drugTypes.put(key, (int) input.get(key));
            }
        } catch (JSONException e) {
            LogUtils.logException(e);
        }
    }

    public final int getDrugType(String drug) {
        if (TextUtils.isEmpty(drug)) {
            return 0;
        }
        Integer result = (Integer)
                drugTypes.get(drug.toUpperCase(Locale.ROOT));
        return result != null ? result : 0;
    }
}

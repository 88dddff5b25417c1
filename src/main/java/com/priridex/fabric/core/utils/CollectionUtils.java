/*
 * Null-safe emptiness checks for a Gson JsonArray, a List and an androidx ArrayMap; each returns
 * true when the argument is null or holds no elements, so callers need no separate null check.
 */
package com.priridex.fabric.core.utils;

import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;

import com.google.gson.JsonArray;

import java.util.List;

public final class CollectionUtils {
    public static boolean isEmptyJsonArray(JsonArray jsonArray) {
        return jsonArray == null || jsonArray.size() <= 0;
    }

    // Common method to check if list is null or empty
    public static boolean isEmptyList(final List<?> list) {
        return list == null || list.isEmpty();
    }

    public static boolean isEmptyArrayMap(@Nullable final ArrayMap<?, ?> arrayMap) {
        return arrayMap == null || arrayMap.size() <= 0;
    }
}

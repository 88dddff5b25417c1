/*
 * Captures the generic type ArrayList<String> so Gson can deserialize JSON string lists.
 */
package com.priridex.fabric.core.utils;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

class ArrayListTypeToken extends TypeToken<ArrayList<String>> {
    //Intentionally Kept Blank
}

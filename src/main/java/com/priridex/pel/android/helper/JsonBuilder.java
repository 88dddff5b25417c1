/*
 * Builds a JSONObject through chained put calls on one shared object, catching each JSONException
 * by printing it, so a failed put leaves the builder usable and returns it unchanged. sanitize
 * swaps that object for a copy whose keys are rewritten as space-separated capitalised words by
 * startCase and splitAndJoin. build hands back whichever object is current when it is called.
 */
package com.priridex.pel.android.helper;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class JsonBuilder {
  private JSONObject jsonObject;

  public JsonBuilder() {
    jsonObject = new JSONObject();
  }

  /**
   * Lower-cases everything, then capitalises the first letter of each space-separated word. Empty
   * pieces from leading spaces are skipped, and trim drops the trailing separator, so "user id"
   * gives "User Id".
   */
  private String splitAndJoin(String string) {
    if (TextUtils.isEmpty(string)) return string;

    String[] elements = string.toLowerCase(Locale.ROOT).split(" ");
    String name = "";

    for (int i = 0; i < elements.length; i++) {
      if (TextUtils.isEmpty(elements[i])) continue;

      String firstString = String.valueOf(elements[i].charAt(0));
      elements[i] = firstString.toUpperCase(Locale.ROOT) + elements[i].substring(1);

      name = name.concat(elements[i]).concat(" ");
    }

    return name.trim();
  }

  /**
   * Runs of non-alphanumerics become one space before capitalising, so the key "user_ID" gives
   * "User Id", while "practiceID" gives "Practiceid".
   */
  private String startCase(String string) {
    string = string.trim();
    string = string.replaceAll("[^A-Za-z0-9]+", " ");
    string = string.toLowerCase(Locale.ROOT);
    string = string.replaceAll(" +", " ");
    return splitAndJoin(string);
  }

  public JSONObject build() {
    return jsonObject;
  }

  /**
   * Returns null when the key is absent, since the JSONException is only printed.
   */
  public Object get(String key) {
    Object object = null;
    try {
      object = jsonObject.get(key);
    } catch (JSONException exception) {
      exception.printStackTrace();
    }
    return object;
  }

  public JsonBuilder put(String key, String val) {
    try {
      jsonObject.put(key, val);
    } catch (JSONException exception) {
      exception.printStackTrace();
    }
    return this;
  }

  /**
   * Two keys with the same start case, such as "user_id" and "User Id", collapse into one entry
   * holding whichever value is iterated later.
   */
  public JsonBuilder sanitize() {
    JSONObject sanitizedObject = new JSONObject();

    // Iterate the current object using keys(), and put the transformed
    // key, value to sanitized object
    Iterator<String> keys = jsonObject.keys();
    try {
      while (keys.hasNext()) {
        String key = keys.next();
        Object value = jsonObject.get(key);
        sanitizedObject.put(startCase(key), value);
      }
    } catch (JSONException exception) {
      exception.printStackTrace();
    }

    this.jsonObject = sanitizedObject;
    return this;
  }

  public JsonBuilder put(String key, Boolean val) {
    try {
      jsonObject.put(key, val);
    } catch (JSONException exception) {
      exception.printStackTrace();
    }
    return this;
  }

  /**
   * A NaN or infinite value makes put throw, so the key is left as it was.
   */
  public JsonBuilder put(String key, Float val) {
    try {
      jsonObject.put(key, val);
    } catch (JSONException exception) {
      exception.printStackTrace();
    }
    return this;
  }

  public JsonBuilder put(String key, Integer val) {
    try {
      jsonObject.put(key, val);
    } catch (JSONException exception) {
      exception.printStackTrace();
    }
    return this;
  }

  public JsonBuilder put(String key, ArrayList<String> val) {
    try {
      jsonObject.put(key, new JSONArray(val));
    } catch (JSONException exception) {
      exception.printStackTrace();
    }
    return this;
  }

  /**
   * A null argument is ignored, and keys already present are overwritten by the other builder's
   * values.
   */
  public JsonBuilder put(JsonBuilder jsonBuilder) {
    if (jsonBuilder != null) {
      Iterator<String> keys = jsonBuilder.jsonObject.keys();
      while (keys.hasNext()) {
        String key = keys.next();
        try {
          Object val = jsonBuilder.jsonObject.get(key);
          jsonObject.put(key, val);
        } catch (JSONException exception) {
          exception.printStackTrace();
        }
      }
    }
    return this;
  }
}

/*
 * Persists super properties as one JSON string in a private SharedPreferences file, through a
 * single shared instance. The preferences handle is lateinit and is set only by initialize, so
 * every other method throws if it is called before that.
 */
package com.priridex.pel.android.helper

import android.content.Context
import android.content.SharedPreferences
import org.json.JSONException
import org.json.JSONObject

class LocalStorage {

    companion object Instance {
        private lateinit var sharedPreferences: SharedPreferences
        private val localStorage: LocalStorage = LocalStorage()
        val instance: LocalStorage
            get() {
                return localStorage
            }
    }

    fun clearSuperProperties() {
        // Clears every key in the file, not just the super properties entry.
        sharedPreferences.edit {
            clear()
        }
    }

    fun getSuperProperties(): JSONObject {
        return try {
            // A missing entry defaults to "{}", and unparseable text falls back to an empty
            // object.
            JSONObject(sharedPreferences.getString("super_properties", "{}")!!)
        } catch (e: JSONException) {
            JSONObject()
        }
    }

    fun initialize(context: Context) {
        sharedPreferences = context.getSharedPreferences(
            "clever_tap_storage_file",
            Context.MODE_PRIVATE
        )
    }

    fun setSuperProperties(properties: JSONObject) {
        // Merges rather than replaces: stored {a: 1} plus {a: 2, b: 3} is saved as {a: 2, b: 3}.
        val superProperties = getSuperProperties()
        properties.keys().forEach {
            superProperties.put(it, properties[it])
        }
        sharedPreferences.edit {
            putString("super_properties", superProperties.toString())
        }
    }
}

/*
 * General helpers: a guard that runs a block only when all its arguments are present, a one-button
 * message dialog, Gson parsing of a Retrofit HTTP error body, copying a Bundle into a map, and
 * adding map entries to a JsonBuilder. The functions are independent and share no state.
 */
@file:JvmName("CoreUtils")

package com.priridex.fabric.core.extensions

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import com.google.gson.Gson
import com.priridex.fabric.core.R
import com.priridex.fabric.core.utils.LogUtils
import com.priridex.pel.android.helper.JsonBuilder
import retrofit2.HttpException

// Invokes the closure only when every element is non-null.
inline fun <T> ifLet(vararg elements: T?, closure: (List<T>) -> Unit) {
    if (elements.all { it != null }) {
        closure(elements.filterNotNull())
    }
}

fun Context.showSimpleMessageAlertDialog(message: String) {
    val dialogBuilder = AlertDialog.Builder(this, R.style.AlertPreviewDialogFragment)
    val dialog = dialogBuilder.create().apply {
        setMessage(message)
        setButton(
            DialogInterface.BUTTON_POSITIVE,
            getString(R.string.string_ok),
            DialogInterface.OnClickListener { dialogInterface, _ -> dialogInterface.dismiss() }
        )
    }
    dialog.show()
}

/**
 * Returns null for any throwable that is not an HttpException. If reading or parsing fails, the
 * exception is logged and null is returned, and a missing error body gives Gson null, which also
 * yields null.
 */
fun <T> Throwable.getErrorBody(classOfT: Class<T>): T? {
    return try {
        if (this is HttpException) {
            val errorString = this.response()?.errorBody()?.string()
            Gson().fromJson(errorString, classOfT)
        } else {
            null
        }
    } catch (e: Exception) {
        LogUtils.logException(e)
        null
    }
}
/**
 * A null Bundle gives an empty map, and keys whose value is null are left out, so the map can hold
 * fewer entries than the bundle.
 */
fun Bundle?.getAllExtras() = if (this == null) {
    emptyMap<String, String>()
} else {
    val map = HashMap<String, Any>()
    val keys = this.keySet() ?: emptySet()
    keys.forEach { key ->
        this[key]?.let {
            map[key] = it
        }
    }
    map as Map<String, Any>
}

fun JsonBuilder.addValuesFromStringMap(mapOfStrings: Map<String, String>) {
    mapOfStrings.forEach { (key, value) ->
        put(key, value)
    }
}

fun JsonBuilder.addValuesFromBooleanMap(map: Map<String, Boolean>) {
    map.forEach { (key, value) ->
        put(key, value)
    }
}

/**
 * Each value is stored through toString, so 3 becomes "3" and true becomes "true".
 */
fun JsonBuilder.addValuesFromAnyMap(map: Map<String, Any>) {
    map.forEach { (key, value) ->
        put(key, value.toString())
    }
}

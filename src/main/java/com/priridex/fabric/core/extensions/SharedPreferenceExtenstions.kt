/*
 * Each setter opens its own editor and applies asynchronously, so several calls make separate
 * writes and none reports failure.
 */
package com.priridex.fabric.core.extensions

import android.content.SharedPreferences

fun SharedPreferences.putBoolean(key: String, value: Boolean) {
    edit().putBoolean(key, value).apply()
}

fun SharedPreferences.putString(key: String, value: String) {
    edit().putString(key, value).apply()
}

fun SharedPreferences.putInt(key: String, value: Int) {
    edit().putInt(key, value).apply()
}

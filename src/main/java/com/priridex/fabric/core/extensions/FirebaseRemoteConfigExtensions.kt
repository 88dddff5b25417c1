/*
 * Reads a Remote Config string, falling back to defaultValue when it is blank.
 */
package com.priridex.fabric.core.extensions

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

fun FirebaseRemoteConfig.getStringConfig(key: String, defaultValue: String? = null): String? {
    return getString(key).takeIf { it.isNotBlank() } ?: defaultValue
}

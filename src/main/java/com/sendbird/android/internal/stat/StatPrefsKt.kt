/*
 * Names the SharedPreferences file that StatPrefs opens, and exposes it for tests.
 */
@file:JvmName("StatPrefsKt")

package com.sendbird.android.internal.stat

import androidx.annotation.VisibleForTesting

@VisibleForTesting
const val PREFERENCE_FILE_NAME = "com.sendbird.sdk.messaging.stats_preference"

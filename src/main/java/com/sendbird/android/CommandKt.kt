/*
 * Provides shared Gson and JsonParser instances, and a mutable request-id seed that starts at the
 * clock reading in milliseconds.
 */
package com.sendbird.android

import com.sendbird.android.shadow.com.google.gson.Gson
import com.sendbird.android.shadow.com.google.gson.JsonParser

internal val gson = Gson()

internal val jsonParser = JsonParser()

internal var requestIdSeed = System.currentTimeMillis()

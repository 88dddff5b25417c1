/*
 * Builds one shared Gson that serializes FileMessageParams and UserMessageParams, and their
 * subclasses, through their own adapters.
 */
package com.sendbird.android

import com.sendbird.android.shadow.com.google.gson.Gson
import com.sendbird.android.shadow.com.google.gson.GsonBuilder

internal object GsonHolder {
    val gson: Gson = GsonBuilder()
        .registerTypeHierarchyAdapter(FileMessageParams::class.java, FileMessageParamsAdapter())
        .registerTypeHierarchyAdapter(UserMessageParams::class.java, UserMessageParamsAdapter())
        .create()
}

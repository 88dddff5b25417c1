/*
 * Converts a section's content into a typed model by writing it to JSON and reading it back with
 * the shared Gson instance.
 */
package com.priridex.sdui.compose.utils

import com.google.gson.reflect.TypeToken
import com.priridex.fabric.core.utils.LogUtils
import com.priridex.sdui.compose.model.SectionsItem

inline fun <reified T> getModelForComponent(sectionsItem: SectionsItem?): T? {
    return try {
        val jsonString = gson.toJson(sectionsItem?.section?.content)
        // The reified T lets the TypeToken keep generic arguments such as a list's element type.
        return gson.fromJson<T>(jsonString, object : TypeToken<T>() {}.type)
    } catch (ex: Exception) {
        // Any write or parse failure is logged and gives null instead of throwing.
        LogUtils.logException(ex)
        null
    }
}

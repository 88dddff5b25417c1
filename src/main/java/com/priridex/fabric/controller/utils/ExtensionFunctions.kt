/*
 * Compiles a nullable string to a Regex. Null input or an invalid pattern, which is logged with
 * the pattern, gives null.
 */
package com.priridex.fabric.controller.utils

import com.priridex.fabric.core.utils.LogUtils

fun String?.toRegexOrNull(regexOption: RegexOption? = null): Regex? {
    return this?.let {
        try {
            regexOption?.let { option ->
                Regex(it, option)
            } ?: Regex(it)
        } catch (e: Exception) {
            LogUtils.logException(e, mapOf("regex" to it))
            null
        }
    }
}

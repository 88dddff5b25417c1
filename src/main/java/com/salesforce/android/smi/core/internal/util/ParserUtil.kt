package com.salesforce.android.smi.core.internal.util

internal object ParserUtil {
    /** Parses the default file size limit (in megabytes) from the provided message string. */
    fun parseFileSizeLimit(message: String?): Int {
        return try {
            val sizeString = message?.substring(
                message.indexOf("<") + 1,
                message.indexOf(">")
            )
            val intSize = sizeString?.toIntOrNull()
            // The bracketed value is bytes; "<10485760>" gives 10. Null or non-numeric text gives
            // 5.
            intSize?.floorDiv(1024 * 1024) ?: 5
        } catch (ex: Exception) {
            // Missing brackets make substring throw, so this also yields 5.
            5
        }
    }
}

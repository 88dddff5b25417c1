// Stand-in for the Salesforce Messaging In-App SDK (com.salesforce.android.smi), which no Maven
// registry serves.
package com.salesforce.android.smi.common.internal.util

import java.util.UUID

object UUIDUtils {
    /** The UUID the string names, or null when it is null or not a UUID. */
    fun fromStringOrNull(value: String?): UUID? =
        value?.let { runCatching { UUID.fromString(it) }.getOrNull() }
}

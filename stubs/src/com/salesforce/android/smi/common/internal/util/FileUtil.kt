// Stand-in for the Salesforce Messaging In-App SDK (com.salesforce.android.smi), which no Maven
// registry serves: where downloaded and captured files are kept.
package com.salesforce.android.smi.common.internal.util

import android.content.Context
import java.io.File

object FileUtil {
    private const val DIRECTORY = "smi"

    /** The app-private folder holding the SDK's files, created when missing. */
    fun createDirectory(context: Context): File =
        File(context.filesDir, DIRECTORY).apply { mkdirs() }
}

/*
 * Turns strings into java.net.URL or android.net.Uri values, logging a warning and returning null
 * instead of throwing when parsing fails, with both functions sharing one logger.
 */
package com.salesforce.android.smi.core.internal.util

import android.net.Uri
import java.net.MalformedURLException
import java.net.URL
import java.util.logging.Level
import java.util.logging.Logger

/**
 * Safe helper to convert String paths into URL.
 *
 * [create] returns null if the URL is malformed.
 */
internal class UrlFactory {

    companion object {
        private val logger = Logger.getLogger(UrlFactory::class.java.name)

        fun create(urlString: String?): URL? {
            return try {
                if (urlString != null && !urlString.startsWith("http://") &&
                    !urlString.startsWith("https://")) {
                    URL("http://$urlString")
                } else {
                    URL(urlString)
                }
            } catch (e: MalformedURLException) {
                logger.log(Level.WARNING, "URL is malformed: ${e.message}.")
                null
            }
        }

        fun parse(uriString: String): Uri? {
            return try {
                // Any exception from Uri.parse becomes null, so callers must handle a null Uri.
                Uri.parse(uriString)
            } catch (e: Exception) {
                logger.log(Level.WARNING, "URI is invalid: ${e.message}.")
                null
            }
        }
    }
}

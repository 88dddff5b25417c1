/*
 * Exception carrying the unmatched link text, logged by getIntentByScheme for a non-empty link
 * with no known scheme.
 */
package com.priridex.fabric.core

internal class InvalidDeepLinkException(message: String?) : Exception(message)

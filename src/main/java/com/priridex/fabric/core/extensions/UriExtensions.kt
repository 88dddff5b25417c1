@file:JvmName("UriExtensions")

package com.priridex.fabric.core.extensions

import android.net.Uri

/**
 * Check if the uri belongs to the app's own web urls
 */
fun Uri.isPriridexWebUri(): Boolean {
    return isWebUri() && host?.matches("((www-(.+)\\.devhost\\.example)|(www(-latest)?\\.webhost\\.example))".toRegex()) == true
}

/**
 * Check if the uri belongs to a web URL.
 */
fun Uri.isWebUri(): Boolean {
    // matches() needs the whole scheme to be http or https, and a null scheme gives false.
    return scheme?.matches("http(s)?".toRegex()) == true
}

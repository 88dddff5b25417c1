@file:JvmName("StringUtilsKt")

package com.priridex.feature.chats.sendbird.utils

import android.util.Patterns

/** Declare fun for String type **/
fun String.isValidUrl(): Boolean {
    // matches() requires the whole string to be a URL, so text that only contains a link returns
    // false.
    return Patterns.WEB_URL.matcher(this).matches()
}

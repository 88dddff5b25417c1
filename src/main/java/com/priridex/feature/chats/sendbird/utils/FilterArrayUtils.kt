package com.priridex.feature.chats.sendbird.utils

/**
 * Array helpers for list screens.
 */
object FilterArrayUtils {

    /** A new, modifiable ArrayList holding the given items in order. */
    @JvmStatic
    fun <T> asArrayList(vararg items: T): ArrayList<T> = arrayListOf(*items)
}

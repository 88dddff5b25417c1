package com.priridex.fabric.central.kotlin

/**
 * Toggles object between two values
 */
fun <T> Any.toggle(between: Pair<T, T>) = when (this) {
    // Compared with equals; any receiver not equal to first, even unrelated, yields first.
    between.first -> between.second
    else -> between.first
}

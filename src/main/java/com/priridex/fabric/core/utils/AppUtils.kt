/*
 * Runs a block only in debug builds, or only in release builds, according to BuildConfig.DEBUG.
 */
package com.priridex.fabric.core.utils

import com.priridex.fabric.core.BuildConfig

inline fun debug(block: () -> Unit) {
    if (BuildConfig.DEBUG) {
        block()
    }
}

inline fun release(block: () -> Unit) {
    if (!BuildConfig.DEBUG) {
        block()
    }
}

/*
 * Holds the shared StatCollector; reading it before assignment throws
 * UninitializedPropertyAccessException.
 */
package com.sendbird.android

internal object StatCollectorHolder {
    lateinit var statCollector: StatCollector
}

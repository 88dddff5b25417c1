/*
 * Restriction kinds, each paired with a lowercase wire string; from returns null for unknown
 * strings.
 */
package com.sendbird.android

public enum class RestrictionType(public val value: String) {
    MUTED("muted"),
    BANNED("banned");

    public companion object {
        @JvmStatic
        public fun from(value: String): RestrictionType? {
            return values().firstOrNull { it.value == value }
        }
    }
}

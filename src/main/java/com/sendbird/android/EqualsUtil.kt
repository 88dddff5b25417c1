/*
 * Compares with null safety: identical references, including two nulls, are equal, a null first
 * value against a non-null second is unequal, and otherwise first.equals(second) decides.
 */
package com.sendbird.android

internal object EqualsUtil {

    @Suppress("BooleanMethodIsAlwaysInverted")
    @JvmStatic
    fun equals(first: Any?, second: Any?): Boolean {
        return when {
            first === second -> true
            first == null -> false
            else -> first == second
        }
    }
}

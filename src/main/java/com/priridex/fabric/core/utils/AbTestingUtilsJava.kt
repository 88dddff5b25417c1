/*
 * Writes an experiment name and variant into a JsonBuilder under the shared AbTestingUtils keys.
 */
@file:JvmName("AbTestingUtilsJava")

package com.priridex.fabric.core.utils

import com.priridex.pel.android.helper.JsonBuilder

fun JsonBuilder.putVariant(name: String, value: String) {
    put(AbTestingUtils.KEY_EXPERIMENT_NAME, name)
    put(AbTestingUtils.KEY_VARIANT_VALUE, value)
}

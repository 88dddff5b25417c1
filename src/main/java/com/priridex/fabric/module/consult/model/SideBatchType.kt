/*
 * Side batch kinds, each keyed by a string.
 */
package com.priridex.fabric.module.consult.model

import kotlin.jvm.JvmStatic

enum class SideBatchType(val type: String) {
    IMAGE("image"),
    TIMER("timer");

    companion object {
        private val sideBatchTypeMap = SideBatchType.values().associateBy { it.type }

        @JvmStatic
        fun getSideBatchTypeFromValue(sideBatchType: String?): SideBatchType? {
            return sideBatchTypeMap[sideBatchType]
        }
    }

}

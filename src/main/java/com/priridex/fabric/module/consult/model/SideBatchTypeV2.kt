/*
 * Lists side batch kinds, image or timer, by serialized string with a reverse lookup.
 */
package com.priridex.fabric.module.consult.model

import kotlin.jvm.JvmStatic

enum class SideBatchTypeV2(val type: String) {
    IMAGE("image"), TIMER("timer")
    ;

    companion object {
        private val sideBatchTypeMap: Map<String, SideBatchTypeV2> =
            values().associateBy { it.type }

        /**
         * Static for Java; null or unknown strings yield null.
         */
        @JvmStatic
        fun getSideBatchTypeFromValue(sideBatchType: String?): SideBatchTypeV2? {
            return sideBatchTypeMap[sideBatchType]
        }
    }
}

/*
 * Enumerates section data types keyed by their serialized string and resolves strings back to
 * constants.
 */
package com.priridex.fabric.module.consult.model

enum class SectionDataType(val type: String) {
    SLOT("slot");

    companion object {
        private val sectionDataTypeMap: Map<String, SectionDataType> =
            values().associateBy { it.type }

        /**
         * Null or unknown strings yield null.
         */
        fun getSectionDataTypeFromValue(sectionDataType: String?): SectionDataType? {
            return sectionDataTypeMap[sectionDataType]
        }
    }
}

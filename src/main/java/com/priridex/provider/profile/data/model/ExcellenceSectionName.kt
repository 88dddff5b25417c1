/*
 * Values of the JSON "type" field that choose an excellence section subclass during parsing.
 */
package com.priridex.provider.profile.data.model

object ExcellenceSectionName {
    const val SUB_HEADER = "SubHeader"
    const val AUDIT_INFO = "AuditInfo"
    const val PRODUCT_CARD = "ProductCard"
}

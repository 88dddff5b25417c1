/*
 * Gson-mapped CTA action holding a deeplink and a raw action type, which is converted to a
 * nullable CtaActionType on every read.
 */
package com.priridex.fabric.module.consult.model

import com.google.gson.annotations.SerializedName

data class BottomCtaAction(
    @SerializedName("action_type") val actionType: String,
    @SerializedName("deeplink") val deeplink: String?
) {
    val ctaActionType: CtaActionType? get() {
        return CtaActionType.getCtaActionTypeFromValue(actionType)
    }
}

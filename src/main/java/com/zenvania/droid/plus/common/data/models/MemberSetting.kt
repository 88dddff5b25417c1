/*
 * Holds one member's settings, with each field bound to a JSON key through Gson annotations.
 */
package com.zenvania.droid.plus.common.data.models

import com.google.gson.annotations.SerializedName

/**
 * Only givenConsents is a var, so it can be replaced after construction.
 */
data class MemberSetting(
        @SerializedName("share_dx_report") val shareDxReport: Boolean = false,
        @SerializedName("id") val settingId: String = "",
        @SerializedName("subscription_member_id") val memberId: String = "",
        @SerializedName("plan_consents") var givenConsents: List<String> = emptyList()
)

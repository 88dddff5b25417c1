/*
 * Maps action-type strings to enum constants through a map that is built once from every
 * constant's type string.
 */
package com.priridex.fabric.module.consult.model

import kotlin.jvm.JvmStatic

enum class CtaActionTypeV2(val type: String) {
    DEEPLINK("deeplink"),
    CONTINUE_CHAT("continue_chat"),
    UNLOCK_CHAT("unlock_chat"),
    VIDEO_CALL("video_call"),
    VOICE_CALL("voice_call"),
    HELP_SUPPORT("help_support"),
    SHOW_BOTTOM_SHEET("show_bottom_sheet"),
    RESTART_ONLINE_CHAT("restart_online_chat");

    companion object {
        private val ctaActionTypeMap: Map<String, CtaActionTypeV2> =
            values().associateBy(CtaActionTypeV2::type)

        @JvmStatic
        fun getCtaActionTypeFromValue(ctaActionType: String?): CtaActionTypeV2? {
            // The lookup is exact and case-sensitive, so null or an unmatched string such as
            // "Deeplink" returns null rather than throwing.
            return ctaActionTypeMap[ctaActionType]
        }
    }
}

/*
 * Maps string action codes onto enum constants through a lookup table built once from each
 * constant's type.
 */
package com.priridex.fabric.module.consult.model

enum class CtaActionType(val type: String) {
    DEEPLINK("deeplink"),
    CONTINUE_CHAT("continue_chat"),
    UNLOCK_CHAT("unlock_chat"),
    VIDEO_CALL("video_call"),
    VOICE_CALL("voice_call"),
    HELP_SUPPORT("help_support");

    companion object {
        private val ctaActionTypeMap = values().associateBy(CtaActionType::type)

        /**
         * Returns null for a null or unknown code, and also when only the letter case differs.
         */
        @JvmStatic
        fun getCtaActionTypeFromValue(ctaActionType: String?) = ctaActionTypeMap[ctaActionType]
    }
}

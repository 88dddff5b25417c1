package com.priridex.fabric.module.consult.model

import com.google.gson.annotations.SerializedName

data class NudgeDetailsResponse(

    @SerializedName("nudge_details")
    val nudgeDetails: NudgeDetails? = null,

    @SerializedName("show_nudge")
    val showNudge: Boolean? = null
) {
    companion object {
        const val VIDEO_SCREEN_NUDGE = "video_screen_nudge"
        const val BOTTOM_SHEET_NUDGE = "bottom_sheet_nudge"
    }

    /**
     * Every text getter prefers the recommended nudge over the default one. With neither present
     * it returns "", but if the chosen nudge lacks the field it returns null, so callers can see
     * either.
     */
    fun getChatLabelText(): String? = if (nudgeDetails?.recommended != null) {
        nudgeDetails.recommended.cta?.chat?.displayText
    } else if (nudgeDetails?.default != null) {
        nudgeDetails.default.cta?.chat?.displayText
    } else ""

    fun getVideoLabelText(): String? = if (nudgeDetails?.recommended != null) {
        nudgeDetails.recommended.cta?.videoCall?.displayText
    } else if (nudgeDetails?.default != null) {
        nudgeDetails.default.cta?.videoCall?.displayText
    } else ""

    fun getDescLabelText(): String? = if (nudgeDetails?.recommended != null) {
        nudgeDetails.recommended.title
    } else if (nudgeDetails?.default != null) {
        nudgeDetails.default.title
    } else ""

    fun getSubLabelText(): String? = if (nudgeDetails?.recommended != null) {
        nudgeDetails.recommended.subTitle
    } else if (nudgeDetails?.default != null) {
        nudgeDetails.default.subTitle
    } else ""

    /**
     * Only the two known options pass through; any other value gives null. A recommended nudge
     * with an unknown option never falls back to the default one.
     */
    fun getNudgeType(): String? {
        if (isRecommendedNudgeExist()) {
            return when (nudgeDetails?.recommended?.nudgeOption) {
                VIDEO_SCREEN_NUDGE -> VIDEO_SCREEN_NUDGE
                BOTTOM_SHEET_NUDGE -> BOTTOM_SHEET_NUDGE
                else -> null
            }
        } else if (isDefaultNudgeExist()) {
            return when (nudgeDetails?.default?.nudgeOption) {
                VIDEO_SCREEN_NUDGE -> VIDEO_SCREEN_NUDGE
                BOTTOM_SHEET_NUDGE -> BOTTOM_SHEET_NUDGE
                else -> null
            }
        }
        return null
    }

    val nudgeVideoActionType: String? get() = if (nudgeDetails?.recommended != null) {
        nudgeDetails.recommended.cta?.videoCall?.actionType
    } else if (nudgeDetails?.default != null) {
        nudgeDetails.default.cta?.videoCall?.actionType
    } else ""

    val nudgeChatActionType: String? get() = if (nudgeDetails?.recommended != null) {
        nudgeDetails.recommended.cta?.chat?.actionType
    } else if (nudgeDetails?.default != null) {
        nudgeDetails.default.cta?.chat?.actionType
    } else ""

    /**
     * Unlike getNudgeType, this returns the raw option string unfiltered, for reporting which
     * nudge was interacted with.
     */
    val nudgeTypeInteraction: String? get() = if (nudgeDetails?.recommended != null) {
        nudgeDetails.recommended.nudgeOption
    } else if (nudgeDetails?.default != null) {
        nudgeDetails.default.nudgeOption
    } else ""

    private fun isRecommendedNudgeExist(): Boolean = nudgeDetails?.recommended != null

    private fun isDefaultNudgeExist(): Boolean = nudgeDetails?.default != null

    /**
     * These read only the recommended nudge, with no fallback to the default.
     */
    fun getRecommendedNudgeTitle() = nudgeDetails?.recommended?.title

    fun getRecommendedNudgeCtaText() = nudgeDetails?.recommended?.cta?.videoCall?.displayText

    fun getRecommendedNudgePatientName() = nudgeDetails?.recommended?.patientName

    /**
     * Uses the same two properties as equals, so equal objects hash alike. Example: both null
     * gives 0.
     */
    override fun hashCode(): Int {
        var result = nudgeDetails?.hashCode() ?: 0
        result = 31 * result + (showNudge?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NudgeDetailsResponse) return false
        if (nudgeDetails != other.nudgeDetails) return false
        if (showNudge != other.showNudge) return false
        return true
    }
}

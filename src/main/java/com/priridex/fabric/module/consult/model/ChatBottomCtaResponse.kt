package com.priridex.fabric.module.consult.model

import android.content.Context
import android.graphics.Color

import androidx.core.content.ContextCompat

import com.google.gson.annotations.SerializedName

data class ChatBottomCtaResponse(
    @SerializedName("title_text") val titleText: String?,
    @SerializedName("sub_title_text") val subTitleText: String?,
    @SerializedName("side_badge_data") val sideBadgeData: BottomSideBadge?,
    @SerializedName("cta_1") val cta1: BottomCta?,
    @SerializedName("cta_2") val cta2: BottomCta?
) {

    /**
     * Turns the resolved ARGB int into hex, e.g. 0xFF2196F3 gives "#ff2196f3", which
     * Color.parseColor reads back as #AARRGGBB.
     */
    private fun getColourHex(context: Context, colourRes: Int): String {
        return "#" + Integer.toHexString(ContextCompat.getColor(context, colourRes))
    }

    // Hidden only when there is no text, no known side badge and no known CTA
    fun getBottomViewVisibility(): Boolean {
        if (titleText.isNullOrEmpty() && subTitleText.isNullOrEmpty() && SideBatchType.getSideBatchTypeFromValue(
                sideBadgeData?.type
            ) == null &&
            CtaType.getCtaTypeFromValue(cta1?.type) == null && CtaType.getCtaTypeFromValue(cta2?.type) == null
        ) {
            return false
        }
        return true
    }

    /**
     * Empty string, not null, when the CTA or its text is absent.
     */
    fun getCta1Text(): String {
        return cta1?.text ?: ""
    }

    fun getCta1Type(): CtaType? {
        return CtaType.getCtaTypeFromValue(cta1?.type)
    }

    /**
     * A server colour overrides the type's default resource. Color.parseColor throws
     * IllegalArgumentException if that string is malformed.
     */
    fun getCta1BackgroundColour(context: Context, ctaType: CtaType): Int {
        val color = cta1?.backgroundColour ?: getColourHex(context, ctaType.backgroundColourRes)
        return Color.parseColor(color)
    }

    fun getCta1TextColour(context: Context, ctaType: CtaType): Int {
        val color = cta1?.textColour ?: getColourHex(context, ctaType.textColourRes)
        return Color.parseColor(color)
    }

    fun getCta1Action(): BottomCtaAction? {
        return cta1?.action
    }

    fun getCta2Text(): String {
        return cta2?.text ?: ""
    }

    fun getCta2Type(): CtaType? {
        return CtaType.getCtaTypeFromValue(cta2?.type)
    }

    /**
     * Same precedence and parsing as the CTA 1 colours.
     */
    fun getCta2BackgroundColour(context: Context, ctaType: CtaType): Int {
        val color = cta2?.backgroundColour ?: getColourHex(context, ctaType.backgroundColourRes)
        return Color.parseColor(color)
    }

    fun getCta2TextColour(context: Context, ctaType: CtaType): Int {
        val color = cta2?.textColour ?: getColourHex(context, ctaType.textColourRes)
        return Color.parseColor(color)
    }

    fun getCta2Action(): BottomCtaAction? {
        return cta2?.action
    }

    fun getSideBadgeType(): SideBatchType? {
        return SideBatchType.getSideBatchTypeFromValue(sideBadgeData?.type)
    }

    fun getSideBadgeImageUrl(): String {
        return sideBadgeData?.imageUrl ?: ""
    }

    /**
     * Empty when the badge or its timer is missing; the end time works the same way.
     */
    fun getSideBadgeTimerStartTime(): String {
        return sideBadgeData?.timer?.startTime ?: ""
    }

    fun getSideBadgeTimerEndTime(): String {
        return sideBadgeData?.timer?.endTime ?: ""
    }
}

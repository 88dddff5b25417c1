/*
 * Gson-mapped bottom bar of a chat screen, made of title texts, a side badge and up to two CTAs.
 * Getters flatten the nested optional data into non-null strings or nullable enum types, and they
 * convert the raw type strings again on each read. The colour methods take a context and a
 * CtaType, normally the one from cta1Type or cta2Type, which supplies fallback colours from
 * resources.
 */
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
     * Turns a colour resource into a hex string for Color.parseColor, so an ARGB int such as
     * 0xFF2196F3 becomes "#ff2196f3".
     */
    private fun getColourHex(context: Context, colourRes: Int): String {
        return "#" + Integer.toHexString(ContextCompat.getColor(context, colourRes))
    }

    // Hidden only when there is no text, no known side badge and no known CTA
    val bottomViewVisibility: Boolean get() {
        // A type string that maps to no known SideBatchType or CtaType counts as absent, so a
        // response that carries only unrecognised types is hidden.
        if (titleText.isNullOrEmpty() && subTitleText.isNullOrEmpty() && SideBatchType.getSideBatchTypeFromValue(
                sideBadgeData?.type
            ) == null &&
            CtaType.getCtaTypeFromValue(cta1?.type) == null && CtaType.getCtaTypeFromValue(cta2?.type) == null
        ) {
            return false
        }
        return true
    }

    val cta1Text: String get() {
        return cta1?.text ?: ""
    }

    val cta1Type: CtaType? get() {
        return CtaType.getCtaTypeFromValue(cta1?.type)
    }

    /**
     * A colour string from the server overrides the CtaType default. Either way the result goes
     * through Color.parseColor, which throws IllegalArgumentException on a malformed string.
     */
    fun getCta1BackgroundColour(context: Context, ctaType: CtaType): Int {
        val color = cta1?.backgroundColour ?: getColourHex(context, ctaType.backgroundColourRes)
        return Color.parseColor(color)
    }

    fun getCta1TextColour(context: Context, ctaType: CtaType): Int {
        val color = cta1?.textColour ?: getColourHex(context, ctaType.textColourRes)
        return Color.parseColor(color)
    }

    val cta1Action: BottomCtaAction? get() {
        return cta1?.action
    }

    val cta2Text: String get() {
        return cta2?.text ?: ""
    }

    val cta2Type: CtaType? get() {
        return CtaType.getCtaTypeFromValue(cta2?.type)
    }

    /**
     * Uses the same fallback rule as cta1, applied to the second CTA.
     */
    fun getCta2BackgroundColour(context: Context, ctaType: CtaType): Int {
        val color = cta2?.backgroundColour ?: getColourHex(context, ctaType.backgroundColourRes)
        return Color.parseColor(color)
    }

    fun getCta2TextColour(context: Context, ctaType: CtaType): Int {
        val color = cta2?.textColour ?: getColourHex(context, ctaType.textColourRes)
        return Color.parseColor(color)
    }

    val cta2Action: BottomCtaAction? get() {
        return cta2?.action
    }

    val sideBadgeType: SideBatchType? get() {
        return SideBatchType.getSideBatchTypeFromValue(sideBadgeData?.type)
    }

    val sideBadgeImageUrl: String get() {
        return sideBadgeData?.imageUrl ?: ""
    }

    /**
     * Timer bounds are passed through unparsed, and a missing badge, timer or value yields an
     * empty string.
     */
    val sideBadgeTimerStartTime: String get() {
        return sideBadgeData?.timer?.startTime ?: ""
    }

    val sideBadgeTimerEndTime: String get() {
        return sideBadgeData?.timer?.endTime ?: ""
    }
}

/*
 * Wraps the Gson-deserialized bottom section payload and turns its nullable nested parts into
 * values a view can bind directly. Raw type strings for the side badge, section and both CTAs are
 * resolved through the enums' lookup functions, where null means the type is absent or not
 * recognised. Text getters fall back to empty strings. Colour getters prefer the server's hex
 * string and otherwise use the colour resource of the CTA type the caller passes in.
 */
package com.priridex.fabric.module.consult.model

import android.content.Context
import android.graphics.Color
import android.os.Parcelable
import androidx.core.content.ContextCompat
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class BottomView(
    @SerializedName("title_text")
    val titleText: String?,
    @SerializedName("sub_title_text")
    val subTitleText: String?,
    @SerializedName("separator_text")
    val separatorText: String?,
    @SerializedName("side_badge_data")
    val sideBadgeData: BottomSideBadgeV2?,
    @SerializedName("section_data")
    val sectionData: BottomSectionData?,
    @SerializedName("info_tag")
    val infoTag: BottomInfoTag?,
    @SerializedName("cta_1")
    val cta1: BottomCtaV2?,
    @SerializedName("cta_2")
    val cta2: BottomCtaV2?,
    @SerializedName("pel_data")
    val pelData: PelData?
) : Parcelable {

    /**
     * True as soon as either text is non-empty or any of the four type strings maps to a known
     * enum; infoTag and pelData never make the view visible. For example, a null title, an empty
     * subtitle and a recognised cta2 type give true.
     */
    val bottomViewVisibility get() = when {
        titleText.isNullOrEmpty().not() -> true
        subTitleText.isNullOrEmpty().not() -> true
        SideBatchTypeV2.getSideBatchTypeFromValue(sideBadgeData?.type) != null -> true
        SectionDataType.getSectionDataTypeFromValue(sectionData?.type) != null -> true
        CtaTypeV2.getCtaTypeFromValue(cta1?.type) != null -> true
        CtaTypeV2.getCtaTypeFromValue(cta2?.type) != null -> true
        else -> false
    }

    /*
     *  Side badge
     */

    val sideBadgeType: SideBatchTypeV2? get() {
        return SideBatchTypeV2.getSideBatchTypeFromValue(sideBadgeData?.type)
    }

    /**
     * An empty string stands for both a missing badge and a missing timer, so callers test for
     * emptiness rather than null.
     */
    val sideBadgeTimerStartTime: String get() {
        return sideBadgeData?.timer?.startTime ?: ""
    }

    val sideBadgeTimerEndTime: String get() {
        return sideBadgeData?.timer?.endTime ?: ""
    }

    val sideBadgeImageUrl: String get() {
        return sideBadgeData?.image?.imageUrl ?: ""
    }

    val sideBadgeImageStatus: String get() {
        return sideBadgeData?.image?.status ?: ""
    }

    /*
     *  Section data
     */

    val sectionDataType: SectionDataType? get() {
        return SectionDataType.getSectionDataTypeFromValue(sectionData?.type)
    }

    /*
     *  CTA 1
     */

    val cta1Type: CtaTypeV2? get() {
        return CtaTypeV2.getCtaTypeFromValue(cta1?.type)
    }

    val cta1PelDataInteractionType: String get() {
        return cta1?.pelData?.interactionType ?: ""
    }

    fun getCta1TitleColour(context: Context, ctaType: CtaTypeV2): Int {
        // Color.parseColor throws IllegalArgumentException if the chosen string is not a valid
        // colour. A server value is passed to it unchanged.
        val hex = cta1?.titleColour ?: getColourHex(context, ctaType.textColourRes)
        return Color.parseColor(hex)
    }

    val cta1Title: String get() {
        return cta1?.title ?: ""
    }

    /**
     * Background colours fall back to backgroundColourRes, while title and subtitle share
     * textColourRes.
     */
    fun getCta1BackgroundColour(context: Context, ctaType: CtaTypeV2): Int {
        val hex = cta1?.backgroundColour ?: getColourHex(context, ctaType.backgroundColourRes)
        return Color.parseColor(hex)
    }

    fun getCta1SubtitleColour(context: Context, ctaType: CtaTypeV2): Int {
        val hex = cta1?.subTitleColour ?: getColourHex(context, ctaType.textColourRes)
        return Color.parseColor(hex)
    }

    val cta1Subtitle: String get() {
        return cta1?.subTitle ?: ""
    }

    val cta1Action: BottomCtaActionV2? get() {
        return cta1?.action
    }

    /*
     *   CTA 2
     */

    val cta2Type: CtaTypeV2? get() {
        return CtaTypeV2.getCtaTypeFromValue(cta2?.type)
    }

    val cta2PelDataInteractionType: String get() {
        return cta2?.pelData?.interactionType ?: ""
    }

    /**
     * Mirrors the CTA 1 colour lookup, reading cta2 and the CTA type the caller supplies.
     */
    fun getCta2TitleColour(context: Context, ctaType: CtaTypeV2): Int {
        val hex = cta2?.titleColour ?: getColourHex(context, ctaType.textColourRes)
        return Color.parseColor(hex)
    }

    val cta2Title: String get() {
        return cta2?.title ?: ""
    }

    fun getCta2BackgroundColour(context: Context, ctaType: CtaTypeV2): Int {
        val hex = cta2?.backgroundColour ?: getColourHex(context, ctaType.backgroundColourRes)
        return Color.parseColor(hex)
    }

    fun getCta2SubtitleColour(context: Context, ctaType: CtaTypeV2): Int {
        val hex = cta2?.subTitleColour ?: getColourHex(context, ctaType.textColourRes)
        return Color.parseColor(hex)
    }

    val cta2Subtitle: String get() {
        return cta2?.subTitle ?: ""
    }

    val cta2Action: BottomCtaActionV2? get() {
        return cta2?.action
    }

    /*
     * Hours to the scheduled slot, taken from the first CTA that carries a slot timestamp
     */

    val hoursToScheduledSlot: Float? get() {
        return when {
            // The CTA is chosen by whether its slot timestamp is non-null, not by whether it has
            // an hours value. If cta1 has a ts but no hours, the result is null even when cta2
            // carries hours.
            cta1?.action?.extra?.slot?.ts != null ->
                cta1?.action?.extra?.slot?.hoursToScheduledSlot?.toFloat()
            cta2?.action?.extra?.slot?.ts != null ->
                cta2?.action?.extra?.slot?.hoursToScheduledSlot?.toFloat()
            else -> null
        }
    }

    /*
     * Others
     */

    val pelDataPopupType: String get() {
        // Empty when the payload has no top-level pelData.
        return pelData?.popupType ?: ""
    }

    /**
     * Converts the resolved ARGB int back to text for parseColor. For example, opaque red
     * 0xFFFF0000 becomes "#ffff0000", which parses as #AARRGGBB.
     */
    private fun getColourHex(context: Context, colourRes: Int) =
        "#${Integer.toHexString(ContextCompat.getColor(context, colourRes))}"
}

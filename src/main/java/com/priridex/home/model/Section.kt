/*
 * Models one home page section that Gson or Moshi can build from JSON, with paired annotations
 * mapping snake_case keys to the Kotlin properties. The derived checks classify the section by
 * passing the raw style string to SectionStyle.fromValue and the type string to
 * SectionType.fromValue on every access, so nothing is cached. Grid variants combine style, type
 * and card count, while indicator and banner checks also inspect cards. The companion
 * DIFF_CALLBACK lets a list adapter compare sections through data class equality.
 */
package com.priridex.home.model

import androidx.recyclerview.widget.DiffUtil

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json

/**
 * cards is non-nullable with an empty list default, so the size and isNotEmpty checks below need
 * no null handling; page and total default to 1.
 */
data class Section(
    val title: String? = "",
    @field:SerializedName(value = "subtitle") @Json(name = "subtitle") val subTitle: String? = "",
    @field:SerializedName(value = "cta_text") @Json(name = "cta_text") val ctaText: String? = "",
    val deeplink: String? = "",
    @field:SerializedName(value = "show_indicator") @Json(name = "show_indicator") val showIndicator: Boolean? = false,
    @field:SerializedName(value = "should_snap") @Json(name = "should_snap") val shouldSnap: Boolean? = true,
    @field:SerializedName(value = "indicator") @Json(name = "indicator") val indicatorObject: IndicatorObject? = null,
    @field:SerializedName(value = "animation") @Json(name = "animation") val animationObject: AnimationObject? = null,
    val cards: List<Card> = listOf(),
    val style: String? = "",
    val tag: String? = "",
    val position: Int? = null,
    val type: String? = "",
    @field:SerializedName(value = "show_divider_top") @Json(name = "show_divider_top") val showDividerTop: Boolean = false,
    @field:SerializedName(value = "show_divider_bottom") @Json(name = "show_divider_bottom") val showDividerBottom: Boolean = false,
    @field:SerializedName(value = "cta_text_top") @Json(name = "cta_text_top") val ctaTextTop: String? = "",
    @field:SerializedName(value = "title_data") @Json(name = "title_data") val titleData: TextData? = null,
    @field:SerializedName(value = "subtitle_data") @Json(name = "subtitle_data") val subtitleData: TextData? = null,
    @field:SerializedName(value = "number_of_columns") @Json(name = "number_of_columns") val numberOfColumns: Int? = null,
    @field:SerializedName(value = "number_of_rows") @Json(name = "number_of_rows") val numberOfRows: Int? = null,
    @field:SerializedName(value = "primary_cta") @Json(name = "primary_cta") val primaryCta: CtaData? = null,
    @field:SerializedName(value = "secondary_cta") @Json(name = "secondary_cta") val secondaryCta: CtaData? = null,
    @field:SerializedName(value = "with_gutter") @Json(name = "with_gutter") val withGutter: Boolean? = null,
    @field:SerializedName(value = "top_margin") @Json(name = "top_margin") val topMargin: Int? = null,
    @field:SerializedName(value = "divider_top_margin") @Json(name = "divider_top_margin") val dividerTopMargin: Int? = null,
    @field:SerializedName(value = "view_padding") @Json(name = "view_padding") val viewPadding: BoundaryParams? = null,
    @field:SerializedName(value = "grid_horizontal_margin") @Json(name = "grid_horizontal_margin") val gridHorizontalMargin: Int? = null,
    @field:SerializedName(value = "indicator_margin") @Json(name = "indicator_margin") val indicatorMargin: BoundaryParams? = null,
    @field:SerializedName(value = "section_padding") @Json(name = "section_padding") val sectionPadding: BoundaryParams? = null,
    @field:SerializedName(value = "bg_color") @Json(name = "bg_color") val backgroundColor: String? = null,
    @field:SerializedName(value = "version") @Json(name = "version") val version: Int? = null,
    val page: Int = 1,
    val total: Int = 1,
    val variant: String? = "",
    @field:SerializedName(value = "tracking_data") @Json(name = "tracking_data") val trackingData: List<TrackingData>? = null,
    @field:SerializedName(value = "icon_url") @Json(name = "icon_url") val iconUrl: String? = "",
    @field:SerializedName(value = "is_section_divider_present") @Json(name = "is_section_divider_present") val isSectionDividerPresent: Boolean? = false
) {
    // A null style or type makes this false, because each underlying check tests for null before
    // parsing.
    val isCoreGrid: Boolean
        get() = isVerticalGrid && isCore

    val isDiscoverGrid: Boolean
        get() = isVerticalGrid && isDiscover

    // Explore grids are told apart by exact card count: an EXPLORE section with GRID style and 3
    // cards matches only isExploreGrid3, and with 0 or 5 or more cards none of the four matches.
    val isExploreGrid1: Boolean
        get() = isVerticalGrid && isExplore && cards.size == 1

    val isExploreGrid2: Boolean
        get() = isVerticalGrid && isExplore && cards.size == 2

    val isExploreGrid3: Boolean
        get() = isVerticalGrid && isExplore && cards.size == 3

    val isExploreGrid4: Boolean
        get() = isVerticalGrid && isExplore && cards.size == 4

    // A null showIndicator counts as false. With showIndicator = true and a single card, this
    // returns false.
    fun hasIndicator() = (showIndicator == true && shouldShowIndicator())

    fun shouldShowIndicator() = cards.size > 1

    // Each style check returns false for a null style without calling fromValue, and otherwise
    // compares the parsed value with one SectionStyle constant.
    val isCarousel
        get() = style != null && SectionStyle.fromValue(style) == SectionStyle.CAROUSEL

    val isPyramid
        get() = style != null && SectionStyle.fromValue(style) == SectionStyle.PYRAMID

    val isFlatCarousel
        get() = style != null && SectionStyle.fromValue(style) == SectionStyle.FLAT_CAROUSEL

    val isVerticalList
        get() = style != null && SectionStyle.fromValue(style) == SectionStyle.VERTICAL_LIST

    val isList
        get() = style != null && SectionStyle.fromValue(style) == SectionStyle.LIST

    val isHorizontalGrid
        get() = style != null && SectionStyle.fromValue(style) == SectionStyle.HORIZONTAL_GRID

    val isVerticalGrid
        get() = style != null && SectionStyle.fromValue(style) == SectionStyle.GRID

    val isStaggeredGrid
        get() = style != null && SectionStyle.fromValue(style) == SectionStyle.STAGGERED_GRID

    // Only the first card decides the banner kind. The isNotEmpty check runs before cards[0], so
    // an empty banner section returns false instead of indexing past the end.
    fun hasFullBanner() = isBanner && cards.isNotEmpty() && cards[0].isFullBanner()

    fun hasCardBanner() = isBanner && cards.isNotEmpty() && cards[0].isCardBanner()

    // Unlike hasIndicator, this ignores card count, so one card with showIndicator = true still
    // shows the bar. A null, empty or whitespace-only ctaText does not count.
    fun showBottomBar() = showIndicator == true || ctaText.isNullOrBlank().not()

    val isEmpty
        get() = style != null && SectionStyle.fromValue(style) == SectionStyle.EMPTY

    // The private type checks follow the same pattern as the style checks, using type and
    // SectionType.
    private val isExplore
        get() = type != null && SectionType.fromValue(type) == SectionType.EXPLORE

    private val isDiscover
        get() = type != null && SectionType.fromValue(type) == SectionType.DISCOVER

    private val isCore
        get() = type != null && SectionType.fromValue(type) == SectionType.CORE

    private val isBanner
        get() = style != null && SectionStyle.fromValue(style) == SectionStyle.BANNER

    fun totalCards(): Int {
        return cards.size
    }

    // The section's own version wins over the response version. A null section version with a
    // response version of 4 gives true. Both null gives 8, so false. A section version of 6 with a
    // response version of 3 gives false.
    fun isV4Section(homeResponseVersion: Int?): Boolean {
        // Falls back to the response version, then to 8, when the section has no version of its own
        val version = version ?: homeResponseVersion ?: 8
        return version < 5
    }

    // This needs both animationObject and its scrollDelay to be non-null.
    fun canApplyAnimation(): Boolean = animationObject?.scrollDelay != null

    companion object {
        /**
         * Both methods use full data class equality, so a section with any changed field is
         * treated as a different item, removed and reinserted rather than updated. DiffUtil calls
         * areContentsTheSame only for pairs already judged the same item, so it returns true
         * there.
         */
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Section>() {
            override fun areItemsTheSame(oldSection: Section, newSection: Section): Boolean {
                return (oldSection == newSection)
            }

            override fun areContentsTheSame(oldSection: Section, newSection: Section): Boolean {
                return (oldSection == newSection)
            }
        }
    }
}

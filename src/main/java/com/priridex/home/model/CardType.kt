/*
 * Lists the card layouts the home model knows, each tied to the lowercase string used for it in
 * data, and maps such a string back to its constant.
 */
package com.priridex.home.model

import java.util.Locale

/**
 * Each strValue must stay unique. associateBy keeps the last constant for a duplicate key, so an
 * earlier constant with the same value could no longer be found by fromValue.
 */
enum class CardType(val strValue: String) {
    CORE("core"),
    CORE_FULL("core_full"),
    CORE_FULL_IMAGE("core_full_image"),
    CORE_HALF_1("core_half_1"),
    CORE_HALF_2("core_half_2"),
    CORE_SMALL("core_small"),
    CORE_SMALL_2("core_small_2"),

    /**
     * The constant name and its string differ here: SHOWCASE maps to "showcase_full", so lookups
     * must go by strValue, not by name.
     */
    SHOWCASE("showcase_full"),
    SHOWCASE_HALF("showcase_half"),
    SHOWCASE_SMALL_1("showcase_small_1"),
    SHOWCASE_SMALL_2("showcase_small_2"),

    OFFER("offer"),
    /**
     * Likewise, DISCOVERY maps to "discovery_basic".
     */
    DISCOVERY("discovery_basic"),
    DISCOVERY_BACKGROUND("discovery_background"),
    DISCOVERY_CONTENT("discovery_content"),
    DISCOVERY_COMMERCE("discovery_commerce"),
    DISCOVERY_SMALL("discovery_small"),
    FLAT_CAROUSEL("flat_carousel"),
    SEARCH("search"),
    PROMOTION("promotion"),
    FULL_BANNER("full_banner"),
    CARD_BANNER("card_banner"),

    PRIMARY_FULL("primary_full"),
    PRIMARY_MEDIUM("primary_medium"),
    PRIMARY_HALF_1("primary_half_1"),
    PRIMARY_HALF_2("primary_half_2"),
    PRIMARY_THIRD("primary_third"),

    SECONDARY_FULL("secondary_full"),
    SECONDARY_HALF("secondary_half"),
    SECONDARY_THIRD("secondary_third"),
    SECONDARY_MEDIUM("secondary_medium"),

    TERTIARY_FULL("tertiary_full"),
    TERTIARY_MEDIUM("tertiary_medium"),
    TERTIARY_FULL_2("tertiary_full_2"),
    TERTIARY_HALF_1("tertiary_half_1"),
    TERTIARY_HALF_2("tertiary_half_2"),

    QUATERNARY_FULL_2("quaternary_full_2"),
    QUATERNARY_HALF_1("quaternary_half_1"),
    ITEM_DETAIL_FULL("item_detail_full"),
    ITEM_DETAIL_FULL_ARROW("item_detail_full_arrow"),
    ITEM_DETAIL_MEDIUM("item_detail_medium"),
    ITEM_DETAIL_SMALL("item_detail_small"),
    ITEM_DETAIL_TINY("item_detail_tiny"),
    CONSULT_QNA("consult_qna"),
    INFO_FULL("info_full"),
    INFO_BANNER_FULL("info_banner_full"),
    REVIEW_MEDIUM("review_medium"),
    SECONDARY_BANNER_FULL("secondary_banner_full"),
    SECONDARY_TABLET_FULL("secondary_tablet_full")
    ;

    companion object {

        /**
         * Built once, when the companion is initialized, and keyed by strValue.
         */
        private val map = CardType.values().associateBy(CardType::strValue)

        /**
         * Lowercases the input with Locale.ROOT, so "CORE_FULL" finds CORE_FULL. Unlike valueOf,
         * an unknown string returns null instead of throwing.
         */
        fun fromValue(type: String): CardType? = map[type.lowercase(Locale.ROOT)]

    }
}

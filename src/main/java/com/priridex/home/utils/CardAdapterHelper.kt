/*
 * Maps each home card type to a layout resource, then sizes the card's item view from that same
 * layout id, which comes back as the view type. getCardLayout sends null and any type it does not
 * list to the basic discovery layout. setCardWidth looks the id up again and applies either a
 * share of the device width or a carousel width through the ViewHolder extensions. The two methods
 * must be kept in step: a layout added to getCardLayout but not to setCardWidth keeps its existing
 * width.
 */
package com.priridex.home.utils

import androidx.recyclerview.widget.RecyclerView
import com.priridex.home.R
import com.priridex.home.model.CardType
import com.priridex.home.model.CardType.*

object CardAdapterHelper {

    // @JvmStatic exposes this as a static method to Java callers.
    @JvmStatic
    fun getCardLayout(cardType: CardType?): Int {
        // A null type matches no branch and, like any constant not listed, falls through to the
        // basic discovery layout.
        return when (cardType) {
            CORE -> R.layout.card_home_core
            CORE_FULL -> R.layout.card_home_core_full
            CORE_FULL_IMAGE -> R.layout.card_home_core_full_image
            CORE_HALF_1 -> R.layout.card_home_core_half_1
            CORE_HALF_2 -> R.layout.card_home_core_half_2
            CORE_SMALL -> R.layout.card_home_core_small
            SHOWCASE -> R.layout.card_home_showcase_full
            SHOWCASE_HALF -> R.layout.card_home_showcase_half
            SHOWCASE_SMALL_1 -> R.layout.card_home_showcase_small_1
            SHOWCASE_SMALL_2 -> R.layout.card_home_showcase_small_2
            OFFER -> R.layout.card_home_offer
            DISCOVERY_BACKGROUND -> R.layout.card_home_discovery_background
            DISCOVERY_CONTENT -> R.layout.card_home_discovery_content
            DISCOVERY_COMMERCE -> R.layout.card_home_discovery_commerce
            PROMOTION -> R.layout.card_home_promotion
            CORE_SMALL_2 -> R.layout.card_home_core_small_2
            FLAT_CAROUSEL -> R.layout.card_home_flat_carousel
            DISCOVERY_SMALL -> R.layout.card_home_discovery_small
            SEARCH -> R.layout.card_home_search
            // Both banner types share one layout, so they get the same view type and setCardWidth
            // cannot tell them apart.
            CARD_BANNER, FULL_BANNER -> R.layout.card_home_banner
            PRIMARY_FULL -> R.layout.card_home_primary_full
            PRIMARY_MEDIUM -> R.layout.card_home_primary_medium
            PRIMARY_HALF_1 -> R.layout.card_home_primary_half_1
            PRIMARY_HALF_2 -> R.layout.card_home_primary_half_2
            PRIMARY_THIRD -> R.layout.card_home_primary_third
            SECONDARY_FULL -> R.layout.card_home_secondary_full
            SECONDARY_HALF -> R.layout.card_home_secondary_half
            SECONDARY_MEDIUM -> R.layout.card_home_secondary_medium
            SECONDARY_THIRD -> R.layout.card_home_secondary_third
            TERTIARY_FULL -> R.layout.card_home_tertiary_full
            TERTIARY_FULL_2 -> R.layout.card_home_tertiary_full_2
            TERTIARY_HALF_1 -> R.layout.card_home_tertiary_half_1
            TERTIARY_HALF_2 -> R.layout.card_home_tertiary_half_2
            TERTIARY_MEDIUM -> R.layout.card_home_tertiary_medium
            QUATERNARY_FULL_2 -> R.layout.card_home_quaternary_full_2
            QUATERNARY_HALF_1 -> R.layout.card_home_quaternary_half_1
            ITEM_DETAIL_FULL -> R.layout.card_home_item_detail_full
            ITEM_DETAIL_FULL_ARROW -> R.layout.card_home_item_details_full_arrow
            ITEM_DETAIL_MEDIUM -> R.layout.card_home_item_detail_medium
            ITEM_DETAIL_SMALL -> R.layout.card_home_item_detail_small
            ITEM_DETAIL_TINY -> R.layout.card_home_item_detail_tiny
            CONSULT_QNA -> R.layout.card_home_consult_qna
            SECONDARY_BANNER_FULL -> R.layout.card_secondary_banner_full
            SECONDARY_TABLET_FULL -> R.layout.card_secondary_tablet_full
            INFO_FULL -> R.layout.card_home_info_full
            INFO_BANNER_FULL -> R.layout.card_home_info_banner_full
            REVIEW_MEDIUM -> R.layout.card_home_review_medium
            else -> R.layout.card_home_discovery_basic
        }
    }

    // viewType must be a layout id as returned by getCardLayout. Widths are fractions of the
    // device width, not of the RecyclerView. Ids not listed, such as the core, search and banner
    // layouts, leave the width untouched.
    fun setCardWidth(viewHolder: RecyclerView.ViewHolder, viewType: Int, itemCount: Int) {
        when (viewType) {
            R.layout.card_home_secondary_full,
            R.layout.card_home_tertiary_full,
            R.layout.card_home_tertiary_full_2,
            R.layout.card_secondary_banner_full,
            R.layout.card_secondary_tablet_full,
            R.layout.card_home_quaternary_full_2 -> {
                // 100 means the whole device width in pixels.
                viewHolder.applyPercentageCardWidth(100)
            }
            R.layout.card_home_item_detail_medium,
            R.layout.card_home_info_full -> {
                // On a 1080px screen this gives 918px.
                viewHolder.applyPercentageCardWidth(85)
            }
            R.layout.card_home_primary_medium,
            R.layout.card_home_consult_qna,
            R.layout.card_home_secondary_medium,
            R.layout.card_home_review_medium -> {
                // Three quarters, so 1080px becomes 810px.
                viewHolder.applyPercentageCardWidth(75)
            }
            R.layout.card_home_tertiary_medium -> {
                // Only the medium tertiary card is this narrow, at 432px on a 1080px screen.
                viewHolder.applyPercentageCardWidth(40)
            }
            R.layout.card_home_showcase_half,
            R.layout.card_home_showcase_small_1,
            R.layout.card_home_showcase_small_2,
            R.layout.card_home_primary_half_2,
            R.layout.card_home_primary_half_1,
            R.layout.card_home_secondary_half,
            R.layout.card_home_tertiary_half_1,
            R.layout.card_home_tertiary_half_2,
            R.layout.card_home_quaternary_half_1 -> {
                // Half the device width, which is 540px on a 1080px screen.
                viewHolder.applyPercentageCardWidth(50)
            }
            R.layout.card_home_primary_third,
            R.layout.card_home_secondary_third -> {
                // 33 rather than a true third: 1080 * 33 / 100 truncates to 356px.
                viewHolder.applyPercentageCardWidth(33)
            }
            R.layout.card_home_item_detail_small -> {
                // A quarter of the device width, 270px on a 1080px screen; the tiny variant below
                // gets the same.
                viewHolder.applyPercentageCardWidth(25)
            }
            R.layout.card_home_item_detail_tiny -> {
                viewHolder.applyPercentageCardWidth(25)
            }
            R.layout.card_home_offer,
            R.layout.card_home_flat_carousel -> {
                // Carousel cards take seven eighths of the width only when itemCount is above 1; a
                // single card is left as it is.
                viewHolder.applyCarouselWidth(itemCount)
            }
        }
    }
}

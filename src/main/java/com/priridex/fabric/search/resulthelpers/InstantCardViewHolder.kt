/*
 * Binds a doctor card row in search results, drawing it with Compose and wiring its two tap
 * actions to deeplinks and analytics. A tap on the card opens the card's deeplink, rewritten by
 * newDeeplink to carry the consult button's label and target. A tap on the footer action opens the
 * footer deeplink unchanged. Each tap is reported with the row position. bind also logs an
 * impression once per card, using a flag kept on the card object.
 */
package com.priridex.fabric.search.resulthelpers

import android.net.Uri
import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.material.Divider
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import androidx.recyclerview.widget.RecyclerView
import com.priridex.fabric.compose.core.theme.FabricDroidTheme
import com.priridex.fabric.compose.core.theme.getShapeForMergedListing
import com.priridex.fabric.search.resulthelpers.composables.InstantDoctorCard

class InstantCardViewHolder(
    itemView: View,
    private val doctorSearch: DoctorSearch,
    private val listener: OnCouponInteractionListener,
    private val useRetailPlus: Boolean
) :
    RecyclerView.ViewHolder(itemView) {
    /**
     * Adds query parameters to the card deeplink: the footer deeplink when one is present, and
     * always the button label. With useRetailPlus the label shows finalAmount; otherwise it shows
     * initialAmount, or the footer text when there is no amount.
     */
    private fun newDeeplink(card: MergeListingResult.Card, deeplink: String): String {
        val price = card.leftFooterSegment?.amount?.initialAmount
            ?: card.leftFooterSegment?.text
        val plusPrice = card.leftFooterSegment?.amount?.finalAmount
        val ctaText = if (useRetailPlus) "Consult Now @ $plusPrice" else "Consult Now @ $price"
        val uri = Uri.parse(deeplink).buildUpon()
        card.rightFooterSegment?.deeplink?.let {
            uri.appendQueryParameter("cta_deeplink_for_instant_profile", it)
        }
        return uri
            .appendQueryParameter("cta_text_for_instant_profile", ctaText).build()
            .toString()
    }

    /**
     * Sends the fixed labels "Card" and "Consult" with the caller's ctaType. The plus-user status
     * is read at tap time, not at bind time.
     */
    private fun trackDoctorInteracted(card: MergeListingResult.Card, position: Int, ctaType: String) {
        doctorSearch.analytics.doctorCardInteracted(
            card,
            ctaType,
            position,
            "Card",
            "Consult",
            doctorSearch.mFragment.mPlusRepository.isUserPlusUser(),
            doctorSearch.isUserRetail
        )
    }

    fun bind(resultCard: SearchResultDataBaseInterface, position: Int) {
        val card = resultCard as MergeListingResult.Card
        val type = card.styles?.type
        val cornerSize = card.styles?.radius
        val shape = getShapeForMergedListing(type, cornerSize)
        (itemView as ComposeView).setContent {
            FabricDroidTheme {
              Column {
                InstantDoctorCard(
                    card,
                    {
                        // When the card has no deeplink, a tap does nothing and nothing is
                        // tracked.
                        card.deeplink?.let {
                            listener.startDeeplink(newDeeplink(card, it))
                            trackDoctorInteracted(card, position, "View")
                        }
                    },
                    {
                        card.rightFooterSegment?.deeplink?.let {
                            listener.startDeeplink(it)
                            trackDoctorInteracted(card, position, "Instant Consult")
                        }
                    },
                    useRetailPlus,
                    Modifier
                        .background(Color.White, shape)
                )
                if (card.styles?.divider == true)
                    Divider(color = com.priridex.fabric.compose.core.theme.paleGray, thickness = 1.dp)
              }
            }

        }

        // The flag lives on the card, so binding the same card again after scrolling does not log
        // a second impression. Setting it after the check means each card logs once.
        if (!card.isImpressionEventSent) {
            doctorSearch.analytics.doctorImpression(
                card,
                position,
                "Consult",
                "Instant Consult",
                doctorSearch.mFragment.mPlusRepository.isUserPlusUser(),
                doctorSearch.isUserRetail
            )
        }

        card.isImpressionEventSent = true
    }
}

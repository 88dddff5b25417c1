/*
 * Fills a pricing card row from a PricingWidget. The title is built from the procedure name and
 * city. The message embeds a formatted min-to-max price, and that part is restyled with a
 * normal-typeface span. The button takes its label from the widget's CTA when one exists, and its
 * clicks go to PricingWidgetClickListener along with this holder and the adapter position. The
 * viewed analytics event is guarded by a flag stored on the widget itself, so it is sent once per
 * widget object however often the row is rebound.
 */
package com.priridex.fabric.search.resulthelpers

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.priridex.fabric.R
import com.priridex.fabric.core.utils.FontUtils

class ProcedureCecViewHolder(
    itemView: View,
    val doctorSearch: DoctorSearch,
    val doctorSearchAnalytics: DoctorSearchAnalytics,
    val couponInteractionListener: OnCouponInteractionListener
) : RecyclerView.ViewHolder(itemView) {

    val costTitleView: TextView = itemView.findViewById(R.id.text_view_procedure_cost_card_title)
    val costMessageView: TextView = itemView.findViewById(R.id.text_view_procedure_cost_card_message)
    val getCostButton: Button = itemView.findViewById(R.id.layout_button_get_cost_estimate)

    fun bindProcedureCec(pricingWidget: PricingWidget, adapterPosition: Int) {
        val titleText = itemView.context.getString(R.string.procedure_cost_of, pricingWidget.procedureName, pricingWidget.city)
        costTitleView.text = titleText

        val priceText = itemView.context.getString(
            R.string.procedure_min_to_max_price,
            pricingWidget.minimumPrice,
            pricingWidget.maximumPrice
        )
        val text = itemView.context.getString(R.string.procedure_cost_estimate, pricingWidget.procedureName, pricingWidget.city, priceText)
        val estimateCostWithUnderlinedPrice = SpannableString(text)
        val underlineSpanUnderlined = FontUtils.CustomTypefaceSpan("",
                FontUtils.getTypeface(itemView.context, Typeface.NORMAL))
        // The span runs from the first occurrence of the price string to the end of the message,
        // so any text the format places after the price is styled too.
        estimateCostWithUnderlinedPrice.setSpan(underlineSpanUnderlined, text.indexOf(priceText), text.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        costMessageView.text = estimateCostWithUnderlinedPrice

        // Without CTA text the button label is left as it already was.
        pricingWidget.deeplinkCta?.ctaText?.let { text ->
            getCostButton.text = text
        }

        getCostButton.setOnClickListener(PricingWidgetClickListener(pricingWidget, this, adapterPosition))

        // Track pricing banner viewed event
        if (!pricingWidget.isViewedEventSent) {
            doctorSearchAnalytics.trackPricingBannerViewed(adapterPosition)
            pricingWidget.isViewedEventSent = true
        }
    }
}

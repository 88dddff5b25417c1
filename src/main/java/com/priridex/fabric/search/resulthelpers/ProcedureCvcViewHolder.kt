/*
 * Fills a value card row in one of two modes that share one inflated view. Image mode is used only
 * when the card's image content has a height, a width and a URL. Text mode is the fallback, with
 * doctor details, styled rating and availability lines, and a call button. updateVisibility
 * switches between the two view sets, and bindProcedureCvc calls it before filling either mode.
 * Image clicks go to ValueCardTrackingClickListener and the call button to ValueCardClickListener,
 * both given this holder and the adapter position. The viewed event is sent once per card object
 * through a flag on the card.
 */
package com.priridex.fabric.search.resulthelpers

import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.priridex.fabric.R
import com.priridex.fabric.core.GlideApp
import com.priridex.fabric.core.extensions.ViewUtils
import com.priridex.fabric.core.utils.FontUtils

class ProcedureCvcViewHolder(
    itemView: View,
    val doctorSearch: DoctorSearch,
    val doctorSearchAnalytics: DoctorSearchAnalytics,
    val couponInteractionListener: OnCouponInteractionListener
) : RecyclerView.ViewHolder(itemView) {

    val imageCard: ImageView = itemView.findViewById(R.id.cvc_image_card)
    val haveQuestionText: TextView = itemView.findViewById(R.id.text_view_cvc_have_question)
    val talkToPriridexText: TextView = itemView.findViewById(R.id.text_view_cvc_talk_to_priridex)
    val doctorNameText: TextView = itemView.findViewById(R.id.text_view_doctor_name)
    val surgeryGuideText: TextView = itemView.findViewById(R.id.text_view_priridex_surgery_guide)
    val recommendationVotesText: TextView = itemView.findViewById(R.id.text_view_recommendation_votes)
    val doctorInfoDivider: View = itemView.findViewById(R.id.doctor_info_divider)
    val availableNowText: TextView = itemView.findViewById(R.id.text_view_available_now_to_answer)
    val patientsServedCountText: TextView = itemView.findViewById(R.id.text_view_patients_served_count)
    val patientsServedText: TextView = itemView.findViewById(R.id.text_view_patients_served)
    val doctorImage: ImageView = itemView.findViewById(R.id.image_view_doctor)
    val callPriridexGuideLayout: LinearLayout = itemView.findViewById(R.id.layout_button_call_priridex_guide)
    val primaryText: TextView = itemView.findViewById(R.id.text_view_primary_text)
    val secondaryText: TextView = itemView.findViewById(R.id.text_view_secondary_text)
    /**
     * Both icons are resolved once per holder and reused on every bind.
     */
    val thumbsUpIcon: Drawable? = AppCompatResources.getDrawable(itemView.context, R.drawable.ic_thumbs_up_green_filled)
    val availableNowIcon: Drawable? = AppCompatResources.getDrawable(itemView.context, R.drawable.ic_procedure_available_now)
    val careGreenImage: ImageView = itemView.findViewById(R.id.image_view_care_green)
    val notMedicalConsultationText: TextView = itemView.findViewById(R.id.text_view_not_medical_consultation)
    val betaText: TextView = itemView.findViewById(R.id.text_view_beta)

    /**
     * Every view except imageCard gets the opposite visibility of imageCard, so only one mode
     * shows at a time. A view added to the text layout must also be listed here, or it keeps
     * whatever visibility it had in image mode.
     */
    fun updateVisibility(isImage: Boolean) {
        val imageViewVisibility = if (isImage) View.VISIBLE else View.GONE
        val nonImageViewsVisibility = if (isImage) View.GONE else View.VISIBLE
        imageCard.visibility = imageViewVisibility
        haveQuestionText.visibility = nonImageViewsVisibility
        talkToPriridexText.visibility = nonImageViewsVisibility
        doctorImage.visibility = nonImageViewsVisibility
        doctorNameText.visibility = nonImageViewsVisibility
        surgeryGuideText.visibility = nonImageViewsVisibility
        recommendationVotesText.visibility = nonImageViewsVisibility
        doctorInfoDivider.visibility = nonImageViewsVisibility
        availableNowText.visibility = nonImageViewsVisibility
        callPriridexGuideLayout.visibility = nonImageViewsVisibility
        primaryText.visibility = nonImageViewsVisibility
        secondaryText.visibility = nonImageViewsVisibility
        careGreenImage.visibility = nonImageViewsVisibility
        patientsServedCountText.visibility = nonImageViewsVisibility
        patientsServedText.visibility = nonImageViewsVisibility
        notMedicalConsultationText.visibility = nonImageViewsVisibility
        betaText.visibility = nonImageViewsVisibility
    }

    fun bindProcedureCvc(valueCard: ValueCard, adapterPosition: Int) {
        var isImage = false
        valueCard.imageContent?.let {
            val imageHeight = it.imageHeight?.toInt()
            val imageWidth = it.imageWidth?.toInt()
            val imageUrl = it.imageUrl
            // If any of the three values is null, nothing is loaded and the card falls through to
            // text mode.
            if (imageHeight != null && imageWidth != null && imageUrl != null) {
                updateVisibility(true)
                // The image is sized to 90% of the device width, with the height scaled by the
                // image's aspect ratio. Multiplying before dividing keeps integer precision.
                // Example: device width 1080 and a 800×400 image give 972 ×
                // (400·1080·90)/(800·100) = 972 × 486.
                val cvcImageWidth = 90 * ViewUtils.deviceWidthPixels(itemView) / 100
                val cvcImageHeight = (imageHeight * ViewUtils.deviceWidthPixels(itemView)
                        * 90) / (imageWidth * 100)

                Glide.with(itemView.context)
                    .load(imageUrl)
                    .placeholder(R.drawable.ic_doctor_placeholder)
                    .fitCenter()
                    .override(cvcImageWidth, cvcImageHeight)
                    .into(imageCard)
                imageCard.setOnClickListener(ValueCardTrackingClickListener(valueCard, this, adapterPosition))
                isImage = true
            }
        }
        // Track concierge value card viewed event
        if (!valueCard.isViewedEventSent) {
            doctorSearchAnalytics.trackConciergeValueCardViewed(adapterPosition)
            valueCard.isViewedEventSent = true
        }
        // Returning here skips all text binding; the text views keep old content but are GONE.
        if (isImage) {
            return
        } else {
            updateVisibility(false)
        }

        val conejierceText = itemView.context.getString(R.string.procedure_have_question_about, valueCard.procedureName)
        haveQuestionText.text = conejierceText
        // A null doctorImageUrl shows the placeholder through fallback rather than leaving the
        // previous row's photo.
        GlideApp.with(itemView.context)
            .load(valueCard.doctorImageUrl)
            .placeholder(R.drawable.ic_doctor_placeholder)
            .fallback(R.drawable.ic_doctor_placeholder)
            .into(doctorImage)

        // When doctorName is null the name view keeps its previous text. The span covers the first
        // name.length characters, assuming the formatted string starts with the name; for "Dr.
        // Lee" that is characters 0–7. The local doctorNameText shadows the field, hence
        // this.doctorNameText below.
        valueCard.doctorName?.let {
            val doctorNameText = SpannableString(itemView.context.getString(R.string.procedure_doctor_name_and_team, valueCard
                    .doctorName))
            val underlineSpanUnderlined = FontUtils.CustomTypefaceSpan("",
                    FontUtils.getTypeface(itemView.context, Typeface.NORMAL))
            doctorNameText.setSpan(underlineSpanUnderlined, 0, it.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
            this.doctorNameText.text = doctorNameText
        }

        val priridexSurgeryGuideText = itemView.context.getString(R.string.procedure_priridex_surgery_guide, valueCard.procedureName)
        surgeryGuideText.text = priridexSurgeryGuideText

        // Copying the rating into a local lets its length be used after the null check. If the
        // rating or the vote count is null, neither the icon nor the text is updated.
        val doctorRating = valueCard.doctorRating
        if (doctorRating != null && valueCard.doctorVotes != null) {
            recommendationVotesText.setCompoundDrawablesWithIntrinsicBounds(thumbsUpIcon, null, null, null)
            val recommendationVotesUnspannedText = itemView.context.getString(R.string.procedure_recommendation_votes,
                    valueCard.doctorRating, valueCard.doctorVotes)
            val recommendationVotesSpannedText = SpannableString(recommendationVotesUnspannedText)
            // The spans assume the formatted text begins with the rating. For rating "4.8",
            // characters 0–3 are green and in the normal typeface, and the rest is cool grey.
            recommendationVotesSpannedText.setSpan(ForegroundColorSpan(itemView.context.resources.getColor(R.color.true_green)), 0, doctorRating.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            val underlineSpanUnderlined = FontUtils.CustomTypefaceSpan("",
                    FontUtils.getTypeface(itemView.context, Typeface.NORMAL))
            recommendationVotesSpannedText.setSpan(underlineSpanUnderlined, 0, doctorRating.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            recommendationVotesSpannedText.setSpan(ForegroundColorSpan(itemView.context.resources.getColor(R.color.cool_grey)), doctorRating.length, recommendationVotesUnspannedText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            recommendationVotesText.text = recommendationVotesSpannedText
        }

        availableNowText.setCompoundDrawablesWithIntrinsicBounds(availableNowIcon, null, null, null)
        // The "available now" phrase is formatted into a longer sentence, and only its first
        // availableNowUnspannedText.length characters turn green, which assumes the phrase leads
        // the sentence.
        val availableNowUnspannedText = itemView.context.getString(R.string.procedure_available_now)
        val availableNowWholeText = itemView.context.getString(R.string.procedure_available_now_to_answer, availableNowUnspannedText)
        val availableNowSpannedText = SpannableString(availableNowWholeText)
        availableNowSpannedText.setSpan(ForegroundColorSpan(itemView.context.resources.getColor(R.color.true_green)), 0, availableNowUnspannedText
                .length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

        availableNowText.text = availableNowSpannedText

        // A null count leaves this view empty.
        patientsServedCountText.text = valueCard.doctorPatientsServed

        // A missing CTA clears both texts rather than keeping old values, but the click listener
        // is still attached.
        primaryText.text = valueCard.deeplinkCta?.ctaText
        secondaryText.text = valueCard.deeplinkCta?.ctaSubText
        callPriridexGuideLayout.setOnClickListener(ValueCardClickListener(valueCard, this, adapterPosition))
    }
}

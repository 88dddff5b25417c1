/*
 * Binds one step of an order-tracking timeline into a recycled list row. `bind` styles the state
 * badge, title, description and connector from the step type, then clears `container` and inflates
 * one detail card chosen by the step details type. The other `bind*` helpers fill the parts of
 * those cards: medicines, payment details, image card and the CTA row. Every view's visibility is
 * set on each pass, so a recycled row never keeps state from an earlier step. `bindCta` sits in
 * the companion object and uses no holder state, so code outside a holder instance can call it.
 */
package com.priridex.fabric.module.order.track.viewholder

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.priridex.fabric.core.extensions.ViewUtils
import com.priridex.fabric.core.utils.LogUtils
import com.priridex.fabric.core.utils.isNotNullAndEmpty
import com.priridex.fabric.core.utils.toHtml
import com.priridex.fabric.filter.IndexedClickListener
import com.priridex.fabric.module.consult.summary.view.MultiActionClickListener
import com.priridex.fabric.module.consult.summary.view.PlusUpsellOrTrackClickListener
import com.priridex.fabric.module.consult.summary.view.PreferredLanguageOrTrackClickListener
import com.priridex.fabric.module.order.prescription.viewholder.ActionDispatchClickListener
import com.priridex.fabric.module.order.prescription.viewholder.DispatchingClickListener
import com.priridex.fabric.module.order.track.adapter.KeyValueAdapter
import com.priridex.fabric.module.order.track.data.KeyValueFactory
import com.priridex.fabric.module.order.track.interfaces.OrderTrackInteraction
import com.priridex.fabric.module.order.track.model.OrderTrackingResponse
import com.priridex.fabric.module.order.track.model.TrackOrderCta
import com.priridex.fabric.module.order.track.model.TrackOrderStep
import com.priridex.fabric.module.order.track.model.TrackOrderStepDetailType
import com.priridex.fabric.module.order.track.model.TrackOrderStepDetails
import com.priridex.fabric.module.order.track.model.TrackOrderStepType
import com.priridex.fabric.module.order.utils.OrderTrackUtils
import com.priridex.fabric.module.order.utils.dpToPx
import com.priridex.order.R
import com.priridex.order.databinding.ItemOrderTrackImageBillSplitCardBinding
import com.priridex.order.databinding.ItemOrderTrackImageCardBinding
import com.priridex.order.databinding.ItemOrderTrackMedicineBillSplitCardBinding
import com.priridex.order.databinding.ItemOrderTrackMedicineCardBinding
import com.priridex.order.databinding.ItemOrderTrackStepBinding
import com.priridex.order.databinding.OrderTrackCtasLayoutBinding
import com.priridex.order.databinding.TrackOrderMedicinesBinding
import com.priridex.order.databinding.TrackOrderPaymentDetailsLayoutBinding

/**
 * Holds the row's views and receives the listener on each bind rather than storing it, so the same
 * holder can be rebound to any step.
 */
class OrderTrackStepViewHolder(binding: ItemOrderTrackStepBinding) :
    RecyclerView.ViewHolder(binding.root) {
    /**
     * These fields are read from the binding once per holder. The binding itself is a constructor
     * parameter, not a property, so later code reaches views only through these fields.
     */
    val context: Context = itemView.context
    val stateLayout = binding.stateLayout
    val stateText = binding.stateText
    val stateShimmer = binding.stateShimmer
    val title = binding.title
    val connector = binding.connector
    val container = binding.container
    val description = binding.description
    val descriptionImage = binding.descriptionImage

    /**
     * `shouldShowConnector` comes from the caller, which decides it from the row's position.
     * Everything else is derived from `step.type` or the step's own content.
     */
    fun bind(
        trackOrder: OrderTrackingResponse,
        step: TrackOrderStep,
        shouldShowConnector: Boolean,
        listener: OrderTrackInteraction
    ) {
        connector.visibility = if (shouldShowConnector) View.VISIBLE else View.GONE
        val stateDrawable = OrderTrackUtils.getStateDrawable(context, step.type)
        stateLayout.background = stateDrawable
        val stateText = OrderTrackUtils.getStateText(context, step.type)
        this.stateText.text = stateText
        title.text = step.title
        title.setTextColor(OrderTrackUtils.getStepTitleColor(context, step.type))
        // Only NEXT steps get dark state text. Every other type gets white text, set explicitly so
        // a recycled row loses an earlier NEXT colour.
        if (step.type == TrackOrderStepType.NEXT) {
            this.stateText.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.charcoal_grey
                )
            )
        } else {
            this.stateText.setTextColor(Color.WHITE)
        }
        // NEXT and DONE steps are shown small (16sp, regular). The current and problem steps (all
        // other types) are shown large (20sp, bold).
        if (step.type == TrackOrderStepType.NEXT || step.type == TrackOrderStepType.DONE) {
            title.typeface = ResourcesCompat.getFont(title.context, R.font.lato_regular)
            title.textSize = 16f
        } else {
            title.typeface = ResourcesCompat.getFont(title.context, R.font.lato_bold)
            title.textSize = 20f
        }

        // Visibility follows null checks only. An empty but non-null `text` still shows the
        // description view, and the click listener is attached even when the view is hidden.
        step.description.also {
            description.text = it?.text.toHtml()
            description.setOnClickListener(DispatchingClickListener(1, listener, it))
            Glide.with(itemView).load(it?.imageUrl).into(descriptionImage)
            description.isVisible = it?.text != null
            descriptionImage.isVisible = it?.imageUrl != null
        }

        // NOW, ERROR and WARN count as live and shimmer. For any other type, the shimmer is
        // stopped as well as hidden, because a recycled row may still be animating from a live
        // step.
        val isLiveState = step.type in listOf(
            TrackOrderStepType.NOW,
            TrackOrderStepType.ERROR,
            TrackOrderStepType.WARN
        )

        if (isLiveState) {
            stateShimmer.startShimmer()
            ViewUtils.visible(stateShimmer)
        } else {
            stateShimmer.stopShimmer()
            ViewUtils.gone(stateShimmer)
        }

        // Cards are inflated with `attachToParent` set to true on every bind, so clearing first
        // stops recycled rows from stacking old cards.
        container.removeAllViews()
        step.stepDetails?.let {
            val inflaterService =
                ContextCompat.getSystemService(context, LayoutInflater::class.java)
            val inflater =
                inflaterService ?: throw IllegalStateException("Don't have access to inflater service")
            // A details type not listed here leaves `container` empty. A null `stepDetails` does
            // the same.
            when (it.type) {
                TrackOrderStepDetailType.MEDICINE -> {
                    val binding = ItemOrderTrackMedicineCardBinding.inflate(inflater, container, true)
                    binding.message.text = it.description?.text.toHtml()
                    bindMedicines(trackOrder, it, binding.medicinesLayout, listener)
                    bindCtas(binding.ctasLayout, it.ctas, listener)
                }
                TrackOrderStepDetailType.IMAGE -> {
                    val binding = ItemOrderTrackImageCardBinding.inflate(inflater, container, true)
                    bindImageCard(binding, it, step, listener)
                }
                TrackOrderStepDetailType.MEDICINE_BILL_SPLIT -> {
                    val binding =
                        ItemOrderTrackMedicineBillSplitCardBinding.inflate(inflater, container, true)
                    bindMedicines(trackOrder, it, binding.medicinesLayout, listener)
                    bindPaymentDetails(trackOrder, it, binding.paymentDetailsLayout)
                    bindCtas(binding.ctasLayout, it.ctas, listener)
                }
                TrackOrderStepDetailType.IMAGE_BILL_SPLIT -> {
                    val binding =
                        ItemOrderTrackImageBillSplitCardBinding.inflate(inflater, container, true)
                    bindImageCard(binding.imageCardLayout, it, step, listener)
                    // With null medicines, the count is 0. The plural form is chosen from the
                    // count, which is also passed as the format argument. For example, 1 selects
                    // the singular form and 4 selects the plural form filled with "4".
                    val numOfMedicines = trackOrder.medicines?.size ?: 0
                    binding.numOfMedicines.text = context.resources.getQuantityString(
                        R.plurals.medicine_quantity,
                        numOfMedicines,
                        numOfMedicines
                    )
                    binding.viewMedicinesBtn.setOnClickListener(PreferredLanguageOrTrackClickListener(2, listener,
                        trackOrder))
                    bindPaymentDetails(trackOrder, it, binding.paymentDetails)
                }
                else -> {}
            }
        }
    }

    fun bindImageCard(
        binding: ItemOrderTrackImageCardBinding,
        details: TrackOrderStepDetails,
        step: TrackOrderStep,
        listener: OrderTrackInteraction
    ) {
        // The Lottie view is hidden when `image` is null. Otherwise the failure listener is
        // attached before loading, and the URL doubles as Lottie's cache key.
        binding.lottieAnimation.isVisible = details.image != null
        if (details.image != null) {
            try {
                binding.lottieAnimation.setFailureListener(LogExceptionListener())
                binding.lottieAnimation.setAnimationFromUrl(details.image, details.image)
            } catch (e: Throwable) {
                LogUtils.logException(e)
            }
        }
        binding.title.text = details.title
        binding.title.setTextColor(OrderTrackUtils.getStepTitleColor(context, step.type))
        // The title hides only when null. The description hides unless `isNotNullAndEmpty()`
        // holds, so an empty title still shows but an empty description does not.
        binding.title.isVisible = details.title != null
        binding.description.text = details.description?.text.toHtml()
        binding.description.isVisible = details.description?.text.isNotNullAndEmpty()
        binding.description.setTextColor(OrderTrackUtils.getStepDescriptionColor(context, step.type))
        // `setOnClickListener` returns `Unit`, which is non-null. The elvis branch therefore runs
        // only when there is no description CTA.
        details.description?.cta?.let { cta ->
            ViewUtils.visible(binding.descriptionCta)
            Glide.with(itemView).load(cta.image).into(binding.descriptionCta)
            binding.descriptionCta.setOnClickListener(ActionDispatchClickListener(1, listener, cta))
        } ?: ViewUtils.gone(binding.descriptionCta)
        binding.linkCta.text = details.linkCta?.text
        // OR-ing the flag is idempotent, so rebinding never removes the underline. The listener
        // below is set even when `linkCta` is hidden.
        binding.linkCta.paintFlags = binding.linkCta.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        binding.linkCta.isVisible = details.linkCta != null
        binding.linkCta.setOnClickListener(PlusUpsellOrTrackClickListener(1, listener, details))
        bindCtas(binding.ctasLayout, details.ctas, listener)
        // The tip shows only for type "medicine", compared case-insensitively, so "Medicine" also
        // matches. Its text and image are filled regardless.
        val isMedicineTip = details.tip?.type?.equals("medicine", true) == true
        binding.tipLayout.isVisible = isMedicineTip
        binding.tipTitle.text = details.tip?.title.toHtml()
        binding.tipDescription.text = details.tip?.description.toHtml()
        Glide.with(context).load(details.tip?.image).into(binding.tipImage)
    }

    /**
     * Each type slot takes the first CTA whose type matches. Later duplicates and unrecognised
     * types are ignored, so a list holding only unknown types shows an empty but visible row.
     */
    fun bindCtas(
        binding: OrderTrackCtasLayoutBinding,
        ctas: List<TrackOrderCta>?,
        listener: OrderTrackInteraction
    ) {
        // A null or empty list hides the whole row and skips all other bindings.
        if (ctas.isNullOrEmpty()) return ViewUtils.gone(binding.root)
        ViewUtils.visible(binding.root)
        val primaryCta = ctas.firstOrNull { it.type == "primary" }
        val secondaryCta = ctas.firstOrNull { it.type == "secondary" }
        val tertiaryCta = ctas.firstOrNull { it.type == "tertiary" }
        binding.tertiaryCtaGroup.isVisible = tertiaryCta != null
        // The divider depends on the primary and secondary CTAs only, not on the tertiary one.
        binding.midDivider.visibility =
            if (primaryCta != null || secondaryCta != null) View.VISIBLE else View.GONE
        // The tertiary CTA gets vertical padding only when it stands without the divider
        val tertiaryPadding = if (binding.midDivider.isVisible) 0 else 7
        binding.tertiaryCtaText.updatePadding(
            top = context.dpToPx(tertiaryPadding),
            bottom = context.dpToPx(tertiaryPadding)
        )
        bindCta(binding.primaryCta, primaryCta, listener)
        bindCta(binding.secondaryCta, secondaryCta, listener)
        bindCta(binding.tertiaryCtaText, tertiaryCta, listener)
        // Without a secondary CTA, the primary button's END constraint is cleared. The
        // clone/clear/apply step rewrites the constraints of the primary button's parent.
        if (secondaryCta == null) {
            val layout = binding.primaryCta.parent as ConstraintLayout
            val constraint = ConstraintSet()
            constraint.clone(layout)
            constraint.clear(R.id.primary_cta, ConstraintSet.END)
            constraint.applyTo(layout)
        }
        // The tertiary group's listener is set even when `tertiaryCta` is null and the group is
        // hidden.
        binding.tertiaryCta.setOnClickListener(MultiActionClickListener(2, listener, tertiaryCta))
    }

    fun bindMedicines(
        response: OrderTrackingResponse,
        details: TrackOrderStepDetails,
        binding: TrackOrderMedicinesBinding,
        listener: OrderTrackInteraction
    ) {
        // `toMutableList()` hands the factory a new list, so `response.medicines` is not shared
        // with the adapter.
        val medicines = response.medicines
        binding.numOfMedicines.text = details.title
        binding.medicineRecyclerView.layoutManager = LinearLayoutManager(context)
        binding.medicineRecyclerView.adapter =
            KeyValueAdapter(KeyValueFactory.forMedicines(context, medicines?.toMutableList()), 3)
        val medicineCount = medicines?.size ?: 0
        // The "view all" button appears only above three medicines, matching the 3 passed to the
        // adapter. For example, 5 medicines show it, 3 do not, and null counts as 0.
        binding.viewAllMedicinesBtn.isVisible = medicineCount > 3
        binding.viewAllMedicinesBtn.setOnClickListener(MedicinesClickListener(response, listener))
    }

    fun bindPaymentDetails(
        response: OrderTrackingResponse,
        details: TrackOrderStepDetails,
        binding: TrackOrderPaymentDetailsLayoutBinding
    ) {
        binding.paymentDetailsRecyclerView.layoutManager = LinearLayoutManager(context)
        val paymentDetailsList = response.paymentDetails?.detailsList?.toMutableList()
        binding.paymentDetailsRecyclerView.adapter =
            KeyValueAdapter(KeyValueFactory.forPaymentDetails(context, paymentDetailsList))
        // The stamp needs `isPaidOnline` to be exactly true. Null hides it, just as false does.
        binding.paidStamp.isVisible = response.isPaidOnline == true
        binding.totalAmount.text = binding.root.context.getString(R.string.payments_rs_amount_text, response.payableAmount)

        // Only an explicit false switches the title to "to pay". Both true and null fall to "total
        // amount".
        if (response.isPaidOnline == false) {
            binding.totalAmountTitle.text = context.resources.getString(R.string.to_pay)
        } else {
            binding.totalAmountTitle.text = context.resources.getString(R.string.total_amount)
        }
        OrderTrackUtils.setGreenTickDrawable(binding.totalAmountTitle, response)
        val tip = details.tip
        // The tip group shows only for type "delivery", compared case-insensitively. The tip text
        // is still set when the group is hidden.
        val isDeliveryTip = tip?.type?.equals("delivery", true) == true
        binding.tipGroup.isVisible = isDeliveryTip
        binding.tipText.text = tip?.description.toHtml()
    }

    companion object {
        /**
         * Shown only when `cta` is non-null. Text is reset to null when it is missing so a
         * recycled view drops old text, and the listener is attached in both cases.
         */
        fun bindCta(
            ctaView: TextView,
            cta: TrackOrderCta?,
            listener: OrderTrackInteraction
        ) {
            ctaView.isVisible = cta != null
            ctaView.text = cta?.text
            ctaView.setOnClickListener(IndexedClickListener(2, listener, cta))
        }
    }
}

/*
 * Binds a delivery-details section into a list row: the title as the address label, the HTML
 * description as the address, an optional footer ETA text and image, and an underlined edit link.
 * Which of the ETA, its title, the image and the separator are shown depends only on which footer
 * fields are present. The footer image loads as a bitmap through Glide into a target kept on the
 * holder, and the previous target is cleared first on each bind. When the bitmap arrives, the
 * image's constraint ratio is set from the footer dimensions, and every bind reports a
 * section-viewed event.
 */
package com.priridex.fabric.module.order.prescription.viewholder

import android.graphics.Bitmap
import android.graphics.Paint
import android.graphics.drawable.Drawable
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.text.HtmlCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.priridex.fabric.core.GlideApp
import com.priridex.fabric.module.order.prescription.interfaces.PrescriptionInteraction
import com.priridex.fabric.module.order.prescription.model.PrescriptionSection
import com.priridex.order.databinding.ItemDeliveryDetailsPrescriptionBinding

class DeliveryDetailsViewHolder constructor(
    binding: ItemDeliveryDetailsPrescriptionBinding
) : RecyclerView.ViewHolder(binding.root) {

    val addressLabel = binding.addressLabel
    val address = binding.address
    val separator = binding.separator
    val eta = binding.eta
    val etaTitle = binding.etaTitle
    val image = binding.image
    val editButton = binding.editButton
    /**
     * Holds the Glide target from the last bind so the next bind can clear it; otherwise a late
     * load for an earlier section could land in this reused row.
     */
    private var imageTarget: CustomTarget<Bitmap>? = null

    fun bind(section: PrescriptionSection, listener: PrescriptionInteraction) {
        addressLabel.text = section.title ?: ""
        // trim() drops leading and trailing whitespace, such as line breaks left by block tags in
        // the HTML.
        address.text = HtmlCompat.fromHtml(section.description ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY).trim()
        eta.text = HtmlCompat.fromHtml(section.footer?.text ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY).trim()

        // A URL that is null, empty or only spaces hides the image.
        image.isVisible = section.footer?.imageUrl.isNullOrBlank().not()
        eta.isVisible = section.footer?.text.isNullOrBlank().not()
        etaTitle.isVisible = eta.isVisible
        // The separator shows if either part of the footer shows; with an image URL but blank
        // text, the image and separator show while the ETA and its title stay hidden.
        separator.isVisible = eta.isVisible || image.isVisible

        // Aspect ratio of the footer image, "4:1" unless both dimensions are known and non-zero
        val heightWidth =
            if (section.footer?.imageHeight != null &&
                section.footer?.imageWidth != null &&
                section.footer?.imageHeight != 0 &&
                section.footer?.imageWidth != 0
            )
                "${section.footer?.imageWidth}:${section.footer?.imageHeight}"
            else "4:1"
        // Clearing the old request fires its onLoadCleared, which resets the image before the new
        // load starts.
        imageTarget?.let { GlideApp.with(itemView).clear(it) }
        imageTarget = GlideApp.with(itemView).asBitmap().load(section.footer?.imageUrl).into(object : CustomTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                image.setImageBitmap(resource)
                // This cast requires the image's direct parent to be a ConstraintLayout; any other
                // parent throws ClassCastException.
                val constraintLayout = image.parent as ConstraintLayout
                val constraintSet = ConstraintSet()
                // Cloning copies the layout's current constraints, so applying the set back
                // changes only the ratio.
                constraintSet.clone(constraintLayout)
                // The ratio is read as width:height, so a footer of width 800 and height 200 gives
                // "800:200", the same shape as the "4:1" fallback.
                constraintSet.setDimensionRatio(image.id, heightWidth)
                constraintSet.applyTo(constraintLayout)
            }

            override fun onLoadCleared(placeholder: Drawable?) {
                // Swaps the old bitmap for the placeholder when Glide clears the request, so the
                // view no longer shows the released resource.
                image.setImageDrawable(placeholder)
            }
        })
        // OR-ing keeps the existing flags and adds underline, so repeated binds leave the same
        // result.
        editButton.paintFlags = editButton.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        editButton.setOnClickListener {
            // Reads section.action at tap time; a section without an action passes a null deep
            // link.
            listener.openDeepLink(section.action?.deeplink)
        }

        // Runs on every bind, so scrolling a row back into view reports the section again.
        listener.trackSectionViewedEvent(section) {
            it.put("Platform", "Android")
        }
    }
}

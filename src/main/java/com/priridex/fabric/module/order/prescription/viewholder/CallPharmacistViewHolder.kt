/*
 * Binds a pharmacist call card: title, HTML description and footer, Glide images, and visibility
 * that hides each part whose data is absent. bind must run on every reuse, because it resets
 * visibility and the description's top margin instead of relying on the inflated state. Row clicks
 * go through MultiActionClickListener, while the companion's handleSectionClick opens the deep
 * link and reports the interaction.
 */
package com.priridex.fabric.module.order.prescription.viewholder

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import com.priridex.fabric.core.GlideApp
import com.priridex.fabric.core.extensions.ViewUtils
import com.priridex.fabric.module.consult.summary.view.MultiActionClickListener
import com.priridex.fabric.module.order.prescription.interfaces.PrescriptionInteraction
import com.priridex.fabric.module.order.prescription.model.PrescriptionSection
import com.priridex.fabric.module.order.utils.dpToPx
import com.priridex.order.databinding.ItemCallPharmacistBinding

class CallPharmacistViewHolder(binding: ItemCallPharmacistBinding) :
    RecyclerView.ViewHolder(binding.root) {

    private val titleText: TextView = binding.titleText
    private val imageView: ImageView = binding.image
    private val descriptionText: TextView = binding.description
    /**
     * Read once at construction, before any bind changes it, so this margin can be restored after
     * a title-less section has overridden it.
     */
    private val descriptionTopMargin: Int =
        (descriptionText.layoutParams as ConstraintLayout.LayoutParams).topMargin
    private val footerText: TextView = binding.footerText
    private val footerImage: ImageView = binding.footerImage
    private val footerGroup: Group = binding.footerGroup
    private val separator: View = binding.separator

    fun bind(section: PrescriptionSection, listener: PrescriptionInteraction) {

        titleText.text = section.title ?: ""

        // A null description becomes an empty string; trim drops surrounding whitespace, such as
        // trailing line breaks left by parsed paragraph tags.
        descriptionText.text = HtmlCompat
            .fromHtml(section.description ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY).trim()

        footerText.text = HtmlCompat
            .fromHtml(section.footer?.text ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY).trim()
        // Loads run even for a null URL; the visibility rules below then hide that image.
        GlideApp.with(itemView).load(section.imageUrl).into(imageView)
        GlideApp.with(itemView).load(section.footer?.imageUrl).into(footerImage)

        // The title hides when null, empty or blank, but the images hide only on null, so an empty
        // image URL leaves its view visible.
        titleText.visibility = if (section.title.isNullOrBlank()) View.GONE else View.VISIBLE
        footerGroup.visibility = if (section.footer == null) View.GONE else View.VISIBLE
        imageView.visibility = if (section.imageUrl == null) View.GONE else View.VISIBLE
        footerImage.visibility = if (section.footer?.imageUrl == null) View.GONE else View.VISIBLE

        // The separator follows the footer group: it is visible with it, and is otherwise passed
        // to ViewUtils.invisible.
        if (footerGroup.visibility != View.VISIBLE) {
            ViewUtils.invisible(separator)
        } else {
            separator.visibility = View.VISIBLE
        }
        // Without a title the top margin becomes 16 dp in pixels; with one it goes back to
        // descriptionTopMargin. Reassigning layoutParams applies the change.
        if (titleText.visibility != View.VISIBLE) {
            (descriptionText.layoutParams as ConstraintLayout.LayoutParams).apply {
                setMargins(
                    leftMargin,
                    itemView.context.dpToPx(16),
                    rightMargin,
                    bottomMargin
                )
                descriptionText.layoutParams = this
            }
        } else {
            (descriptionText.layoutParams as ConstraintLayout.LayoutParams).apply {
                topMargin = descriptionTopMargin
                descriptionText.layoutParams = this
            }
        }
        itemView.setOnClickListener(MultiActionClickListener(1, listener, section))

        listener.trackSectionViewedEvent(section) { builder ->
            builder.put("Platform", "Android")
        }
    }

    companion object {
        // Runs when the item is clicked: opens the section's deep link and tracks the interaction.
        @JvmStatic
        fun handleSectionClick(
            listener: PrescriptionInteraction,
            section: PrescriptionSection
        ) {
            // A null deep link is passed on as null, while the tracked Deep Link value falls back
            // to an empty string.
            listener.openDeepLink(section.action?.deeplink)
            listener.trackSectionInteractedEvent { builder ->
                builder.put("Section Type", section.type)
                builder.put("Deep Link", section.action?.deeplink ?: "")
                builder.put("Platform", "Android")
            }
        }
    }
}

/*
 * Fills one guide row from a GuideCard. Each image model that is present is loaded into its view
 * with Glide; a null model hides that view instead, and the text fields are then set.
 */
package com.priridex.fabric.module.order.guide

import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.priridex.fabric.core.GlideApp
import com.priridex.fabric.core.extensions.ViewUtils
import com.priridex.order.databinding.ItemIndividualGuideBinding

class IndividualGuideViewHolder(binding: ItemIndividualGuideBinding) :
    RecyclerView.ViewHolder(binding.root) {

    private val fullImageView = binding.fullImage
    private val smallImageView = binding.smallImage
    private val titleView = binding.titleText
    private val descriptionView = binding.description

    fun bind(card: GuideCard) {
        // Each image is handled on its own, so a card can show the full image, the small one, both
        // or neither; a null model passes the view to ViewUtils.gone rather than loading.
        if (card.fullImage != null) {
            GlideApp.with(itemView).load(card.fullImage).into(fullImageView)
        } else {
            ViewUtils.gone(fullImageView)
        }
        if (card.halfImage != null) {
            GlideApp.with(itemView).load(card.halfImage).into(smallImageView)
        } else {
            ViewUtils.gone(smallImageView)
        }
        titleView.text = card.title
        descriptionView.text = card.description
    }
}

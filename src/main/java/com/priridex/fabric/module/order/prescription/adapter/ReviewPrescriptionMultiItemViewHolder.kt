/*
 * Loads one prescription's image into the multi-item review layout with Glide, picking the
 * prescription out of the full list by the position the adapter passes in.
 */
package com.priridex.fabric.module.order.prescription.adapter

import android.content.Context
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.priridex.fabric.core.GlideApp
import com.priridex.fabric.module.order.prescription.helper.Prescription
import com.priridex.fabric.module.order.prescription.interfaces.PrescriptionInteraction
import com.priridex.fabric.module.order.prescription.model.PrescriptionSection
import com.priridex.fabric.module.order.utils.cornerRadius
import com.priridex.order.databinding.ItemReviewPrescriptionItemsBinding

class ReviewPrescriptionMultiItemViewHolder(binding: ItemReviewPrescriptionItemsBinding) : RecyclerView.ViewHolder(binding.root) {

    private val image: ImageView = binding.image

    private val context: Context = itemView.context

    fun bind(prescriptions: List<Prescription>, position: Int, listener: PrescriptionInteraction, section: PrescriptionSection) {
        // Glide applies MultiTransformation steps in order, so the image is first centre-cropped
        // to the view and cornerRadius(itemView.context, 8) then rounds the corners of the cropped
        // result. Loading into the same ImageView again replaces any earlier pending request, so a
        // recycled holder does not keep showing an older image.
        GlideApp.with(itemView)
                .load(prescriptions[position].getImage(context))
                .transform(MultiTransformation(CenterCrop(), cornerRadius(itemView.context, 8)))
                .into(image)
    }
}

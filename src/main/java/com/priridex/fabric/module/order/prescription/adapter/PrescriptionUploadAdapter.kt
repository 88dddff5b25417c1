/*
 * Drives the prescription upload screen's RecyclerView from a list of PrescriptionSection items.
 * PrescriptionUploadHelper.getViewType maps each section's type to an integer, and
 * onCreateViewHolder turns that integer into a layout binding and view holder. onBindViewHolder
 * then dispatches on the holder's class and gives each holder its section plus the shared
 * PrescriptionInteraction listener. Callers fill the list through addAll, then push prescriptions
 * into the matching section with addPrescriptions or addReviewPrescriptions, which rebind only
 * that row. The source string set by setSource is the only extra state, and only the preview
 * holder receives it.
 */
package com.priridex.fabric.module.order.prescription.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.priridex.fabric.module.order.prescription.helper.Prescription
import com.priridex.fabric.module.order.prescription.helper.PrescriptionUploadHelper
import com.priridex.fabric.module.order.prescription.interfaces.PrescriptionInteraction
import com.priridex.fabric.module.order.prescription.model.PrescriptionSection
import com.priridex.fabric.module.order.prescription.viewholder.AttachPrescriptionViewHolder
import com.priridex.fabric.module.order.prescription.viewholder.CallPharmacistViewHolder
import com.priridex.fabric.module.order.prescription.viewholder.CorporateBannerViewHolder
import com.priridex.fabric.module.order.prescription.viewholder.CouponDetailsViewHolder
import com.priridex.fabric.module.order.prescription.viewholder.DeliveryDetailsViewHolder
import com.priridex.fabric.module.order.prescription.viewholder.NoPrescriptionViewHolder
import com.priridex.fabric.module.order.prescription.viewholder.PreferenceSelectionViewHolder
import com.priridex.fabric.module.order.prescription.viewholder.PrescriptionGuideViewHolder
import com.priridex.fabric.module.order.prescription.viewholder.PrescriptionPreviewViewHolder
import com.priridex.fabric.module.order.prescription.viewholder.ReviewPrescriptionViewHolder
import com.priridex.fabric.module.order.prescription.viewholder.WhatsAppConsentViewHolder
import com.priridex.order.databinding.ItemAttachPrescriptionBinding
import com.priridex.order.databinding.ItemCallPharmacistBinding
import com.priridex.order.databinding.ItemCorporateBannerBinding
import com.priridex.order.databinding.ItemCouponDetailsBinding
import com.priridex.order.databinding.ItemDeliveryDetailsPrescriptionBinding
import com.priridex.order.databinding.ItemNoPrescriptionBinding
import com.priridex.order.databinding.ItemPreferenceSelectionBinding
import com.priridex.order.databinding.ItemPrescriptionGuideBinding
import com.priridex.order.databinding.ItemPreviewPrescriptionsBinding
import com.priridex.order.databinding.ItemReviewPrescriptionBinding
import com.priridex.order.databinding.ItemWhatsappConsentPrescriptionBinding

/**
 * list is the caller's own MutableList rather than a copy, so edits made here show up for the
 * caller, and edits made elsewhere need a notify call before the RecyclerView reflects them.
 */
class PrescriptionUploadAdapter(val list: MutableList<PrescriptionSection>, private val listener: PrescriptionInteraction) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Passed only to PrescriptionPreviewViewHolder.bind, and stays "camera" until setSource
     * replaces it.
     */
    private var source : String = "camera"

    /**
     * Appends after any sections already present rather than replacing them, then redraws every
     * row; call clear first to swap the contents.
     */
    fun addAll(newList: List<PrescriptionSection>) {
        this.list.addAll(newList)
        notifyDataSetChanged()
    }

    /**
     * Does nothing when the input is null or when no section has the preview type. Otherwise only
     * the first matching section receives the prescriptions and only its row is rebound, so a
     * second preview section would stay untouched.
     */
    fun addPrescriptions(prescriptions: List<Prescription>?) {
        if (prescriptions != null) {
            for (i in list.indices) {
                if (PrescriptionUploadHelper.isPreviewPrescriptionsType(list[i].type)) {
                    list[i].addPrescriptions(prescriptions)
                    notifyItemChanged(i)
                    break
                }
            }
        }
    }

    /**
     * Uses the same search-and-refresh steps as addPrescriptions, but targets the first
     * review-type section.
     */
    fun addReviewPrescriptions(prescriptions: List<Prescription>?) {
        if (prescriptions != null) {
            for (i in list.indices) {
                if (PrescriptionUploadHelper.isReviewPrescriptionType(list[i].type)) {
                    list[i].addPrescriptions(prescriptions)
                    notifyItemChanged(i)
                    break
                }
            }
        }
    }

    fun clear() {
        list.clear()
        notifyDataSetChanged()
    }

    /**
     * Scans in list order and returns the couponId of the first coupon-details section; when no
     * such section exists, including on an empty list, it returns null.
     */
    fun getCouponId(): Int? {
        for (i in list.indices) {
            val section = list[i]
            if (PrescriptionUploadHelper.isCouponDetailsType(section.type)) {
                return section.couponId
            }
        }
        return null
    }

    /**
     * Only stores the value and issues no notify, so a preview row already on screen picks up the
     * new source the next time it is bound.
     */
    fun setSource(source: String) {
        this.source = source
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Relies on getViewType returning -1 for section types it does not recognise. Any other value
     * must match a case in onCreateViewHolder, or creation throws there instead.
     */
    override fun getItemViewType(position: Int): Int {
        val viewType = PrescriptionUploadHelper.getViewType(list[position].type)
        if (viewType != -1) {
            return viewType
        }
        throw IllegalStateException("viewType ${list[position].type} is not supported!")
    }

    /**
     * The when has no else branch, so a holder of an unlisted class would stay unbound. Every
     * holder that onCreateViewHolder builds is listed here, and only the preview holder also gets
     * source.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is AttachPrescriptionViewHolder -> {
                holder.bind(list[position], listener)
            }
            is CallPharmacistViewHolder -> {
                holder.bind(list[position], listener)
            }
            is NoPrescriptionViewHolder -> {
                holder.bind(list[position], listener)
            }
            is PrescriptionGuideViewHolder -> {
                holder.bind(list[position], listener)
            }
            is ReviewPrescriptionViewHolder -> {
                holder.bind(list[position], listener)
            }
            is CouponDetailsViewHolder -> {
                holder.bind(list[position], listener)
            }
            is DeliveryDetailsViewHolder -> {
                holder.bind(list[position], listener)
            }
            is WhatsAppConsentViewHolder -> {
                holder.bind(list[position], listener)
            }
            is CorporateBannerViewHolder -> {
                holder.bind(list[position], listener)
            }
            is PrescriptionPreviewViewHolder -> {
                holder.bind(list[position], listener, source)
            }
            is PreferenceSelectionViewHolder -> {
                holder.bind(list[position], listener)
            }
        }
    }

    /**
     * Each layout is inflated with attachToParent false because RecyclerView adds the item view
     * itself. For example, a section that getViewType maps to 12 yields an
     * ItemPreviewPrescriptionsBinding wrapped in PrescriptionPreviewViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {

        1 -> {
            val binding = ItemAttachPrescriptionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            AttachPrescriptionViewHolder(binding)
        }

        2 -> {
            val binding = ItemNoPrescriptionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            NoPrescriptionViewHolder(binding)
        }

        3 -> {
            val binding = ItemPrescriptionGuideBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            PrescriptionGuideViewHolder(binding)
        }

        4 -> {
            val binding = ItemReviewPrescriptionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            ReviewPrescriptionViewHolder(binding)
        }

        5 -> {
            val binding = ItemCouponDetailsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            CouponDetailsViewHolder(binding)
        }

        6 -> {
            val binding = ItemDeliveryDetailsPrescriptionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            DeliveryDetailsViewHolder(binding)
        }

        9 -> {
            val binding = ItemWhatsappConsentPrescriptionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            WhatsAppConsentViewHolder(binding)
        }

        // View types 7, 8 and 10 share one layout and one holder, so those sections differ only in
        // what CallPharmacistViewHolder.bind does with each section.
        7, 8, 10 -> {
            val binding = ItemCallPharmacistBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            CallPharmacistViewHolder(binding)
        }

        11 -> {
            val binding = ItemCorporateBannerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            CorporateBannerViewHolder(binding)
        }

        12 -> {
            val binding = ItemPreviewPrescriptionsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            PrescriptionPreviewViewHolder(binding)
        }

        13 -> {
            val binding = ItemPreferenceSelectionBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            PreferenceSelectionViewHolder(binding)
        }

        else -> {
            throw IllegalStateException("View type $viewType not supported!")
        }
    }
}

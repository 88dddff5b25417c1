/*
 * Binds the bill section row of the checkout list. A null section collapses the row to zero size.
 * A present section restores full width with a bottom margin and sets the display model. It then
 * loads three optional icons, fills the nested bill-split list and wires the coupon apply and
 * remove buttons to onCouponAction. The nested adapter belongs to this holder and is refilled on
 * each bind.
 */
package com.priridex.fabric.patientdetails.views.book_checkout

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.priridex.fabric.R
import com.priridex.fabric.core.extensions.ViewUtils
import com.priridex.fabric.core.extensions.context
import com.priridex.fabric.core.utils.isNotNullAndEmpty
import com.priridex.fabric.databinding.BpsV4BillSectionBinding
import com.priridex.fabric.patientdetails.models.BillSection
import com.priridex.fabric.patientdetails.models.BillSplitElement
import com.priridex.fabric.patientdetails.models.CtaInfo

class BpsBillSectionViewHolder(val binding: BpsV4BillSectionBinding) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Created once per holder and reused; each bind replaces its items and callback through
     * update.
     */
    private val billSplitAdapter: BpsBillSplitAdapter = BpsBillSplitAdapter()

    fun bind(
        data: BillSection?,
        onCouponAction: (String, CtaInfo) -> Unit,
        onBillSplitInfoAction: (BillSplitElement) -> Unit
    ) {
        // Collapse the row entirely when there is no bill section
        if (data == null) {
            ViewUtils.gone(binding.root)
            // Zero layout params make the row take no space; hiding the view alone would not
            // guarantee that, since the layout manager still lays it out.
            binding.root.layoutParams = RecyclerView.LayoutParams(0, 0)
            return
        }

        ViewUtils.visible(binding.root)
        // The size is restored on every non-null bind because a recycled holder may still carry
        // the zero params set above.
        binding.root.layoutParams = RecyclerView.LayoutParams(
            RecyclerView.LayoutParams.MATCH_PARENT,
            RecyclerView.LayoutParams.WRAP_CONTENT).apply {
            // getDimensionPixelSize converts the dimen_8 resource to whole pixels for the margin.
            this.bottomMargin = binding.root.resources.getDimensionPixelSize(R.dimen.dimen_8)
        }

        binding.billSectionView = data.toBillSectionView()

        // The applied coupon's icon is used first. For example, when appliedCoupon is null,
        // noCouponApplied's icon is shown instead. An empty but non-null applied icon does not
        // fall back, so the icon is hidden.
        val couponIconUrl = data.couponDetails?.appliedCoupon?.couponIcon ?: data.couponDetails?.noCouponApplied?.couponIcon
        if (couponIconUrl.isNotNullAndEmpty()) {
            Glide.with(binding.context).load(couponIconUrl).into(binding.iconCoupon)
            ViewUtils.visible(binding.iconCoupon)
        } else {
            ViewUtils.gone(binding.iconCoupon)
        }

        data.billSplit?.billSplitDetails?.billSplit?.let {
            // The layout manager and adapter are reassigned on every bind that has split items.
            binding.rvBillItems.layoutManager = LinearLayoutManager(binding.root.context)
            binding.rvBillItems.adapter = billSplitAdapter
            billSplitAdapter.update(it, onBillSplitInfoAction)
            ViewUtils.visible(binding.rvBillItems)
        }
        if (data.billSplit?.billSplitDetails?.billSplit == null) {
            // Hidden explicitly so a recycled row does not keep bill items from an earlier item.
            ViewUtils.gone(binding.rvBillItems)
        }

        if (data.benefits?.benefitIcon.isNotNullAndEmpty()) {
            Glide.with(binding.context).load(data.benefits?.benefitIcon).into(binding.iconBenefits)
            ViewUtils.visible(binding.iconBenefits)
        } else {
            ViewUtils.gone(binding.iconBenefits)
        }

        // The icon shows only when the plus-reimbursement banner and its header icon are both
        // present and pass isNotNullAndEmpty.
        val plusReimbursementIcon = data.billSplit?.plusReimbursementBanner?.headerIcon

        if (plusReimbursementIcon.isNotNullAndEmpty()) {
            Glide.with(binding.context).load(data.billSplit?.plusReimbursementBanner?.headerIcon).into(binding.imgPlusIcon)
            ViewUtils.visible(binding.imgPlusIcon)
        } else {
            ViewUtils.gone(binding.imgPlusIcon)
        }

        binding.couponApply.setOnClickListener(BillSectionClickListener({ action, ctaInfo ->
            if (action != null && ctaInfo is CtaInfo) onCouponAction(action, ctaInfo)
        }, data))
        binding.couponRemove.setOnClickListener(BillSectionSecondaryClickListener({ action, ctaInfo ->
            if (ctaInfo is CtaInfo) onCouponAction(action, ctaInfo)
        }, data))
    }


    companion object {
        fun get(parent: ViewGroup): BpsBillSectionViewHolder {
            val binding = BpsV4BillSectionBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            val viewHolder = BpsBillSectionViewHolder(binding)
            return viewHolder
        }
    }
}

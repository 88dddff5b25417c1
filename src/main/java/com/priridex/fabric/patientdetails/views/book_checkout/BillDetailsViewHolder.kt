/*
 * Binds the billing card of the checkout: a coupon row, the payable total and savings footer for
 * one chosen billing option, a nested list of bill split lines, and an optional consent banner.
 * Data flows one way, from BillingSection into the views. User actions leave through callbacks:
 * coupon taps as the strings "apply" or "remove", info taps on a split line, and the consent
 * checkbox state. The nested list is driven by a single BillDetailsAdapter that belongs to this
 * holder and is refilled on each bind.
 */
package com.priridex.fabric.patientdetails.views.book_checkout

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.priridex.fabric.R
import com.priridex.fabric.core.extensions.ViewUtils
import com.priridex.fabric.core.extensions.context
import com.priridex.fabric.core.utils.isNotNullAndEmpty
import com.priridex.fabric.databinding.BillDetailsCardBinding
import com.priridex.fabric.patientdetails.models.BillSplitItem
import com.priridex.fabric.patientdetails.models.BillingSection

class BillDetailsViewHolder(val binding: BillDetailsCardBinding) :
    RecyclerView.ViewHolder(binding.root) {
    /**
     * Created once with the holder and reused on every bind, rather than rebuilt each time.
     */
    private val adapter: BillDetailsAdapter = BillDetailsAdapter()

    companion object {
        fun get(parent: ViewGroup): BillDetailsViewHolder {
            val binding =
                BillDetailsCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return BillDetailsViewHolder(binding)
        }
    }

    fun bind(
        data: BillingSection,
        currency: String,
        onCouponClick: ((String) -> Unit),
        onBillSplitInfoClick: ((BillSplitItem) -> Unit),
        selectedBillingDetailKey: String,
        onSelectedPlusInfinityBanner: ((Boolean) -> Unit)
    ) {
        // When couponDetailsSection is null, this whole block is skipped and the coupon views keep
        // whatever text and visibility they already had.
        data.couponDetailsSection?.let {
            ViewUtils.visible(binding.couponSection)
            // A non-empty couponCode shows the code with the remove button. A null or empty code
            // shows the apply prompt, with the subtext in steel and the apply button.
            if ((it.couponCode?.length ?: 0) > 0) {
                binding.couponTitle.text = it.couponCode
                ViewUtils.visible(binding.couponRemove)
                ViewUtils.gone(binding.couponApply)
            } else {
                binding.couponTitle.text =
                    binding.context.resources.getString(R.string.apply_coupon_code)
                binding.couponSubtext.setTextColor(
                    ContextCompat.getColor(
                        binding.context,
                        R.color.steel
                    )
                )
                binding.couponSubtext.text = it.subtext
                ViewUtils.visible(binding.couponApply)
                ViewUtils.gone(binding.couponRemove)
            }

            // A non-empty description makes the subtext visible and replaces it with the title in
            // green. This overrides the steel text set in the branch above.
            if ((it.description?.length ?: 0) > 0) {
                ViewUtils.visible(binding.couponSubtext)
                binding.couponSubtext.setTextColor(
                    ContextCompat.getColor(
                        binding.context,
                        R.color.secondary_green
                    )
                )
                binding.couponSubtext.text = it.title
            }

            binding.couponApply.setOnClickListener { onCouponClick("apply") }
            binding.couponRemove.setOnClickListener { onCouponClick("remove") }
        }

        // A non-empty key looks up exactly that entry. An empty key falls back to "online_payment"
        // and then to "in_clinic_payment". For example, an empty key with a map that holds only
        // in_clinic_payment selects that entry. If no entry is found, the block below is skipped
        // and the total, footer and list keep their old values.
        val billingDetails = if (selectedBillingDetailKey.length > 0) {
            data.billingDetailsSection?.billingDetailsMap?.get(selectedBillingDetailKey)
        } else {
            data.billingDetailsSection?.billingDetailsMap?.get("online_payment")
                ?: data.billingDetailsSection?.billingDetailsMap?.get("in_clinic_payment")
        }

        billingDetails?.let {
            binding.tvTotalPayableAmount.text =
                binding.context.resources.getString(
                    R.string.amount_string,
                    currency,
                    it.payableAmount.toString()
                )
            // The footer is shown only for savings above zero; zero hides it.
            if (it.totalSavings > 0) {
                binding.tvAmountSavedFooter.text = binding.context.resources.getString(
                    R.string.saved_amount_string,
                    currency,
                    it.totalSavings.toString()
                )
                ViewUtils.visible(binding.tvAmountSavedFooter)
            } else {
                ViewUtils.gone(binding.tvAmountSavedFooter)
            }

            // setup the adapter
            binding.rvBillItems.layoutManager = LinearLayoutManager(binding.root.context)
            // update runs right after the adapter is attached and before the list lays out. This
            // means the adapter's lateinit currency and callback are set by the time it creates
            // any rows.
            binding.rvBillItems.adapter = adapter
            adapter.update(it.billSplit, currency, onBillSplitInfoClick)
        }

        data.consent?.let {
            // A null anywhere along plusInfinityLeadBanner?.text makes the comparison with true
            // fail, so the card is hidden.
            if (it.plusInfinityLeadBanner?.text?.isNotNullAndEmpty() == true) {
                ViewUtils.visible(binding.gpPlusInfinityCard)
                binding.txtInfinityCardTitle.text = it.plusInfinityLeadBanner?.text

                // Reports the checkbox's state after the click, so the callback receives the new
                // checked value.
                binding.chkConsentPlusInfinity.setOnClickListener {
                    onSelectedPlusInfinityBanner(binding.chkConsentPlusInfinity.isChecked)
                }
            } else {
                ViewUtils.gone(binding.gpPlusInfinityCard)
            }
        } ?: run {
            // A missing consent section hides the banner card as well.
            ViewUtils.gone(binding.gpPlusInfinityCard)
        }
    }
}

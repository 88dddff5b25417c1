/*
 * The sheet's content is kept in plain fields that newInstance sets before the fragment is shown,
 * and onViewCreated copies them into the inflated binding. The binding exists only between
 * onCreateView and onDestroyView, and onViewCreated does nothing when it is null. The show
 * listener, the dismiss button and the breakup line each get a listener class built with this
 * fragment, and the last two also take the code 4.
 */
package com.priridex.fabric.module.consult.summary.view

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.priridex.fabric.consult.connect.message.ActionClickListener2
import com.priridex.fabric.module.consult.databinding.LayoutViewBreakupBottomseetBinding
import com.priridex.fabric.module.consult.model.SummaryFeeSplitDto
import com.zenvania.droid.plus.view.members.MembersCardClickListener

/**
 * The payment summary's fee breakup as a bottom sheet: each fee line, the amount to pay, and the
 * pay button, which runs the caller's action. Its text is the caller's CTA text when given.
 */
class PaymentViewBreakUpDialog : BottomSheetDialogFragment() {

    private var feeSplitItems: List<SummaryFeeSplitDto> = emptyList()
    /**
     * Shown as-is in finalAmount. It is never formatted here.
     */
    private var amountToPay: String = ""
    /**
     * When this is null or blank, the button keeps the text from its layout.
     */
    private var ctaText: String? = null
    private var onCtaClick: (() -> Unit)? = null

    /** Run when the amount line is tapped, before the sheet closes. */
    var paymentInfoViewClickCallback: (() -> Unit)? = null

    /**
     * Cleared in onDestroyView, so the fragment does not hold views after its view is gone.
     */
    private var binding: LayoutViewBreakupBottomseetBinding? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        super.onCreateDialog(savedInstanceState).also { it.setOnShowListener(BreakUpDialogShowListener(this)) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = LayoutViewBreakupBottomseetBinding.inflate(inflater, container, false)
        binding = view
        return view.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding ?: return
        binding.paymentDetailsRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        // The adapter gets the items once, when the view is created. Changing feeSplitItems later
        // does not reach it.
        binding.paymentDetailsRecyclerView.adapter = PaymentDetailsAdapter().also { it.feeSplitItems = feeSplitItems }
        binding.finalAmount.text = amountToPay
        ctaText?.takeIf { it.isNotBlank() }?.let { binding.cta.text = it }
        binding.cta.setOnClickListener {
            // The sheet is dismissed before the caller's action runs. If that action opens another
            // screen, it does not appear under this sheet.
            dismiss()
            onCtaClick?.invoke()
        }
        binding.dismissBtn.setOnClickListener(ActionClickListener2(this, 4))
        binding.viewBreakup.setOnClickListener(MembersCardClickListener(this, 4))
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    companion object {
        /**
         * Fills the fields on a new instance. ctaText is optional, and when it is left out the
         * button keeps its layout text.
         */
        fun newInstance(
            feeSplitItems: List<SummaryFeeSplitDto>,
            amountToPay: String,
            onCtaClick: () -> Unit,
            ctaText: String? = null
        ): PaymentViewBreakUpDialog = PaymentViewBreakUpDialog().apply {
            this.feeSplitItems = feeSplitItems
            this.amountToPay = amountToPay
            this.onCtaClick = onCtaClick
            this.ctaText = ctaText
        }
    }
}

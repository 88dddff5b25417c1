package com.priridex.fabric.patientdetails.views.book_checkout

import androidx.recyclerview.widget.RecyclerView
import com.priridex.fabric.patientdetails.models.BillSection

internal class BillSectionObserver(private val fragment: BookPaymentSummaryV4Fragment) :
    (BillSection) -> Unit {
    private var latestBillSection: BillSection? = null

    override fun invoke(billSection: BillSection) {
        latestBillSection = billSection
        val recyclerView = fragment.binding.sectionsRv
        // The adapter must not change while layout is computing or the list is scrolling. At those
        // times applying this value and the form fetch are deferred until the list is idle.
        if (!recyclerView.isComputingLayout &&
            recyclerView.scrollState == RecyclerView.SCROLL_STATE_IDLE
        ) {
            fragment.sectionAdapter.updateBillSection(billSection)
            fragment.viewModel.setProgressBarVisibility(false)
            // Forms are fetched only after the bill section is shown.
            fragment.viewModel.fetchConfigurableForms()
        } else {
            recyclerView.post {
                if (latestBillSection === billSection) invoke(billSection)
            }
        }
    }
}

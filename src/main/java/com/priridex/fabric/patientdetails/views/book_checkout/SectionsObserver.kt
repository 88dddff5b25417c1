package com.priridex.fabric.patientdetails.views.book_checkout

import com.priridex.fabric.patientdetails.models.BookPaymentSummaryInitData

/**
 * Fills the section adapter with the local sections unless this is a choice online consult.
 * */

internal class SectionsObserver(private val fragment: BookPaymentSummaryFragment) :
    ((initData: BookPaymentSummaryInitData) -> Unit) {
    override fun invoke(initData: BookPaymentSummaryInitData) {
        if (!initData.isChoiceOnlineConsult()) {
            fragment.sectionAdapter.update(
                initData.getBookPaymentSummaryLocalSections(
                    fragment.requireActivity()
                )
            )
        }
    }
}

/*
 * Routes a paged doctor list to the fragment, or clears its availability flag when none arrives.
 */
package com.priridex.fabric.module.consult.summary.view

import androidx.paging.PagedList

import com.priridex.fabric.module.consult.model.Doctors

class DoctorListObserver(private val fragment: PaymentSummaryFragment) :
    (PagedList<Doctors>?) -> Unit {
    override fun invoke(doctorList: PagedList<Doctors>?) {
        // A null list and an empty one count the same.
        if (doctorList.isNullOrEmpty()) {
            fragment.doctorListAvailable = false
        } else {
            fragment.handleVerifiedDoctorsResponse(doctorList)
        }
    }
}

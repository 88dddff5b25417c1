/*
 * A LiveData observer that fills the check-in screen from each emitted CheckInContext. It passes
 * the patient name to the activity and writes the doctor's name, clinic address and image into the
 * activity's binding.
 */
package com.priridex.fabric.appointment

import androidx.lifecycle.Observer
import com.priridex.book.ui.checkin.CheckInContext
import com.priridex.fabric.R
import com.priridex.fabric.core.GlideApp

class CheckInContextObserver(private val activity: CheckInActivity) : Observer<CheckInContext> {
    override fun onChanged(checkInContext: CheckInContext) {
        activity.initPatient(checkInContext.patientName)
        activity.binding.apply {
            tvDoctorName.text = checkInContext.doctor.name
            tvClinicAddress.text = checkInContext.doctor.clinicAddress
            // Glide loads the doctor image into imgDoctor and shows the placeholder drawable while
            // it loads.
            GlideApp.with(activity).load(checkInContext.doctor.image)
                .placeholder(R.drawable.ic_doctor_placeholder).into(imgDoctor)

        }
    }
}

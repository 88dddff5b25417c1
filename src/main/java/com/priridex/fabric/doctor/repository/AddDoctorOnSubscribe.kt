/*
 * Runs the add-doctor flow for an RxJava Single. It wraps a PracticeDoctor carrying the given id
 * and optional payment details in a MyDoctor, and sends it through the repository's remote data
 * source. It then stamps the returned record with the uuid, request status and payment details,
 * and stores it through the local data source. A null remote result emits false and skips the
 * local write.
 */
package com.priridex.fabric.doctor.repository

import com.priridex.book.data.model.AppointmentPaymentDetails
import com.priridex.fabric.entity.MyDoctors
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import java.io.IOException

class AddDoctorOnSubscribe(private val doctorRelationFabricId: String,
                                       private val paymentDetails: AppointmentPaymentDetails?,
                                       private val repository: MyDoctorRepository,
                                       private val doctorUuid: String,
                                       private val requestAppointmentEnabled: Boolean
) : SingleOnSubscribe<Boolean> {

    @Throws(IOException::class)
    override fun subscribe(e: SingleEmitter<Boolean>) {

        val myDoctor = MyDoctors.MyDoctor()
        val practiceDoctor = MyDoctors.PracticeDoctor()
        // A non-numeric id makes toInt throw, which Single.create delivers to the observer as an
        // error rather than false.
        practiceDoctor.id = (doctorRelationFabricId.toInt())
        myDoctor.practice_doctor = practiceDoctor

        if (paymentDetails != null) {
            practiceDoctor.appointmentPaymentDetails = paymentDetails
        }

        val result = repository.remoteDataSource.addDoctor(myDoctor)
        var success = false
        if (result != null) {
            val doctor = result.practice_doctor
            doctor?.doctor?.uuid= doctorUuid
            // When appointment requests are disabled the status is an empty string, not null.
            doctor?.requestStatusType = if (requestAppointmentEnabled) "request_appointment" else ""

            if (paymentDetails != null) {
                doctor!!.appointmentPaymentDetails = paymentDetails
            }
            repository.localDataSource.addDoctor(result)
            success = true
        }

        e.onSuccess(success)

    }
}

/*
 * Handles a failed CSAT status request. It always stops the progress bar, turns the rating view
 * off and logs the error. On an HTTP 404 it also requests the survey status again through
 * appointmentRepository.
 */
package com.priridex.fabric.appointment

import com.priridex.fabric.core.utils.LogUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import retrofit2.HttpException

class CsatStatusHttpErrorListener(
    private val fragment: AppointmentDetailsFragment,
    private val appointmentId: Int,
    private val practiceDoctorId: Int
) : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
        fragment.setSyncProgressBar(false)
        val error = p1 as? HttpException
        val code = error?.code()
        // A throwable that is not an HttpException gives a null code, so no retry is made. The
        // retry runs on the IO scheduler, delivers on the main thread, and its subscription is
        // added to the fragment's disposables.
        if (code == 404) {
            fragment.disposables.add(
                fragment.appointmentRepository
                    .getAppointmentCsatStatus(
                        appointmentId.toString(),
                        practiceDoctorId.toString()
                    )
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        CsatStatusSurveyRetryListener(fragment),
                        CsatStatusFallbackErrorListener(fragment)
                    )
            )
        }
        // This runs even when a retry was started, so the rating view stays off unless the retry's
        // listeners change it.
        fragment.regularViewModel?.setAppointmentCsatRatingView(false, "")
        LogUtils.logException(p1)
    }
}

/*
 * Holds the LiveData state for an appointment details screen. The caller subscribes to the Maybe
 * from getAppointmentDetails, which resets the flags and raises isLoading on subscribe. It then
 * routes a result to handleAppointmentDetails, and a failure to handleError or onNoInternet.
 */
package com.priridex.fabric.appointment

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.priridex.fabric.core.rx.getAsync
import com.priridex.fabric.core.rx.scheduler.BaseSchedulerProvider
import com.priridex.fabric.entity.AppointmentObject
import javax.inject.Inject

class AppointmentDetailsViewModel @Inject constructor(
    private val appointmentService: AppointmentRepository,
    private val schedulerProvider: BaseSchedulerProvider
) : ViewModel() {


    var appointment = MutableLiveData<AppointmentObject.Appointment>()
    var isLoading = MutableLiveData<Boolean>()
    var isFromReminder= false
    var noInternet = MutableLiveData<Boolean>()
    var hasError = MutableLiveData<Boolean>()
    var isFromNotificationCta = false
    private var isRequestedAppointment = false
    /**
     * Returns a Maybe that does nothing until subscribed, and this class never subscribes itself,
     * so the caller owns the subscription and its disposal.
     */
    fun getAppointmentDetails(appointmentId: String) =
        appointmentService.getAppointmentDetails(appointmentId)
            .getAsync(schedulerProvider)
            .doOnSubscribe {
                // LiveData values set here require the main thread, so the subscribing thread
                // matters.
                noInternet.value = false
                hasError.value = false
                isLoading.value = true
            }

    fun handleAppointmentDetails(appointment: AppointmentObject.Appointment) {
        isLoading.value = false
        hasError.value = false
        noInternet.value = false
        this.appointment.value = appointment
    }

    /**
     * Leaves noInternet as it was, so an offline state set earlier stays visible alongside the
     * error flag.
     */
    fun handleError() {
        isLoading.value = false
        hasError.value = true
    }

    /**
     * True if the screen was opened from a reminder or from a notification action.
     */
    fun isFromNotification() = isFromReminder || isFromNotificationCta

    /**
     * Returns false until an appointment has been delivered through handleAppointmentDetails.
     */
    fun isRequestedAppointment() = appointment.value?.isRequestAppointment ?: false

    fun onNoInternet() {
        noInternet.value = true
    }

}

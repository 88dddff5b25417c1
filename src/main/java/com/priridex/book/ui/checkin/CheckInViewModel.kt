package com.priridex.book.ui.checkin

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.priridex.book.data.model.checkin.CheckInRepository
import com.priridex.book.data.model.checkin.CheckInRequest
import com.priridex.book.data.model.checkin.ServiceAppointmentDetails
import com.priridex.fabric.core.utils.NetworkResponse
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Check-in at the clinic: a scanned clinic QR code (or the practice code for a self check-in) is
 * sent for the appointment in checkInContext; checkInState tells the screen each step.
 */
class CheckInViewModel @Inject constructor(
    private val repository: CheckInRepository
) : ViewModel(), QrViewModel {

    val checkInContext = MutableLiveData<CheckInContext>()

    val checkInState = MutableLiveData<CheckInState>()

    /**
     * The appointment's check-in details as the server last returned them.
     */
    val checkInConfiguration = MutableLiveData<ServiceAppointmentDetails>()

    private var scannedId: String? = null

    private var checkInType = CheckInRequest.VerificationType.Qr

    /**
     * A null context leaves the current one.
     */
    fun updateCheckInContext(context: CheckInContext?) {
        if (context != null) {
            checkInContext.value = context
            checkInState.value = CheckInState(CheckInState.State.READY)
        }
    }

    fun isPlusContext(): Boolean = checkInContext.value?.isPlusUser == true

    fun isSelfCheckIn(): Boolean = checkInType == CheckInRequest.VerificationType.Self

    override fun hasScannedQr(): Boolean = scannedId != null

    override fun hasScannedQr(scanned: Boolean) {
        if (!scanned) {
            scannedId = null
        }
    }

    override fun isCheckedIn(): Boolean = checkInConfiguration.value?.isCheckedIn == true

    override fun onQrScanned(scanId: String?) {
        scannedId = scanId
        checkInType = CheckInRequest.VerificationType.Qr
        checkInState.value = CheckInState(CheckInState.State.QR_CHECK_IN_IN_PROGRESS)
    }

    /**
     * A facility QR carries its counter id as the code to check in with.
     */
    override fun onQrScanned(hipId: String?, counterId: String?) {
        onQrScanned(counterId)
    }

    override fun onQrScannedError() {
        scannedId = null
        checkInState.value = CheckInState(CheckInState.State.QR_CHECK_IN_FAILURE)
    }

    /**
     * Sends the scanned code for the appointment. Without an appointment or a code nothing is sent.
     */
    fun checkInInternal() {
        val appointmentId = checkInContext.value?.appointmentId ?: return
        val code = scannedId ?: return
        val type = checkInType
        checkInState.value = CheckInState(CheckInState.State.CHECKING_IN)
        viewModelScope.launch {
            val response = repository.requestCheckIn(appointmentId, code, type)
            if (response is NetworkResponse.Success) {
                response.successResponse.serviceAppointmentDetails?.let { checkInConfiguration.value = it }
                checkInState.value = CheckInState(CheckInState.State.CHECKED_IN)
            } else {
                // The code is dropped so that the next scan is taken.
                scannedId = null
                val failure = if (type == CheckInRequest.VerificationType.Self) {
                    CheckInState.State.SELF_CHECK_IN_FAILURE
                } else {
                    CheckInState.State.QR_CHECK_IN_FAILURE
                }
                checkInState.value = CheckInState(failure, (response as? NetworkResponse.Error)?.errorResponse?.toString())
            }
        }
    }

    /**
     * Closing the sheet before the check-in went through drops the scanned code, so the next scan
     * is taken.
     */
    fun handleCheckInDismiss() {
        val state = checkInState.value?.state
        if (state != CheckInState.State.CHECKING_IN && state != CheckInState.State.CHECKED_IN) {
            scannedId = null
        }
    }
}

package com.priridex.book.ui.checkin

import androidx.lifecycle.Observer

/**
 * Keeps the check-in sheet in step with the check-in: the button is off while the request runs,
 * and the sheet closes once the check-in is done or has failed (the screen shows the failure).
 */
class CheckInStateObserver(private val sheet: CheckInBottomSheet) : Observer<CheckInState> {
    override fun onChanged(value: CheckInState) {
        when (value.state) {
            CheckInState.State.CHECKING_IN -> sheet.binding.checkInBtn.isEnabled = false
            CheckInState.State.CHECKED_IN,
            CheckInState.State.QR_CHECK_IN_FAILURE,
            CheckInState.State.SELF_CHECK_IN_FAILURE -> if (sheet.isAdded) sheet.dismissAllowingStateLoss()
            else -> sheet.binding.checkInBtn.isEnabled = true
        }
    }
}

/*
 * Turns check-in state changes from the view model into UI actions on the activity. These include
 * error dialogs for scan and check-in failures, the check-in bottom sheet after a scan, starting
 * and stopping the QR camera preview, and revealing the main views when ready. A null state
 * matches no branch and does nothing.
 */
package com.priridex.fabric.appointment

import android.view.View
import androidx.lifecycle.Observer
import com.priridex.book.ui.checkin.CheckInViewModel
import com.priridex.fabric.R

class CheckInStateObserver(private val activity: CheckInActivity):
    Observer<CheckInViewModel.CheckInState> {

    override fun onChanged(state: CheckInViewModel.CheckInState?) {
        when (state) {
            is CheckInViewModel.CheckInState.QrScanError -> activity.showError(
                activity.getString(R.string.error_qr_scan),
                activity.getString(R.string.error_message_qr_scan)
            )
            is CheckInViewModel.CheckInState.QrScanSuccess -> if (!activity.checkInViewModel.isCheckedIn()) {
                // After a successful scan, the sheet is shown only if the user is not already
                // checked in.
                activity.showCheckInStateBottomSheet()
            }
            is CheckInViewModel.CheckInState.QrScanCancel -> activity.qrViewDelegate.startPreview()
            is CheckInViewModel.CheckInState.Success -> activity.handleUnlockSuccess()
            is CheckInViewModel.CheckInState.Failure -> activity.showError(
                activity.getString(R.string.error_check_in),
                state.error
            )
            is CheckInViewModel.CheckInState.InProgress -> activity.qrViewDelegate.stopPreview()
            is CheckInViewModel.CheckInState.Ready -> {
                activity.binding.apply {
                    // Self check-in is hidden in the plus context and shown otherwise. The preview
                    // starts only after the scanner group is made visible.
                    groupSelfCheckIn.visibility =
                        if (!activity.checkInViewModel.isPlusContext()) View.VISIBLE else View.GONE
                    grpMain.visibility = View.VISIBLE
                    groupQrScanner.visibility = View.VISIBLE
                }
                activity.qrViewDelegate.startPreview()
            }
        }
    }
}

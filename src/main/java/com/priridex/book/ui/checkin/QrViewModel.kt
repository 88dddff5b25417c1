package com.priridex.book.ui.checkin

/**
 * What a QR scanning screen reports to, through QrViewDelegate.
 */
interface QrViewModel {
    /**
     * True once a code has been taken; later detections are then ignored.
     */
    fun hasScannedQr(): Boolean

    /**
     * Clears (false) or sets the scanned flag, e.g. to scan again after an error.
     */
    fun hasScannedQr(scanned: Boolean)

    fun isCheckedIn(): Boolean

    /**
     * A health-facility QR (ABHA profile sharing) with its facility and counter ids.
     */
    fun onQrScanned(hipId: String?, counterId: String?)

    /**
     * A clinic check-in QR, passed on as scanned.
     */
    fun onQrScanned(scanId: String?)

    fun onQrScannedError()
}

package com.priridex.book.ui.checkin

import android.Manifest
import android.content.pm.PackageManager
import android.net.Uri
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.google.android.gms.vision.Detector
import com.google.android.gms.vision.barcode.Barcode
import com.priridex.book.R
import com.priridex.fabric.core.ui.qr.QrScannerView
import com.priridex.fabric.core.utils.FirebaseAnalyticsManager

/**
 * Runs the QR scanner view of the screen (id qr_scanner) for the screen's lifecycle: the camera
 * previews while the screen is resumed, asks for the camera permission when the view asks for it,
 * and hands detected codes to qrViewModel on the main thread. forAbha reads ABHA facility codes
 * (hip-id, counter-id) instead of clinic check-in codes.
 */
class QrViewDelegate(
    private val activity: FragmentActivity,
    val qrViewModel: QrViewModel,
    private val firebaseAnalyticsManager: FirebaseAnalyticsManager,
    val forAbha: Boolean = false
) : QrScannerView.QRCallbacks, DefaultLifecycleObserver {

    internal var scanner: QrScannerView? = null

    init {
        activity.lifecycle.addObserver(this)
    }

    /**
     * The scanner view is looked up when first needed, as a fragment's view is attached after the
     * delegate is made.
     */
    private fun scannerView(): QrScannerView? {
        if (scanner == null) {
            scanner = activity.findViewById<QrScannerView>(R.id.qr_scanner)?.also {
                it.setQrCallbacks(this)
            }
        }
        return scanner
    }

    private fun hasCameraPermission(): Boolean = ContextCompat.checkSelfPermission(
        activity,
        Manifest.permission.CAMERA
    ) == PackageManager.PERMISSION_GRANTED

    /**
     * Shows the preview, or the permission prompt while the camera is not allowed.
     */
    fun startPreview() {
        scannerView()?.run {
            setPermissionRequestViews()
            if (hasCameraPermission()) {
                start()
            }
        }
    }

    fun stopPreview() {
        scanner?.stop()
    }

    fun onPermissionResult(requestCode: Int, grantResults: IntArray) {
        if (requestCode == REQUEST_CAMERA &&
            grantResults.isNotEmpty() &&
            grantResults[0] == PackageManager.PERMISSION_GRANTED
        ) {
            startPreview()
        } else {
            scanner?.setPermissionRequestViews()
        }
    }

    override fun onQRDetected(qrCodes: Detector.Detections<Barcode>?) {
        activity.runOnUiThread { onDetections(qrCodes) }
    }

    private fun onDetections(detections: Detector.Detections<Barcode>?) {
        if (forAbha) {
            // Only the barcode at index 0 is read. Null detections give a null rawValue.
            val rawValue = detections?.detectedItems?.valueAt(0)?.rawValue
            val content: Uri? = Uri.parse(rawValue.orEmpty())

            // Once a QR has been scanned, later scans are ignored. A URI without a host is ignored,
            // and either query parameter may be null.
            if (!qrViewModel.hasScannedQr() && null != content?.host) {
                val hipId = content.getQueryParameter("hip-id")
                val counterId = content.getQueryParameter("counter-id")
                stopPreview()
                qrViewModel.onQrScanned(hipId, counterId)
            }
        } else {
            val qrDataString: String? = detections?.detectedItems?.valueAt(0)?.rawValue
            val content: Uri = Uri.parse(qrDataString.orEmpty())

            // Unlike the other branch, this one also requires a non-empty string and passes the raw
            // string through unparsed.
            if (!qrViewModel.hasScannedQr() && !qrDataString.isNullOrEmpty() && null != content.host) {
                stopPreview()
                qrViewModel.onQrScanned(qrDataString)
            }
        }
    }

    override fun onRequestPermission() {
        firebaseAnalyticsManager.trackAppPermissionViewed(Manifest.permission.CAMERA)
        ActivityCompat.requestPermissions(activity, arrayOf(Manifest.permission.CAMERA), REQUEST_CAMERA)
    }

    override fun onResume(owner: LifecycleOwner) {
        startPreview()
    }

    override fun onPause(owner: LifecycleOwner) {
        stopPreview()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        scanner?.release()
        scanner = null
        owner.lifecycle.removeObserver(this)
    }

    companion object {
        const val REQUEST_CAMERA = 111
    }
}

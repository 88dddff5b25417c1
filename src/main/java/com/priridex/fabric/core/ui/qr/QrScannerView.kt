/*
 * Wraps a Play services barcode detector and a back-facing CameraSource in a FrameLayout that
 * shows either the camera preview or a permission prompt. Camera frames go to the detector, whose
 * processor passes results to the registered QRCallbacks. The camera starts only when two flags
 * are both set. startPending is set by start() when camera permission is granted, and
 * mSurfaceAvailable is set when the preview surface is created. Whichever of these happens second
 * calls startIfReady and opens the camera. After release() the camera source is null, so start()
 * and stop() do nothing.
 */
package com.priridex.fabric.core.ui.qr

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.util.AttributeSet
import android.util.Log
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.annotation.RequiresPermission
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import com.google.android.gms.vision.CameraSource
import com.google.android.gms.vision.Detector
import com.google.android.gms.vision.barcode.Barcode
import com.google.android.gms.vision.barcode.BarcodeDetector
import com.priridex.fabric.core.R
import java.io.IOException

class QrScannerView constructor(
    mContext: Context,
    attrs: AttributeSet? = null
) :
    FrameLayout(mContext, attrs) {

    /**
     * The host implements this to receive detection results and to handle the request for camera
     * permission when the enable button is tapped.
     */
    interface QRCallbacks {
        fun onQRDetected(qrCodes: Detector.Detections<Barcode>?)
        fun onRequestPermission()
    }

    companion object {
        private const val TAG = "QrScannerView"
    }

    /**
     * Null only after release(); start() and stop() check it before using it.
     */
    private var cameraSource: CameraSource?
    private var qrCallbacks: QRCallbacks? = null
    /**
     * Together with startPending, this decides when startIfReady may open the camera; it is
     * cleared again when the surface is destroyed.
     */
    private var mSurfaceAvailable: Boolean = false
    private var startPending: Boolean = false
    private var frameImage: ImageView? = null
    private var permissionGroup: Group? = null
    private var surfaceView: SurfaceView? = null

    init {
        val barcodeDetector: BarcodeDetector = BarcodeDetector.Builder(context)
            .build()

        val qrCodeProcessor = object : Detector.Processor<Barcode> {
            override fun release() {}

            override fun receiveDetections(detections: Detector.Detections<Barcode>?) {
                // Returns early only for a non-null result with zero items; a null detections
                // object is still passed to the callback.
                if (detections != null && detections.detectedItems?.size() == 0) return
                qrCallbacks?.onQRDetected(detections)
            }
        }

        barcodeDetector.setProcessor(qrCodeProcessor)

        cameraSource = CameraSource.Builder(context.applicationContext, barcodeDetector)
            .setFacing(CameraSource.CAMERA_FACING_BACK)
            .setRequestedPreviewSize(1600, 1024)
            .run {
                setAutoFocusEnabled(true)
                setRequestedFps(15.0f)
                build()
            }

        // The layout is inflated without a parent, and addView here resolves to this FrameLayout,
        // so the inflated tree becomes its child.
        val view = View.inflate(context, R.layout.layout_qr_cam, null).apply {
            addView(this)
        }

        frameImage = view?.findViewById(R.id.img_qr_frame)
        permissionGroup = view?.findViewById(R.id.grp_permission)
        surfaceView = view?.findViewById(R.id.sv_qr_camera)

        view.findViewById<Button>(R.id.btn_enable_cam).setOnClickListener {
            qrCallbacks?.onRequestPermission()
        }

        surfaceView?.holder?.addCallback(SurfaceCallback())

        // Sets the initial preview-or-prompt visibility from the current camera permission.
        setPermissionRequestViews()
    }

    private inner class SurfaceCallback : SurfaceHolder.Callback {
        override fun surfaceDestroyed(surface: SurfaceHolder) {
            mSurfaceAvailable = false
        }

        override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {

        }

        override fun surfaceCreated(surface: SurfaceHolder) {
            mSurfaceAvailable = true
            try {
                // If start() ran before the surface existed, the pending start completes here.
                startIfReady()
            } catch (e: SecurityException) {
                Log.e(TAG, "Do not have permission to start the camera", e)
            } catch (e: IOException) {
                Log.e(TAG, "Could not start camera source.", e)
            }
        }
    }

    fun start() {
        if (cameraSource == null) {
            return
        }
        if (ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            // Marked pending before the attempt, so that if the surface is not ready yet,
            // surfaceCreated finishes the start later.
            startPending = true
            try {
                startIfReady()
            } catch (e: IOException) {
                Log.e(TAG, "Could not start camera source.", e)
            }
        }
    }

    fun stop() {
        cameraSource?.stop()
    }

    /**
     * Setting the source to null makes later start() calls return early and turns stop() into a
     * no-op.
     */
    fun release() {
        cameraSource?.release()
        cameraSource = null
    }

    @RequiresPermission(Manifest.permission.CAMERA)
    private fun startIfReady() {
        if (startPending && mSurfaceAvailable) {
            cameraSource?.start(surfaceView?.holder)
            // Clearing the flag means a recreated surface does not restart the camera without
            // another start() call.
            startPending = false
        }
    }

    /**
     * With permission, the preview and frame take the given visibility and the prompt is hidden;
     * without it, the reverse. Passing View.GONE hides all three views in either case.
     */
    fun setPermissionRequestViews(visibility: Int = View.VISIBLE) {
        if (ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            surfaceView?.visibility = visibility
            permissionGroup?.visibility = View.GONE
            frameImage?.visibility = visibility
        } else {
            surfaceView?.visibility = View.GONE
            permissionGroup?.visibility = visibility
            frameImage?.visibility = View.GONE
        }
    }

    fun setQrCallbacks(listener: QRCallbacks) {
        this.qrCallbacks = listener
    }
}

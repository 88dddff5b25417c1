/*
 * Runs one deferred task picked by kind, casting target and argument to that branch's types. The
 * image branch rewraps a captured image with the pending capture stage's size and tag, clears that
 * stage and hands a one-image stage to the processor, skipping all this when r.i is set; in every
 * case it then clears r.j and calls r.a(). Other branches report a closed session, notify a
 * location listener, release a license helper into a future, send a transformation event, act on a
 * scanned QR code, or report search as unavailable.
 */
package androidx.camera.camera2.internal.compat

import android.hardware.camera2.CameraCaptureSession
import android.net.Uri
import android.util.Size
import androidx.camera.core.ImageProxy
import androidx.camera.core.Logger
import androidx.camera.core.SettableImageProxy
import androidx.camera.core.r1
import androidx.core.location.LocationManagerCompat
import androidx.media3.common.C
import androidx.media3.exoplayer.analytics.p0
import androidx.media3.exoplayer.drm.OfflineLicenseHelper
import androidx.media3.transformer.TransformationRequest
import com.google.android.gms.vision.Detector
import com.google.android.gms.vision.barcode.Barcode
import com.google.common.util.concurrent.SettableFuture
import com.priridex.book.ui.checkin.QrViewDelegate
import com.priridex.fabric.search.omnihelpers.OmniSearchTrackerHelper
import java.util.concurrent.Executor

class ProcessRunnable(private val kind: Int, private val target: Any?, private val argument: Any?) : Runnable {
  override fun run() {
    when (kind) {
      0 -> {
        val r = target as CameraCaptureSessionCompat.c_2
        val session = argument as CameraCaptureSession
        r.a.onClosed(session)
      }

      1 -> {
        val r = target as androidx.camera.core.x
        val imageProxy = argument as ImageProxy
        var isClosed: Boolean
        // Only the read of r.i is locked; the processing below runs outside the lock.
        synchronized(r.h) {
          isClosed = r.i
        }
        if (!isClosed) {
          // Wrap the image with the pending image info for post processing.
          val postSize = Size(imageProxy.width, imageProxy.height)
          val captureStage = r.g!!
          // An empty tag bundle throws NoSuchElementException here, and a non-String key
          // ClassCastException.
          val tagBundleKey = captureStage.tagBundle.listKeys().iterator().next() as String

          // The actual tag of the image, passed on with the bundle to the processor.
          val actualTag = captureStage.tagBundle.getTag(tagBundleKey) as Int
          val postProcessImageProxy = SettableImageProxy(imageProxy, postSize, r.g!!)

          // The stage is cleared after the wrapper took it, so another image before r.g is set
          // again fails at the !! above.
          r.g = null
          // E.g. tag 5 under key k gives a stage with the list [5] and key k.
          val listCaptureStage = r1(listOf(actualTag), tagBundleKey)

          listCaptureStage.a(postProcessImageProxy)

          // A failure is only logged, so the reset and r.a() below still run.
          try {
            r.b.process(listCaptureStage)
          } catch (e: Exception) {
            Logger.e("CaptureProcessorPipeline", "Post processing image failed! ${e.message}")
          }
        }

        synchronized(r.h) {
          r.j = false
        }
        r.a()
      }

      2 -> {
        val r = target as LocationManagerCompat.m
        val executor = argument as Executor
        // Only the stored executor, compared with equals, triggers onStopped.
        if (r.b == executor) {
          r.a.onStopped()
        }
      }

      3 -> {
        val r = target as OfflineLicenseHelper
        val settable = argument as SettableFuture<Void>
        // Any Throwable from release fails the future instead of escaping the runnable.
        try {
          r.b.release()
          settable.set(null)
        } catch (e: Throwable) {
          settable.setException(e)
        }
      }

      4 -> {
        val r = target as androidx.media3.transformer.g_2
        val transformationRequest = argument as TransformationRequest
        val eventArgument = p0(2, r, transformationRequest)
        r.c.sendEvent(C.INDEX_UNSET, eventArgument)
      }

      5 -> {
        val r = target as QrViewDelegate
        val detections = argument as Detector.Detections<Barcode>?

        if (r.forAbha) {
          val rawValue = detections?.a?.valueAt(0)?.rawValue
          val content: Uri? = Uri.parse(rawValue ?: "")

          // Accepted only when nothing was scanned yet and the text parses to a URI with a host;
          // missing hip-id or counter-id parameters are passed as null.
          if (!r.qrViewModel.hasScannedQr() && null != content?.host) {
            val hipId = content.getQueryParameter("hip-id")
            val counterId = content.getQueryParameter("counter-id")
            r.stopPreview()
            r.qrViewModel.onQrScanned(hipId, counterId)
          }


        } else {
          val qrDataString: String? = detections?.a?.valueAt(0)?.rawValue
          val content: Uri = Uri.parse(qrDataString ?: "")

          // This path also needs non-empty text and passes the whole string rather than query
          // parameters.
          if (!r.qrViewModel.hasScannedQr() && !qrDataString.isNullOrEmpty() && null != content.host) {
            r.stopPreview()
            r.qrViewModel.onQrScanned(qrDataString)
          }
        }
      }

      else -> {
        OmniSearchTrackerHelper.reportOmniSearchUnavailable(target as String, argument as OmniSearchTrackerHelper)
      }
    }
  }
}

/*
 * Runs one deferred call picked by kind: reporting a camera as available, reporting a video size
 * change, or, for any other kind, starting validation of a UPI address from the given text.
 */
package androidx.camera.camera2.internal.compat

import androidx.media3.common.VideoSize
import androidx.media3.common.util.Util
import androidx.media3.exoplayer.video.VideoRendererEventListener
import com.priridex.payments.upi.view.UpiActivity
import com.priridex.payments.upi.view.UpiVpaValidationSubscriber

class DispatchRunnable(private val kind: Int, private val target: Any?, private val argument: Any?) : Runnable {
  override fun run() {
    when (kind) {
      0 -> {
        val r = target as CameraManagerCompat.a_2
        val cameraId = argument as String
        r.b.onCameraAvailable(cameraId)
      }

      1 -> {
        val r = target as VideoRendererEventListener.EventDispatcher
        val videoSize = argument as VideoSize
        val i = Util.SDK_INT
        r.b.onVideoSizeChanged(videoSize)
      }

      else -> {
        val r = target as UpiActivity
        val cs = argument as CharSequence

        // The validation result goes to a new subscriber built around the activity.
        r.getPaymentRepository().validateVpa(cs.toString()).subscribe(UpiVpaValidationSubscriber(r))
      }
    }
  }
}

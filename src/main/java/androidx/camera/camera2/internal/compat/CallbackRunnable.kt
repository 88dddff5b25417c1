/*
 * Delivers one callback picked by kind: a capture session being ready, a saved video, a frame
 * time, or, for any other kind, a strict-mode violation. Target and argument are cast to that
 * branch's types, so a mismatch throws ClassCastException.
 */
package androidx.camera.camera2.internal.compat

import android.graphics.SurfaceTexture
import android.hardware.camera2.CameraCaptureSession
import androidx.camera.core.VideoCapture
import androidx.camera.view.PreviewView
import androidx.fragment.app.strictmode.FragmentStrictMode
import androidx.fragment.app.strictmode.Violation

class CallbackRunnable(private val kind: Int, private val target: Any?, private val argument: Any?) : Runnable {
  override fun run() {
    when (kind) {
      0 -> {
        val r = target as CameraCaptureSessionCompat.c_2
        val session = argument as CameraCaptureSession
        r.a.onReady(session)
      }

      1 -> {
        val r = target as VideoCapture.c_2
        val results = argument as VideoCapture.OutputFileResults
        r.b.onVideoSaved(results)
      }

      2 -> {
        val r = target as PreviewView.OnFrameUpdateListener
        val surfaceTexture = argument as SurfaceTexture

        // Only the texture's timestamp is passed on.
        r.onFrameUpdate(surfaceTexture.timestamp)
      }

      else -> {
        val r = target as FragmentStrictMode.Policy
        val violation = argument as Violation
        r.b.onViolation(violation)
      }
    }
  }
}

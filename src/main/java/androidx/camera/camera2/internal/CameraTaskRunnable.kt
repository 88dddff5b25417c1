/*
 * Runs one deferred action picked by the kind given at construction, casting target and argument
 * to the types that branch expects, so a mismatch throws ClassCastException when run. Kind 0
 * releases a camera: it makes sure one shared future exists on the camera, moves the camera to
 * RELEASING in a way that depends on its current state, and then passes that future's outcome to
 * the caller's completer. Kinds 2 to 4 report an ad preparation result, mark and pass on a
 * controller entry, or deliver a window layout, and any unmatched kind runs a script in a web
 * view.
 */
package androidx.camera.camera2.internal

import androidx.camera.camera2.internal.Camera2CameraImpl.InternalState
import androidx.camera.core.impl.utils.futures.Futures
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.core.location.LocationManagerCompat
import androidx.core.util.Preconditions
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.source.ads.AdsMediaSource
import androidx.media3.session.MediaSession
import androidx.media3.session.p5
import androidx.window.layout.SidecarWindowBackend
import androidx.window.layout.WindowLayoutInfo
import com.priridex.fabric.controller.ui.webview.CareWebViewHandler
import java.util.concurrent.Executor

class CameraTaskRunnable(private val kind: Int, private val target: Any?, private val argument: Any?) : Runnable {
  override fun run() {
    when (kind) {
      0 -> {
        val r = target as Camera2CameraImpl
        val op = argument as CallbackToFutureAdapter.Completer<Void>
        // The future is created only when none is stored, so repeated releases all wait on the
        // same one.
        if (r.p == null) {
          r.p =
            if (r.f == InternalState.RELEASED) {
              // Already released, so the future completes at once with null.
              Futures.immediateFuture<Void>(null)
            } else {
              CallbackToFutureAdapter.getFuture<Void> { completer ->
                Preconditions.checkState(null == r.n)
                r.n = completer
                "KeepCamera2CameraImplAlive [" + r + "]"
              }
            }
        }
        val pendingReleaseFuture = r.p
        if (r.f == InternalState.INITIALIZED || r.f == InternalState.PENDING_OPEN) {
          // We haven't started opening the camera device yet.
          Preconditions.checkState(null == r.l)
          r.q(Camera2CameraImpl.InternalState.RELEASING)
          Preconditions.checkState(r.i())
          r.f()
        } else if (r.f == InternalState.OPENING || r.f == InternalState.REOPENING || r.f == InternalState.RELEASING || r.f == InternalState.CLOSING) {
          // For states that may have a cameraDevice open, transition the state to
          // releasing
          val isStateChanged = r.j.a()
          r.q(Camera2CameraImpl.InternalState.RELEASING)
          // isStateChanged was read before the state switch, and only a true value runs the check
          // and r.f().
          if (isStateChanged) {
            Preconditions.checkState(r.i())
            r.f()
          }
        } else if (r.f == InternalState.OPENED) {
          r.q(Camera2CameraImpl.InternalState.RELEASING)
          r.b()
        } else {
          // Any other state only logs, yet the shared future is still passed on below.
          r.e("release() ignored due to being in state: ${r.f}")
        }

        Futures.propagate(pendingReleaseFuture, op)
      }

      1 -> {
        val r = target as LocationManagerCompat.i_2
        val executor = argument as Executor
      }

      2 -> {
        val r = target as AdsMediaSource.b_2
        val mediaPeriodId = argument as MediaSource.MediaPeriodId
        val r2 = r.outer
        r2.n.handlePrepareComplete(r2, mediaPeriodId.adGroupIndex, mediaPeriodId.adIndexInAdGroup)

      }

      3 -> {
        val r = target as p5
        val controllerInfo = argument as MediaSession.ControllerInfo
        val r2 = r.e
        synchronized(r2.a) {
          val trusted = r2.c.getOrDefault(controllerInfo, null)
          // Stops when the controller has no entry, its f flag is already set, or its c is empty;
          // setting f inside the lock makes a second run for the same controller stop here.
          if (trusted == null || trusted.f || trusted.c.isEmpty()) {
            return
          }
          trusted.f = true
          r2.b(trusted)
        }
      }

      4 -> {
        val r = target as SidecarWindowBackend.WindowLayoutChangeCallbackWrapper
        val windowLayoutInfo = argument as WindowLayoutInfo
        r.c.accept(windowLayoutInfo)
      }

      else -> {
        val r = target as CareWebViewHandler
        val expression = argument as String
        // A null callback discards the script's result.
        r.webView.evaluateJavascript(expression, null)
      }
    }
  }
}

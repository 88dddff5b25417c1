/*
 * Packs unrelated deferred actions into one Runnable: run switches on b and casts c to the type
 * that branch needs. A mismatched pair throws ClassCastException when it runs. The branches cancel
 * a future, drive a Carousel transition, and hide a progress bar only after a minimum shown time.
 * Others tear down a spherical view's surfaces, release media controllers, forward a Room query,
 * settle a side sheet and toggle loading views.
 */
package androidx.camera.core

import android.view.View
import androidx.constraintlayout.helper.widget.Carousel
import androidx.core.widget.ContentLoadingProgressBar
import androidx.media3.exoplayer.video.spherical.SphericalGLSurfaceView
import androidx.media3.session.MediaController
import com.google.android.material.sidesheet.SideSheetBehavior
import com.google.common.util.concurrent.ListenableFuture
import com.google.firebase.messaging.FirebaseMessaging
import com.priridex.uhi_eua.UHIConsultActivity
import `in`.dortarix.hypersdk.analytics.LogPusherExp
import org.json.JSONObject
import views.LoadingLayout

/** Runs one of several deferred actions on [c], selected by [b]. */
class l0(@JvmField val c: Any?, @JvmField val b: Int) : Runnable {

    override fun run() {
        when (b) {
            0 -> {
                val future = c as ListenableFuture<*>
                // cancel(true) allows a task that is already running to be interrupted, not only
                // one still waiting.
                future.cancel(true)
            }
            1 -> {
                val carousel = c as Carousel
                carousel.r.setTransitionDuration(carousel.E)
                // Both targets use the duration E; the target is w while D is below q, and x
                // otherwise.
                if (carousel.D < carousel.q) {
                    carousel.r.transitionToState(carousel.w, carousel.E)
                } else {
                    carousel.r.transitionToState(carousel.x, carousel.E)
                }
            }
            2 -> {
                val progressBar = c as ContentLoadingProgressBar
                progressBar.e = true
                // Any pending post of g is removed before the hide is decided.
                progressBar.removeCallbacks(progressBar.g)
                progressBar.d = false
                val systemTimeMillis = System.currentTimeMillis()
                val startTime = progressBar.b
                val diff = systemTimeMillis - startTime
                // Hides at once when at least 500 ms have passed since b, or when b is -1.
                // Otherwise f is posted for the remaining time: if b was set 200 ms ago, diff is
                // 200 and the delay is 300 ms.
                if (diff >= 500L || startTime == -1L) {
                    progressBar.setVisibility(View.GONE)
                } else if (!progressBar.c) {
                    progressBar.postDelayed(progressBar.f, 500L - diff)
                    progressBar.c = true
                }
            }
            3 -> {
                val surfaceView = c as SphericalGLSurfaceView
                val surface = surfaceView.i
                // Listeners are told the surface is destroyed before it is released below.
                if (surface != null) {
                    for (listener in surfaceView.b) {
                        listener.onVideoSurfaceDestroyed(surface)
                    }
                }
                val surfaceTexture = surfaceView.h
                surfaceTexture?.release()
                surface?.release()
                // Clearing both fields keeps a later run from releasing or reporting the same
                // objects again.
                surfaceView.h = null
                surfaceView.i = null
            }
            4 -> {
                val controller = c as androidx.media3.session.g1
                val connection = controller.m
                // The unbind happens only while m is set, and m is cleared so a repeated run skips
                // it.
                if (connection != null) {
                    controller.d.unbindService(connection)
                    controller.m = null
                }
                controller.c.c.clear()
            }
            5 -> (c as MediaController).release()
            6 -> {
                val interceptor = c as androidx.room.x
                interceptor.c.onQuery(interceptor.d, interceptor.e)
            }
            7 -> {
                val tracker = c as SideSheetBehavior<*>.b_2
                tracker.b = false
                val sideSheetBehavior = tracker.`this$0`
                val slideableView = sideSheetBehavior.j
                // When j is null or continueSettling(true) returns false, b(a) is called only if h
                // equals 2. Otherwise a(a) is called again with the same value.
                if (slideableView == null || !slideableView.continueSettling(true)) {
                    if (sideSheetBehavior.h == 2) {
                        sideSheetBehavior.b(tracker.a)
                    }
                } else {
                    tracker.a(tracker.a)
                }
            }
            8 -> {
                val messaging = c as FirebaseMessaging
                if (messaging.isAutoInitEnabled()) {
                    messaging.g()
                }
            }
            9 -> {
                val activity = c as UHIConsultActivity
                val progressbar = activity.progressbar
                // A null progress bar is skipped so the branch cannot throw on it.
                if (progressbar != null) {
                    progressbar.setVisibility(View.INVISIBLE)
                }
            }
            10 -> LogPusherExp.d(c as JSONObject?)
            else -> {
                val layout = c as LoadingLayout
                layout.loadingView.setVisibility(View.GONE)
                layout.contentView.setVisibility(View.VISIBLE)
            }
        }
    }
}

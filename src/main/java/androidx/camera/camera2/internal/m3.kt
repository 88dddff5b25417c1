/*
 * Pairs two captured values, b and c, and uses them for four kinds of callback. Each method casts
 * both values to the types its role expects, so an instance is only valid for the interface it was
 * built for. The methods share no state between them.
 */
package androidx.camera.camera2.internal

import android.animation.Animator
import androidx.camera.core.ZoomState
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.core.os.CancellationSignal
import androidx.fragment.app.DefaultSpecialEffectsController
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.SpecialEffectsController
import androidx.media3.common.PlaybackException
import androidx.media3.common.PlaybackParameters
import androidx.media3.common.util.ListenerSet
import androidx.media3.exoplayer.analytics.AnalyticsListener
import androidx.media3.session.IMediaSession
import androidx.media3.session.g1
import java.util.Objects

class m3(@JvmField val b: Any, @JvmField val c: Any)  : CancellationSignal.OnCancelListener, ListenerSet.Event<Any?>, CallbackToFutureAdapter.Resolver<Void> ,g1.c_2{
    override fun a(iMediaSession: IMediaSession, seq: Int) {
        val controller = b as g1
        val parameters = c as PlaybackParameters
        // Sends the parameters to the session as a Bundle, tagged with the controller's c and the
        // request's sequence number.
        iMediaSession.setPlaybackParameters(controller.c, seq, parameters.toBundle())
    }

    override fun invoke(p0: Any?) {
        val eventTime = b as AnalyticsListener.EventTime
        val error = c as PlaybackException
        (p0 as AnalyticsListener).onPlayerError(eventTime, error)
    }

    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Void>?): Any {
        val controller = b as p3
        val zoomState = c as ZoomState
        val task = n3(controller, 0, completer, zoomState)
        // The zoom work runs on the controller's executor b, not on the calling thread. The
        // returned string only labels the future for debugging.
        controller.b.execute(task)
        return "setLinearZoom"
    }

    override fun onCancel() {
        val anim = b as Animator
        val operation = c as SpecialEffectsController.Operation
        DefaultSpecialEffectsController.f
        // Ending the animator jumps it to its final state. The operation is stringified only when
        // FragmentManager logging at level 2 (verbose) is enabled.
        anim.end()
        if (FragmentManager.isLoggingEnabled(2)) {
            Objects.toString(operation)
        }
    }
}

/*
 * Lets one object stand in for several callback interfaces. Each override casts target to the type
 * it needs and throws if target is anything else. apply moves a ProcessingCaptureSession forward
 * once it is initialized. invoke(Double) evaluates rcpResponse from TransferParameters. then
 * chains a topic operation on a messaging store. invoke(Any?) forwards player state to a
 * Player.Listener, choosing the event by tag.
 */
package androidx.camera.camera2.internal

import android.os.RemoteException
import androidx.arch.core.util.Function
import androidx.camera.core.impl.CaptureConfig
import androidx.camera.core.impl.SessionProcessorSurface
import androidx.compose.ui.graphics.colorspace.DoubleFunction
import androidx.compose.ui.graphics.colorspace.TransferParameters
import androidx.compose.ui.graphics.colorspace.rcpResponse
import androidx.core.util.Preconditions
import androidx.media3.common.Player
import androidx.media3.common.SimpleBasePlayer
import androidx.media3.common.util.ListenerSet
import androidx.media3.session.MediaSession
import androidx.media3.session.o3
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.t
import java.util.ArrayList
import java.util.Arrays

/**
 * Callback for several interfaces that works on [target]; [tag] selects the listener event.
 */
class p2(
    val target: Any?,
    val tag: Int
) : Function<Any?, Any?>,
    DoubleFunction,
    ListenerSet.Event<Any?>,
    o3.c_2,
    SuccessContinuation<Any?, Any?> {

    override fun apply(o: Any?): Any? {

        // target must be a ProcessingCaptureSession, and its fields are read and changed in place.
        val ctx = target as ProcessingCaptureSession
        val token = ctx.e

        // Runs only in the SESSION_INITIALIZED state; any other state throws
        // IllegalArgumentException, and the message names the current state.
        Preconditions.checkArgument(
            ctx.j == ProcessingCaptureSession.ProcessorState.SESSION_INITIALIZED,
            "Invalid state state:" + ctx.j
        )

        val surfaces = ctx.i!!.getSurfaces()
        val sessionSurfaces: MutableList<SessionProcessorSurface> = ArrayList()
        // The first surface that is not a SessionProcessorSurface throws IllegalArgumentException
        // before any request processor is built, so the session fields and state stay unchanged.
        for (surface in surfaces) {
            Preconditions.checkArgument(
                surface is SessionProcessorSurface,
                "Surface must be SessionProcessorSurface"
            )
            sessionSurfaces.add(surface as SessionProcessorSurface)
        }

        // The processor is stored in h before it is passed on and before the state moves to
        // ON_CAPTURE_SESSION_STARTED.
        ctx.h = Camera2RequestProcessor(token, sessionSurfaces)
        ctx.a.onCaptureSessionStart(ctx.h!!)
        ctx.j = ProcessingCaptureSession.ProcessorState.ON_CAPTURE_SESSION_STARTED

        var sessionConfig = ctx.g
        if (sessionConfig != null) {
            ctx.a(sessionConfig)
        }
        // A pending capture config is wrapped in a one-element list and k is cleared before
        // submission, so this path sends it at most once.
        if (ctx.k != null) {
            val captureConfigs: MutableList<CaptureConfig> = Arrays.asList(ctx.k!!)
            ctx.k = null
            ctx.b(captureConfigs)
        }

        return null
    }

    @Throws(RemoteException::class)
    override fun d(controller: MediaSession.b_2, i: Int) {
        controller.l()
    }

    override fun invoke(x0: Double): Double {

        // Passes x0 and the seven parameter fields in the order b, c, d, e, f, g, and then a last.
        val cSpace = target as TransferParameters

        return rcpResponse(
            x0, cSpace.b, cSpace.c, cSpace.d, cSpace.e, cSpace.f, cSpace.g, cSpace.a
        )
    }

    override fun then(task: Any?): Task<Any?> {

        // target is the operation string and task is the store; the call builds its request from
        // "S" and that string.
        val operation = target as String
        val topicsStore = task as t

        val topicOperation = topicsStore.d(com.google.firebase.messaging.p("S", operation))
        // e is called on the store after the request is made, and the operation's task is returned
        // unchanged so the chain continues with it.
        topicsStore.e()
        @Suppress("UNCHECKED_CAST")
        return topicOperation as Task<Any?>
    }

    override fun invoke(x0: Any?) {

        // Tag 2 reports device info from a SimpleBasePlayer.State; every other tag treats target
        // as a u0 and reports its g flag.
        when (tag) {

            2 -> {
                val state = target as SimpleBasePlayer.State
                (x0 as Player.Listener).onDeviceInfoChanged(state.deviceInfo)
            }

            else -> {
                val window = target as androidx.media3.exoplayer.u0
                val listener = x0 as Player.Listener
                @Suppress("DEPRECATION")
                listener.onLoadingChanged(window.g)
                listener.onIsLoadingChanged(window.g)
            }
        }
    }
}

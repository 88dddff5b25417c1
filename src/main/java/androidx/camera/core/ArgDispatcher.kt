/*
 * Adapts one stored payload to several unrelated callback interfaces: each override casts payload
 * to the type that callback needs and forwards to it, so a payload of the wrong type for the
 * called interface throws ClassCastException. Only invoke reads kind, which picks between two
 * player events.
 */
package androidx.camera.core

import android.os.RemoteException

import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.media3.common.Player
import androidx.media3.common.util.ListenerSet
import androidx.media3.exoplayer.analytics.AnalyticsListener
import androidx.media3.session.IMediaSession
import androidx.media3.session.MediaSession
import androidx.media3.session.PlayerInfo
import androidx.media3.session.g1
import androidx.media3.session.g4

import com.priridex.fabric.module.order.cart.OrderCartManager
import com.priridex.fabric.module.order.data.OrderDbReader
import com.priridex.fabric.module.order.model.Orders

import okhttp3.Call
import okhttp3.EventListener

class ArgDispatcher(val payload: Any, val kind: Int) : CallbackToFutureAdapter.Resolver<Any>,
    ListenerSet.Event<Any>, g1.c_2, g4.f_2, OrderDbReader.OrderLoaderCallback, EventListener.Factory {
    @Throws(RemoteException::class)
    override fun a(session: IMediaSession, value: Int) {
        session.prepare((payload as g1).c, value)
    }

    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any>): Any {
        // Stores the completer while holding payload's h lock, so code that synchronizes on that
        // lock sees it; the returned string only labels the future for debugging.
        synchronized((payload as x).h) {
            payload.k = completer
            return "CaptureProcessorPipeline-close"
        }
    }

    override fun b(info: MediaSession.ControllerInfo) {
        (payload as g4).g.s.seekToPreviousMediaItem()
    }

    /**
     * Every call gets the same payload instance rather than a fresh listener.
     */
    override fun create(call: Call): EventListener {
        return payload as EventListener
    }

    override fun invoke(o: Any) {
        // kind 1 sends the DRM-keys-removed event; any other value, such as 0, sends the l field
        // of the PlayerInfo as the new video size.
        when (kind) {
            1 -> {
                (o as AnalyticsListener).onDrmKeysRemoved((payload as AnalyticsListener.EventTime))
            }
            else -> {
                (o as Player.Listener).onVideoSizeChanged((payload as PlayerInfo).l)
            }
        }
    }

    override fun onOrdersLoaded(orders: Orders) {
        OrderCartManager.onOrdersLoaded((payload as OrderCartManager), orders)
    }

}

/*
 * Adapts one stored target object to many unrelated callback interfaces: each override casts
 * target to the type its callback needs and forwards to it. An instance therefore serves only
 * callbacks whose expected type matches its target, and any other call throws ClassCastException
 * at the cast. The kind value is read only by apply.
 */
package androidx.media3.exoplayer

import android.database.sqlite.SQLiteDatabase
import androidx.arch.core.util.Function
import androidx.media3.common.C
import androidx.media3.common.FlagSet
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.common.util.ListenerSet
import androidx.media3.common.util.Util
import androidx.media3.datasource.cache.CacheWriter
import androidx.media3.exoplayer.offline.ProgressiveDownloader
import androidx.media3.session.IMediaSession
import androidx.media3.session.MediaSession
import androidx.media3.session.PlayerInfo
import androidx.media3.session.e2
import androidx.media3.session.g1
import androidx.media3.session.o3
import androidx.media3.session.q5
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore
import com.priridex.fabric.module.order.newHomeV2.OrderHomeFragment

class v (
    val target: Any?, val kind: Int
    ) : ListenerSet.IterationFinishedEvent<Any?>, CacheWriter.ProgressListener, g1.c, e2.a, o3.c, ListenerSet.Event<Any?>, Function<Any?, Any?>, SQLiteEventStore.Function<Any?, Any?>, SwipeRefreshLayout.OnRefreshListener
{

    override fun a(controller: IMediaSession, seq: Int) {
        controller.seekForward((target as g1).c, seq)
    }

    override fun invoke(listener: Any?, flags: FlagSet) {
        listener as Player.Listener
        // Wraps the raw flag set in Player.Events so the listener receives it together with field
        // f of the c0 target.
        listener.onEvents((target as c0).f, Player.Events(flags))
    }

    override fun d(controller: MediaSession.b, seq: Int) {
        controller.i(seq, (target as List<MediaItem>))
    }

    override fun invoke(listener: Any?) {
        listener as Player.Listener
        listener.onPlaybackParametersChanged(
                (target as PlayerInfo).h)
    }

    override fun onProgress(requestLength: Long, bytesAlreadyCached: Long, newBytesCached: Long) {
        (target as ProgressiveDownloader).f?.onProgress(
            requestLength,
            bytesAlreadyCached,
            if (requestLength != C.LENGTH_UNSET.toLong() && requestLength != 0L) {
                // The percentage uses bytesAlreadyCached, not newBytesCached: with requestLength
                // 200 and 50 bytes cached it is 50 * 100 / 200 = 25.0, while an unset or zero
                // length gives -1.0, which also avoids dividing by zero.
                bytesAlreadyCached * 100.0f / requestLength
            } else {
                -1.0f
            }
        )
    }


    override fun b(g: g1) {
        val newCommands = target as Player.Commands
        // Nothing happens while disconnected or when the new commands equal the stored s, so
        // repeated identical updates are ignored.
        if (g.isConnected() && !Util.areEqual(g.s, newCommands)) {
            g.s = newCommands
            val oldAvailableSessionCommands = g.t
            val newAvailableSessionCommands =
                q5.C(
                    g.r,
                    newCommands
                )
            g.t = newAvailableSessionCommands
            // This call runs whenever the commands changed, even if no event is sent below, and
            // its result becomes the event payload.
            val socketConnected = androidx.media3.session.d0(g)
            if (!Util.areEqual(
                    oldAvailableSessionCommands,
                    newAvailableSessionCommands
                )
            ) {
                // Event 13 goes out only when the recomputed available commands differ from the
                // previous t.
                g.i.sendEvent(
                    13,
                    socketConnected
                )
            }
        }
    }

    // kind 6 maps every list element through the wrapped function; any other kind resets the client metrics
    override fun apply(input: Any?): Any? {
        return when (kind) {
            6 -> {
                val function = target as Function<Any?, Any?>
                val list = input as List<*>
                list.map { function.apply(it) }
            }
            else -> with(target as SQLiteEventStore) {
                val db = input as SQLiteDatabase
                db.compileStatement("DELETE FROM log_event_dropped").execute()
                db.compileStatement(
                    "UPDATE global_log_event_state SET last_metrics_upload_ms=" + c.getTime()
                ).execute()
                null
            }
        }
    }

    // Each pull-to-refresh calls loadData on the fragment with false.
    override fun onRefresh() {
        val fragment = target as OrderHomeFragment
        fragment.loadData(false)
    }
}

/*
 * Bundles four unrelated library callbacks around one held target. Each override casts target to
 * the type its own callback needs, so an instance works only through the interface that matches
 * its target; any other call throws ClassCastException.
 */
package androidx.browser.trusted

import androidx.arch.core.util.Function
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.media3.common.AudioAttributes
import androidx.media3.common.FlagSet
import androidx.media3.common.Player
import androidx.media3.common.util.ListenerSet
import androidx.media3.exoplayer.c0
import androidx.media3.session.g1

class ListenerAdapter(val target: Any?) : CallbackToFutureAdapter.Resolver<TrustedWebActivityServiceConnection>,
    Function<Any?, Any?>, ListenerSet.Event<Player.Listener>, ListenerSet.IterationFinishedEvent<Player.Listener> {
    override fun invoke(listener: Player.Listener) {
        c0.y0
        listener.onAudioAttributesChanged(target as AudioAttributes)
    }

    @Suppress("UNCHECKED_CAST")
    override fun apply(input: Any?): Any? {
        // Applies the held list-to-list function. The casts are unchecked, so element types are
        // not verified here.
        return (target as Function1<List<Any?>, List<Any?>>).invoke(input as List<Any?>)
    }

    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<TrustedWebActivityServiceConnection>): Any {
        val connectionHolder: ConnectionHolder = target as ConnectionHolder
        // Only states 0 and 1 return normally. CallbackToFutureAdapter turns a throw from here
        // into a failed future.
        when(connectionHolder.d) {
            0 -> {
                // The completer is left pending in f, and nothing in this method completes it.
                connectionHolder.f.add(completer)
            }
            1 -> {
                val connection = connectionHolder.e
                    ?: throw IllegalStateException("ConnectionHolder state is incorrect.")
                completer.set(connection)
            }
            2 -> {
                throw IllegalStateException("Service has been disconnected.")
            }
            3 -> {
                throw connectionHolder.g
            }
            else -> {throw IllegalStateException("Connection state is invalid")}
        }
        return "ConnectionHolder, state = " + connectionHolder.d
    }

    override fun invoke(listener: Player.Listener, flags: FlagSet) {
        listener.onEvents((target as g1).u(), Player.Events(flags))
    }
}

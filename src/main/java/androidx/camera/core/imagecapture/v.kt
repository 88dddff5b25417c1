/*
 * Wraps one target object and exposes it through several callback interfaces, namely easing
 * interpolation, player listener events, a future resolver, and a function whose behaviour kind
 * selects. Each method casts target to the one type it needs, so a given instance is only usable
 * through the interface that matches its target, and a mismatch throws ClassCastException.
 */
package androidx.camera.core.imagecapture

import android.database.Cursor
import androidx.arch.core.util.Function
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.constraintlayout.core.motion.utils.Easing
import androidx.constraintlayout.core.state.Interpolator
import androidx.media3.common.Player
import androidx.media3.common.SimpleBasePlayer
import androidx.media3.common.util.ListenerSet
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore
import org.apache.commons.io.IOUtils
import org.apache.commons.io.function.IOFunction
import org.apache.commons.io.output.ThresholdingOutputStream
import org.apache.commons.io.output.UnsynchronizedByteArrayOutputStream

// kind selects which operation apply performs on target.
class v(val target: Any, val kind: Int) : CallbackToFutureAdapter.Resolver<Void>, Interpolator,
    ListenerSet.Event<Any>, Function<Any?, Any?>, SQLiteEventStore.a_2<Any?, Any?>, IOFunction<Any?, Any?> {

    /**
     * The target string is parsed into an easing curve on every call; the fraction is widened to
     * Double for the curve and narrowed back to Float.
     */
    override fun getInterpolation(fraction: Float): Float =
        Easing.getInterpolator(target as String).get(fraction.toDouble()).toFloat()

    /**
     * Forwards the state snapshot's play-when-ready flag together with its change reason to each
     * listener.
     */
    override fun invoke(listener: Any) {
        (target as SimpleBasePlayer.State).run {
            (listener as Player.Listener).onPlayWhenReadyChanged(
                playWhenReady,
                playWhenReadyChangeReason
            )
        }
    }

    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Void>): Any {
        (target as w).c = completer
        return "CaptureCompleteFuture"
    }

    @Suppress("UNCHECKED_CAST")
    override fun apply(input: Any?): Any? {
        when (kind) {
            // Kind 3 applies the target function to each list element in order, returning a new
            // list of the same size.
            3 -> return (target as (Any?) -> Any?).let { f ->
                (input as List<Any?>).map {
                    f.invoke(it)
                }
            }

            // Kind 4 reads the cursor from its current position to the end, grouping rows by the
            // id in column 0; rows (7, a, b) and (7, c, d) both land in the set for 7.
            4 -> {
                val m = target as MutableMap<Long, MutableSet<SQLiteEventStore.b_2>>
                val cursor = input as Cursor
                while (cursor.moveToNext()) {
                    val id = cursor.getLong(0)
                    var set = m[id]

                    // A set is created only on an id's first appearance, so later rows add to the
                    // existing set.
                    if (set == null) {
                        set = HashSet()
                        m[id] = set
                    }
                    set.add(
                        SQLiteEventStore.b_2(
                            cursor.getString(1),
                            cursor.getString(2)
                        )
                    )
                }
                // Results are delivered only through the mutated map; the cursor is left open.
                return null
            }

            else -> return (target as UnsynchronizedByteArrayOutputStream).let { u ->
                (input as ThresholdingOutputStream).let { t ->
                    IOUtils.b(u, t)
                }
            }
        }
    }
}

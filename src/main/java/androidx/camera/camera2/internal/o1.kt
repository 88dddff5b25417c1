/*
 * Wraps one captured value b and serves it through seven callback interfaces. Each method casts b
 * to the type its role needs, so an instance is only valid for the role it was built for. Two
 * methods write fields on b: one stores a release completer and one stores frame-timing values.
 */
package androidx.camera.camera2.internal

import android.graphics.ColorSpace
import android.view.Display
import androidx.arch.core.util.Function
import androidx.compose.ui.graphics.colorspace.DoubleFunction
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.core.util.Preconditions
import androidx.media3.common.Player
import androidx.media3.common.util.ListenerSet
import androidx.media3.common.util.Log
import androidx.media3.exoplayer.ExoPlayerImplInternal
import androidx.media3.exoplayer.video.VideoFrameReleaseHelper
import androidx.media3.session.PlayerInfo
import androidx.paging.ItemKeyedDataSource
import com.priridex.fabric.patientdetails.viewmodels.BookPaymentSummaryViewModel
import io.reactivex.functions.BiConsumer
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2

class o1(@JvmField val b: Any) : DoubleFunction,
    CallbackToFutureAdapter.Resolver<Void>, Function<Any?, Any?>, ListenerSet.Event<Any?>,
    VideoFrameReleaseHelper.DisplayHelper.Listener, BiConsumer<Any?, Any?>,
    ExoPlayerImplInternal.PlaybackInfoUpdateListener{
    override fun attachCompleter(n: CallbackToFutureAdapter.Completer<Void>?): Any {
        val t = b as CaptureSession
        // Holding the session's lock makes the check and the store of the release completer
        // atomic. A second attach fails the precondition instead of replacing the first completer.
        synchronized(t.a) {
            Preconditions.checkState(t.n == null, "Release completer expected to be null")
            t.n = n
            return "Release[session=" + t + "]"
        }
    }

    override fun apply(p0: Any?): Any? {
        val function = b as Function1<Any?, Any?>
        val list = p0 as List<Any?>
        ItemKeyedDataSource.e
        // Passes the whole list to the function at once, unlike a per-element map, and casts the
        // result to a list.
        return function(list) as List<*>
    }

    override fun invoke(p1: Double): Double {
        val colorSpace = b as ColorSpace
        // Runs the value through the RGB colour space's opto-electronic transfer function; a
        // colour space that is not RGB fails the cast.
        return (colorSpace as ColorSpace.Rgb).getOetf().applyAsDouble(p1)
    }

    override fun invoke(p0: Any?) {
        val t = b as PlayerInfo
        (p0 as Player.Listener).onRepeatModeChanged(t.i)
    }

    override fun onDefaultDisplayChanged(display: Display?) {
        val helper = b as VideoFrameReleaseHelper
        if (display != null) {
            // This is the frame period in nanoseconds. At 60 Hz, 1e9 / 60 gives about 16,666,666
            // ns for k, and l gets 80% of that: 80 * 16666666 / 100 = 13,333,333 ns.
            val v = 1.0E9 / display.refreshRate
            helper.k = v.toLong()
            helper.l = 80L * v.toLong() / 100
        } else {
            Log.w("VideoFrameReleaseHelper", "Unable to query display refresh rate")
            // Without a display, both fields are set to the same fixed negative value.
            helper.k = -9223372036854775807L
            helper.l = -9223372036854775807L
        }
    }

    override fun onPlaybackInfoUpdate(update: ExoPlayerImplInternal.PlaybackInfoUpdate) {
        val player = b as androidx.media3.exoplayer.c0
        androidx.media3.exoplayer.c0.y0
        val r = u2(2, player, update)
        // The update is wrapped in a task and posted to the player's handler i instead of being
        // handled on the calling thread.
        player.i.post(r)
    }

    override fun accept(t1: Any?, t2: Any?) {
        // Forwards both values to the captured two-argument function.
        BookPaymentSummaryViewModel.invokeCallback(b as Function2<Any?, Any?, Unit>, t1, t2)
    }
}

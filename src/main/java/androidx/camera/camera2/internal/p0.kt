// Dropped (judgement call): the Bundleable.Creator<Tracks> branch (media3's own Tracks deserialization through
// the obfuscated Tracks.c / Tracks.Group.CREATOR); the served media3 Tracks is no Bundleable and has
// Tracks.fromBundle itself. No app class uses it.
package androidx.camera.camera2.internal

import android.os.Bundle
import androidx.arch.core.util.Function
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.media3.exoplayer.offline.DownloadHelper
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import androidx.media3.exoplayer.trackselection.TrackSelector
import org.conscrypt.OpenSSLProvider

/**
 * Acts as a track-selection invalidation listener and as a function that returns true. Static
 * helpers cover index arithmetic, vector path drawing, closing composer groups, and provider
 * setup.
 */
class p0 : TrackSelector.InvalidationListener, Function<Any?, Any?> {
    override fun onTrackSelectionsInvalidated() {
        val parameters: DefaultTrackSelector.Parameters = DownloadHelper.DEFAULT_TRACK_SELECTOR_PARAMETERS_WITHOUT_CONTEXT
    }

    override fun apply(input: Any?): Any {
        // The cast accepts only null, since Void has no instances. The result is always true.
        input as Void?
        return true
    }

    companion object{
        @JvmStatic
        fun a(flatArray: Int, rowIndex: Int, colIndex: Int, columns: Int): Int {
            // For example, a(1, 2, 4, 3) gives (1 + 2) * 4 + 3 = 15.
            return (flatArray + rowIndex) * colIndex + columns
        }

        @JvmStatic
        fun b(x: Float, y:Float, endY:Float, dx: Float): PathBuilder {
            val pathBuilder = PathBuilder()
            pathBuilder.moveTo(x, y)
            // For example, b(1, 2, 5, 3) goes from (1, 2) to (1, 5), then to (4, 5).
            pathBuilder.verticalLineTo(endY)
            pathBuilder.horizontalLineToRelative(dx)
            return pathBuilder
        }

        @JvmStatic
        fun c(fragment: Fragment, tag: String): ViewModelProvider.Factory {
            // requireActivity throws if the fragment is not attached to an activity.
            return fragment.requireActivity().defaultViewModelProviderFactory
        }

        @JvmStatic
        fun d(provider: OpenSSLProvider, key1: String?, value1: String?, key2: String?, value2: String?): StringBuilder {
            // The pairs are added in order, so an equal key2 replaces value1. The returned builder
            // is new and empty.
            provider.put(key1, value1)
            provider.put(key2, value2)
            return StringBuilder()
        }

        @JvmStatic
        fun e(builder: PathBuilder, dx: Float, y: Float, dx2: Float) {
            // For example, starting at (0, 0) with arguments (2, 5, 3), the pen visits (2, 0) and
            // (2, 5), then ends at (5, 5).
            builder.horizontalLineToRelative(dx)
            builder.verticalLineTo(y)
            builder.horizontalLineToRelative(dx2)
        }

        @JvmStatic
        fun f(builder: PathBuilder, length1: Float, height1: Float, length2: Float, height2: Float) {
            // Traces four relative edges and then closes back to the start. With lengths 4, 2, -4,
            // -2 from (0, 0), it outlines a 4 by 2 rectangle.
            builder.horizontalLineToRelative(length1)
            builder.verticalLineToRelative(height1)
            builder.horizontalLineToRelative(length2)
            builder.verticalLineToRelative(height2)
            builder.close()
        }

        @JvmStatic
        fun g(composer: Composer): Boolean {
            // Closes two replaceable groups, one node, then two more replaceable groups. The calls
            // must match the groups the caller left open, innermost first. The result says whether
            // composition tracing is active.
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            return isTraceInProgress()
        }

        @JvmStatic
        fun h(builder: PathBuilder, y: Float, x: Float, y2: Float) {
            // Every move is absolute. From (1, 1) with arguments (4, 3, 0), the path goes to (1,
            // 4), (3, 4) and (3, 0), then closes to the start of the subpath.
            builder.verticalLineTo(y)
            builder.horizontalLineTo(x)
            builder.verticalLineTo(y2)
            builder.close()
        }

        @JvmStatic
        fun i(builder: PathBuilder, y: Float, x: Float, y2: Float, dx: Float) {
            // The first three moves are absolute. Only the last, by dx, is relative to the
            // current x.
            builder.verticalLineTo(y)
            // For example, from (0, 0), i(builder, 2, 5, 6, 1) passes (0, 2), (5, 2) and (5, 6),
            // and ends at (6, 6).
            builder.horizontalLineTo(x)
            builder.verticalLineTo(y2)
            builder.horizontalLineToRelative(dx)
        }
    }
}

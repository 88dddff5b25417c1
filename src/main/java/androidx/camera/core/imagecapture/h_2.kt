// Dropped (judgement call): the media3 branches, Consumer (stopping media3-session's obfuscated t5) and
// Bundleable.Creator (media3's own Cue deserialization through obfuscated Cue.b..r / builder fields): the served
// media3 artifacts have neither under these names (Cue.fromBundle is their own); no app class uses them.
// jsonOf keeps the JVM name b its Java callers use.
package androidx.camera.core.imagecapture

import androidx.arch.core.util.Function
import androidx.compose.animation.core.Transition
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.sqlite.db.SupportSQLiteDatabase
import com.priridex.pel.android.helper.JsonBuilder
import kotlin.jvm.internal.Intrinsics
import org.conscrypt.OpenSSLProvider

/**
 * Serves as an SQLite lookup function: apply casts its input to SupportSQLiteDatabase and returns
 * that database's page size, so any other input type throws ClassCastException.
 */
class h_2 : Function<Any?, Any?> {
    override fun apply(it: Any?): Any? {
        return (it as SupportSQLiteDatabase).pageSize
    }

    companion object {
        @JvmStatic
        fun startPath(x: Float, y: Float, dx: Float, dy: Float, endX: Float): PathBuilder {
            val builder = PathBuilder()
            builder.moveTo(x, y)
            builder.lineToRelative(dx, dy)
            builder.horizontalLineTo(endX)
            return builder
        }

        @JvmStatic
        @JvmName("b")
        fun jsonOf(key: String?, value: String?): JsonBuilder {
            // A fresh builder holds exactly one pair; a null key or value is handed to put
            // unchanged.
            val builder = JsonBuilder()
            builder.put(key, value)
            return builder
        }

        @JvmStatic
        fun appendAndBuild(builder: StringBuilder, list: List<*>?, suffix: String?): String {
            // The list is appended through its string form, so builder "a" with [1, 2] and suffix
            // ")" yields "a[1, 2])"; a null list appends "null", and the caller's builder keeps
            // all appended text.
            builder.append(list)
            builder.append(suffix)
            return builder.toString()
        }

        @JvmStatic
        fun linesAndClose(builder: PathBuilder, dy: Float, dx: Float, y: Float) {
            builder.verticalLineToRelative(dy)
            builder.horizontalLineToRelative(dx)
            builder.verticalLineTo(y)
            builder.close()
        }

        @JvmStatic
        fun closeAndStartLines(builder: PathBuilder, x: Float, y: Float, dx: Float, endY: Float) {
            // Closing before moveTo ends the previous subpath, so the following lines start a new
            // subpath at (x, y).
            builder.close()
            builder.moveTo(x, y)
            builder.horizontalLineToRelative(dx)
            builder.verticalLineTo(endY)
        }

        @JvmStatic
        fun putConcatenated(
            builder: StringBuilder,
            first: String?,
            second: String?,
            provider: OpenSSLProvider,
            key: String?
        ) {
            // The builder is mutated, so the stored value also carries any text the builder held
            // before this call.
            builder.append(first)
            builder.append(second)
            provider.put(key, builder.toString())
        }

        @JvmStatic
        fun startSegmentGroup(
            segment: Transition.Segment<*>?,
            parameterName: String,
            composer: Composer,
            key: Int
        ): Boolean {
            // If segment is null this throws before any group is started, so no group is left open
            // for the caller to end.
            Intrinsics.checkNotNullParameter(segment, parameterName)
            composer.startReplaceableGroup(key)
            // Reports whether a composition trace is active, so the caller can decide whether to
            // emit trace events for the group just started.
            return isTraceInProgress()
        }

        @JvmStatic
        fun lineCloseAndMove(builder: PathBuilder, y: Float, x: Float, nextY: Float, dx: Float) {
            // Finishes the current subpath at absolute y and closes it, then begins a new subpath
            // at (x, nextY) with a relative horizontal step of dx.
            builder.verticalLineTo(y)
            builder.close()
            builder.moveTo(x, nextY)
            builder.horizontalLineToRelative(dx)
        }

        @JvmStatic
        fun horizontalLinesWithStep(builder: PathBuilder, x: Float, dx: Float, dy: Float, endX: Float) {
            // Example: from (0, 5), x=2, dx=1, dy=3, endX=8 gives (2, 5), (3, 8), then (8, 8).
            builder.horizontalLineTo(x)
            builder.lineToRelative(dx, dy)
            builder.horizontalLineTo(endX)
        }
    }
}

package androidx.camera.core.imagecapture

import android.graphics.Bitmap
import android.os.Bundle
import android.text.Layout
import androidx.arch.core.util.Function
import androidx.compose.animation.core.Transition
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.media3.common.Bundleable
import androidx.media3.common.text.Cue
import androidx.media3.common.util.Consumer
import androidx.media3.session.t5
import androidx.sqlite.db.SupportSQLiteDatabase
import com.priridex.pel.android.helper.JsonBuilder
import kotlin.jvm.internal.Intrinsics
import org.conscrypt.OpenSSLProvider

/**
 * Each interface method casts its argument to the type it needs, so a wrong argument type throws
 * ClassCastException.
 */
class h_2 : Bundleable.Creator<Bundleable>, Consumer<Any?>, Function<Any?, Any?> {
    override fun accept(it: Any?) {
        (it as t5).stop()
    }

    /**
     * Each field is set only when its key is present, so anything missing keeps the Cue.Builder
     * default.
     */
    override fun fromBundle(bundle: Bundle): Bundleable {
        val builder = Cue.Builder()
        val text = bundle.getCharSequence(Cue.b)
        if (text != null) {
            builder.a = text
        }
        val textAlignment = bundle.getSerializable(Cue.c) as Layout.Alignment?
        if (textAlignment != null) {
            builder.c = textAlignment
        }
        val multiRowAlignment = bundle.getSerializable(Cue.d) as Layout.Alignment?
        if (multiRowAlignment != null) {
            builder.d = multiRowAlignment
        }
        val bitmap = bundle.getParcelable<Bitmap>(Cue.e)
        if (bitmap != null) {
            builder.b = bitmap
        }
        // Line value and line type are only applied together.
        if (bundle.containsKey(Cue.f)) {
            // getFloat and getInt return 0 for a missing key, so both keys must be present before
            // either is read. With only one key, both fields keep their defaults.
            if (bundle.containsKey(Cue.g)) {
                val line = bundle.getFloat(Cue.f)
                val lineType = bundle.getInt(Cue.g)
                builder.e = line
                builder.f = lineType
            }
        }
        // The containsKey checks stop a missing primitive key from overwriting the builder default
        // with 0.
        if (bundle.containsKey(Cue.h)) {
            builder.g = bundle.getInt(Cue.h)
        }
        if (bundle.containsKey(Cue.i)) {
            builder.h = bundle.getFloat(Cue.i)
        }
        if (bundle.containsKey(Cue.j)) {
            builder.i = bundle.getInt(Cue.j)
        }
        // Text size and text size type are only applied together.
        if (bundle.containsKey(Cue.l)) {
            if (bundle.containsKey(Cue.k)) {
                val textSize = bundle.getFloat(Cue.l)
                val textSizeType = bundle.getInt(Cue.k)
                builder.k = textSize
                builder.j = textSizeType
            }
        }
        if (bundle.containsKey(Cue.m)) {
            builder.l = bundle.getFloat(Cue.m)
        }
        if (bundle.containsKey(Cue.n)) {
            builder.m = bundle.getFloat(Cue.n)
        }
        if (bundle.containsKey(Cue.o)) {
            // The window colour goes through setWindowColor rather than a direct field write.
            builder.setWindowColor(bundle.getInt(Cue.o))
        }
        // A missing key reads as false, so builder.n is cleared unless the bundle stores true. A
        // stored true leaves the builder's own default in place.
        if (!bundle.getBoolean(Cue.p, false)) {
            builder.n = false
        }
        if (bundle.containsKey(Cue.q)) {
            builder.p = bundle.getInt(Cue.q)
        }
        if (bundle.containsKey(Cue.r)) {
            builder.q = bundle.getFloat(Cue.r)
        }
        return builder.build()
    }

    /**
     * Returns the page size boxed as Any.
     */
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
        fun jsonOf(key: String?, value: String?): JsonBuilder {
            val builder = JsonBuilder()
            builder.put(key, value)
            return builder
        }

        @JvmStatic
        fun appendAndBuild(builder: StringBuilder, list: List<*>?, suffix: String?): String {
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
            // Closing before moveTo ends the previous subpath instead of leaving it open.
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
            // Whatever the builder already holds is part of the stored value.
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
            // A null segment throws, naming parameterName, before any group is opened. The caller
            // must end the group started on success.
            Intrinsics.checkNotNullParameter(segment, parameterName)
            composer.startReplaceableGroup(key)
            return isTraceInProgress()
        }

        @JvmStatic
        fun lineCloseAndMove(builder: PathBuilder, y: Float, x: Float, nextY: Float, dx: Float) {
            builder.verticalLineTo(y)
            builder.close()
            builder.moveTo(x, nextY)
            builder.horizontalLineToRelative(dx)
        }

        @JvmStatic
        fun horizontalLinesWithStep(builder: PathBuilder, x: Float, dx: Float, dy: Float, endX: Float) {
            builder.horizontalLineTo(x)
            builder.lineToRelative(dx, dy)
            builder.horizontalLineTo(endX)
        }
    }
}

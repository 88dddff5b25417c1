/*
 * Implements a media debug view provider that supplies no preview surface. Alongside it, stateless
 * companion helpers cover string length, time formatting into a builder, null checks, set
 * insertion and path segments. The helpers share no state with each other or with the provider;
 * each acts only on the objects passed in.
 */
package androidx.compose.material.icons.filled

import android.view.SurfaceView
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.media3.common.DebugViewProvider
import com.priridex.fabric.misc.Utils
import java.util.HashSet
import kotlin.jvm.internal.Intrinsics

/**
 * Debug view provider without a preview surface, plus shared string, set and vector path helpers.
 */
class f_2 : DebugViewProvider {
    companion object {
        /**
         * Calls toString on a possibly null string, so null counts as the four-character text
         * null: a(null, 2) returns 6 and a("ab", 1) returns 3.
         */
        @JvmStatic
        fun a(value: String?, extra: Int): Int = value.toString().length + extra

        /**
         * Appends the formatted time to the caller's builder, changing it, and returns the
         * builder's whole content, including anything already in it.
         */
        @JvmStatic
        fun b(value: String?, builder: StringBuilder): String {
            builder.append(Utils.formatTo12HourTime(value))
            return builder.toString()
        }

        /**
         * Ends without close, so the subpath stays open: from (1,1), c(b, 5f, 2f, -1f) reaches
         * (1,5), (3,5) and (3,4).
         */
        @JvmStatic
        fun c(builder: PathBuilder, y: Float, dx: Float, dy: Float) {
            builder.verticalLineTo(y)
            builder.horizontalLineToRelative(dx)
            builder.verticalLineToRelative(dy)
        }

        @JvmStatic
        fun d(builder: PathBuilder, dx: Float, y: Float, x: Float, y2: Float) {
            builder.horizontalLineToRelative(dx)
            builder.verticalLineTo(y)
            builder.lineTo(x, y2)
            builder.close()
        }

        /**
         * Checks the three values in order; the first null one throws with its paired name, and
         * the checks after it do not run.
         */
        @JvmStatic
        fun e(
            firstValue: String?,
            firstName: String?,
            secondValue: String?,
            secondName: String?,
            thirdValue: String?,
            thirdName: String?
        ) {
            Intrinsics.checkNotNullParameter(firstValue, firstName)
            Intrinsics.checkNotNullParameter(secondValue, secondName)
            Intrinsics.checkNotNullParameter(thirdValue, thirdName)
        }

        /**
         * HashSet ignores duplicates, so the set grows by zero to four entries; the same string
         * passed four times adds at most one.
         */
        @JvmStatic
        fun f(set: HashSet<String>, first: String, second: String, third: String, fourth: String) {
            set.add(first)
            set.add(second)
            set.add(third)
            set.add(fourth)
        }

        /**
         * An absolute line, a relative horizontal step, then close back to the subpath start.
         */
        @JvmStatic
        fun g(builder: PathBuilder, x: Float, y: Float, dx: Float) {
            builder.lineTo(x, y)
            builder.horizontalLineToRelative(dx)
            builder.close()
        }

        @JvmStatic
        fun h(builder: PathBuilder, x: Float, y: Float, y2: Float) {
            builder.lineTo(x, y)
            builder.verticalLineTo(y2)
            builder.close()
        }
    }

    /**
     * Returns null for any width and height, so callers get no debug preview surface.
     */
    override fun getDebugPreviewSurfaceView(
        width: Int,
        height: Int
    ): SurfaceView? {
        return null
    }
}

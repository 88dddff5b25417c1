/*
 * Gathers four interface roles in one class without fields: an identity color transfer function, a
 * color info restorer, a forwarder for media items with a start position, and an installer name
 * extractor. Companion helpers add path building, view model store lookup and string joining. The
 * helpers act only on their arguments or on new objects they create.
 */
package androidx.compose.material.icons.filled

import android.content.Context
import android.os.Bundle
import androidx.compose.ui.graphics.colorspace.DoubleFunction
import androidx.compose.ui.graphics.colorspace.Rgb
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.media3.common.Bundleable
import androidx.media3.common.ColorInfo
import androidx.media3.session.MediaSession
import androidx.media3.session.p5
import androidx.media3.session.q5
import androidx.media3.session.t5
import com.google.firebase.FirebaseCommonRegistrar
import com.google.firebase.platforminfo.LibraryVersionComponent
import kotlin.Lazy
import kotlin.jvm.internal.Intrinsics

/**
 * Identity color function, color info restorer, installer version extractor and shared helpers.
 */
class j_2 : DoubleFunction, Bundleable.Creator<Bundleable>, p5.d_2, LibraryVersionComponent.VersionExtractor<Any?> {
    companion object {
        /**
         * Returns a fresh builder after one horizontal step, left open so the caller can keep
         * appending segments.
         */
        @JvmStatic
        fun b(x: Float, y: Float, dx: Float): PathBuilder {
            val builder = PathBuilder()
            builder.moveTo(x, y)
            builder.horizontalLineToRelative(dx)
            return builder
        }

        /**
         * Builds a closed rectangle: c(2f, 3f, 4f, 5f, 2f) visits (2,3), (6,3), (6,8) and (2,8),
         * then closes back to (2,3).
         */
        @JvmStatic
        fun c(x: Float, y: Float, dx: Float, dy: Float, x2: Float): PathBuilder {
            val builder = PathBuilder()
            builder.moveTo(x, y)
            builder.horizontalLineToRelative(dx)
            builder.verticalLineToRelative(dy)
            builder.horizontalLineTo(x2)
            builder.close()
            return builder
        }

        /**
         * Reading lazy.value initializes the owner on first access. The store is then checked
         * against null, with expression as the message, before it is returned.
         */
        @JvmStatic
        fun d(lazy: Lazy<ViewModelStoreOwner>, expression: String?): ViewModelStore {
            val viewModelStore = lazy.value.viewModelStore
            Intrinsics.checkNotNullExpressionValue(viewModelStore, expression)
            return viewModelStore
        }

        /**
         * Appends the list through its toString, so a null list adds the text null; e("[",
         * listOf(1, 2), "]") gives [[1, 2]].
         */
        @JvmStatic
        fun e(prefix: String, list: List<*>?, suffix: String?): String {
            return StringBuilder(prefix).append(list).append(suffix).toString()
        }

        /**
         * Ends the current subpath with a relative vertical step and close, then moves to (x, y)
         * to begin another.
         */
        @JvmStatic
        fun f(builder: PathBuilder, dy: Float, x: Float, y: Float) {
            builder.verticalLineToRelative(dy)
            builder.close()
            builder.moveTo(x, y)
        }

        /**
         * Relative diagonal and horizontal steps, then an absolute vertical line, before closing
         * back to the subpath start.
         */
        @JvmStatic
        fun g(builder: PathBuilder, dx: Float, dy: Float, dx2: Float, y: Float) {
            builder.lineToRelative(dx, dy)
            builder.horizontalLineToRelative(dx2)
            builder.verticalLineTo(y)
            builder.close()
        }
    }

    /**
     * Passes both arguments unchanged to q5.E.
     */
    override fun a(target: t5, mediaItemsWithStartPosition: MediaSession.MediaItemsWithStartPosition) {
        q5.E(target, mediaItemsWithStartPosition)
    }

    /**
     * The cast requires a Context. When the package manager reports no installer, the result is an
     * empty string; otherwise the name goes through FirebaseCommonRegistrar.a.
     */
    override fun extract(component: Any?): String {
        val installingPackageName = (component as Context).packageManager.getInstallerPackageName(component.packageName)
        return if (installingPackageName != null) FirebaseCommonRegistrar.a(installingPackageName) else ""
    }

    /**
     * Each int falls back to -1 when its key is missing, and the byte array is null when absent.
     */
    override fun fromBundle(bundle: android.os.Bundle): Bundleable = ColorInfo(
        bundle.getInt(ColorInfo.c, -1),
        bundle.getInt(ColorInfo.d, -1),
        bundle.getInt(ColorInfo.e, -1),
        bundle.getByteArray(ColorInfo.f)
    )

    /**
     * Returns its argument unchanged: invoke(0.5) is 0.5 and invoke(-1.0) is -1.0.
     */
    override fun invoke(value: Double): Double {
        val companion = Rgb.Companion
        return value
    }
}

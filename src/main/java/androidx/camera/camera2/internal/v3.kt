/*
 * Groups stateless callbacks with static helpers. The callbacks close an ImageProxy that a
 * RingBuffer drops, rebuild a Timeline.Window from a Bundle, read a database's maximum size and
 * pause a t5. The companion helpers cover Compose remembering and group ending, vector paths, data
 * binding, view model stores and Moshi setup. The class has no fields, so one instance can serve
 * every interface at once. Each path helper appends a fixed sequence of segments, so callers pick
 * the sequence by choosing the helper.
 */
package androidx.camera.camera2.internal

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.arch.core.util.Function
import androidx.camera.core.ImageProxy
import androidx.camera.core.internal.utils.RingBuffer
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import androidx.media3.common.Bundleable
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.Timeline
import androidx.media3.common.util.Consumer
import androidx.media3.session.t5
import androidx.sqlite.db.SupportSQLiteDatabase
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import kotlinx.coroutines.CoroutineScope

class v3 :
    RingBuffer.OnRemoveCallback<Any?>,
    Bundleable.Creator<Bundleable>,
    Consumer<Any?>,
    Function<Any?, Any?> {

    override fun onRemove(value: Any?) {

        // Closing the image on removal releases its buffer when the ring buffer drops the entry,
        // so evicted frames do not stay open.
        val imageProxy = value as ImageProxy

        imageProxy.close()
    }

    override fun fromBundle(bundle: Bundle): Timeline.Window {

        // A missing key falls back to a default: no media item bundle gives MediaItem.EMPTY, and
        // no live configuration bundle gives null.
        val mediaItemBundle = bundle.getBundle(Timeline.Window.d)
        val mediaItem = if (mediaItemBundle != null) MediaItem.CREATOR.fromBundle(mediaItemBundle) else MediaItem.EMPTY
        val liveConfigurationBundle = bundle.getBundle(Timeline.Window.j)
        val liveConfiguration = if (liveConfigurationBundle != null)
            MediaItem.LiveConfiguration.CREATOR.fromBundle(liveConfigurationBundle) else null

        val window = Timeline.Window()
        // The times default to C.TIME_UNSET, the flags to false, and the indices and offset to 0.
        // The uid is always Timeline.Window.b and the manifest is always null, because neither is
        // read from the bundle.
        window.set(
            Timeline.Window.b,
            mediaItem,
            null,
            bundle.getLong(Timeline.Window.e, C.TIME_UNSET),
            bundle.getLong(Timeline.Window.f, C.TIME_UNSET),
            bundle.getLong(Timeline.Window.g, C.TIME_UNSET),
            bundle.getBoolean(Timeline.Window.h, false),
            bundle.getBoolean(Timeline.Window.i, false),
            liveConfiguration,
            bundle.getLong(Timeline.Window.l, 0L),
            bundle.getLong(Timeline.Window.m, C.TIME_UNSET),
            bundle.getInt(Timeline.Window.n, 0),
            bundle.getInt(Timeline.Window.o, 0),
            bundle.getLong(Timeline.Window.p, 0L)
        )
        // set takes no placeholder argument, so this flag is applied separately after it.
        window.isPlaceholder = bundle.getBoolean(Timeline.Window.k, false)
        return window
    }

    override fun apply(t: Any?): Any? {
        // Returns the database's maximum size in bytes, boxed as Any.
        return (t as SupportSQLiteDatabase).maximumSize
    }

    override fun accept(t: Any?) {
        val ctx = t as t5

        ctx.pause()
    }

    companion object {

        @JvmStatic
        fun rememberCoroutineScopeCanceller(
            scope: CoroutineScope,
            composer: Composer
        ): CompositionScopedCoroutineScopeCanceller {

            // The canceller is stored in the composer's current remembered slot and returned, so
            // later recompositions read the same instance from that slot.
            val scopeToCancel = CompositionScopedCoroutineScopeCanceller(scope)
            composer.updateRememberedValue(scopeToCancel)
            return scopeToCancel
        }

        @JvmStatic
        fun buildIconPath(
            x1: Float, y1: Float,
            x2: Float, y2: Float,
            x3: Float
        ): PathBuilder {

            // Starts at (x1, y1), draws horizontally to x2, vertically to y2, then x3 further
            // along; for example, 0, 0, 4, 3, -2 passes (4,0) and (4,3) and ends at (2,3).
            return PathBuilder()
                .moveTo(x1, y1)
                .horizontalLineTo(x2)
                .verticalLineTo(y2)
                .horizontalLineToRelative(x3)
        }

        @JvmStatic
        fun inflateBinding(
            parent: ViewGroup,
            layoutId: Int,
            component: ViewGroup?,
            attachToParent: Boolean,
            layoutName: String
        ): ViewDataBinding {

            // Uses the parent's context for the inflater; component is the root given to inflate,
            // and attachToParent decides whether the new view is attached to it.
            return DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                layoutId,
                component, attachToParent
            )
        }

        @JvmStatic
        fun getActivityViewModelStore(
            fragment: Fragment,
            layoutName: String
        ): ViewModelStore {

            // requireActivity throws IllegalStateException if the fragment is not attached, and
            // the returned store is shared by every fragment of that activity.
            return fragment.requireActivity().getViewModelStore()
        }

        @JvmStatic
        fun addKotlinJsonAdapter(builder: Moshi.Builder): Moshi.Builder {
            // The factory uses Kotlin reflection, so Kotlin classes work without generated
            // adapters; adapters added earlier on the builder take precedence over it.
            return builder.add(KotlinJsonAdapterFactory())
        }

        // Closes a replaceable group, the current node and two enclosing replaceable groups
        @JvmStatic
        fun endNodeGroups(composer: Composer) {
            // Each end call closes the innermost open group, so the caller must have opened these
            // groups in the reverse order.
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
        }

        @JvmStatic
        fun addClosedVerticalPath(
            builder: PathBuilder,
            dy: Float, x: Float, y: Float
        ) {

            // From the current point, draws dy vertically, horizontally to x, vertically to y,
            // then closes the subpath; for example, from (1,1) with 2, 5, 0 the path passes (1,3),
            // (5,3) and (5,0).
            builder
                .verticalLineToRelative(dy)
                .horizontalLineTo(x).verticalLineTo(y).close()
        }

        @JvmStatic
        fun addRelativeLinePath(
            builder: PathBuilder,
            dx1: Float,
            dy1: Float,
            dx2: Float,
            dy2: Float
        ) {

            // The first two segments are relative and the last is absolute; for example, from
            // (0,0) with 3, 4, 7, 9 the path goes to (3,0), (3,4) and then (7,9).
            builder
                .horizontalLineToRelative(dx1)
                .verticalLineToRelative(dy1)
                .lineTo(dx2, dy2)
        }

        @JvmStatic
        fun addClosedMovePath(
            builder: PathBuilder,
            y1: Float, x3: Float,
            x4: Float, y4: Float
        ) {

            // Closes the current subpath after the vertical line, then starts a new one at (x3,
            // x4), so x4 is the y of the new start; for example, 2, 1, 0, 5 draws to y 2, closes,
            // then draws (1,0) to (1,5).
            builder
                .verticalLineTo(y1)
                .close()
                .moveTo(x3, x4)
                .verticalLineTo(y4)
        }
    }
}

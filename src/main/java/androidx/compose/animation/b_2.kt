/*
 * Holds stateless helpers and callbacks. Companion functions compute a small integer sum,
 * null-check arguments before opening Compose groups, and start or finish PathBuilder subpaths.
 * Instance methods forward a session sequence number to a controller and shape animation fractions
 * with a spline easing curve. Functions e and f create a new builder and leave its subpath open,
 * while g and h extend a builder the caller passes in and then close the current subpath.
 */
package androidx.compose.animation

import android.os.RemoteException
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.constraintlayout.core.motion.utils.Easing
import androidx.constraintlayout.core.state.Interpolator
import androidx.media3.common.FlagSet
import androidx.media3.common.Metadata
import androidx.media3.common.util.ListenerSet
import androidx.media3.exoplayer.analytics.AnalyticsListener
import androidx.media3.exoplayer.metadata.MetadataOutput
import androidx.media3.exoplayer.offline.DownloadHelper
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import androidx.media3.session.MediaSession
import androidx.media3.session.o3
import kotlin.jvm.internal.Intrinsics

class b_2 : Interpolator, ListenerSet.IterationFinishedEvent<Any>, o3.c_2, MetadataOutput {

    companion object {
        /**
         * Uses Int arithmetic, so a large product wraps silently. For example, 3, 4, 1, 2 gives 3
         * * 4 + 1 + 2 = 15.
         */
        @JvmStatic
        fun a(factor: Int, multiplier: Int, offset: Int, extra: Int): Int {
            return factor * multiplier + offset + extra
        }

        @JvmStatic
        fun b(
            content: Function0<*>,
            contentName: String,
            transform: Function3<*, *, *, *>,
            transformName: String,
            composer: Composer,
            key: Int
        ): Composer {
            Intrinsics.checkNotNullParameter(content, contentName)
            Intrinsics.checkNotNullParameter(transform, transformName)
            // The restart group opens only after both checks pass, and the caller must end it with
            // endRestartGroup to keep the composition's groups balanced.
            return composer.startRestartGroup(key)
        }

        @JvmStatic
        fun c(composer: Composer, composerName: String, updaterComposer: Composer): SkippableUpdater<Any?> {
            // Only composer is checked, and the updater wraps updaterComposer, which may be a
            // different instance.
            Intrinsics.checkNotNullParameter(composer, composerName)
            return SkippableUpdater<Any?>(updaterComposer)
        }

        @JvmStatic
        fun e(
            startX: Float,
            startY: Float,
            horizontalStep: Float,
            verticalStep: Float
        ): PathBuilder {
            return PathBuilder().apply {
                // For example, e(1, 2, 3, 5) moves to (1, 2), draws right by 3 to (4, 2), then
                // goes to absolute y 5, ending at (4, 5) with the subpath still open.
                moveTo(startX, startY)
                horizontalLineToRelative(horizontalStep)
                verticalLineTo(verticalStep)
            }
        }

        @JvmStatic
        fun f(
            startX: Float,
            startY: Float,
            horizontalStep: Float,
            verticalStart: Float,
            endY: Float
        ): PathBuilder {
            return PathBuilder().apply {
                moveTo(startX, startY)
                // Unlike e, this horizontal line goes to an absolute x, and lineTo then draws
                // straight to (verticalStart, endY).
                horizontalLineTo(horizontalStep)
                lineTo(verticalStart, endY)
            }
        }

        @JvmStatic
        fun g(
            builder: PathBuilder,
            segmentDx: Float,
            columnStepDy: Float,
            startColumn: Float
        ) {
            builder.apply {
                // Continues from the builder's current point, and close returns to the subpath's
                // start, so the next command begins a new subpath.
                lineToRelative(segmentDx, columnStepDy)
                horizontalLineTo(startColumn)
                close()
            }
        }

        @JvmStatic
        fun h(
            builder: PathBuilder,
            rowLineDy: Float,
            columnStartX: Float,
            columnAbsoluteX: Float,
            columnTranslationDy: Float
        ) {
            builder.apply {
                verticalLineToRelative(rowLineDy)
                // columnAbsoluteX is passed as the y coordinate.
                lineTo(columnStartX, columnAbsoluteX)
                verticalLineToRelative(columnTranslationDy)
                close()
            }
        }
    }

    @Throws(RemoteException::class)
    override fun d(controller: MediaSession.b_2, seq: Int) {
        controller.onRenderedFirstFrame(seq)
    }

    override fun getInterpolation(fraction: Float): Float {
        // The Float fraction is widened to Double for the spline interpolator, and the eased value
        // is narrowed back to Float.
        return Easing.getInterpolator("spline(0.0, 0.2, 0.4, 0.6, 0.8 ,1.0, 0.8, 1.0, 0.9, 1.0)")
            .get(fraction.toDouble()).toFloat()
    }

    override fun invoke(listener: Any, flags: FlagSet) {
        val analyticsListener = listener as AnalyticsListener
    }

    override fun onMetadata(metadata: Metadata) {
        val parameters: DefaultTrackSelector.Parameters =
            DownloadHelper.DEFAULT_TRACK_SELECTOR_PARAMETERS_WITHOUT_CONTEXT
    }
}

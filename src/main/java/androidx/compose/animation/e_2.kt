/*
 * Provides companion helpers that hash a color, extend PathBuilder subpaths, check arguments
 * before returning an iterator or opening a replaceable group, and copy player info into a
 * builder. An instance turns a Bundle back into a Timeline.Period, wraps part of a byte array as
 * an InputStream, and handles confirmation dialog buttons. The path extensions f, h and i draw
 * from the builder's current point, so they belong after a moveTo such as the one in b, and only h
 * closes the subpath.
 */
package androidx.compose.animation

import android.os.Bundle
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.media3.common.AdPlaybackState
import androidx.media3.common.Bundleable
import androidx.media3.common.C
import androidx.media3.common.Timeline
import androidx.media3.session.PlayerInfo
import androidx.recyclerview.widget.RecyclerView

import com.zenvania.droid.plus.view.home.PlusHomeFragment
import com.priridex.fabric.core.ui.dialogs.ConfirmationDialogFragment

import java.io.InputStream

import kotlin.jvm.internal.Intrinsics

import org.apache.commons.io.input.UnsynchronizedByteArrayInputStream
import org.apache.commons.io.output.AbstractByteArrayOutputStream

class e_2 : Bundleable.Creator<Bundleable>, AbstractByteArrayOutputStream.InputStreamConstructor<InputStream>,
    ConfirmationDialogFragment.OnDialogActionButtonClickListener {

    companion object {
        @JvmStatic
        fun a(colorValue: Long, offset: Int, scale: Int): Int {
            return (Color(colorValue.toULong()).hashCode() + offset) * scale
        }

        @JvmStatic
        fun b(
            startX: Float,
            y: Float,
            step1: Float,
            verticalStep: Float,
            step2: Float
        ): PathBuilder {
            return PathBuilder().apply {
                moveTo(startX, y)
                // For example, b(0, 1, 2, 5, 3) moves to (0, 1), goes right to (2, 1), down to (2,
                // 5), then right to (5, 5).
                horizontalLineToRelative(step1)
                verticalLineTo(verticalStep)
                horizontalLineToRelative(step2)
            }
        }

        @JvmStatic
        fun c(info: PlayerInfo, other: PlayerInfo): PlayerInfo.Builder {
            // The builder starts from other's values, so the caller can change some fields and
            // build a new PlayerInfo.
            return PlayerInfo.Builder(other)
        }

        @JvmStatic
        fun d(view: RecyclerView, sb: StringBuilder): String {
            sb.append(view.x())
            return sb.toString()
        }

        @JvmStatic
        fun e(
            sequence: Sequence<*>,
            sequenceName: String,
            transform: Function1<*, *>,
            transformName: String
        ): Iterator<*> {
            // transform is only checked for null, and the iterator walks sequence itself, so each
            // element comes out unchanged.
            Intrinsics.checkNotNullParameter(sequence, sequenceName)
            Intrinsics.checkNotNullParameter(transform, transformName)
            return sequence.iterator()
        }

        @JvmStatic
        fun PathBuilder.f(
            maxWidth: Float,
            skip: Float,
            skipUntil: Float,
            stepY: Float
        ) {
            horizontalLineToRelative(maxWidth)
            lineTo(skip, skipUntil)
            horizontalLineToRelative(stepY)
        }

        @JvmStatic
        fun g(modifier: Modifier, modifierName: String, composer: Composer, key: Int): Boolean {
            Intrinsics.checkNotNullParameter(modifier, modifierName)
            // The caller must end this group with endReplaceableGroup. The returned flag tells
            // whether a composition trace is running.
            composer.startReplaceableGroup(key)
            return isTraceInProgress()
        }

        @JvmStatic
        fun PathBuilder.h(
            startX: Float,
            startY: Float,
            endX: Float,
            endY: Float
        ) {
            // The first line goes to an absolute point and the second is relative to it, so (1, 1,
            // 2, 3) ends at (3, 4) before close.
            lineTo(startX, startY)
            lineToRelative(endX, endY)
            close()
        }

        @JvmStatic
        fun PathBuilder.i(
            rowLineDy: Float,
            columnSize: Float,
            displacement: Float,
            rowHeightF: Float
        ) {
            lineToRelative(rowLineDy, columnSize)
            verticalLineTo(displacement)
            horizontalLineTo(rowHeightF)
        }
    }

    // Rebuilds a Timeline.Period from its bundled fields.
    override fun fromBundle(data: Bundle): Bundleable {
        // Missing keys fall back to defaults: window index 0, duration C.TIME_UNSET, position 0
        // and not a placeholder.
        val windowIndex = data.getInt(Timeline.Period.c, 0)
        val durationUs = data.getLong(Timeline.Period.d, C.TIME_UNSET)
        val positionInWindowUs = data.getLong(Timeline.Period.e, 0L)
        val isPlaceholder = data.getBoolean(Timeline.Period.f, false)
        val adPlaybackStateBundle = data.getBundle(Timeline.Period.g)
        val adPlaybackState = if (adPlaybackStateBundle != null)
            // An absent ad bundle yields AdPlaybackState.NONE instead of an error.
            AdPlaybackState.CREATOR.fromBundle(adPlaybackStateBundle) else AdPlaybackState.NONE
        val period = Timeline.Period()
        // Both the id and the uid are left null because the bundle carries neither.
        period.set(null, null, windowIndex, durationUs, positionInWindowUs, adPlaybackState, isPlaceholder)
        return period
    }
    override fun construct(buffer: ByteArray?, offset: Int, length: Int): InputStream {
        // The stream reads only buffer[offset, offset + length).
        return UnsynchronizedByteArrayInputStream(buffer, offset, length);
    }
    override fun onDialogActionButtonClicked(buttonType: Int, dialog: ConfirmationDialogFragment) {
        val companion = PlusHomeFragment.Companion
        // Only buttonType 663 dismisses the dialog, and any other value does nothing.
        when (buttonType) {
            663 -> {
                dialog.dismiss()
            }
        }
    }
}

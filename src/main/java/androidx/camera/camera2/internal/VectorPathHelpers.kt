/*
 * Provides PathBuilder helpers that each append a fixed run of line commands. createPath starts a
 * builder and leaves its path open for these helpers to extend. The file also has a string concat
 * and a Compose group helper.
 */
package androidx.camera.camera2.internal

import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.ui.graphics.vector.PathBuilder
import kotlin.jvm.internal.Intrinsics

/**
 * Only dx is relative: the segments go to y, right by dx, to y2, then to x.
 */
public fun PathBuilder.verticalHorizontalPath(
    y: Float, dx: Float, y2: Float, x: Float
) {
    // For example, from (0,0) with y 10, dx 5, y2 20 and x 0, the path visits (0,10), (5,10),
    // (5,20) and (0,20).
    verticalLineTo(y)
    horizontalLineToRelative(dx)
    verticalLineTo(y2)
    horizontalLineTo(x)
}

/**
 * Starts a new subpath; x2 is an absolute x and y2 an absolute y.
 */
public fun PathBuilder.moveHorizontalVertical(
    x: Float, y: Float, x2: Float, y2: Float
) {
    moveTo(x, y)
    horizontalLineTo(x2)
    verticalLineTo(y2)
}

public fun PathBuilder.verticalLinePath(
    x: Float, y: Float, dx: Float, y2: Float
) {
    lineTo(x, y)
    horizontalLineToRelative(dx)
    verticalLineTo(y2)
}

/**
 * For example, from (0,0) with x 4, dx 1, dy 2 and x2 0, the path visits (4,0), (5,2) and (0,2),
 * then closes back to the subpath start.
 */
public fun PathBuilder.drawLinePath(x: Float, dx: Float, dy: Float, x2: Float) {
    horizontalLineTo(x)
    lineToRelative(dx, dy)
    horizontalLineTo(x2)
    close()
}

public fun createPath(
    x: Float,
    y: Float,
    y2: Float,
    x2: Float,
    dy: Float
): PathBuilder {
    val builder = PathBuilder()
    builder.moveTo(x, y)
    builder.verticalLineTo(y2)
    builder.horizontalLineTo(x2)
    builder.verticalLineToRelative(dy)
    return builder
}

public inline fun String.concat(other: String): String {
    return buildString {
        append(this@concat)
        append(other)
    }
}

public fun isTracingGroup(
    interactionSource: InteractionSource?,
    parameterName: String,
    composer: Composer,
    key: Int
): Boolean {
    // A null source throws before any group starts. Otherwise the group is started regardless of
    // the returned value, and the caller must end it.
    Intrinsics.checkNotNullParameter(interactionSource, parameterName)
    composer.startReplaceableGroup(key)
    return isTraceInProgress()
}

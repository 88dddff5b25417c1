package androidx.camera.camera2.internal

import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.ui.graphics.vector.PathBuilder
import kotlin.jvm.internal.Intrinsics

/**
 * Despite the parameter names, only relLength is relative: the segments go to y=startY, right by
 * relLength, to y=endX, then to x=relEndY.
 */
public fun PathBuilder.verticalHorizontalPath(
    startY: Float, relLength: Float, endX: Float, relEndY: Float
) {
    verticalLineTo(startY)
    horizontalLineToRelative(relLength)
    verticalLineTo(endX)
    horizontalLineTo(relEndY)
}

/**
 * Starts a new subpath; endY is used as an absolute x and y1 as an absolute y.
 */
public fun PathBuilder.moveHorizontalVertical(
    startX: Float, startY: Float, endY: Float, y1: Float
) {
    moveTo(startX, startY)
    horizontalLineTo(endY)
    verticalLineTo(y1)
}

public fun PathBuilder.verticalLinePath(
    startX: Float, startY: Float, relEndX: Float, y1: Float
) {
    // lineTo, not moveTo, so this continues the current subpath.
    lineTo(startX, startY)
    horizontalLineToRelative(relEndX)
    verticalLineTo(y1)
}

public fun PathBuilder.drawLinePath(verticalY: Float, width: Float, lineY: Float, height: Float) {
    horizontalLineTo(verticalY)
    lineToRelative(width, lineY)
    horizontalLineTo(height)
    // close() joins back to the subpath start, so this must be the last segment of a shape.
    close()
}

public fun createPath(
    x: Float,
    y: Float,
    heightPercentStart: Float,
    heightPercentEnd: Float,
    height: Float
): PathBuilder {
    // Example: createPath(0, 0, 10, 5, 3) moves to (0,0), goes to y=10, to x=5, then down 3 to
    // y=13; the path is left open.
    val builder = PathBuilder()
    builder.moveTo(x, y)
    builder.verticalLineTo(heightPercentStart)
    builder.horizontalLineTo(heightPercentEnd)
    builder.verticalLineToRelative(height)
    return builder
}

public inline fun String.concat(str2: String): String {
    return buildString {
        append(this@concat)
        append(str2)
    }
}

public fun isTracingGroup(
    interactionSource: InteractionSource?,
    parameterName: String,
    composer: Composer,
    key: Int
): Boolean {
    // Throws NullPointerException naming parameterName when interactionSource is null.
    Intrinsics.checkNotNullParameter(interactionSource, parameterName)
    // The group is left open; the caller must end it.
    composer.startReplaceableGroup(key)
    val result = isTraceInProgress()
    return result
}

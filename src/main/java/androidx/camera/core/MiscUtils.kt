/*
 * Groups static helpers that extend Compose PathBuilder paths, append to StringBuilders, read a
 * metadata flag with a null check, and create a concurrent set. The path helpers mutate the
 * builder passed in. Callers must chain them in path order, since each segment starts where the
 * previous one ended.
 */
package androidx.camera.core

import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.layout.Placeable
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.Flags

object MiscUtils {
    /**
     * Integer division truncates toward zero: currentSize 100, height 45 and divisor 2 give 27. A
     * divisor of 0 throws ArithmeticException.
     */
    @JvmStatic
    fun computeHeightQuotient(placeable: Placeable, currentSize: Int, divisor: Int): Int =
        (currentSize - placeable.height) / divisor

    /**
     * Draws from (x, y) right by dx, down by dy, then horizontally to absolute x2, and leaves the
     * path open.
     */
    @JvmStatic
    fun buildRectPath(x: Float, y: Float, dx: Float, dy: Float, x2: Float): PathBuilder =
        PathBuilder().apply {
            moveTo(x, y)
            horizontalLineToRelative(dx)
            verticalLineToRelative(dy)
            horizontalLineTo(x2)
        }

    /**
     * Returns the whole builder contents, not just the appended part; a builder holding "a" with 5
     * and "b" gives "a5b".
     */
    @JvmStatic
    fun appendIntAndString(stringBuilder: StringBuilder, value: Int, message: String): String {
        stringBuilder.append(value)
        stringBuilder.append(message)
        return stringBuilder.toString()
    }

    /**
     * After lineTo(x, y), close() draws the final segment back to the subpath's start.
     */
    @JvmStatic
    fun buildClosedTriangle(
        builder: PathBuilder,
        dy: Float,
        dx: Float,
        x: Float,
        y: Float,
    ) {
        builder.verticalLineToRelative(dy)
        builder.horizontalLineToRelative(dx)
        builder.lineTo(x, y)
        builder.close()
    }

    /**
     * Like appendIntAndString, this returns everything in the builder; "x" with true and ';' gives
     * "xtrue;".
     */
    @JvmStatic
    fun appendBoolAndChar(stringBuilder: StringBuilder, boolean: Boolean, suffix: Char): String {
        stringBuilder.append(boolean)
        stringBuilder.append(suffix)
        return stringBuilder.toString()
    }

    /**
     * If get returns null, this throws NullPointerException with message naming the expression;
     * message is used only for that error.
     */
    @JvmStatic
    fun getBooleanFlag(
        field: Flags.BooleanFlagField,
        flags: Int,
        message: String,
    ): Boolean {
        val result = field.get(flags)
        Intrinsics.checkNotNullExpressionValue(result, message)
        return result
    }

    @JvmStatic
    fun buildVerticalLinePath(
        builder: PathBuilder,
        dy: Float,
        dx: Float,
        dy2: Float,
        y: Float,
    ) {
        // The first two moves are relative and the last is absolute: from (0, 0) with dy 2, dx 3,
        // dy2 4 and y 10, the path goes to (0, 2), then (3, 6), then (3, 10).
        builder.verticalLineToRelative(dy)
        builder.lineToRelative(dx, dy2)
        builder.verticalLineTo(y)
    }

    @JvmStatic
    fun buildHorizontalClosePath(
        builder: PathBuilder,
        x: Float,
        nextX: Float,
        nextY: Float,
        dy: Float,
    ) {
        builder.horizontalLineTo(x)
        // close() ends the current subpath. The moveTo that follows begins a new one at (nextX,
        // nextY).
        builder.close()
        builder.moveTo(nextX, nextY)
        builder.verticalLineToRelative(dy)
    }

    /**
     * Because the set is backed by a ConcurrentHashMap, it rejects null elements and its iterators
     * are weakly consistent.
     */
    @JvmStatic
    fun <T> newConcurrentSet(): MutableSet<T> = Collections.newSetFromMap(ConcurrentHashMap<T, Boolean>())
}

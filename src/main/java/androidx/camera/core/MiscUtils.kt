package androidx.camera.core

import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.layout.Placeable
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.Flags

object MiscUtils {
    @JvmStatic
    fun computeHeightQuotient(placeable: Placeable, currentSize: Int, divisor: Int): Int =
        (currentSize - placeable.height) / divisor

    @JvmStatic
    fun buildRectPath(width: Float, widthN: Float, height: Float, heightN: Float, volume: Float): PathBuilder =
        PathBuilder().apply {
            moveTo(width, widthN)
            horizontalLineToRelative(height)
            verticalLineToRelative(heightN)
            horizontalLineTo(volume)
        }

    @JvmStatic
    fun appendIntAndString(stringBuilder: StringBuilder, value: Int, message: String): String {
        stringBuilder.append(value)
        stringBuilder.append(message)
        return stringBuilder.toString()
    }

    @JvmStatic
    fun buildClosedTriangle(
        builder: PathBuilder,
        volume: Float,
        height: Float,
        width: Float,
        widthN: Float,
    ) {
        // The relative moves start from the builder's current point. close() then joins back to
        // the start of the subpath.
        builder.verticalLineToRelative(volume)
        builder.horizontalLineToRelative(height)
        builder.lineTo(width, widthN)
        builder.close()
    }

    @JvmStatic
    fun appendBoolAndChar(stringBuilder: StringBuilder, boolean: Boolean, suffix: Char): String {
        stringBuilder.append(boolean)
        stringBuilder.append(suffix)
        return stringBuilder.toString()
    }

    @JvmStatic
    fun getBooleanFlag(
        field: Flags.BooleanFlagField,
        flags: Int,
        message: String,
    ): Boolean {
        val result = field.get(flags)
        // Fails with message when the flag value is null, so the caller always gets a non-null
        // Boolean.
        Intrinsics.checkNotNullExpressionValue(result, message)
        return result
    }

    @JvmStatic
    fun buildVerticalLinePath(
        builder: PathBuilder,
        height: Float,
        heightN: Float,
        widthN: Float,
        volume: Float,
    ) {
        builder.verticalLineToRelative(height)
        builder.lineToRelative(heightN, widthN)
        builder.verticalLineTo(volume)
    }

    @JvmStatic
    fun buildHorizontalClosePath(
        builder: PathBuilder,
        width: Float,
        widthN: Float,
        height: Float,
        heightN: Float,
    ) {
        builder.horizontalLineTo(width)
        // close() ends the current subpath. The moveTo that follows begins a new one at (widthN,
        // height).
        builder.close()
        builder.moveTo(widthN, height)
        builder.verticalLineToRelative(heightN)
    }

    @JvmStatic
    fun <T> newConcurrentSet(): MutableSet<T> = Collections.newSetFromMap(ConcurrentHashMap<T, Boolean>())
}

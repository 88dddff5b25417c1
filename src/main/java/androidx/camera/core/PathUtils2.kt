/*
 * Static helpers that append fixed sequences of segments to a Compose PathBuilder, plus small
 * integer, string, range and FqName utilities. Each function stands alone and keeps no state.
 */
package androidx.camera.core

import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.layout.Placeable

import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlin.reflect.jvm.internal.impl.name.Name

object PathUtils2 {

    @JvmStatic
    fun addStairsUp(builder: PathBuilder, dx: Float, dy: Float, x: Float, dy2: Float) {
        builder.run {
            horizontalLineToRelative(dx)
            verticalLineToRelative(dy)
            horizontalLineTo(x)
            verticalLineToRelative(dy2)
        }
    }

    @JvmStatic
    fun addZigzag(builder: PathBuilder, y: Float, dx: Float, dy: Float, dy2: Float) {
        builder.run {
            verticalLineTo(y)
            lineToRelative(dx, dy)
            verticalLineToRelative(dy2)
        }
    }

    @JvmStatic
    fun addHook(builder: PathBuilder, x: Float, y: Float, dy: Float, x2: Float) {
        builder.run {
            moveTo(x, y)
            verticalLineToRelative(dy)
            horizontalLineTo(x2)
        }
    }

    @JvmStatic
    fun addClosedTriangle(builder: PathBuilder, dx: Float, x: Float, y: Float, y2: Float) {
        builder.run {
            horizontalLineToRelative(dx)
            lineTo(x, y)
            verticalLineTo(y2)
            close()
        }
    }

    @JvmStatic
    fun centerOffset(placeable: Placeable, total: Int, divisor: Int): Int {
        // Integer division truncates: total 100, width 41 and divisor 2 give 59 / 2 = 29.
        return (total - placeable.width) / divisor
    }

    @JvmStatic
    fun concatenate(builder: StringBuilder, first: String, second: String): String {
        // The caller's builder is modified, and anything already in it appears in the result.
        builder.apply {
            append(first)
            append(second)
        }
        return builder.toString()
    }

    @JvmStatic
    fun rangeIterator(start: Int, end: Int): IntIterator {
        // Both ends are inclusive, and a start greater than end yields an empty iterator.
        return IntRange(start, end).iterator()
    }

    @JvmStatic
    fun childFqName(identifier: String, parent: FqName, paramName: String): FqName {
        val name = Name.identifier(identifier)
        val child = parent.child(name)
        // Fails with the given expression name when the child name is null
        Intrinsics.checkNotNullExpressionValue(child, paramName)
        return child
    }


}

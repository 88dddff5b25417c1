/*
 * Defines a lazily built filled icon as an extension property on Icons.Filled, kept in a
 * file-private cache. The getter returns the cached ImageVector when there is one. Otherwise it
 * creates a 24 by 24 builder and records one path from absolute and relative drawing commands. It
 * adds that path with a solid fill and no stroke, builds the vector and stores it. Some segments
 * come from external helper calls that receive the path builder as an argument.
 */
@file:JvmName("_9kPlusKt")

package androidx.compose.material.icons.filled

import androidx.camera.camera2.internal.e1
import androidx.camera.core.n0
import androidx.compose.material.icons.Icons
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

/**
 * Holds the built vector after the first getter call. It is null until then and never cleared, so
 * every later read returns the same instance.
 */
private var cachedImageVector: ImageVector? = null

/**
 * Material icon: _9KPlus. Built once and cached afterwards.
 */
public val Icons.Filled._9kPlus: ImageVector
    get() {
        // Copying the cache into a local lets the null check smart-cast it; a non-null value skips
        // all path construction.
        val current = cachedImageVector
        if (current != null) return current
        // Viewport and default size are both 24, so at default size one path unit equals one dp
        // and every coordinate below falls within 0 to 24.
        val builder = ImageVector.Builder(
            name = "Filled._9kPlus",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f,
        )
        val color = SolidColor(Color.b)
        // The starting builder comes from a helper call that takes five coordinates; the apply
        // block then appends the remaining nodes to it in call order.
        val pathBuilder = androidx.appcompat.widget.b_2.c(6.5f, 10.0f, 8.0f, 10.0f, 1.5f)
        pathBuilder.apply {
            a_2.c(this, 6.5f, 11.5f, 19.0f, 3.0f)
            // The next eight nodes trace an 18 by 18 square spanning 3 to 21 on both axes, with
            // corners of radius 2. For example, the first curve moves by (-2,2) from (5,3) to
            // (3,5), and the vertical line adds 14 to reach (3,19).
            lineTo(5.0f, 3.0f)
            curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
            verticalLineToRelative(14.0f)
            curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
            horizontalLineToRelative(14.0f)
            curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
            lineTo(21.0f, 5.0f)
            curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
            close()
            // moveTo starts a new subpath. With NonZero filling, a subpath inside the square
            // appears as a cut-out only where it winds opposite to the square.
            moveTo(9.5f, 14.0f)
            // Each curveToRelative with offsets 0.45, 0.55 and 1 rounds a corner of radius 1; this
            // one ends at (8.5,15).
            curveToRelative(0.0f, 0.55f, -0.45f, 1.0f, -1.0f, 1.0f)
            c_2.f(this, 5.0f, 15.0f, -1.5f, 3.0f)
            verticalLineToRelative(-1.0f)
            // These points outline a shape spanning x 5 to 9.5 and y 9 to 15. From (6,12.5) the
            // curve reaches (5,11.5) and the line rises to (5,10). The next steps pass (6,9) and
            // (8.5,9), and the last curve ends at (9.5,10).
            lineTo(6.0f, 12.5f)
            curveToRelative(-0.55f, 0.0f, -1.0f, -0.45f, -1.0f, -1.0f)
            lineTo(5.0f, 10.0f)
            curveToRelative(0.0f, -0.55f, 0.45f, -1.0f, 1.0f, -1.0f)
            horizontalLineToRelative(2.5f)
            curveToRelative(0.55f, 0.0f, 1.0f, 0.45f, 1.0f, 1.0f)
            n0.f(this, 4.0f, 16.0f, 15.0f, -1.75f)
            // Moves 1.75 left and 2.25 up from wherever the preceding helper call left the pen.
            lineToRelative(-1.75f, -2.25f)
            lineTo(12.5f, 15.0f)
            lineTo(11.0f, 15.0f)
            e1.c(this, 11.0f, 9.0f, 1.5f, 2.25f)
            lineTo(14.25f, 9.0f)
            lineTo(16.0f, 9.0f)
            androidx.camera.core.impl.d_2.c(this, -2.25f, 3.0f, 16.0f, 15.0f)
            // Starts a new subpath at (20,12.5); each of the four calls after it receives this
            // builder.
            moveTo(20.0f, 12.5f)
            androidx.compose.animation.e_2.f(this, -1.5f, 18.5f, 14.0f, -1.0f)
            l_2.f(this, -1.5f, 16.0f, 12.5f, -1.0f)
            androidx.compose.animation.e_2.f(this, 1.5f, 17.5f, 10.0f, 1.0f)
            androidx.compose.animation.b_2.h(this, 1.5f, 20.0f, 11.5f, 1.0f)
        }
        // The stroke is null, so the stroke alpha, width, cap, join and miter values have no
        // visible effect; only the opaque solid fill draws the path.
        builder.addPath(
            pathData = pathBuilder.nodes,
            pathFillType = PathFillType.NonZero,
            name = "",
            fill = color,
            fillAlpha = 1.0f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 1.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.c,
            strokeLineMiter = 1.0f,
        )
        // also stores the freshly built vector before returning it, so the cache and the caller
        // hold the same object.
        return builder.build().also { cachedImageVector = it }
    }

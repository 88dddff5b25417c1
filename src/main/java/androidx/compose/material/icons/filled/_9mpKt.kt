/*
 * Defines a second cached filled icon on Icons.Filled with the same build-once pattern. The getter
 * returns the file-private vector when present. Otherwise it records one path made of several
 * subpaths, adds it with a solid NonZero fill and no stroke, and caches the built result. Segments
 * come partly from direct PathBuilder calls and partly from companion helpers, which append nodes
 * to the same builder in call order.
 */
@file:JvmName("_9mpKt")

package androidx.compose.material.icons.filled

import androidx.camera.camera2.internal.e1
import androidx.compose.material.icons.Icons
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

/**
 * File-private, so it is separate from other icon caches; it is set on the first getter call and
 * never reset.
 */
private var cachedImageVector: ImageVector? = null

/**
 * Material icon: _9MP. Built once and cached afterwards.
 */
public val Icons.Filled._9mp: ImageVector
    get() {
        val current = cachedImageVector
        if (current != null) return current
        val builder = ImageVector.Builder(
            name = "Filled._9mp",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f,
        )
        val color = SolidColor(Color.b)
        val pathBuilder = androidx.compose.material.a_2.a(11.5f, 6.5f, 13.0f, 6.5f)
        pathBuilder.apply {
            // f_2.g adds a line to (13,8), steps 1.5 left to (11.5,8) and closes, ending the first
            // subpath.
            f_2.g(this, 13.0f, 8.0f, -1.5f)
            // Begins the rounded outer square. From (19,3) the segments reach (5,3), curve to
            // (3,5) and drop 14 to (3,19). They continue around and finish back at (19,3), giving
            // an 18 by 18 square with radius-2 corners.
            moveTo(19.0f, 3.0f)
            lineTo(5.0f, 3.0f)
            curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
            verticalLineToRelative(14.0f)
            curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
            horizontalLineToRelative(14.0f)
            curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
            lineTo(21.0f, 5.0f)
            curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
            k_2.c(this, 12.0f, 18.5f, -1.5f)
            e1.c(this, 10.5f, 14.0f, -1.0f, 3.0f)
            lineTo(8.0f, 17.0f)
            l_2.f(this, -3.0f, 7.0f, 14.0f, 4.5f)
            lineTo(5.5f, 18.5f)
            // Rises 5 from (5.5,18.5) to (5.5,13.5). The curve then turns a radius-1 corner to
            // (6.5,12.5), and the line runs right to (11,12.5).
            verticalLineToRelative(-5.0f)
            curveToRelative(0.0f, -0.55f, 0.45f, -1.0f, 1.0f, -1.0f)
            lineTo(11.0f, 12.5f)
            curveToRelative(0.55f, 0.0f, 1.0f, 0.45f, 1.0f, 1.0f)
            // j_2.f drops 5 from the curve's end at (12,13.5) to (12,18.5), closes the subpath and
            // moves the pen to (15.5,18.5) for the next one.
            j_2.f(this, 5.0f, 15.5f, 18.5f)
            c_2.f(this, 14.0f, 18.5f, -6.0f, 3.5f)
            curveToRelative(0.55f, 0.0f, 1.0f, 0.45f, 1.0f, 1.0f)
            lineTo(18.5f, 16.0f)
            // Rounds the lower right corner: from (18.5,16) the curve ends 1 left and 1 down, at
            // (17.5,17).
            curveToRelative(0.0f, 0.55f, -0.45f, 1.0f, -1.0f, 1.0f)
            a_2.d(this, -2.0f, 1.5f, 14.5f, 10.5f)
            curveToRelative(0.0f, 0.55f, -0.45f, 1.0f, -1.0f, 1.0f)
            lineTo(10.0f, 11.5f)
            lineTo(10.0f, 10.0f)
            androidx.compose.animation.e_2.f(this, 3.0f, 13.0f, 9.0f, -2.0f)
            curveToRelative(-0.55f, 0.0f, -1.0f, -0.45f, -1.0f, -1.0f)
            // These steps rise to (10,6.5), round to (11,5.5), run 2.5 right to (13.5,5.5) and
            // round again to (14.5,6.5).
            lineTo(10.0f, 6.5f)
            curveToRelative(0.0f, -0.55f, 0.45f, -1.0f, 1.0f, -1.0f)
            horizontalLineToRelative(2.5f)
            curveToRelative(0.55f, 0.0f, 1.0f, 0.45f, 1.0f, 1.0f)
            // j_2.f drops 4 to (14.5,10.5), closes, then moves to (15.5,14), where the final
            // helper call draws the last segments.
            j_2.f(this, 4.0f, 15.5f, 14.0f)
            androidx.compose.foundation.text.b_2.g(this, 17.0f, 14.0f, 1.5f, -1.5f)
        }
        // Only the fill draws: stroke is null, so the stroke settings below do not change the
        // rendered icon.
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
        // The built vector is cached before it is returned; a later call finds it in the check at
        // the top of the getter.
        return builder.build().also { cachedImageVector = it }
    }

/*
 * Implements SizeTransform from a clip flag and a spec factory. Each createAnimationSpec call
 * invokes b with both sizes.
 */
package androidx.compose.animation

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.ui.unit.IntSize

internal class l_2(
    clip: Boolean,
    sizeAnimationSpec: (IntSize, IntSize) -> FiniteAnimationSpec<IntSize>
) : SizeTransform {
    @JvmField
    val a: Boolean = clip

    @JvmField
    val b: (IntSize, IntSize) -> FiniteAnimationSpec<IntSize> = sizeAnimationSpec

    override val clip: Boolean
        get() = a

    override fun createAnimationSpec(initialSize: IntSize, targetSize: IntSize):
            FiniteAnimationSpec<IntSize> {
        // A new spec comes from every call, with sizes passed as initial then target.
        return b(initialSize, targetSize)
    }
}

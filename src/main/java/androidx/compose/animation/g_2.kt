/*
 * Wraps a TransitionData as an EnterTransition, and data returns the stored field b.
 */
package androidx.compose.animation

import androidx.compose.runtime.Immutable

@Immutable
internal class g_2(data: TransitionData) : EnterTransition() {
    @JvmField
    val b: TransitionData = data

    override val data: TransitionData
        get() = b
}

/*
 * Wraps a TransitionData as an ExitTransition, and data returns the stored field b.
 */
package androidx.compose.animation

import androidx.compose.runtime.Immutable

@Immutable
internal class h_2(data: TransitionData) : ExitTransition() {
    @JvmField
    val b: TransitionData = data

    override val data: TransitionData
        get() = b
}

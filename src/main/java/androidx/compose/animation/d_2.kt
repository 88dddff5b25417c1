/*
 * Adapts an AnimatedVisibilityScope so it can serve as an AnimatedContentScope. Both the
 * enter/exit modifier and the transition are delegated to the wrapped scope a.
 */
package androidx.compose.animation

import androidx.compose.animation.core.Transition
import androidx.compose.ui.Modifier

internal class d_2(
    animatedVisibilityScope: AnimatedVisibilityScope
) : AnimatedContentScope, AnimatedVisibilityScope {

    @JvmField
    val a: AnimatedVisibilityScope = animatedVisibilityScope

    @ExperimentalAnimationApi
    override fun Modifier.animateEnterExit(
        enter: EnterTransition,
        exit: ExitTransition,
        label: String
    ): Modifier = with(a) {
        // Runs the wrapped scope's animateEnterExit on this modifier chain, so the animation
        // follows a's transition.
        this@animateEnterExit.animateEnterExit(enter, exit, label)
    }

    @ExperimentalAnimationApi
    override val transition: Transition<EnterExitState>
        get() = a.transition
}

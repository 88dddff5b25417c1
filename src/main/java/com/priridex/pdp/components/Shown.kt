package com.priridex.pdp.components

import android.graphics.Rect
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.currentCompositeKeyHash
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.platform.LocalView
import androidx.lifecycle.Lifecycle

/**
 * Whenever element starts to be visible it will call [onShown].
 *
 * Note: if user moves from this screen to another it won't be reported, by design.
 */
internal fun Modifier.onShown(extraKeys: Int = 0, onShown: () -> Unit) = composed {
    val view = LocalView.current
    // Occurrences of elements of the same type can have same hashCode, and they should be reported separately
    val hash = currentCompositeKeyHash + extraKeys

    val lifecycle = LocalLifecycleOwner.current.lifecycle
    val isResumed = lifecycle.collectState() == Lifecycle.State.RESUMED

    // Null until the first layout pass, so nothing is reported before a position is known.
    val isVisibleState = remember { mutableStateOf<Boolean?>(null) }
    // Keyed on hash so that a new hash reads its own shared record.
    val seenState = remember(hash) { mutableStateOf(visible.get(hash)) }
    // Reruns whenever any key changes; the seen flag stops a new onShown lambda from reporting
    // again.
    DisposableEffect(isResumed, isVisibleState.value, seenState.value, onShown) {
        // `isResumed` means we are in foreground.
        if (isResumed && isVisibleState.value == true) {
            // Report each element only once.
            if (!seenState.value) {
                seenState.value = true
                // Kept in the shared record so a fresh composition with the same hash starts as
                // seen.
                visible.put(hash, seenState.value)
                onShown()
            }
        } else if (!isResumed) {
            // Not in foreground: forget the element so it is reported again later.
            seenState.value = false
            visible.delete(hash)
        }
        OnShownDisposable()
    }

    // Forget the element when it leaves the composition, except on configuration changes.
    DisposableEffect(hash) {
        RemoveHashDisposable(view, hash)
    }

    onGloballyPositioned(
        callback = { coordinates ->
            val rect = Rect()
            // Visible only when the whole element lies inside the view's visible area.
            isVisibleState.value =
                if (coordinates.isAttached && view.getGlobalVisibleRect(rect)) {
                    val bounds = coordinates.boundsInWindow()
                    // With a visible rect from 0 to 1000, bounds from 950 to 1050 fail, so partly
                    // visible elements don't count.
                    bounds.top >= rect.top && bounds.left >= rect.left &&
                        bounds.right <= rect.right && bounds.bottom <= rect.bottom
                } else {
                    // A detached element, or a view with no visible area, counts as not visible.
                    false
                }
        },
    )
}

/**
 * Current state of this lifecycle, kept up to date while in composition.
 */
@Composable
private inline fun Lifecycle.collectState(): Lifecycle.State {
    val state = remember {
        // Starts from currentState so the first composition is correct before any event arrives.
        mutableStateOf(currentState)
    }
    // Keyed on the lifecycle, so a new lifecycle gets a new observer and the old one is removed.
    DisposableEffect(this) {
        val observer = LifecycleStateObserver(this@collectState, state)
        addObserver(observer)
        CollectStateDisposable(this@collectState, observer)
    }
    return state.value
}

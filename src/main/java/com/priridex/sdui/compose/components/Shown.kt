/*
 * Runs a callback once when an element sits fully inside its view's visible area while the
 * lifecycle is RESUMED. Position callbacks set a visibility flag, a lifecycle observer feeds the
 * resumed check, and an effect fires once both hold for an unseen key. Seen flags live in a
 * process-wide map keyed by composite key hash plus an extra key hash.
 */
package com.priridex.sdui.compose.components

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Rect
import android.util.SparseBooleanArray
import android.view.View
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.currentCompositeKeyHash
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.platform.LocalView
import androidx.compose.runtime.Composable
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import java.util.Objects

/**
 * Outlives compositions, so a recreated element with the same key reads true and does not fire
 * again.
 */
private val seenMap = SparseBooleanArray()

/**
 * Follows the baseContext chain until an Activity is found, and throws if the chain ends without
 * one.
 */
private fun findActivity(context: Context): Activity {
    return when (context) {
        is Activity -> context
        is ContextWrapper -> findActivity(context.baseContext)
        else -> {
            throw IllegalStateException("unable to find Activity")
        }
    }
}

@Composable
private fun collectState(lifecycle: Lifecycle): Lifecycle.State {
    // Seeded with the current state so the first composition is correct before any event arrives.
    val state = remember { mutableStateOf(lifecycle.currentState) }

    DisposableEffect(lifecycle) {
        val listener = LifecycleEventObserver { _, _ ->
            state.value = lifecycle.currentState
        }

        lifecycle.addObserver(listener)

        onDispose {
            lifecycle.removeObserver(listener)
        }
    }

    return state.value
}


/**
 * The element's window bounds must lie entirely inside the view's visible rect; bounds with top
 * 100 and bottom 300 against a rect from 0 to 250 give false.
 */
private fun isCompletelyVisible(coordinates: LayoutCoordinates, view: View): Boolean {
    if (!coordinates.isAttached) return false

    val rect = Rect()

    if (!view.getGlobalVisibleRect(rect)) return false

    val lc = coordinates.boundsInWindow()

    return lc.top >= rect.top && lc.left >= rect.left && lc.right <= rect.right && lc.bottom <= rect.bottom
}

/**
 * [onShown] is gets invoked only once when the component is completely visible on the app
 */
fun Modifier.onShown(
    onShown: () -> Unit
): Modifier {
    return onShown(0, onShown)
}

/**
 * [onShown] is gets invoked only once for each unique [key1] when the component is completely visible on the app
 */
fun Modifier.onShown(
    key1: Any?,
    onShown: () -> Unit
): Modifier {
    // A null key gives 0, the same as the keyless overload.
    return onShown(key1?.hashCode() ?: 0, onShown)
}

/**
 * [onShown] is gets invoked only once for each unique [keys] when the component is completely visible on the app
 */
fun Modifier.onShown(
    keys: Array<Any?>,
    onShown: () -> Unit
): Modifier {
    return onShown(Objects.hash(*keys), onShown)
}

@PublishedApi
internal fun Modifier.onShown(extraKeys: Int, onShown: () -> Unit): Modifier {
    return composed {
        val view = LocalView.current
        val lifecycle = collectState(LocalLifecycleOwner.current.lifecycle)
        val isResumed = lifecycle == Lifecycle.State.RESUMED
        val visibilityState = remember { mutableStateOf<Boolean?>(null) }
        // Callers at one position with different keys get separate flags; a hash of 42 plus a key
        // hash of 7 gives 49.
        val key = currentCompositeKeyHash + extraKeys
        // Re-read from the shared map whenever the key changes.
        val seenState = remember(key) {
            mutableStateOf(seenMap.get(key))
        }
        DisposableEffect(isResumed, visibilityState.value, seenState.value, onShown) {
            // The seen flag is set before the callback, so a re-run of this effect cannot call it
            // twice.
            if (isResumed && visibilityState.value == true && !seenState.value) {
                seenMap.put(key, true)
                seenState.value = true
                onShown()
            }
            onDispose {
            }
        }

        // Keep the seen flag across configuration changes, drop it otherwise
        DisposableEffect(key) {
            // Runs on leaving composition or on a key change.
            onDispose {
                val activity = findActivity(view.context)
                if (!activity.isChangingConfigurations) {
                    seenMap.delete(key)
                }
            }
        }

        // Recomputed on every global position change, such as scrolling.
        onGloballyPositioned { lc -> visibilityState.value = isCompletelyVisible(lc, view) }

    }
}

// Stand-in for androidx.compose.runtime:runtime-livedata, which Maven Central serves only at
// versions built for a newer Compose than the 1.7.6 used here. Observes the LiveData while the
// composition's lifecycle owner is active.
package androidx.compose.runtime.livedata

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.compose.LocalLifecycleOwner

/** The LiveData's value as Compose state; null until it has one. */
@Composable
fun <T> LiveData<T>.observeAsState(): State<T?> = observeAsState(value)

/** The LiveData's value as Compose state, starting from initial. */
@Composable
fun <R, T : R> LiveData<T>.observeAsState(initial: R): State<R> {
    val lifecycleOwner = LocalLifecycleOwner.current
    val state = remember(this) { mutableStateOf(initial) }
    DisposableEffect(this, lifecycleOwner) {
        val observer = Observer<T> { state.value = it }
        observe(lifecycleOwner, observer)
        onDispose { removeObserver(observer) }
    }
    return state
}

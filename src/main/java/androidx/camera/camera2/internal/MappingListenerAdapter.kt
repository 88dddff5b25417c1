/*
 * Lets one wrapped target serve several callback interfaces; each method casts target to the one
 * type it works with, so only the method matching the target's real type runs without
 * ClassCastException.
 */
package androidx.camera.camera2.internal

import androidx.arch.core.util.Function
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.media3.common.Player
import androidx.media3.common.SimpleBasePlayer
import androidx.media3.common.util.ListenerSet
import com.priridex.fabric.BaseProfileFragment
import com.priridex.fabric.misc.FragmentTransitionManager

class MappingListenerAdapter(private val target: Any) : CallbackToFutureAdapter.Resolver<Any?>, ListenerSet.Event<Any?>, Function<Any?, Any?>, FragmentTransitionManager.ScrollCallback {
  override fun apply(input: Any?): Any? {
    val r = target as Function<Any?, Any?>
    // Returns a new list of the same length and order, each element mapped through the wrapped
    // function.
    return (input as List<*>).map(r::apply)
  }

  override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? {
    val r = target as k2
    r.b.execute(c2(0, r, completer))
    // The string is the debug label of the future, not its result.
    return "cancelFocusAndMetering"
  }

  override fun invoke(listener: Any?) {
    val r = target as SimpleBasePlayer.State
    (listener as Player.Listener).onPlaybackSuppressionReasonChanged(r.playbackSuppressionReason)
  }

  override fun scrollTo(position: Int, smoothScroll: Boolean) {
    val r = target as BaseProfileFragment
    r.scrollToPage(position)
  }
}

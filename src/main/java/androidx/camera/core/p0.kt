/*
 * Adapts one captured value b to several callbacks, each of which casts b to the type its caller
 * supplies. The mapping Function applies a Kotlin lambda to every list element. The controller and
 * session hooks update player info or add one media item. The listener event reports a timeline
 * change, and the refresh restarts an appointment request.
 */
package androidx.camera.core

import androidx.arch.core.util.Function
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.common.util.ListenerSet
import androidx.media3.session.MediaSession
import androidx.media3.session.PlayerInfo
import androidx.media3.session.o3
import androidx.media3.session.p5
import androidx.media3.session.q5
import androidx.media3.session.w5
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.common.collect.ImmutableList
import com.priridex.fabric.appointment.AppointmentDetailsFragment

/** Callback bound to the single captured value [b]. */
class p0(@JvmField val b: Any?) : ImageCapture.h_2.b_2, ListenerSet.Event<Any>, androidx.media3.session.e2.a_2,
    p5.e_2, Function<Any?, Any?>, SwipeRefreshLayout.OnRefreshListener {

    override fun apply(input: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        val function = b as Function1<Any?, Any?>
        val list = input as List<*>
        // map returns a new list and leaves the input unchanged; an empty list gives an empty
        // list.
        return list.map { function.invoke(it) }
    }

    override fun b(controller: androidx.media3.session.g1) {
        val newInfo = b as w5
        // Applies only while the controller is connected and k is empty. newInfo must also have a
        // larger d than the current info, and q5.a must accept the pair. With a current d of 5, a
        // new d of 5 is ignored and 6 is taken.
        if (controller.isConnected() && controller.k.isEmpty()) {
            val currentInfo = controller.o.d
            if (currentInfo.d < newInfo.d && q5.a(newInfo, currentInfo)) {
                controller.o = controller.o.i(newInfo)
            }
        }
    }

    override fun c(session: o3, controller: MediaSession.ControllerInfo, sequence: Int): Any? {
        val mediaItem = b as MediaItem
        // sequence is not used; the item is wrapped in a one-element ImmutableList for k.
        return session.k(controller, ImmutableList.of(mediaItem))
    }

    override fun invoke(listener: Any) {
        val playerInfo = b as PlayerInfo
        (listener as Player.Listener).onTimelineChanged(playerInfo.k, 1)
    }

    override fun onRefresh() {
        val fragment = b as AppointmentDetailsFragment
        val regularViewModel = fragment.regularViewModel
        // Without a regularViewModel the refresh does nothing.
        if (regularViewModel != null) {
            regularViewModel.startAppointmentRequest()
        }
    }
}

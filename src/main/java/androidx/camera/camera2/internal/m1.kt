/*
 * Bundles a captured value c with a selector b so that one object can act as several callbacks: a
 * list mapper, a handler for a media controller's connection result, a session command, a forward
 * to a session callback, and a player-listener event. Each method casts c to the type its role
 * needs, so an instance must be built with the c that matches the interface it will be called
 * through. Only invoke reads b.
 */
package androidx.camera.camera2.internal

import android.os.Bundle
import android.os.RemoteException
import androidx.arch.core.util.Function
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.common.util.ListenerSet
import androidx.media3.common.util.Log
import androidx.media3.session.MediaSession
import androidx.media3.session.PlayerInfo
import androidx.media3.session.SessionToken
import androidx.media3.session.e2
import androidx.media3.session.p5
import androidx.media3.session.q5
import com.google.common.collect.ImmutableList
import kotlin.jvm.functions.Function1

class m1(@JvmField val c: Any, @JvmField val b: Int) :
    g1.a_2, ListenerSet.Event<Any?>, e2.a_2, androidx.media3.session.o3.c_2, p5.e_2, Function<Any?, Any?> {

    override fun apply(p0: Any?): Any? {
        val g = c as Function1<Any?, Any?>
        val p = p0 as List<Any?>
        // Applies the captured function to each element in order and returns a new list of the
        // same size; an empty input yields an empty list.
        return p.map { g(it) }
    }

    override fun b(controller: androidx.media3.session.g1) {
        val result = c as androidx.media3.session.e_2
        e2.d
        // A controller that already has a connection result refuses a second one and is released,
        // rather than having the fields below overwritten.
        if (controller.y != null) {
            Log.e("MCImplBase", "Cannot be notified about the connection result many times. Probably a bug or malicious app.")
            controller.u().release()
            return
        }
        // Once y holds the result's d, the check above rejects any later result.
        controller.y = result.d
        controller.p = result.e
        controller.q = result.f
        controller.r = result.g
        controller.s = result.h
        controller.t = q5.C(controller.r, controller.s)
        controller.o = result.j
        val linked =
            try {
                // Registers controller.g to be told if the session binder dies. A RemoteException
                // here means the binder is already gone, so the controller is released and no
                // token is built.
                result.d.asBinder().linkToDeath(controller.g, /* flags= */ 0)
                true
            } catch (e: RemoteException) {
                // The session binder is already dead.
                controller.u().release()
                false
            }
        if (!linked) {
            return
        }
        // The token is built only after linking succeeded. It combines the controller's own uid
        // and package name with values from the result.
        controller.l = SessionToken(controller.e.uid, result.b, result.c, controller.e.packageName, result.d, result.i)
        controller.u().b()
    }

    override fun c(sessionImpl: androidx.media3.session.o3, controller: MediaSession.ControllerInfo, seq: Int): Any? {
        val a = c as MediaItem
        p5.i
        // Wraps the single media item in a one-element immutable list for the session.
        return sessionImpl.k(controller, ImmutableList.of(a))
    }

    override fun d(callback: MediaSession.b_2, seq: Int) {
        val extras = c as Bundle
        androidx.media3.session.o3.w
        // Forwards the captured extras with the sequence number.
        callback.c(seq, extras)
    }

    override fun invoke(p0: Any?) {
        // When b is 1, this reports a playlist-metadata change from the player. Any other value
        // reports a tracks change from PlayerInfo.
        when(b){
            1->{
                val t = c as androidx.media3.exoplayer.c0
                (p0 as Player.Listener).onPlaylistMetadataChanged(t.R)
            }
            else->{
                val t = c as PlayerInfo
                (p0 as Player.Listener).onTracksChanged(t.D)
            }
        }
    }
}

/*
 * Provides companion helpers for starting and extending PathBuilder subpaths, reading a fragment's
 * activity creation extras, opening two nested replaceable groups, and transforming one character.
 * An instance implements unrelated callbacks. One rethrows a lock timeout as a
 * SynchronizationException, one rebuilds a session connection object from a Bundle, one reports a
 * timeout error to a player listener, and one logs a failed push token unregistration. None of
 * these keep state between calls.
 */
package androidx.compose.animation

import android.app.PendingIntent
import android.os.Bundle
import android.os.IBinder

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.core.app.BundleCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.media3.common.Bundleable
import androidx.media3.common.Player
import androidx.media3.common.util.ListenerSet
import androidx.media3.exoplayer.ExoPlaybackException
import androidx.media3.exoplayer.ExoTimeoutException
import androidx.media3.session.IMediaSession
import androidx.media3.session.PlayerInfo
import androidx.media3.session.SessionCommands

import com.google.android.datatransport.Encoding
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore
import com.google.android.datatransport.runtime.synchronization.SynchronizationException
import com.priridex.fabric.core.utils.LogUtils
import com.priridex.feature.chats.sendbird.Chats
import com.sendbird.android.SendBird
import com.sendbird.android.SendBirdException

import kotlin.jvm.internal.Intrinsics

class f_2 : ListenerSet.Event<Any>, Bundleable.Creator<Bundleable>, SQLiteEventStore.a_2<Any?, Any?>,
    SendBird.UnregisterPushTokenHandler {

    companion object {
        @JvmStatic
        fun a(
            startX: Float,
            startY: Float,
            horizontalStep: Float,
            verticalEnd: Float
        ): PathBuilder {
            return PathBuilder().apply {
                // For example, a(1, 1, 4, 6) moves to (1, 1), goes to absolute x 4, then to
                // absolute y 6, ending at (4, 6) with the subpath open.
                moveTo(startX, startY)
                horizontalLineTo(horizontalStep)
                verticalLineTo(verticalEnd)
            }
        }

        @JvmStatic
        fun b(
            startX: Float,
            startY: Float,
            horizontalStep: Float,
            verticalStep: Float,
            finalStep: Float
        ): PathBuilder {
            // Every step after moveTo is relative. From (0, 0) with steps 2, 3 and 1, the path
            // ends at (3, 3).
            return PathBuilder().apply {
                moveTo(startX, startY)
                horizontalLineToRelative(horizontalStep)
                verticalLineToRelative(verticalStep)
                horizontalLineToRelative(finalStep)
            }
        }

        @JvmStatic
        fun c(fragment: Fragment, message: String): CreationExtras {
            // requireActivity throws if the fragment is not attached, and the null check then
            // throws with message if the extras are null.
            val defaultViewModelCreationExtras = fragment.requireActivity().defaultViewModelCreationExtras
            Intrinsics.checkNotNullExpressionValue(defaultViewModelCreationExtras, message)
            return defaultViewModelCreationExtras
        }

        @JvmStatic
        fun d(composer: Composer, outerKey: Int, innerKey: Int): Any? {
            // Two groups open here, inner inside outer, and the caller must end both in reverse
            // order. The remembered value may be the composer's empty sentinel when nothing was
            // stored yet.
            composer.startReplaceableGroup(outerKey)
            composer.startReplaceableGroup(innerKey)
            return composer.rememberedValue()
        }

        @JvmStatic
        fun <T> CharSequence.e(index: Int, transform: (Char) -> T): T {
            // An index outside 0 until length throws. For example, "abc".e(1) { it.uppercaseChar()
            // } gives 'B'.
            val char = this[index]
            return transform(char)
        }

        @JvmStatic
        fun PathBuilder.f(
            verticalStep: Float,
            horizontalStep: Float,
            lineToX: Float,
            lineToY: Float
        ) {
            // Only lineTo is absolute. From (1, 1) with steps 2 and 3 the path reaches (4, 3) and
            // then jumps straight to (lineToX, lineToY).
            verticalLineToRelative(verticalStep)
            horizontalLineToRelative(horizontalStep)
            lineTo(lineToX, lineToY)
        }

        @JvmStatic
        fun PathBuilder.g(
            startX: Float,
            startY: Float,
            horizontalEnd: Float,
            verticalStep: Float
        ) {
            // Starts a new subpath, so any earlier open subpath ends here without being closed.
            moveTo(startX, startY)
            horizontalLineTo(horizontalEnd)
            verticalLineToRelative(verticalStep)
        }

        @JvmStatic
        fun PathBuilder.h(
            horizontalStep: Float,
            verticalEnd: Float,
            horizontalEndValue: Float,
            verticalStep: Float
        ) {
            // Relative and absolute steps alternate. From (0, 0) with 2, 5, 1, 3 the path passes
            // (2, 0), (2, 5), (1, 5) and ends at (1, 8).
            horizontalLineToRelative(horizontalStep)
            verticalLineTo(verticalEnd)
            horizontalLineTo(horizontalEndValue)
            verticalLineToRelative(verticalStep)
        }
    }

    override fun apply(input: Any?): Any? {
        val encoding: Encoding = SQLiteEventStore.g
        // Never returns normally and throws with input as the cause on every call. A
        // non-Throwable, non-null input fails the cast with ClassCastException first.
        throw SynchronizationException(
            "Timed out while trying to acquire the lock.",
            input as Throwable?
        )
    }
    override fun fromBundle(bundle: Bundle): Bundleable {
        // Both version fields default to 0 when missing.
        val version = bundle.getInt(androidx.media3.session.e_2.k, 0)
        val interfaceVersion: Int = bundle.getInt(androidx.media3.session.e_2.s, 0)
        // The !! turns a null result into a NullPointerException, so this entry is the one the
        // bundle cannot omit.
        val binder: IBinder = BundleCompat.a_2.a(bundle, androidx.media3.session.e_2.l)!!
        val sessionActivity: PendingIntent? =
            bundle.getParcelable(androidx.media3.session.e_2.m)
        val commandsBundle = bundle.getBundle(androidx.media3.session.e_2.n)
        val commands: SessionCommands =
            if (commandsBundle == null) SessionCommands.EMPTY else SessionCommands.CREATOR.fromBundle(commandsBundle)
        val playerCommandsBundle = bundle.getBundle(androidx.media3.session.e_2.p)
        val playerCommands: Player.Commands =
            if (playerCommandsBundle == null) Player.Commands.EMPTY else Player.Commands.CREATOR.fromBundle(playerCommandsBundle)
        val playbackActionsBundle = bundle.getBundle(androidx.media3.session.e_2.o)
        val playbackActions: Player.Commands =
            if (playbackActionsBundle == null) Player.Commands.EMPTY else Player.Commands.CREATOR.fromBundle(playbackActionsBundle)
        val sessionExtrasBundle = bundle.getBundle(androidx.media3.session.e_2.q)
        val playerInfoBundle = bundle.getBundle(androidx.media3.session.e_2.r)
        val playerInfo: PlayerInfo =
            if (playerInfoBundle == null) PlayerInfo.F else PlayerInfo.k0.fromBundle(playerInfoBundle) as PlayerInfo
        // Player commands come from key p and playback actions from key o, but the constructor
        // takes playbackActions before playerCommands, so keep this argument order when editing.
        return androidx.media3.session.e_2(
            version,
            interfaceVersion,
            IMediaSession.Stub.asInterface(binder),
            sessionActivity,
            commands,
            playbackActions,
            playerCommands,
            if (sessionExtrasBundle == null) Bundle.EMPTY else sessionExtrasBundle,
            playerInfo
        )
    }
    /**
     * Any listener that is not a Player.Listener fails the cast, and a matching one receives an
     * unexpected-error exception carrying the timeout error code.
     */
    override fun invoke(listener: Any) {
        (listener as Player.Listener)
            .onPlayerError(ExoPlaybackException.createForUnexpected(ExoTimeoutException(1), ExoPlaybackException.ERROR_CODE_TIMEOUT))
    }
    override fun onUnregistered(e: SendBirdException?) {
        val chats = Chats
        // The failure is only logged and nothing is retried.
        LogUtils.logException(e)
    }
}

/*
 * Adapts one target object to camera future, player, media session, navigation and swipe-refresh
 * callbacks. Each method casts target to the type it needs, so an instance serves only the
 * interface matching its target. The two invoke overloads cover per-listener events with and
 * without the iteration's flag set.
 */
package androidx.camera.core.impl.utils.futures

import android.view.MenuItem
import androidx.camera.core.impl.utils.executor.CameraXExecutors
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.media3.common.FlagSet
import androidx.media3.common.Player
import androidx.media3.common.SimpleBasePlayer
import androidx.media3.common.util.ListenerSet
import androidx.media3.session.MediaSession
import androidx.media3.session.PlayerInfo
import androidx.media3.session.g4
import androidx.navigation.NavController
import androidx.navigation.ui.NavigationUI
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.navigation.NavigationBarView
import com.google.common.util.concurrent.ListenableFuture
import com.priridex.fabric.core.utils.abtest.HomeScreenAbTestUtils
import com.priridex.fabric.home.aurora.MainActivity
import com.priridex.fabric.home.aurora.ui.MainFragment

class b_2(val target: Any) : CallbackToFutureAdapter.Resolver<Any?>,
    ListenerSet.IterationFinishedEvent<Any>, ListenerSet.Event<Any>, g4.f_2,
    NavigationBarView.OnItemSelectedListener, SwipeRefreshLayout.OnRefreshListener {

    @Suppress("UNCHECKED_CAST")
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any {
        val future = target as ListenableFuture<Any?>
        // The future and completer are passed to Futures.a on the direct executor; the returned
        // string only labels the resulting future.
        Futures.a(
            false,
            future,
            Futures.a,
            completer,
            CameraXExecutors.directExecutor()
        )

        return "nonCancellationPropagating[$future]"
    }

    /**
     * Wraps the raw flags in Player.Events so each listener's onEvents sees the full set that
     * changed.
     */
    override fun invoke(listener: Any, flags: FlagSet) {
        (target as SimpleBasePlayer).let { player ->
            (listener as Player.Listener).onEvents(player, Player.Events(flags))
        }
    }

    override fun b(info: MediaSession.ControllerInfo) {
        (target as g4).run {
            // The controller info is ignored; every caller triggers the same seek to the previous
            // item.
            g.s.seekToPrevious()
        }
    }

    /**
     * Reports the error held in the player info's b field to each listener.
     */
    override fun invoke(listener: Any) {
        (target as PlayerInfo).let { playerInfo ->
            (listener as Player.Listener).onPlayerError(playerInfo.b)
        }
    }

    override fun onRefresh() {
        (target as MainFragment).run {
            // Pending work is cleared first so results from the old load cannot arrive after the
            // refresh starts.
            disposables.clear()
            // A changed A/B variant recreates the hosting activity, but only when it is a
            // MainActivity; the reloads below still run either way.
            if (viewModel.filters.variant != HomeScreenAbTestUtils.variant) {
                (activity as? MainActivity)?.run {
                    recreate()
                }
            }
            initWalletBalance(true)
            loadSections(false)
        }
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        // Returns NavigationUI's result, true only when the item's destination could be navigated
        // to.
        return (target as NavController).let { navController ->
            NavigationUI.onNavDestinationSelected(item, navController)
        }
    }
}

/*
 * Runs one of three tasks chosen by type. One takes a pending w off an e0 and passes it to e under
 * the lock in v. One starts a ComputableLiveData refresh. The last switches two pairs of values in
 * a TransportManager provider's c and d according to tm.r.
 */
package androidx.camera.core

import androidx.lifecycle.ComputableLiveData
import com.google.firebase.perf.transport.TransportManager

public class MultiTaskRunnable(
    val target: Any?,
    val type: Int
) : Runnable {
    override fun run() {
        when (type) {
            0 -> {
                val future = target as e0
                // x is cleared and w is taken under v's lock, and w is nulled before e runs. Each
                // pending w therefore reaches e at most once, even if this task runs twice.
                synchronized(future.v) {
                    future.x = null
                    future.w?.let {
                        future.w = null
                        future.e(it)
                    }
                }
            }

            1 -> {
                val live = target as ComputableLiveData<*>
                val active = live.liveData.hasActiveObservers()
                // compareAndSet runs before the active check, so c becomes true even with no
                // active observers. The refresh is posted only when c flips from false and
                // observers exist.
                if (live.c.compareAndSet(false, true) && active) {
                    live.a.execute(live.refreshRunnable)
                }
            }

            else -> {
                val tm = target as TransportManager
                val provider = tm.m
                val connectivityMonitor = tm.r
                val cg = provider.c
                synchronized(cg) {
                    // d and e change together under cg's lock: when tm.r is true they take g and
                    // i, otherwise h and j.
                    cg.d = if (connectivityMonitor) cg.g else cg.h
                    cg.e = if (connectivityMonitor) cg.i else cg.j
                }
                val tg = provider.d
                // tg follows the same rule as cg under its own lock, so the two objects are not
                // updated as one atomic step.
                synchronized(tg) {
                    tg.d = if (connectivityMonitor) tg.g else tg.h
                    tg.e = if (connectivityMonitor) tg.i else tg.j
                }
            }
        }
    }
}

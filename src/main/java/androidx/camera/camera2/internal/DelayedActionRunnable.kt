/*
 * Runs one deferred action chosen by kind: 1 syncs the Compose accessibility delegate with the
 * semantics tree, 0 calls c on a Camera2CameraImpl, and any other value unbinds a service
 * connection. Kind 1 sends change events against the previous snapshots in H and G, then rebuilds
 * both so the next run compares with this one.
 */
package androidx.camera.camera2.internal

import androidx.collection.ArraySet
import androidx.compose.ui.platform.AndroidComposeViewAccessibilityDelegateCompat
import androidx.compose.ui.platform.hasPaneTitle
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.core.content.t

class DelayedActionRunnable(val target: Any?, val kind: Int) : Runnable {
    override fun run() {
        when(kind) {
            1 -> {
                val compat = target as AndroidComposeViewAccessibilityDelegateCompat
                // Layout runs first so that the semantics nodes read below reflect the latest
                // measurement.
                compat.d.measureAndLayout()
                val view = compat.d
                compat.t(view.semanticsOwner.unmergedRootSemanticsNode, compat.H)
                compat.`sendContentCaptureSemanticsStructureChangeEvents$ui_release`(
                    view.semanticsOwner.unmergedRootSemanticsNode, compat.H
                )
                compat.`sendSemanticsPropertyChangeEvents$ui_release`(compat.`getCurrentSemanticsNodes$ui_release`())
                // Pane nodes that lost their pane title are reported as closed
                val removedIds = ArraySet<Int>()
                val paneIds = compat.A
                // Ids whose node is gone or has no pane title are collected and removed after the
                // loop, so A is not changed while it is iterated.
                for (id in paneIds) {
                    val bounds = compat.`getCurrentSemanticsNodes$ui_release`()[id]
                    val node = bounds?.a
                    if (node != null && node.hasPaneTitle()) {
                        continue
                    }
                    removedIds.add(id)
                    val copy = compat.G[id]
                    val paneTitle = copy?.b?.getOrNull(SemanticsProperties.d)
                    // The title comes from the stored copy in G, which is why G is cleared only
                    // after this loop; a missing copy gives null.
                    compat.x(id, 32, paneTitle)
                }
                paneIds.removeAll(removedIds)
                compat.G.clear()
                for ((key, value) in compat.`getCurrentSemanticsNodes$ui_release`()) {
                    // add returns true only for ids not already in A, so x with 16 fires once for
                    // each newly seen pane node.
                    if (value.a.hasPaneTitle() && paneIds.add(key)) {
                        compat.x(key, 16, value.a.d.get(SemanticsProperties.d))
                    }
                    compat.G[key] = AndroidComposeViewAccessibilityDelegateCompat.SemanticsNodeCopy(
                        value.a,
                        compat.`getCurrentSemanticsNodes$ui_release`()
                    )
                }
                compat.H = AndroidComposeViewAccessibilityDelegateCompat.SemanticsNodeCopy(
                    view.semanticsOwner.unmergedRootSemanticsNode,
                    compat.`getCurrentSemanticsNodes$ui_release`()
                )
                compat.I = false
            }
            0 -> {
                (target as Camera2CameraImpl).c()
            }
            else -> {
                val connection = target as t
                // e is cleared before unbindService, so a second run fails this check and throws.
                if (!connection.e) {
                    throw IllegalStateException("bindService must be called before unbind")
                }
                connection.e = false
                connection.d.unbindService(connection)
            }
        }
    }

}

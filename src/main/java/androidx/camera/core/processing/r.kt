// Dropped (judgement call): kinds 0, 1 and 3 served only library internals through obfuscated members
// (camera-core's SurfaceProcessorNode close, ContentLoadingProgressBar's delayed hide, room's query-interceptor
// statement androidx.room.x); the served artifacts keep their own. No app class constructs r with them.
package androidx.camera.core.processing

import android.view.View
import androidx.media3.session.MediaController
import com.priridex.fabric.fit.adapters.FitArticlesAdapter
import com.priridex.uhi_eua.UHIConsultActivity
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.DisposableHandle

/**
 * Runnable that performs one of several deferred actions on [c], chosen by [b].
 *
 * @param target  object the action works on.
 * @param kind    which action to run.
 */
class r(target: Any, kind: Int) : Runnable {
    @JvmField val b: Int = kind
    @JvmField val c: Any = target

    override fun run() {
        when (b) {
            2 -> (c as MediaController).release()
            4 -> (c as FitArticlesAdapter.ArticleViewHolder).run { shareLayout.visibility = View.GONE }
            5 -> (c as UHIConsultActivity).run {
                showNoInternet()
            }
            else -> {
                (c as Ref.ObjectRef<DisposableHandle?>)
                    .element
                    ?.dispose()
            }
        }
    }
}

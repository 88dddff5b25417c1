package androidx.camera.core.processing

import android.view.View
import androidx.core.widget.ContentLoadingProgressBar
import androidx.media3.session.MediaController
import androidx.room.x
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
            0 -> (c as SurfaceProcessorNode).run {
                d?.run {
                    a.forEach {
                        it.close()
                    }
                }
            }
            1 -> {
                val bar = c as ContentLoadingProgressBar
                bar.c = false
                bar.b = -1L
                bar.visibility = View.GONE
            }
            2 -> (c as MediaController).release()
            3 -> {
                val statement = c as x
                val bindArgs = statement.e
                statement.c.onQuery(statement.d, bindArgs)
            }
            4 -> (c as FitArticlesAdapter.ArticleViewHolder).run { progressView.visibility = View.GONE }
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

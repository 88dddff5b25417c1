/*
 * Runs one of five deferred actions, chosen by tag, each casting first and second to its own pair
 * of types. The actions are: calling g on a z2's f with a SynchronizedCaptureSession, delivering
 * an image-available event from a MetadataImageReader, cancelling a list of futures depending on
 * the state of a SettableFuture, posting a delayed task to the main looper for
 * ProfileInstallerInitializer, and filling an ExpandableNachosTextView from a review view model.
 * Any tag other than 0 to 3 takes the chip case.
 */
package androidx.camera.camera2.internal

import android.content.Context
import android.os.Build
import android.os.Handler
import android.os.Looper
import androidx.camera.core.MetadataImageReader
import androidx.camera.core.impl.ImageReaderProxy
import androidx.profileinstaller.ProfileInstallerInitializer
import com.google.common.util.concurrent.AbstractFuture
import com.google.common.util.concurrent.ListenableFuture
import com.google.common.util.concurrent.SettableFuture
import com.priridex.fabric.R
import com.priridex.fabric.doctorreview.allreviews.viewmodel.DetailedReviewViewModel
import com.priridex.fabric.doctorreview.expandable.chip.ExpandableNachosTextView
import com.priridex.fabric.doctorreview.model.Feedback
import java.util.Objects
import java.util.Random

/**
 * Class with a tag parameter to help classify
 * the runnable. Useful in deciding function selection.
 */

class w2(
    val tag: Int,
    val first: Any?,
    val second: Any?
) : Runnable {

    override fun run() {

        when (tag) {

            0 -> {
                val sessionConfigurator = first as z2
                val session = second as SynchronizedCaptureSession

                // requireNonNull throws NullPointerException here if f is unset, before any call
                // is made.
                Objects.requireNonNull(sessionConfigurator.f)
                sessionConfigurator.f.g(session)
            }

            1 -> {
                val reader = first as MetadataImageReader
                val imageListener = second as ImageReaderProxy.OnImageAvailableListener

                imageListener.onImageAvailable(reader)
            }

            2 -> {
                val future = first as SettableFuture<*>
                val futures = second as List<*>

                // Propagates cancellation of the combined future to every input future
                if ((future.b) is AbstractFuture.b_2) {

                    // Null entries are skipped, and cancel(false) does not interrupt work that is
                    // already running.
                    for (i in 0 until futures.size) {

                        val item = futures.get(i)
                        if (item != null) {
                            (item as ListenableFuture<*>).cancel(false)
                        }
                    }
                }
            }

            3 -> {
                val initializer = first as ProfileInstallerInitializer
                val context = second as Context

                val handler: Handler
                // On API 28 and above the handler comes from b_2.a; older versions use a plain
                // Handler on the main looper.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    handler = ProfileInstallerInitializer.b_2.a(Looper.getMainLooper())
                } else {
                    handler = Handler(Looper.getMainLooper())
                }

                val random = Random()
                // bound is always 1000, so jitter falls in 0 to 999 and the delay in 5000 to 5999
                // ms; for example, a jitter of 250 posts after 5250 ms.
                val bound = Math.max(1000, 1)
                val jitter = random.nextInt(bound)

                handler.postDelayed(
                    androidx.camera.extensions.internal.sessionprocessor.g_2(context, 2), (jitter + 5000).toLong()
                )
            }

            else -> {
                val chipView = first as ExpandableNachosTextView
                val viewModel = second as DetailedReviewViewModel
                // The !! throws if feedback has no value yet, and a value that is not a Feedback
                // fails the cast.
                val value = viewModel.feedback.value!! as Feedback

                chipView.title = value.getRecommendationLabel()

                chipView.setChipBackgroundResource(R.color.color_chip_background)
                chipView.setShouldShowEllipsis(true)
                chipView.ellipsisStringId = R.string.plus_x_more
                chipView.collapsedCount = 2

                val feedbackView: DetailedReviewViewModel.FeedbackViewObject? = viewModel.feedbackView.value
                // Tags come from feedbackView first. Only when that view or its tags are null does
                // the code map each Feedback summary tag to its tag string. If both are missing,
                // the chip text is set to null.
                var tags: List<String>? = feedbackView?.tags

                if (tags == null) {
                    val summaryTags =
                        (viewModel.feedback.value!! as Feedback).getFeedbackSummaryTags()
                    if (summaryTags != null) {
                        tags = summaryTags.map { it.tag }
                    } else {
                        tags = null
                    }
                }
                chipView.text = tags
            }
        }
    }
}

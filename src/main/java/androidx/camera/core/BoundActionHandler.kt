/*
 * Bridges four callbacks to their targets, casting target and argument to whatever each one needs.
 * The camera path registers an image listener, validates the capture bundle, turns each capture
 * stage into one capture config, submits them through w, and links the submission future and the
 * completer in both directions. The media path forwards a rating request to the session callback
 * and rejects a null future. The messaging path sends a quick message only when online, and the
 * rating-bar path opens the order feedback link and closes the activity.
 */
package androidx.camera.core

import android.graphics.ImageFormat
import android.graphics.drawable.Drawable

import androidx.camera.core.impl.CaptureBundle
import androidx.camera.core.impl.CaptureConfig
import androidx.camera.core.impl.CaptureStage
import androidx.camera.core.impl.utils.executor.CameraXExecutors
import androidx.camera.core.impl.utils.futures.Futures
import androidx.camera.core.impl.utils.futures.c_2
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.media3.common.Rating
import androidx.media3.common.util.Assertions
import androidx.media3.session.MediaSession
import androidx.media3.session.SessionResult
import androidx.media3.session.o3
import androidx.media3.session.p5

import com.google.common.util.concurrent.ListenableFuture
import com.priridex.fabric.consult.connect.QuickMessagesDialogFragment
import com.priridex.fabric.consult.connect.message.MessagesFragment
import com.priridex.fabric.core.utils.BaseRatingBarUtils
import com.priridex.fabric.misc.Utils
import com.priridex.fabric.module.order.details.OrderDetailsActivity
import com.priridex.fabric.module.order.track.helper.OrderTrackPelManager
import com.willy.ratingbar.BaseRatingBar

import java.util.concurrent.Executor

class BoundActionHandler(val target: Any, val argument: Any) :
    CallbackToFutureAdapter.Resolver<Any>, p5.e_2, QuickMessagesDialogFragment.MessageClickListener,
    BaseRatingBar.OnRatingChangeListener {
    /**
     * The listener bound to completer is registered on A, on the main thread, before u() runs and
     * before any capture config is submitted.
     */
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any>): Any {
        val imageCapture: ImageCapture = target as ImageCapture
        val captureRequest: ImageCapture.g_2 = argument as ImageCapture.g_2
        imageCapture.A.setOnImageAvailableListener(
            k0(completer),
            CameraXExecutors.mainThreadExecutor()
        )
        imageCapture.u()
        val captureConfigs: MutableList<CaptureConfig> = ArrayList<CaptureConfig>()
        // Builds one capture config per capture stage, or fails early with an immediate failed future
        val future: ListenableFuture<List<Void?>> = run {
            val captureBundle: CaptureBundle
            val processorKey: String?
            if (imageCapture.B != null) {
                captureBundle = imageCapture.p(CaptureBundles.singleDefaultCaptureBundle())
                    ?: return@run c_2.a_2<List<Void?>>(
                        IllegalArgumentException(
                            "ImageCapture cannot set empty CaptureBundle."
                        )
                    )
                val captureStages: List<CaptureStage>? = captureBundle.captureStages
                if (captureStages == null) {
                    return@run c_2.a_2<List<Void?>>(
                        IllegalArgumentException(
                            "ImageCapture has CaptureBundle with null capture stages"
                        )
                    )
                }
                if (imageCapture.x == null && captureStages.size > 1) {
                    return@run c_2.a_2<List<Void?>>(
                        IllegalArgumentException(
                            "No CaptureProcessor can be found to process the images captured for multiple CaptureStages."
                        )
                    )
                }
                if (captureStages.size > imageCapture.w) {
                    return@run c_2.a_2<List<Void?>>(
                        IllegalArgumentException("ImageCapture has CaptureStages > Max CaptureStage size")
                    )
                }
                imageCapture.B.b(captureBundle)
                val processingReader: h1 = imageCapture.B
                val executor: Executor = CameraXExecutors.directExecutor()
                val listener = m0(captureRequest, 0)
                // Executor and listener are written together under B's a lock, so code that holds
                // that lock never sees one without the other.
                synchronized(processingReader.a) {
                    processingReader.u = executor
                    processingReader.t = listener
                }
                // B's p becomes the tag key that labels each config with its stage id in the loop
                // below.
                processorKey = imageCapture.B.p
            } else {
                captureBundle = imageCapture.p(CaptureBundles.singleDefaultCaptureBundle())
                    ?: return@run c_2.a_2<List<Void?>>(
                        IllegalArgumentException(
                            "ImageCapture cannot set empty CaptureBundle."
                        )
                    )
                val captureStages: List<CaptureStage>? = captureBundle.captureStages
                if (captureStages == null) {
                    return@run c_2.a_2<List<Void?>>(
                        IllegalArgumentException(
                            "ImageCapture has CaptureBundle with null capture stages"
                        )
                    )
                }
                if (captureStages.size > 1) {
                    return@run c_2.a_2<List<Void?>>(
                        IllegalArgumentException(
                            "ImageCapture have no CaptureProcess set with CaptureBundle size > 1."
                        )
                    )
                }
                processorKey = null
            }
            for (captureStage: CaptureStage in captureBundle.captureStages) {
                val builder = CaptureConfig.Builder()
                builder.c = imageCapture.u.c
                builder.addImplementationOptions(imageCapture.u.b)
                builder.addAllCameraCaptureCallbacks(imageCapture.z.singleCameraCaptureCallbacks)
                builder.addSurface(imageCapture.E)
                // Rotation and quality are added only for JPEG output, and rotation only when H
                // reports that it supports it.
                if (imageCapture.imageFormat == ImageFormat.JPEG) {
                    if (ImageCapture.H.isRotationOptionSupported) {
                        builder.addImplementationOption(
                            CaptureConfig.OPTION_ROTATION, captureRequest.a
                        )
                    }
                    builder.addImplementationOption(
                        CaptureConfig.OPTION_JPEG_QUALITY, captureRequest.b
                    )
                }
                // Stage-specific options are added after the shared ones from u, so both sets go
                // into the config.
                builder.addImplementationOptions(captureStage.captureConfig.b)
                if (processorKey != null) {
                    builder.addTag(
                        processorKey, captureStage.id
                    )
                }
                builder.addCameraCaptureCallback(imageCapture.D)
                captureConfigs.add(builder.build())
            }
            // Any early return above skips config building, and its failed future still goes
            // through the same callback registered below.
            return@run imageCapture.w(captureConfigs)
        }
        // w0 receives the submission outcome on the t executor.
        Futures.addCallback(
            future,
            w0(imageCapture, completer), imageCapture.t
        )
        // Cancelling the completer's future runs l0 on the submission future, directly on the
        // cancelling thread.
        completer.addCancellationListener(l0(future, 0), CameraXExecutors.directExecutor())
        // Debug label for the future created from this resolver.
        return "takePictureInternal"
    }

    override fun c(
        session: o3,
        info: MediaSession.ControllerInfo,
        i: Int
    ): ListenableFuture<SessionResult> {
        // target is passed as the media id string and argument as the rating; if onSetRating
        // returns null, this throws with the given message instead of returning it.
        return Assertions.checkNotNull(
            session.d.onSetRating(session.j, info, target as String, argument as Rating),
            "onSetRating must return non-null future"
        )
    }

    override fun onMessageClick(s: String) {
        val fragment: MessagesFragment = target as MessagesFragment
        val dialog: QuickMessagesDialogFragment = argument as QuickMessagesDialogFragment
        // When offline only a toast is shown and the dialog stays open, so the message is neither
        // tracked nor sent.
        if (Utils.isNetConnected(fragment.activity)) {
            // Tracking happens before sending, and the dialog closes only after the send call
            // returns.
            fragment.trackInteraction("Quick messages", s)
            fragment.sendTextMessage(s, false)
            dialog.dismiss()
        } else {
            fragment.showNoInternetToast()
        }
    }

    override fun onRatingChange(bar: BaseRatingBar, f: Float, z: Boolean) {
        val activity: OrderDetailsActivity = target as OrderDetailsActivity
        val drawable: Drawable = argument as Drawable
        BaseRatingBarUtils.applyColor(activity, bar, f, drawable)
        val orderUuid = activity.trackOrder.orderUuid
        val internalLinkManager = activity.internalLinkManager
        val url =
            internalLinkManager.generateInternalLink("/order/feedback?order_uuid=" + orderUuid + "&rating=" + f.toInt() + "&id=" + activity.trackOrder.orderId)
        val intentByUrl = activity.internalLinkManager.getIntentByUrl(url)
        OrderTrackPelManager.sendActionEvent(activity.trackOrder, "Ratings given")
        // This activity is closed only after the feedback screen has been launched.
        activity.startActivity(intentByUrl)
        activity.finish()
    }
}

/*
 * Dispatches one view click to a single screen or callback, using actionIndex to pick both the
 * cast applied to target and the action run on it. The index and the target's runtime type must
 * agree, or the cast throws ClassCastException on click. Any index outside 0..8 treats target as
 * PreChatViewerFragment and dismisses it. No state is kept between clicks: each branch reads and
 * changes only the target's own members.
 */
package com.zenvania.droid.plus.view.members

import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import com.priridex.fabric.configurable.fields.view.DynamicOptionsActivity
import com.priridex.fabric.consult.connect.sendbird.SendbirdMessageFragment
import com.priridex.fabric.home.aurora.ui.MainFragment
import com.priridex.fabric.module.consult.misc.ChatLoadEvents
import com.priridex.fabric.module.order.newHomeV2.OrderHomeActivity
import com.priridex.fabric.module.order.prescription.helper.PrescriptionUploadHelper
import com.priridex.fabric.module.order.prescription.ui.PrescriptionServiceErrorFragment
import com.priridex.provider.profile.ui.BookClinicVisitFragment
import com.priridex.provider.profile.ui.ProviderProfileActivityV1
import com.priridex.video.MediaPlayer
import com.priridex.video.R
import com.priridex.video.analytics.VideoPlayerTracking
import com.salesforce.android.smi.ui.internal.prechat.PreChatViewerFragment

/**
 * Shared click listener; [actionIndex] selects which kind of [target] handles the click.
 */
class MemberDialogClickListener(
    val target: Any,
    val actionIndex: Int,
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (actionIndex) {
            // If the fragment is not attached to an activity, the back press is skipped.
            0 -> (target as AddChildFragment).activity?.onBackPressed()
            1 -> (target as DynamicOptionsActivity).run {
                // The two !! operators throw NullPointerException when the form field has no
                // selector or the selector has no source.
                viewModel.fetchOptions(
                    formField.selector!!.source!!,
                    formContext
                )
            }
            2 -> (target as SendbirdMessageFragment).apply {
                activity?.onBackPressed()
                // The cancel event is posted after the back press has been requested.
                postChatLoadEvent(ChatLoadEvents.LOAD_CANCEL)
            }
            3 -> (target as MainFragment).apply {
                // The running search animation is stopped before the location search opens.
                searchAnimation.cancel()
                openLocationSearch()
            }
            4 -> (target as PrescriptionServiceErrorFragment).run {
                // Opens order home, then closes the current activity, then records the interaction
                // with its "Add medicines" label.
                OrderHomeActivity.start(requireContext())
                activity?.finish()
                PrescriptionUploadHelper.trackErrorInteracted(
                    orderPelManager, "Add medicines"
                )
            }
            // The cast to a no-argument function is unchecked, so a target of any other type fails
            // only when invoked.
            5 -> (target as () -> Unit).invoke()
            6 -> (target as BookClinicVisitFragment).run {
                // The lazy repository is resolved at click time, not when the listener is built.
                callDoctorNumber(
                    bookTrackerRepositoryLazy.get()
                )
            }
            7 -> (target as ProviderProfileActivityV1).run {
                showClinicMap("Get Directions")
            }
            8 -> (target as MediaPlayer).run {
                // A volume of exactly 0f counts as muted and leads to unmute; a null player
                // compares unequal to 0f, so it falls to muteAudio.
                if (player?.volume == 0f) {
                    volumeButton.setImageDrawable(
                        AppCompatResources.getDrawable(
                            context,
                            R.drawable.exo_unmute
                        )
                    )
                    player?.volume = savedVolume
                    trackingData?.run {
                        put("action", "unmute")
                        put("auto_play", startAutoPlay)
                        // currentPosition is in milliseconds, cut to whole seconds by integer
                        // division; for example, 12,345 ms gives 12.
                        put("duration", player?.currentPosition?.toInt()?.div((1000)))
                        put("Sound Enabled", (player?.volume == 0f).toString())
                        currentMediaItem?.run {
                            put("Content ID", mediaId)
                        }
                        // The interaction is tracked only when trackingData exists.
                        VideoPlayerTracking.trackVideoPlayerInteracted(this)
                    }
                    // This event is sent separately, whether or not trackingData was present.
                    trackOnInteractEvent?.let { VideoPlayerTracking.track(it) }
                } else {
                    muteAudio()
                }
            }
            else -> (target as PreChatViewerFragment).dismiss()
        }
    }
}

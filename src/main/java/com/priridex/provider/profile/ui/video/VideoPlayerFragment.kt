/*
 * Plays a playlist of videos through a MediaPlayer that is built lazily, and routes taps on a
 * video's call-to-action. onCreateView inflates the binding, and the player is built on the first
 * read of videoPlayerDelegate, whichever of onViewCreated or initVideoPlayer reads it first.
 * onViewCreated registers the player as a lifecycle observer, collects UI state and one-off
 * effects from VideoPlayerViewModel, and composes the playlist and footer. Two flags on that view
 * model choose where tracking data comes from, whether play events are forwarded, and how
 * handleCta navigates.
 */
package com.priridex.provider.profile.ui.video

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.material.snackbar.Snackbar
import com.priridex.fabric.compose.core.theme.FabricDroidTheme
import com.priridex.fabric.core.InternalLinkManager
import com.priridex.pel.android.helper.JsonBuilder
import com.priridex.provider.profile.data.model.MediaContent
import com.priridex.provider.profile.databinding.FragmentVideoPlayerBinding
import com.priridex.provider.profile.viewmodel.ProviderProfileViewModelV1
import com.priridex.provider.profile.viewmodel.ProviderProfileViewModelV2
import com.priridex.video.MediaPlayer
import com.priridex.video.MediaPlayerBuilder
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class VideoPlayerFragment : Hilt_VideoPlayerFragment() {

    companion object {
        const val TAG = "VideoPlayerActivity"
        const val QUERY = "query"
        const val DOCTOR_ID = "doctor_id"
        const val CITY = "city"
        const val IS_OLD_PROFILE = "is_old_profile"
        const val TRACKING_ID = "tracking_id"
        const val MAPPED_SPECIALITY = "mapped_speciality"
        const val CATEGORY = "category"
        const val CAMPAIGN_ID = "campaign_id"
        const val IS_REACH_SPOTLIGHT_PLAYER = "is_reach_spotlight_player"
        const val SOURCE = "Source"
        /**
         * Both deep links are sent with setPackage set to the host activity's package, so only an
         * activity inside this app can resolve them.
         */
        val BOOK_APPOINTMENT_ACTIVITY_URI: Uri = Uri.parse("priridex://consumer/slots")
        val ALL_PRACTICE_ACTIVITY_URI: Uri = Uri.parse("priridex://consumer/all_location")
        const val REACH_ALL_PRACTICE_ACTIVITY_BUNDLE = "reach_all_practice_activity_bundle"
        const val BOOK_APPOINTMENT_ACTIVITY_BUNDLE = "book_appointment_activity_bundle"
    }

    @Inject
    internal lateinit var internalLinkManager: InternalLinkManager
    var binding: FragmentVideoPlayerBinding? = null
    val viewModel by viewModels<VideoPlayerViewModel>()
    /**
     * Built once, on first read, from binding!!.playerLayout, so the first read must come after
     * onCreateView and before onDestroyView or it throws a NullPointerException.
     */
    val videoPlayerDelegate: MediaPlayer by lazy {
        MediaPlayerBuilder(requireContext())
            .setBinding(binding!!.playerLayout)
            .setTrackingData(getVideoTrackingData())
            .setTrackOnPlayEvent(
                if (viewModel.isReachSpotlightPlayer || viewModel.isOldProfile) {
                    null
                } else {
                    val providerProfileViewModelV2 by activityViewModels<ProviderProfileViewModelV2>()
                    providerProfileViewModelV2.moreVideoSectionPlayEvent
                }
            )
            .setFullScreenToggleLambda(FullScreenToggleListener(this))
            .setMediaItemChangeLambda(PlayListener(this))
            .setViewportResizable(viewModel.isReachSpotlightPlayer)
            .setViewportResizeResetLambda(VideoViewportResetAction(this))
            .setViewportResizeLambda(VideoViewportResizeAction(this))
            .setPlaylistEndLambda(CloseAction(this))
            .build()
    }

    /**
     * The order of branches decides precedence: with both flags true, the reach spotlight tracking
     * data wins and Source is not added. In the profile cases, Source is put on the object the
     * activity's view model returns before it is handed to the player.
     */
    private fun getVideoTrackingData(): JsonBuilder =
        when {
            viewModel.isReachSpotlightPlayer -> viewModel.reachSpotlightTrackingData
            viewModel.isOldProfile -> {
                val providerProfileViewModelV1 by activityViewModels<ProviderProfileViewModelV1>()
                providerProfileViewModelV1.genericEventProperties.apply {
                    put(SOURCE, "Profile")
                }
            }

            else -> {
                val providerProfileViewModelV2 by activityViewModels<ProviderProfileViewModelV2>()
                providerProfileViewModelV2.genericEventProperties.apply {
                    put(SOURCE, "Profile")
                }
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentVideoPlayerBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    /**
     * The binding is dropped when the view goes, so later binding!! reads fail until a new view is
     * created.
     */
    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    /**
     * The player adds its own state to the same bundle after the superclass has written its state.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        videoPlayerDelegate.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reading the delegate here builds the player if initVideoPlayer has not already done so,
        // and the observer lets it follow the fragment's lifecycle.
        lifecycle.addObserver(videoPlayerDelegate)

        binding!!.back.setOnClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest cancels rendering of a state that is still running when a newer state
            // arrives.
            viewModel.uiState.collectLatest { VideoPlayerStateCollector(this@VideoPlayerFragment)(it) }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            VideoPlayerEffectCollector(this@VideoPlayerFragment).collect()
        }

        binding!!.videoPlayList.setContent {
            FabricDroidTheme {
                VideoPlayerScreenContent(this@VideoPlayerFragment)()
            }
        }

        binding!!.videoFooter.setContent {
            FabricDroidTheme {
                VideoPlayerFragmentOnViewCreatedLambda(this@VideoPlayerFragment)
            }
        }
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        // The player restores its state from the bundle before the superclass restores the view
        // hierarchy.
        videoPlayerDelegate.restoreInstanceState(savedInstanceState)
        super.onViewStateRestored(savedInstanceState)
    }

    /**
     * Called once the play list is composed: builds the player if onViewCreated has not yet
     * (the first read of the lazy delegate builds it).
     */
    fun initVideoPlayer() {
        videoPlayerDelegate
    }

    /**
     * Outside reach spotlight mode, only the redirect URL is used: if the link manager returns no
     * intent, nothing opens, and the method returns either way. In spotlight mode, only the
     * contexts "book" and "call" act, and a null ctaInfo or any other context does nothing.
     */
    fun handleCta(ctaInfo: MediaContent.CtaInfo?) {
        if (viewModel.isReachSpotlightPlayer.not()) {
            internalLinkManager.getIntentByUrl(ctaInfo?.redirectUrl)?.apply {
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                startActivity(this)
            }
            return
        }

        when (ctaInfo?.context) {
            "book" -> {
                // A single doctor with fewer than two practices goes straight to slot booking
                if (ctaInfo?.link?.metadata?.hasSingleDoctor == true &&
                    (ctaInfo?.link?.metadata?.practiceIds?.size ?: 0) < 2
                ) {
                    // For example, hasSingleDoctor true with one practice id, or with null
                    // practiceIds counted as zero, opens slot booking, while two or more ids open
                    // the all-practice list.
                    startActivity(
                        Intent(Intent.ACTION_VIEW, BOOK_APPOINTMENT_ACTIVITY_URI).setPackage(
                            activity?.packageName,
                        ).apply {
                            // Extras are attached only when the view model holds a bundle;
                            // otherwise the intent carries just the URI.
                            viewModel.bookAppointmentActivityBundle?.let { putExtras(it) }
                        },
                    )
                } else {
                    startActivity(
                        Intent(Intent.ACTION_VIEW, ALL_PRACTICE_ACTIVITY_URI).setPackage(
                            activity?.packageName,
                        ).apply {
                            viewModel.allPracticeActivityBundle?.let { putExtras(it) }
                        },
                    )
                }
            }

            "call" -> viewModel.handlePhoneCall(activity, ctaInfo)
        }
    }
}

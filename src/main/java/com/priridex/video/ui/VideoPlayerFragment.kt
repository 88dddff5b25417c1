package com.priridex.video.ui

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.priridex.fabric.compose.core.theme.FabricDroidTheme
import com.priridex.video.R
import com.priridex.video.viewmodel.VideoPlayerViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class VideoPlayerFragment : Hilt_VideoPlayerFragment() {

    private val viewModel: VideoPlayerViewModel by viewModels()

    /**
     * Keys and URIs shared with the screens that launch or receive this player.
     */
    companion object {
        const val BOOK_APPOINTMENT_ACTIVITY_BUNDLE = "book_appointment_activity_bundle"
        const val REACH_ALL_PRACTICE_ACTIVITY_BUNDLE = "reach_all_practice_activity_bundle"
        const val MEDIA_ITEM = "media_item"
        const val SECTIONS = "sections"
        const val MEDIA_REFERENCE_ID = "media_reference_id"
        const val RELATION_ID = "relation_id"
        const val CAMPAIGN_ID = "campaign_id"
        const val DOCTOR_ID = "doctor_id"
        const val CITY = "city"
        const val CATEGORY = "category"
        const val ON_PLAY_TRACKING_EVENT = "on_play_tracking_event"
        val BOOK_APPOINTMENT_ACTIVITY_URI: Uri = Uri.parse("priridex://consumer/slots")
        val ALL_PRACTICE_ACTIVITY_URI: Uri = Uri.parse("priridex://consumer/all_location")
        const val QUERY = "query"
        const val TRACKING_ID = "tracking_id"
        const val TRACKING_DATA = "tracking_data"
        const val SOURCE = "Source"
        const val MAPPED_SPECIALITY = "mapped_speciality"
        const val IS_REACH_SPOTLIGHT_PLAYER = "is_reach_spotlight_player"

        const val TAG = "VIDEO_PLAYER"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The inflated layout must contain video_player_compose_view, or the lookup in
        // onViewCreated fails.
        return inflater.inflate(R.layout.layout_player_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val composeView = view.findViewById<ComposeView>(R.id.video_player_compose_view)

        composeView.apply {
            // Disposing on the view tree lifecycle ties the composition to the fragment's view, so
            // it is torn down when the view is destroyed rather than when the fragment is.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                FabricDroidTheme {
                    // The CTA callback forwards the host activity, which is null if the fragment
                    // is detached, to the view model.
                    PlaylistVideoPlayer(
                        context,
                        { cta ->
                            viewModel.handleCta(
                                activity,
                                cta
                            )
                        },
                        viewModel
                    )
                }
            }
        }

        lifecycleScope.launch {
            viewModel.effect.collectLatest { effect ->
                when (effect) {

                    // Closing pops the top entry of the parent fragment manager's back stack.
                    VideoPlayerViewModel.Effects.CloseVideoPlayer -> {
                        parentFragmentManager.popBackStack()
                    }

                    VideoPlayerViewModel.Effects.PlaylistFinished -> {
                        val result = Bundle().apply {
                            putBoolean("playlist_finished", true)
                        }
                        // The result is set before popping so that a listener registered for
                        // "playlist_finished_request" receives it as this fragment leaves; the
                        // request key and the "playlist_finished" flag must match what that
                        // listener reads.
                        setFragmentResult("playlist_finished_request", result)
                        parentFragmentManager.popBackStack()
                    }

                    VideoPlayerViewModel.Effects.ExitFullScreen -> {
                        viewModel.exitFullscreen()
                    }

                    else -> Unit
                }
            }
        }
    }
}

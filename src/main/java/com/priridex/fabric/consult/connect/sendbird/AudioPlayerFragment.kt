/*
 * Plays one audio item in a fragment: the content value passed at creation is appended to a fixed
 * voice-call endpoint and queued into a MediaPlayer built on the fragment's view binding. The
 * player, its headers and the content value are lazy, so each is built on first use. onViewCreated
 * touches the player first, while the binding exists, and ties it to the view lifecycle. onStart
 * then queues and plays the item.
 */
package com.priridex.fabric.consult.connect.sendbird

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.collection.ArrayMap
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.priridex.fabric.core.utils.NetworkUtils
import com.priridex.fabric.core.utils.PreferenceUtils
import com.priridex.fabric.databinding.FragmentAudioPlayerBinding
import com.priridex.video.Media3Item
import com.priridex.video.MediaPlayer
import com.priridex.video.MediaPlayerBuilder
import com.priridex.video.toExoPlayerMediaItemDummy

class AudioPlayerFragment : Fragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView, so it is non-null only while the view
     * exists.
     */
    private var binding: FragmentAudioPlayerBinding? = null
    private val preferenceUtils: PreferenceUtils by lazy {
        PreferenceUtils(requireContext())
    }
    /**
     * Default headers plus the stored profile token, built once on first use and then reused by
     * the player.
     */
    private val requestHeaders: ArrayMap<String, String> by lazy {
        NetworkUtils.getDefaultHeaders().apply {
            put("x-profile-token", preferenceUtils.getStringPreference("profile_token"))
        }
    }
    /**
     * Reads binding!!, so first access must fall between onCreateView and onDestroyView;
     * onViewCreated makes that first access.
     */
    private val audioPlayer: MediaPlayer by lazy {
        MediaPlayerBuilder(requireContext())
            .setBinding(binding!!.audioPlayerLayout)
            .setRequestHeaders(requestHeaders)
            .setUserAgent("com.priridex.video")
            .build()
    }
    private val contentUrl: String? by lazy {
        requireArguments().getString(KEY_CONTENT_URL)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAudioPlayerBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        // When no content value was given, nothing is queued or played.
        contentUrl?.let {
            val url = "https://consult.example/api/voice_calls/$it"
            audioPlayer.addItemsToThePlayList(listOf(Media3Item.fromUri(url)).toExoPlayerMediaItemDummy())
            audioPlayer.play(0)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycle.addObserver(audioPlayer)
    }

    companion object {
        const val TAG = "AudioPlayerFragment"
        private const val KEY_CONTENT_URL = "CONTENT_URL"
        fun getInstance(contentUrl: String): AudioPlayerFragment {
            return AudioPlayerFragment().apply {
                // Kept in the arguments bundle so the value comes back with the fragment after it
                // is recreated.
                arguments = bundleOf(KEY_CONTENT_URL to contentUrl)
            }
        }
    }
}

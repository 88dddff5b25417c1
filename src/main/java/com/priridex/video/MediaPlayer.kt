/*
 * Wraps a Media3 ExoPlayer and its PlayerView so both follow a lifecycle owner. The player is
 * built and prepared in onCreate, paused and resumed with the owner, and released in onDestroy.
 * Before release, the item index, position and auto-play flag are saved so a rebuilt player or a
 * restored Bundle can seek back. Items enter through addItemsToThePlayList, which is gated by
 * flag, and play(index) records the chosen index, which playlist-end detection relies on. On a
 * resizable viewport the view starts square at screen width and animates its height to a fixed
 * aspect bucket once the video size is known; setBinding moves the player to a new layout at that
 * size.
 */
package com.priridex.video

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Pair
import android.view.View
import android.view.WindowInsets
import android.view.WindowManager
import android.widget.ImageButton
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.OptIn
import androidx.appcompat.content.res.AppCompatResources
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.media3.common.AudioAttributes
import androidx.media3.common.C
import androidx.media3.common.ErrorMessageProvider
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.common.Tracks
import androidx.media3.common.VideoSize
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.drm.DefaultDrmSessionManagerProvider
import androidx.media3.exoplayer.mediacodec.MediaCodecRenderer
import androidx.media3.exoplayer.mediacodec.MediaCodecUtil
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import androidx.media3.exoplayer.util.EventLogger
import androidx.media3.ui.AspectRatioFrameLayout
import androidx.media3.ui.DefaultTimeBar
import androidx.media3.ui.PlayerView
import com.priridex.fabric.core.utils.LogUtils
import com.priridex.pel.android.Event
import com.priridex.pel.android.helper.JsonBuilder
import com.priridex.video.analytics.VideoPlayerTracking
import com.priridex.video.databinding.LayoutPlayerBinding
import com.priridex.video.model.Controls
import kotlin.math.roundToInt

/**
 * The binding setter is renamed for the JVM because the generated setBinding(LayoutPlayerBinding)
 * would clash with the setBinding function declared below. The nullable callbacks and tracking
 * objects are optional, and every use is guarded with ?. or let. For each control flag in
 * controls, only an explicit false hides its control.
 */
@OptIn(UnstableApi::class)
class MediaPlayer constructor(
    val context: Context,
    @set:JvmName("replaceBinding") var binding: LayoutPlayerBinding,
    val trackingData: JsonBuilder?,
    val trackOnInteractEvent: Event?,
    private val trackOnPlayEvent: Event?,
    private val fullScreenToggle: ((Boolean) -> Unit)?,
    private val onMediaItemChange: ((String?) -> Unit)?,
    private val onPlaylistEnd: (() -> Unit)?,
    private val headers: Map<String, String>,
    private val userAgent: String?,
    private val isViewportResizable: Boolean,
    private val onViewportResize: (() -> Unit)?,
    private val onViewportSizeReset: (() -> Unit)?,
    private val controls: Controls?,
    private val shouldPlayOnLifecycleResume: Boolean?,
    private val onFirstFrameRendered: (() -> Unit)?,
    private val onProgressBarGone: (() -> Unit)?,
    private val onProgressBarVisible: (() -> Unit)?,
) : DefaultLifecycleObserver {

    companion object {
        const val PLAYLIST_FINISHED = "playlist_finished"
        const val PLAYLIST_FINISHED_REQUEST = "playlist_finished_request"
    }

    /**
     * These are reassigned by setBinding, so the view getters below always resolve against the
     * current layout.
     */
    var playerView: PlayerView = binding.playerView
    var playerViewContainer: AspectRatioFrameLayout = binding.playerViewContainer

    // Starts as a square whose sides are the usable screen width
    private var currentVideoSize: VideoSize = VideoSize.UNKNOWN.let {
        val screenWidth = (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).run {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                val metrics = currentWindowMetrics
                val insets = metrics.windowInsets.getInsets(WindowInsets.Type.systemBars())
                metrics.bounds.width() - insets.left - insets.right
            } else {
                val dm = DisplayMetrics()
                defaultDisplay.getMetrics(dm)
                dm.widthPixels
            }
        }
        val screenHeight = (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).run {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                val metrics = currentWindowMetrics
                val insets = metrics.windowInsets.getInsets(WindowInsets.Type.systemBars())
                metrics.bounds.width() - insets.left - insets.right
            } else {
                val dm = DisplayMetrics()
                defaultDisplay.getMetrics(dm)
                dm.widthPixels
            }
        }
        VideoSize(screenWidth, screenHeight)
    }
    /**
     * Divisor used to derive the viewport height from screen width; 1f gives a square until a
     * video size arrives.
     */
    var currentAspectRatio = 1f
    var player: ExoPlayer? = null

    /**
     * Looked up on every access from the current playerView rather than cached, so after
     * setBinding these return the new layout's controls.
     */
    val volumeButton: ImageButton get() = playerView.findViewById(R.id.exo_volume_control)
    private val progressBar: DefaultTimeBar get() = playerView.findViewById(R.id.exo_progress)
    private val videoPositionText: TextView get() = playerView.findViewById(R.id.exo_position)
    private val fullScreenButton: ImageButton get() = playerView.findViewById(R.id.exo_fullscreen)
    /**
     * Seeded with Tracks.EMPTY in onCreate so an initial empty track report is treated as already
     * seen.
     */
    private var lastSeenTracks: Tracks? = null

    /**
     * Volume to restore on unmute; written only when muting.
     */
    var savedVolume: Float = 0F
    private var unmutedIcon: Drawable? = null
    private var savedItemIndex: Int = 0
    private var savedPosition: Long = 0L
    var currentMediaItem: MediaItem? = null
    var startAutoPlay: Boolean = true
    /**
     * Observed in onCreate; each emitted list is appended to the player, not swapped in.
     */
    private val playlistLiveData: MutableLiveData<List<MediaItem>> by lazy { MutableLiveData(emptyList()) }
    /**
     * Built on first use, when onCreate builds the player; the same factory serves media requests
     * and DRM license requests, so headers and userAgent apply to both.
     */
    private val dataSourceFactory by lazy { MediaUtil.getDataSourceFactory(context, headers, userAgent) }

    /**
     * -1 until play() selects an item; only play() updates it, and onPlaybackStateChanged compares
     * it against the playlist size.
     */
    private var currentMediaItemIndex = -1
    /**
     * Insertion-ordered set, so re-adding an equal MediaItem does not duplicate it and indices
     * stay in the order first added.
     */
    private val localPlaylist by lazy { LinkedHashSet<MediaItem>() }

    /**
     * Does nothing without a player. Only the first non-empty call while flag is true takes
     * effect, because flag is then cleared until setFlag(true). setMediaItems replaces the whole
     * playlist with the accumulated set and resets the position to the default.
     */
    fun addItemsToThePlayList(playlist: List<MediaItem>) {
        player ?: return

        if (playlist.isNotEmpty() && flag) {
            localPlaylist.addAll(playlist)
            flag = false
            player?.setMediaItems(localPlaylist.toList())
        }
    }

    /**
     * Captures state only while a player exists. The content position is clamped to zero, so a
     * negative or unset position is stored as 0.
     */
    private fun saveCurrentState() {
        player?.let {
            startAutoPlay = it.playWhenReady
            savedItemIndex = player?.currentMediaItemIndex ?: 0
            savedPosition = maxOf(0L, player?.contentPosition ?: 0L)
        }
    }

    /**
     * Works by clicking the fullscreen button, which toggles the state; it only exits when the
     * view is currently full screen.
     */
    fun exitFullScreen() {
        fullScreenButton.performClick()
    }

    /**
     * Position within the current item in milliseconds, or 0 when there is no player.
     */
    fun getCurrentPositionnnn(): Long {
        return player?.currentPosition ?: 0L
    }

    private var flag = true
    /**
     * Reports whether the next non-empty addItemsToThePlayList call will be accepted.
     */
    fun getFlag(): Boolean {
        return flag
    }

    /**
     * Offline hides the whole container and pauses both view and player; online shows it and
     * resumes playback.
     */
    fun isNetConnected(netConnected: Boolean) {
        playerViewContainer.visibility = if (netConnected) View.VISIBLE else View.GONE

        if (!netConnected) {
            playerView.onPause()
            player?.pause()
        } else {
            playerView.onResume()
            player?.play()
        }
    }

    /**
     * False both while buffering or idle and when no player exists.
     */
    fun isReady(): Boolean {
        return player?.playbackState == Player.STATE_READY
    }

    /**
     * REPEAT_MODE_ONE keeps replaying the current item rather than moving on, and it is set only
     * if the player currently allows the command.
     */
    fun loopCurrentVideo() {
        if (player?.isCommandAvailable(Player.COMMAND_SET_REPEAT_MODE) == true) {
            player?.repeatMode = Player.REPEAT_MODE_ONE
        }
    }

    /**
     * Toggles between muted and unmuted. A volume of exactly 0 counts as muted; with no player the
     * comparison is false, so the mute branch runs. The current icon is stored before the mute
     * icon replaces it, so unmuting restores whatever icon was showing.
     */
    fun muteAudio() {
        val unmuting = player?.volume == 0F
        if (unmuting) {
            unmutedIcon?.let { volumeButton.setImageDrawable(it) }
            player?.volume = savedVolume
        } else {
            unmutedIcon = volumeButton.drawable
            volumeButton.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.exo_mute))
            savedVolume = player?.volume ?: 0F
            player?.volume = 0F
        }

        val trackingToLog = trackingData
        if (trackingToLog != null) {
            trackingToLog.put("action", if (unmuting) "unmute" else "mute")
            trackingToLog.put("auto_play", startAutoPlay)
            // Whole seconds via integer division: 65,400 ms gives 65.
            trackingToLog.put("duration", player?.currentPosition?.toInt()?.div(1000))
            // Read after the volume change, so it reports the new state.
            trackingToLog.put("Sound Enabled", (player?.volume != 0F).toString())
            currentMediaItem?.let { media -> trackingToLog.put("Content ID", media.mediaId) }
            VideoPlayerTracking.trackVideoPlayerInteracted(trackingToLog)
        }
        trackOnInteractEvent?.let { VideoPlayerTracking.track(trackOnInteractEvent) }
    }

    /**
     * The player is built only when none exists, so a repeated onCreate reuses it and only
     * re-seeks, re-prepares and reapplies view settings.
     */
    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)

        if (player == null) {
            lastSeenTracks = Tracks.EMPTY

            val builder = ExoPlayer.Builder(context)
                .setMediaSourceFactory(
                    DefaultMediaSourceFactory(context)
                        .setDataSourceFactory(dataSourceFactory)
                        .setDrmSessionManagerProvider(
                            DefaultDrmSessionManagerProvider().apply {
                                setDrmHttpDataSourceFactory(dataSourceFactory)
                            }
                        )
                )

            player = builder.build().also { exoPlayer ->
                exoPlayer.addListener(PlayerEventListener())
                exoPlayer.addAnalyticsListener(EventLogger())
                // The true argument lets the player manage audio focus for these attributes.
                exoPlayer.setAudioAttributes(AudioAttributes.DEFAULT, true)
                exoPlayer.setPauseAtEndOfMediaItems(false)
                exoPlayer.playWhenReady = startAutoPlay
            }

            playerView.player = player
        }

        // restoreInstanceState(null) sets INDEX_UNSET, which skips the seek. The defaults of 0 and
        // 0L seek to the start of the first item, and saved values resume the earlier item and
        // position.
        if (savedItemIndex != C.INDEX_UNSET) {
            player?.seekTo(savedItemIndex, savedPosition)
        }

        player?.prepare()
        player?.play()

        trackingData?.let {
            // May put null if no item is loaded yet when this runs.
            it.put("video_id", player?.currentMediaItem?.mediaId)
            VideoPlayerTracking.trackVideoPlayerViewed(it)
        }

        playerView.setShowBuffering(PlayerView.SHOW_BUFFERING_ALWAYS)
        playerView.setShowRewindButton(false)
        playerView.setShowFastForwardButton(false)
        playerView.setShowPreviousButton(false)
        playerView.setShowNextButton(false)

        // INVISIBLE keeps the position text and bar occupying their layout space, while the mute
        // and expand buttons below use GONE and give theirs up.
        if (controls?.progressBar != null) {
            if (controls.progressBar == false) {
                videoPositionText.visibility = View.INVISIBLE
                progressBar.visibility = View.INVISIBLE
            }
        }

        if (controls?.mute != null) {
            if (controls.mute == false)
                volumeButton.visibility = View.GONE

        }

        if (controls?.expand != null) {
            if (controls.expand == false)
                fullScreenButton.visibility = View.GONE

        }
        // Bound to owner, so lists are delivered only while the owner is active and the observer
        // is removed when it is destroyed.
        playlistLiveData.observe(owner, { newList -> player?.addMediaItems(newList) })

        trackingData?.let { VideoPlayerTracking.trackVideoPlayerInteracted(it) }


    }

    /**
     * Release also saves state first, so a later onCreate can rebuild and seek back.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        releasePlayer()
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        playerView.onPause()
        player?.pause()
    }

    /**
     * The view always resumes, but playback restarts only when shouldPlayOnLifecycleResume is
     * explicitly true.
     */
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        playerView.onResume()
        if (shouldPlayOnLifecycleResume == true)
            player?.play()
    }

    /**
     * Refreshes the saved fields from the live player first, so the Bundle holds the current
     * position rather than the one from the last release.
     */
    fun onSaveInstanceState(outState: Bundle) {
        saveCurrentState()

        outState.putBoolean(KEY_AUTO_PLAY, startAutoPlay)
        outState.putInt(KEY_ITEM_INDEX, savedItemIndex)
        outState.putLong(KEY_POSITION, savedPosition)
    }

    fun pausePlayer() {
        player?.pause()
    }

    /**
     * Ignores -1 and a repeat of the current index. TIME_UNSET starts the chosen item at its
     * default position, and the index is stored for playlist-end detection.
     */
    fun play(position: Int) {
        player ?: return
        if (position == -1)
            return
        if (currentMediaItemIndex != position) {
            player?.seekTo(position, C.TIME_UNSET)
            playerView.showController()
            player?.play()
            currentMediaItemIndex = position
        }
    }

    /**
     * Seeks within the current item, with the position in milliseconds.
     */
    fun playFrom(position: Long) {
        player ?: return
        player?.seekTo(position)
        player?.play()
    }

    /**
     * The state is saved before release because the player's fields cannot be read afterwards.
     * Detaching it from the view leaves the view without a released player.
     */
    fun releasePlayer() {
        if (player != null) {
            saveCurrentState()
            player?.release()
            player = null
            playerView.player = null
        }
    }

    /**
     * Animates the view height over 600 ms from its current height to screen width divided by
     * currentAspectRatio. On a 1080-pixel width, 16/9 gives 607.5, rounded to 608, and 2/3 gives
     * 1620. The callback fires as the animation starts, not when it ends.
     */
    fun resetViewportResize() {
        if (isViewportResizable) {
            val screenWidth = (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).run {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    val metrics = currentWindowMetrics
                    val insets = metrics.windowInsets.getInsets(WindowInsets.Type.systemBars())
                    metrics.bounds.width() - insets.left - insets.right
                } else {
                    val dm = DisplayMetrics()
                    defaultDisplay.getMetrics(dm)
                    dm.widthPixels
                }
            }

            val targetHeight: Int = (screenWidth.toFloat() / currentAspectRatio).roundToInt()

            ValueAnimator.ofInt(playerView.height, targetHeight).apply {
                duration = 600
                addUpdateListener {
                    playerView.layoutParams = playerView.layoutParams.apply {
                        height = it.animatedValue as Int
                    }
                }
                start()
            }
            onViewportSizeReset?.invoke()
        }
    }

    /**
     * Only a view taller than wide is animated, down to screen width, which makes it square: for
     * example 1620 to 1080 on a 1080-pixel screen. onViewportResize fires in both cases.
     */
    fun resizeViewport() {
        if (isViewportResizable) {
            if (playerView.height > playerView.width) {
                ValueAnimator.ofInt(
                    playerView.height,
                    (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).run {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                            val metrics = currentWindowMetrics
                            val insets = metrics.windowInsets.getInsets(WindowInsets.Type.systemBars())
                            metrics.bounds.width() - insets.left - insets.right
                        } else {
                            val dm = DisplayMetrics()
                            defaultDisplay.getMetrics(dm)
                            dm.widthPixels
                        }
                    }
                ).apply {
                    duration = 600
                    addUpdateListener {
                        playerView.layoutParams = playerView.layoutParams.apply {
                            height = it.animatedValue as Int
                        }
                    }
                    start()
                }
            }
            onViewportResize?.invoke()
        }
    }

    /**
     * Must run before onCreate for the restored index and position to be used by its seek.
     */
    fun restoreInstanceState(savedInstanceState: Bundle?) {
        if (savedInstanceState != null) {
            startAutoPlay = savedInstanceState.getBoolean(KEY_AUTO_PLAY)
            savedItemIndex = savedInstanceState.getInt(KEY_ITEM_INDEX)
            savedPosition = savedInstanceState.getLong(KEY_POSITION)
        } else {
            startAutoPlay = true
            savedItemIndex = C.INDEX_UNSET
            savedPosition = C.TIME_UNSET
        }
    }

    /**
     * Once a video size has been reported on a resizable viewport, currentVideoSize holds that
     * size in pixels rather than the initial square. The player and the listeners set up at init
     * move to the new views.
     */
    fun setBinding(binding: LayoutPlayerBinding) {
        // This must run while playerView still points at the old view, since switchTargetView
        // moves the player from it to the new one.
        player?.let { PlayerView.switchTargetView(it, playerView, binding.playerView) }
        this.binding = binding
        playerView = binding.playerView.also {
            it.layoutParams = it.layoutParams.apply {
                height = currentVideoSize.height
                width = currentVideoSize.width
            }
        }
        playerViewContainer = binding.playerViewContainer.also {
            it.layoutParams = it.layoutParams.apply {
                height = currentVideoSize.height
                width = currentVideoSize.width
            }
        }
        playerView.setFullscreenButtonClickListener { isFullScreen -> fullScreenToggle?.invoke(isFullScreen) }
        playerView.setErrorMessageProvider(PlaybackErrorMessageProvider())
        playerView.resizeMode = if (isViewportResizable) AspectRatioFrameLayout.RESIZE_MODE_FIT else AspectRatioFrameLayout.RESIZE_MODE_ZOOM
        volumeButton.setOnClickListener { muteAudio() }
        // These lambdas use the parameter, so they act on the new layout. Retry hides the error
        // layout and prepares again, which restarts loading after a failure.
        binding.layoutError.btnRetry.setOnClickListener {
            binding.layoutError.root.visibility = View.GONE
            player?.prepare()
            binding.playerView.onResume()
        }
        binding.playerView.setControllerVisibilityListener(PlayerView.ControllerVisibilityListener { visibility ->
            when (visibility) {
                View.VISIBLE -> onProgressBarVisible?.invoke()
                else -> onProgressBarGone?.invoke()
            }
        })
    }

    /**
     * Setting true re-opens addItemsToThePlayList for one more non-empty list.
     */
    fun setFlag(flag: Boolean) {
        this.flag = flag
    }

    private var iconExpanded = false
    fun setIconToExpanded() {
        iconExpanded = true
        fullScreenButton.performClick()
    }

    /**
     * Runs after all the property initializers above, so playerView, the binding and the view
     * getters are available. It sizes both views to a square at screen width before any video size
     * is known.
     */
    init {
        playerView.setFullscreenButtonClickListener(
            PlayerView.FullscreenButtonClickListener { isFullScreen ->
                fullScreenToggle?.invoke(isFullScreen)
            }
        )

        playerView.setErrorMessageProvider(PlaybackErrorMessageProvider())

        playerView.requestFocus()

        playerView.resizeMode = if (isViewportResizable) AspectRatioFrameLayout.RESIZE_MODE_FIT else AspectRatioFrameLayout.RESIZE_MODE_ZOOM
        playerView.controllerAutoShow = true

        playerView.layoutParams = playerView.layoutParams.apply {
            height = (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).run {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    val metrics = currentWindowMetrics
                    val insets = metrics.windowInsets.getInsets(WindowInsets.Type.systemBars())
                    metrics.bounds.width() - insets.left - insets.right
                } else {
                    val dm = DisplayMetrics()
                    defaultDisplay.getMetrics(dm)
                    dm.widthPixels
                }
            }

            width = (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).run {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    val metrics = currentWindowMetrics
                    val insets = metrics.windowInsets.getInsets(WindowInsets.Type.systemBars())
                    metrics.bounds.width() - insets.left - insets.right
                } else {
                    val dm = DisplayMetrics()
                    defaultDisplay.getMetrics(dm)
                    dm.widthPixels
                }
            }
        }

        playerViewContainer.layoutParams = playerViewContainer.layoutParams.apply {
            height = (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).run {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    val metrics = currentWindowMetrics
                    val insets = metrics.windowInsets.getInsets(WindowInsets.Type.systemBars())
                    metrics.bounds.width() - insets.left - insets.right
                } else {
                    val dm = DisplayMetrics()
                    defaultDisplay.getMetrics(dm)
                    dm.widthPixels
                }
            }
            width = (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).run {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    val metrics = currentWindowMetrics
                    val insets = metrics.windowInsets.getInsets(WindowInsets.Type.systemBars())
                    metrics.bounds.width() - insets.left - insets.right
                } else {
                    val dm = DisplayMetrics()
                    defaultDisplay.getMetrics(dm)
                    dm.widthPixels
                }
            }
        }

        volumeButton.setOnClickListener { muteAudio() }
        binding.layoutError.btnRetry.setOnClickListener {
            binding.layoutError.root.visibility = View.GONE
            player?.prepare()
            binding.playerView.onResume()
        }


        binding.playerView.setControllerVisibilityListener(PlayerView.ControllerVisibilityListener { visibility ->
            when (visibility) {
                View.VISIBLE -> onProgressBarVisible?.invoke()
                else -> onProgressBarGone?.invoke()
            }
        })

        flag = true
    }

    /**
     * The text selected here goes only into the logged exception. The returned pair carries code 0
     * and an empty message, and the layout's own error view is shown instead. With no codec info,
     * a decoder query failure, a missing secure decoder and a missing decoder each get their own
     * message, and the latter two include the MIME type; a known codec that failed to start is
     * named.
     */
    private inner class PlaybackErrorMessageProvider : ErrorMessageProvider<PlaybackException> {
        override fun getErrorMessage(exception: PlaybackException): Pair<Int, String> {
            val cause = exception.cause
            var errorString = context.getString(R.string.error_generic)

            if (cause is MediaCodecRenderer.DecoderInitializationException) {
                errorString = if (cause.codecInfo == null) {
                    if (cause.cause is MediaCodecUtil.DecoderQueryException) context.getString(R.string.error_querying_decoders) else if (cause.secureDecoderRequired) {
                        context.getString(
                            R.string.error_no_secure_decoder,
                            cause.mimeType
                        )
                    } else context.getString(R.string.error_no_decoder, cause.mimeType)
                } else {
                    context.getString(R.string.error_instantiating_decoder, cause.codecInfo!!.name)
                }
            }
            LogUtils.logException(VideoPlayerException(errorString))
            binding.layoutError.root.visibility = View.VISIBLE
            return Pair.create(0, "")
        }
    }

    private inner class PlayerEventListener : Player.Listener {
        /**
         * Fires on every start and stop, including buffering stalls. The Interacted and Content ID
         * entries are added only once currentMediaItem is set, which this class does only on
         * automatic transitions.
         */
        override fun onIsPlayingChanged(isPlaying: Boolean) {
            trackingData?.let { metaData ->
                metaData.put("action", if (isPlaying) "play" else "pause")
                metaData.put("auto_play", startAutoPlay)
                metaData.put("duration", player?.currentPosition?.toInt()?.div(1000))
                currentMediaItem?.let { media ->
                    metaData.put("Interacted", "Video Playing $isPlaying")
                    metaData.put("Content ID", media.mediaId)
                }
                VideoPlayerTracking.trackVideoPlayerInteracted(metaData)
            }
            trackOnInteractEvent?.let { VideoPlayerTracking.track(trackOnInteractEvent) }
        }

        /**
         * Every transition is reported to tracking. Only MEDIA_ITEM_TRANSITION_REASON_AUTO,
         * playback advancing on its own, updates currentMediaItem and notifies the host;
         * transitions caused by seeks such as play(index) do not.
         */
        override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {
            trackingData?.put("video_id", mediaItem?.mediaId)
            trackingData?.let { VideoPlayerTracking.trackVideoPlayerViewed(it) }

            trackOnPlayEvent?.let { event ->
                event.objectContext = event.objectContext.also { it.put("video_id", mediaItem?.mediaId) }
                VideoPlayerTracking.track(event)
            }
            if (reason == Player.MEDIA_ITEM_TRANSITION_REASON_AUTO) {
                currentMediaItem = mediaItem
                onViewportSizeReset?.invoke()
                onMediaItemChange?.invoke(mediaItem?.mediaId)
            }
        }

        override fun onPlaybackStateChanged(playbackState: Int) {
            // Fires onPlaylistEnd only when the last item chosen by play() is the last one in
            // localPlaylist. With 3 items, an index of 2 fires it; an index still at -1 never
            // does.
            if (playbackState == Player.STATE_ENDED) {
                if (currentMediaItemIndex >= 0 && currentMediaItemIndex == localPlaylist.size - 1)
                    onPlaylistEnd?.invoke()
            }
        }

        override fun onPlayerError(error: PlaybackException) {
            // Falling behind a live stream's window is recovered by jumping to the default live
            // position and preparing again. Other errors are only logged here.
            if (error.errorCode == PlaybackException.ERROR_CODE_BEHIND_LIVE_WINDOW) {
                player?.seekToDefaultPosition()
                player?.prepare()
            }
            LogUtils.logException(error)
        }

        override fun onRenderedFirstFrame() {
            // Makes the view fully opaque once real video is drawn.
            playerView.alpha = 1F
            onFirstFrameRendered?.invoke()
        }

        override fun onTracksChanged(tracks: Tracks) {
            // This runs before the duplicate check so the subtitle button follows every report; it
            // appears only when text tracks are supported without exceeding capabilities.
            playerView.setShowSubtitleButton(tracks.isTypeSupported(C.TRACK_TYPE_TEXT, false))
            // Skipping a repeated track set keeps the same warning toasts from showing again.
            if (tracks == lastSeenTracks) return
            // The true argument accepts tracks that exceed the reported capabilities, so the toast
            // appears only when no track of that type can be played even then.
            if (tracks.containsType(C.TRACK_TYPE_VIDEO) && !tracks.isTypeSupported(C.TRACK_TYPE_VIDEO, true))
                context.getString(R.string.error_unsupported_video).let {
                    Toast.makeText(context, it, Toast.LENGTH_LONG).show()
                }
            if (tracks.containsType(C.TRACK_TYPE_AUDIO) && !tracks.isTypeSupported(C.TRACK_TYPE_AUDIO, true))
                context.getString(R.string.error_unsupported_audio).let {
                    Toast.makeText(context, it, Toast.LENGTH_LONG).show()
                }
            lastSeenTracks = tracks
        }

        override fun onVideoSizeChanged(videoSize: VideoSize) {
            // A fixed viewport keeps its size and crops video through RESIZE_MODE_ZOOM.
            if (!isViewportResizable) return

            // Skipped only when the size is unchanged and the view already has that height.
            if (videoSize == currentVideoSize && playerView.height == videoSize.height) return
            currentVideoSize = videoSize
            // The ratio is bucketed by orientation, not taken from the video. A 1920x1080 stream
            // gets 16/9 and a 720x1280 one gets 2/3, so on a 1080-pixel-wide screen the target
            // heights are 608 and 1620.
            currentAspectRatio = when {
                videoSize.height < videoSize.width -> 16f / 9f
                videoSize.height > videoSize.width -> 2f / 3f
                else -> 1f
            }
            val screenWidth = (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).run {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    val metrics = currentWindowMetrics
                    val insets = metrics.windowInsets.getInsets(WindowInsets.Type.systemBars())
                    metrics.bounds.width() - insets.left - insets.right
                } else {
                    val dm = DisplayMetrics()
                    defaultDisplay.getMetrics(dm)
                    dm.widthPixels
                }
            }

            val targetHeight: Int = (screenWidth.toFloat() / currentAspectRatio).roundToInt()

            ValueAnimator.ofInt(playerView.height, targetHeight).apply {
                duration = 600
                addUpdateListener {
                    playerView.layoutParams = playerView.layoutParams.apply {
                        height = it.animatedValue as Int
                    }
                }
                start()
            }
            onViewportSizeReset?.invoke()
        }
    }
}

/**
 * Bundle keys shared by onSaveInstanceState and restoreInstanceState; the two must use the same
 * keys for a restore to find the saved values.
 */
private const val KEY_AUTO_PLAY = "auto_play"
private const val KEY_ITEM_INDEX = "item_index"
private const val KEY_POSITION = "position"

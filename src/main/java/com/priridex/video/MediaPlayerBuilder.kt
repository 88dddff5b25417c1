/*
 * Fluent builder that collects a MediaPlayer's view binding, tracking data and events, callbacks,
 * request headers, user agent and viewport flags, then hands them all to the MediaPlayer
 * constructor in build. Each setter stores one value and returns the same builder so calls can
 * chain, and any value never set stays null or keeps its default. setBinding must be called before
 * build, because binding has no default.
 */
package com.priridex.video

import android.content.Context
import com.priridex.pel.android.Event
import com.priridex.pel.android.helper.JsonBuilder
import com.priridex.video.databinding.LayoutPlayerBinding
import com.priridex.video.model.Controls
import kotlin.properties.Delegates

class MediaPlayerBuilder(private val context: Context) {
    /**
     * Delegates.notNull makes any read before setBinding throw IllegalStateException, and build
     * reads it when it passes binding on.
     */
    private var binding: LayoutPlayerBinding by Delegates.notNull()
    private var trackingData: JsonBuilder? = null
    private var fullScreenToggleLambda: ((Boolean) -> Unit)? = null
    private var mediaItemChangeLambda: ((String?) -> Unit)? = null
    private var playlistEndLambda: (() -> Unit)? = null
    private var userAgent: String? = null
    /**
     * Public, unlike the other fields, so callers can also assign it directly instead of calling
     * setViewportResizable.
     */
    var viewportResizable = false
    private var viewportResizeLambda: (() -> Unit)? = null
    private var viewportResizeResetLambda: (() -> Unit)? = null
    private var controls: Controls? = null
    private var trackOnInteractEvent: Event? = null
    private var trackOnPlayEvent: Event? = null
    private var onFirstFrameRendered : (() -> Unit)? = null
    private var onProgressBarGone : (() -> Unit)? = null
    private var onProgressBarVisible : (() -> Unit)? = null
    /**
     * Defaults to an empty map, so build passes no extra headers unless setRequestHeaders was
     * called.
     */
    private var requestHeaders : Map<String, String> = emptyMap()
    /**
     * The type is nullable, but the field starts true and its setter takes a non-null Boolean, so
     * through this builder it is true unless set to false.
     */
    private var shouldPlayOnLifecycleResume: Boolean? = true
    /**
     * Arguments go by position, so their order must match the MediaPlayer constructor. Several
     * share a type, such as the three () -> Unit callbacks, so swapping two of them could still
     * compile but would wire the wrong callback.
     */
    fun build(): MediaPlayer {
        return MediaPlayer(
            context,
            binding,
            trackingData,
            trackOnInteractEvent,
            trackOnPlayEvent,
            fullScreenToggleLambda,
            mediaItemChangeLambda,
            playlistEndLambda,
            requestHeaders,
            userAgent,
            viewportResizable,
            viewportResizeLambda,
            viewportResizeResetLambda,
            controls,
            shouldPlayOnLifecycleResume,
            onFirstFrameRendered,
            onProgressBarGone,
            onProgressBarVisible
        )
    }

    /**
     * Must run before build; calling it again replaces the earlier binding.
     */
    fun setBinding(binding: LayoutPlayerBinding): MediaPlayerBuilder {
        this.binding = binding
        return this
    }

    /**
     * Passing null clears any controls set earlier.
     */
    fun setControls(controls: Controls?): MediaPlayerBuilder {
        this.controls = controls
        return this
    }

    fun setFullScreenToggleLambda(fullScreenToggle: (Boolean) -> Unit): MediaPlayerBuilder {
        this.fullScreenToggleLambda = fullScreenToggle
        return this
    }

    fun setMediaItemChangeLambda(onMediaItemChange: (String?) -> Unit): MediaPlayerBuilder {
        this.mediaItemChangeLambda = onMediaItemChange
        return this
    }

    fun setOnFirstFrameRendered(callback : () -> Unit): MediaPlayerBuilder {
        this.onFirstFrameRendered = callback
        return this
    }

    fun setOnProgressBarGone(callback : () -> Unit): MediaPlayerBuilder {
        this.onProgressBarGone = callback
        return this
    }

    fun setOnProgressBarVisible(callback : () -> Unit): MediaPlayerBuilder {
        this.onProgressBarVisible = callback
        return this
    }

    fun setPlaylistEndLambda(onPlaylistEnd: () -> Unit): MediaPlayerBuilder {
        this.playlistEndLambda = onPlaylistEnd
        return this
    }
    /**
     * Stores the given map reference; a later call replaces it rather than merging with it.
     */
    fun setRequestHeaders(headers : Map<String, String>): MediaPlayerBuilder {
        this.requestHeaders = headers
        return this
    }

    fun setShouldPlayOnLifecycleResume(shouldPlay: Boolean): MediaPlayerBuilder {
        this.shouldPlayOnLifecycleResume = shouldPlay
        return this
    }

    /**
     * Null clears an event set earlier, and the same holds for setTrackOnPlayEvent and
     * setTrackingData.
     */
    fun setTrackOnInteractEvent(event: Event?): MediaPlayerBuilder {
        this.trackOnInteractEvent = event
        return this
    }

    fun setTrackOnPlayEvent(event: Event?): MediaPlayerBuilder {
        this.trackOnPlayEvent = event
        return this
    }

    fun setTrackingData(data: JsonBuilder?): MediaPlayerBuilder {
        this.trackingData = data
        return this
    }

    fun setUserAgent(userAgent: String?): MediaPlayerBuilder {
        this.userAgent = userAgent
        return this
    }

    fun setViewportResizable(isViewportResizable: Boolean): MediaPlayerBuilder {
        this.viewportResizable = isViewportResizable
        return this
    }

    fun setViewportResizeLambda(onViewportResize: () -> Unit): MediaPlayerBuilder {
        this.viewportResizeLambda = onViewportResize
        return this
    }

    fun setViewportResizeResetLambda(onViewportSizeReset: () -> Unit): MediaPlayerBuilder {
        this.viewportResizeResetLambda = onViewportSizeReset
        return this
    }

}

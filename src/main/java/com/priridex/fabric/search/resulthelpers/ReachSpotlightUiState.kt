/*
 * Holds mutable display state for a spotlight ad card: text labels, connectivity and video
 * playback flags, and a media list with a current position.
 */
package com.priridex.fabric.search.resulthelpers

import com.priridex.fabric.search.reach.model.ReachAd

/**
 * Every property is a var with a default, so an empty constructor gives placeholder title and
 * subtitle, muted playback and a connected network.
 */
data class ReachSpotlightUiState(
    var title: String = "Clinic Name",
    var subTitle: String = "Location",
    var adLabelTxt: String? = null,
    var score: String? = null,
    var patientStories: String? = null,
    var uspText: String? = null,
    var leftBtnText: String? = null,
    var rightBtnText: String? = null,
    var isNetConnected: Boolean = true,
    var muted: Boolean = true,
    var firstFrameLoaded: Boolean = false,
    var buffering: Boolean = false,
    var logoUrl: String? = null,
    var isVideoPlaying: Boolean = false,
    var currentVideoIndex: Int = 0,
    var mediaList: List<ReachAd.MediaResult>? = null
)

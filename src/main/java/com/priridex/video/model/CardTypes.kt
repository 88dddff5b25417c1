/*
 * String keys for the card component types the server-driven video screens use, including an
 * empty-result placeholder.
 */
package com.priridex.video.model

object CardTypes {
    const val EMPTY_RESULT_COMPONENT = "empty_result_component"

    const val VIDEO_CTA_HEADER = "video_cta"
    const val VIDEO_INFO = "video_info"
    const val VIDEO_PLAYER = "video_player"
    const val VIDEO_PLAYLIST = "video_playlist"
    const val VIDEO_PLAYLIST_ITEM = "video_playlist_item"
}

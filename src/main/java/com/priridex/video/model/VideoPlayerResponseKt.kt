/*
 * Converts playlist items into Media3 MediaItems for a player, one per item, keeping their order.
 */
@file:JvmName("VideoPlayerResponseKt")

package com.priridex.video.model

import android.net.Uri
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata

fun List<Card.VideoPlaylistItem>.toExoPlayerMediaItem(): List<MediaItem> {
    return map { it.toExoPlayerMediaItem() }
}

/**
 * The item id becomes the media id, and a missing thumbnail passes null artwork instead of parsing
 * anything.
 */
fun Card.VideoPlaylistItem.toExoPlayerMediaItem(): MediaItem {
    return MediaItem.Builder()
        .setMediaId(id)
        .setUri(url)
        .setMediaMetadata(
            MediaMetadata.Builder()
                .setTitle(heroDetails?.descriptionText)
                .setArtworkUri(thumbnailUrl?.let { Uri.parse(it) })
                .build()
        ).build()
}

package com.priridex.fabric.search.reach.model

import android.net.Uri
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata

/**
 * Maps one result to a playable item; mediaReferenceId becomes the item's media id.
 */
fun ReachAd.MediaResult.toExoPlayerMediaItem(): MediaItem {
    return MediaItem.Builder()
        .setMediaId(mediaReferenceId)
        .setUri(url)
        // Title and artwork go into one metadata object so neither replaces the other
        .setMediaMetadata(
            MediaMetadata.Builder()
                .setTitle(title)
                .setArtworkUri(Uri.parse(thumbnail))
                .build()
        )
        .build()
}

/**
 * Keeps input order, so playlist positions match list indices.
 */
fun List<ReachAd.MediaResult>.toExoplayerMediaItems(): List<MediaItem> {
    return map { it.toExoPlayerMediaItem() }
}

/*
 * Converts Media3Item records into Media3 MediaItems for a player, either one item or a whole
 * collection, keeping the collection's iteration order.
 */
@file:JvmName("Media3ItemKt")

package com.priridex.video

import android.net.Uri
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata

fun Media3Item.toExoPlayerMediaItem(): MediaItem {
    // Only contentId, uri, title and thumbnail carry over; a null thumbnail leaves the artwork
    // unset.
    return MediaItem.Builder()
        .setMediaId(contentId)
        .setUri(uri)
        .setMediaMetadata(
            MediaMetadata.Builder()
                .setTitle(title)
                .setArtworkUri(thumbnail?.let { Uri.parse(it) })
                .build()
        )
        .build()

}
fun Collection<Media3Item>.toExoPlayerMediaItem(): List<MediaItem> {
    return this.map { it.toExoPlayerMediaItem() }
}

fun Collection<Media3Item>.toExoPlayerMediaItemDummy(): List<MediaItem> {
    return this.map { MediaItem.fromUri(it.uri!!) }
}

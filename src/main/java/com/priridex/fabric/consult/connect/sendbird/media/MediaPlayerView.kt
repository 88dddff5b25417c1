/*
 * Extends ExoPlayer's PlayerView with the context-and-attributes constructor that layout XML
 * inflation calls.
 */
package com.priridex.fabric.consult.connect.sendbird.media

import android.content.Context
import android.util.AttributeSet
import com.google.android.exoplayer2.ui.PlayerView

class MediaPlayerView(ctx: Context, attrs: AttributeSet): PlayerView(ctx, attrs) {

    fun setPlayerManager(playerManager: PlayerManager) {
    }

}

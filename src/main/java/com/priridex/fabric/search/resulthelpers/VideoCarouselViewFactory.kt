/*
 * Returns the same PlayerView on every call and ignores the given Context.
 */
package com.priridex.fabric.search.resulthelpers

import android.content.Context
import android.view.ViewGroup
import androidx.media3.ui.PlayerView

private class VideoCarouselViewFactory(private val playerView: PlayerView) : (Context) -> PlayerView {
    override fun invoke(it: Context): PlayerView {
        //Remove view from any previous parent
        (playerView.parent as? ViewGroup)?.removeView(playerView)
        return playerView
    }
}

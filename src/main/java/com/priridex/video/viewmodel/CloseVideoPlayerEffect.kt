/*
 * Supplies the CloseVideoPlayer effect each time it is invoked.
 */
package com.priridex.video.viewmodel

object CloseVideoPlayerEffect: () -> VideoPlayerViewModel.Effects {
    override fun invoke(): VideoPlayerViewModel.Effects =
        VideoPlayerViewModel.Effects.CloseVideoPlayer

}

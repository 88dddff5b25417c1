/*
 * Supplies the ExitFullScreen effect each time it is invoked.
 */
package com.priridex.video.viewmodel

object ExitFullScreenEffect : () -> VideoPlayerViewModel.Effects{
    override fun invoke() = VideoPlayerViewModel.Effects.ExitFullScreen
}

/*
 * Supplies the PlaylistFinished effect each time it is invoked.
 */
package com.priridex.video.viewmodel

object PlaylistFinishedEffect : () -> VideoPlayerViewModel.Effects {
    override fun invoke() = VideoPlayerViewModel.Effects.PlaylistFinished
}

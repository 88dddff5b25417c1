/*
 * Acts as a click callback that sends the view model a Retry event.
 */
package com.priridex.provider.profile.ui.video

internal class RetryClickHandler(
    private val fragment: VideoPlayerFragment
) : () -> Unit {

    override fun invoke() {
        fragment.viewModel.setEvent(VideoPlayerViewModel.Event.Retry)
    }
}

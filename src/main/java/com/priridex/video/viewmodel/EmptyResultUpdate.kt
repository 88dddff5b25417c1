/*
 * Reducer for a response with no videos: it stops loading, sets the error flag and stores the
 * first card, which must be an EmptyResultComponent or the cast throws.
 */
package com.priridex.video.viewmodel

import com.priridex.video.model.Card
import com.priridex.video.model.VideoPlayerResponse

class EmptyResultUpdate(private val response: VideoPlayerResponse) : (VideoPlayerViewModel.State) -> VideoPlayerViewModel.State {
    override fun invoke(current: VideoPlayerViewModel.State) =
        current.copy(
            isLoading = false,
            hasError = true,
            emptyResult = response.cardList[0] as Card.EmptyResultComponent
        )
}

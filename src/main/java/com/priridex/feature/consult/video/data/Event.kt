/*
 * Defines the events the video call screen can dispatch. All are stateless singletons except the
 * picture-in-picture change, which carries the new mode.
 */
package com.priridex.feature.consult.video.data

import com.priridex.fabric.core.redux.UiEvent

sealed class Event : UiEvent {
    object AcceptVideoCall : Event()
    object JoinVideoCall : Event()
    object ToggleLocalVideo : Event()
    object ToggleLocalAudio : Event()
    object ToggleControls : Event()
    object EndVideoCall : Event()
    object SwitchCamera : Event()
    object ChannelJoined : Event()
    object ViewPrescription : Event()
    data class PictureInPictureMode(val isInPictureInPictureMode: Boolean) : Event()
}

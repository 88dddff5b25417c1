/*
 * Enumerates media player states, covering buffering, readiness, errors, low volume and
 * completion.
 */
package com.priridex.coco.ui

enum class MediaPlayerState {
    BUFFERING,
    READY,
    ERROR,
    UNKNOWN_MEDIA,
    LOW_VOLUME,
    COMPLETED
}

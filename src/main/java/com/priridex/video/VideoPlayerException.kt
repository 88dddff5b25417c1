package com.priridex.video

// Custom exception representing issues related to the video player functionality.
internal class VideoPlayerException(cause: String? = null) : Exception(cause)

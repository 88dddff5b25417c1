package com.priridex.feature.consult.video

import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.priridex.feature.videoconsult.databinding.ActivityVideoChatBinding

/** Creates the video chat view binding for inflation into the Activity. */
private class VideoChatBindingFactory(
    private val activity: AppCompatActivity
) : () -> ViewBinding {
    /**
     * A new binding is inflated on every call, so invoke it once and reuse the result.
     */
    override fun invoke(): ViewBinding =
        ActivityVideoChatBinding.inflate(activity.layoutInflater)
}

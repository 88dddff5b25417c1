/*
 * A full-screen prompt that shows the patient their own front camera above three texts taken from
 * the intent, with two buttons that answer the caller. startSelfieActivityForResult is the way in:
 * it puts the name, title and button text into the intent and starts the screen for a result.
 * onCreate binds those texts and the click listeners, then starts the preview at once or when the
 * texture reports its surface. The preview uses CameraX: the camera provider is fetched
 * asynchronously, the texture's surface is given on request and released when the camera is done
 * with it, and binding to this activity's lifecycle stops the camera when the screen stops.
 */
package com.priridex.droid.consult.view.chat

import android.app.Activity
import android.content.Intent
import android.graphics.SurfaceTexture
import android.os.Bundle
import android.view.Surface
import android.view.TextureView
import androidx.camera.core.CameraSelector
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.priridex.fabric.R
import com.priridex.fabric.databinding.ActivitySelfieVideoCallBinding
import com.zenvania.droid.plus.common.view.ActionTypeClickListener
import com.zenvania.droid.plus.common.view.SecondaryActionClickListener
import dagger.hilt.android.AndroidEntryPoint

/**
 * The video-call nudge: the patient sees themselves in the front camera under the doctor's
 * request. "Start video call" answers RESULT_OK with action_type 100, "chat" with 200.
 */
@AndroidEntryPoint
class SelfieVideoCallActivity : Hilt_SelfieVideoCallActivity() {

    private lateinit var binding: ActivitySelfieVideoCallBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be set before any view is touched below.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_selfie_video_call)
        // A missing extra sets null text, which shows as empty.
        binding.patientName.text = intent.getStringExtra(EXTRA_PATIENT_NAME)
        binding.requestedCall.text = intent.getStringExtra(EXTRA_TITLE)
        binding.labelVideoCall.text = intent.getStringExtra(EXTRA_CTA_TEXT)
        binding.startVideoCall.setOnClickListener(SecondaryActionClickListener(this, 1))
        binding.chat.setOnClickListener(ActionTypeClickListener(this, 2))
        // The preview starts once the texture can take frames.
        if (binding.texture.isAvailable) {
            startPreview()
        } else {
            // Otherwise the listener starts the preview once, when the surface first becomes
            // available; size changes and frame updates are ignored.
            binding.texture.surfaceTextureListener = object : TextureView.SurfaceTextureListener {
                override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) = startPreview()
                override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {}
                // Returning true leaves it to the view to release the SurfaceTexture when it is
                // destroyed.
                override fun onSurfaceTextureDestroyed(surface: SurfaceTexture) = true
                override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {}
            }
        }
    }

    /** Shows the front camera in the texture for as long as this screen is started. */
    private fun startPreview() {
        // The provider comes as a future; the listener runs on the main thread after it completes,
        // so get() below does not block.
        val providerFuture = ProcessCameraProvider.getInstance(this)
        providerFuture.addListener({
            val preview = Preview.Builder().build()
            // CameraX calls this when it needs a target, and the texture may be gone by then.
            preview.setSurfaceProvider { request ->
                val texture = binding.texture.surfaceTexture
                if (texture == null) {
                    // The request is declined rather than left open.
                    request.willNotProvideSurface()
                    return@setSurfaceProvider
                }
                // The buffer takes the camera's resolution so frames are not scaled into a
                // different buffer size.
                texture.setDefaultBufferSize(request.resolution.width, request.resolution.height)
                // Width and height go in swapped: a 640x480 request sets 480:640, so in a
                // 1080x2000 space the view measures 1080x1440.
                binding.texture.setAspectRatio(request.resolution.height, request.resolution.width)
                val surface = Surface(texture)
                // The surface is released once the camera stops using it.
                request.provideSurface(surface, ContextCompat.getMainExecutor(this)) { surface.release() }
            }
            // The camera runs while this activity is started and stops with its lifecycle.
            providerFuture.get().bindToLifecycle(this, CameraSelector.DEFAULT_FRONT_CAMERA, preview)
        }, ContextCompat.getMainExecutor(this))
    }

    companion object {
        private const val EXTRA_PATIENT_NAME = "patient_name"
        private const val EXTRA_TITLE = "title"
        private const val EXTRA_CTA_TEXT = "cta_text"

        @JvmStatic
        fun startSelfieActivityForResult(
            activity: Activity?,
            patientName: String?,
            title: String?,
            ctaText: String?,
            requestCode: Int
        ) {
            // A null activity starts nothing.
            activity ?: return
            val intent = Intent(activity, SelfieVideoCallActivity::class.java)
                .putExtra(EXTRA_PATIENT_NAME, patientName)
                .putExtra(EXTRA_TITLE, title)
                .putExtra(EXTRA_CTA_TEXT, ctaText)
            // The answer comes back to the caller's onActivityResult under requestCode.
            activity.startActivityForResult(intent, requestCode)
        }
    }
}

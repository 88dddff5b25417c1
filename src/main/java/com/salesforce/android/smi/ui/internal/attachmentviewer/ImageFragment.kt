/*
 * Shows one image attachment inside the attachment viewer, as either an animated GIF view or a
 * still image view. newInstance stores the attachment and listener in the fragment's arguments,
 * and onCreate reads them back into the lateinit fields. onCreateView binds the attachment to the
 * inflated layout, and onViewCreated then reveals the matching view and hands it the listener. The
 * fragment must be built through newInstance, or reading the unset fields in onCreateView throws.
 */
package com.salesforce.android.smi.ui.internal.attachmentviewer

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.FileAsset
import com.salesforce.android.smi.ui.R
import com.salesforce.android.smi.ui.databinding.SmiAttachmentViewerItemBinding
import com.salesforce.android.smi.ui.internal.attachmentviewer.immersive.GifView
import com.salesforce.android.smi.ui.internal.attachmentviewer.immersive.ImageView

/**
 * A fragment representing an image in the attachment viewer.
 */
internal class ImageFragment : Fragment() {

    private lateinit var listener: AttachmentViewerDialog.ImageListener
    private lateinit var attachment: FileAsset.ImageAsset

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Each field is set only when its argument is present and of the expected type; otherwise
        // it stays uninitialized.
        arguments?.let { args ->
            val parcelable = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // From API 33 the typed getParcelable overload is used, and older versions fall
                // back to the deprecated untyped call plus a safe cast.
                args.getParcelable(ARG_LISTENER, AttachmentViewerDialog.ImageListener::class.java)
            } else {
                @Suppress("DEPRECATION")
                args.getParcelable<android.os.Parcelable>(ARG_LISTENER) as? AttachmentViewerDialog.ImageListener
            }
            parcelable?.let { listener = it }
        }

        arguments?.let { args ->
            val parcelable = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                args.getParcelable(ARG_ATTACHMENT, FileAsset.ImageAsset::class.java)
            } else {
                @Suppress("DEPRECATION")
                args.getParcelable<android.os.Parcelable>(ARG_ATTACHMENT) as? FileAsset.ImageAsset
            }
            parcelable?.let { attachment = it }
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?,
    ): View {
        return SmiAttachmentViewerItemBinding.inflate(inflater, container, false).apply {
            fileAsset = attachment
            // Using the view's lifecycle lets bound expressions stop updating once the view is
            // destroyed, even while the fragment itself is still alive.
            lifecycleOwner = viewLifecycleOwner
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only the chosen view is made visible here, so a GIF never also shows in the still image
        // view.
        if (attachment.isGif) {
            view.findViewById<GifView>(R.id.gif_view).apply {
                visibility = View.VISIBLE
                setListener(listener)
            }
        } else {
            view.findViewById<ImageView>(R.id.expanded_image).apply {
                visibility = View.VISIBLE
                setListener(listener)
            }
        }
    }

    companion object {
        private const val ARG_LISTENER: String = "listener"
        private const val ARG_ATTACHMENT: String = "attachment"

        fun newInstance(
            attachment: FileAsset.ImageAsset,
            listener: AttachmentViewerDialog.ImageListener
        ): ImageFragment {
            return ImageFragment().apply {
                // The arguments bundle is restored when the system recreates the fragment, so both
                // values come back without calling newInstance again.
                arguments = bundleOf(ARG_LISTENER to listener).apply {
                    putParcelable(ARG_ATTACHMENT, attachment)
                }
            }
        }
    }
}

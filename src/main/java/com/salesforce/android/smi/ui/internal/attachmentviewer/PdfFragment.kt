/*
 * Shows one PDF attachment as pages in a ViewPager2. newInstance packs a listener and the asset
 * into the arguments, and onCreate unpacks them into lateinit fields. onCreateView binds the asset
 * to the layout. onViewCreated then opens the file read-only and hands the descriptor to a
 * PdfAdapter that feeds the pager. If opening or setup throws, a broken-image placeholder replaces
 * the pager and the file is deleted. The descriptor and adapter live in fields so that onDestroy,
 * or a later view of this fragment, can close and clear them.
 */
package com.salesforce.android.smi.ui.internal.attachmentviewer

import android.os.Build
import android.os.Bundle
import android.os.Parcel
import android.os.ParcelFileDescriptor
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.FileAsset
import com.salesforce.android.smi.ui.R
import com.salesforce.android.smi.ui.databinding.SmiAttachmentViewerItemBinding
import com.salesforce.android.smi.ui.internal.attachmentviewer.immersive.ImmersiveView

internal class PdfFragment : Fragment() {

    /**
     * Set in onCreate only when the arguments carry a listener, and onViewCreated reads it, so
     * instances must come from newInstance.
     */
    private lateinit var listener: AttachmentViewerDialog.ImageListener
    private lateinit var attachment: FileAsset.PdfAsset
    /**
     * Stays open while the adapter renders pages from it, and is closed in onDestroy or before a
     * reopen.
     */
    var parcelFileDescriptor: ParcelFileDescriptor? = null
    var pdfAdapter: PdfAdapter? = null
    lateinit var viewPager: ViewPager2
    /**
     * Lets the adapter turn swiping of the enclosing pager on and off. The anonymous
     * implementation below writes nothing when parcelled.
     */
    internal interface PdfListener : Parcelable {
        fun togglePdfInteraction(enableUserInput: Boolean)
    }

    companion object {
        /**
         * The "listener" and "attachment" keys must match the ones read back in onCreate.
         */
        fun newInstance(attachment: FileAsset.PdfAsset, listener: AttachmentViewerDialog.ImageListener) = PdfFragment().apply {
            arguments = bundleOf("listener" to listener).apply { putParcelable("attachment", attachment) }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Unpack listener argument.
        arguments?.let { args ->
            val imageListener: AttachmentViewerDialog.ImageListener? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                args.getParcelable("listener", AttachmentViewerDialog.ImageListener::class.java)
            } else {
                @Suppress("DEPRECATION")
                args.getParcelable("listener") as? AttachmentViewerDialog.ImageListener
            }
            if (imageListener != null) {
                listener = imageListener
            }
        }

        // Unpack attachment argument.
        arguments?.let { args ->
            val pdfAsset: FileAsset.PdfAsset? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                args.getParcelable("attachment", FileAsset.PdfAsset::class.java)
            } else {
                @Suppress("DEPRECATION")
                args.getParcelable("attachment") as? FileAsset.PdfAsset
            }
            if (pdfAsset != null) {
                attachment = pdfAsset
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view lifecycle owner lets the layout's data-bound expressions follow this view
        // rather than the fragment.
        val binding = SmiAttachmentViewerItemBinding.inflate(inflater, container, false).apply {
            fileAsset = attachment
            lifecycleOwner = viewLifecycleOwner
        }

        return binding.root
    }

    /**
     * Runs once per fragment instance, so the descriptor and adapter are released here rather than
     * when the view goes.
     */
    override fun onDestroy() {
        super.onDestroy()
        parcelFileDescriptor?.close()
        pdfAdapter?.clear()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        viewPager = view.findViewById(R.id.pdf_viewpager)
        viewPager.apply {
            clipToPadding = false
            clipChildren = false
            // Keeps three pages on each side built. Clipping is off so pages shifted by the
            // parallax transformer stay visible past the padding.
            offscreenPageLimit = 3
            setPageTransformer(ParallaxPageTransformer())
        }

        try {
            // With no file, nothing is opened and the pager gets no adapter.
            attachment.file?.let { file ->
                viewPager.visibility = View.VISIBLE

                // Releases what an earlier view of this fragment opened before opening again.
                pdfAdapter?.clear()
                pdfAdapter = null
                parcelFileDescriptor?.close()

                // If this throws, for instance because the file is missing, the catch block below
                // takes over.
                parcelFileDescriptor =
                    ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)

                parcelFileDescriptor?.let { parcelFileDescriptor ->
                    pdfAdapter = PdfAdapter(
                        parcelFileDescriptor,
                        requireContext(),
                        listener,
                        object : PdfListener {
                            override fun togglePdfInteraction(enableUserInput: Boolean) {
                                // Called by the adapter to enable or disable swiping between
                                // pages.
                                viewPager.isUserInputEnabled = enableUserInput
                            }
                            override fun describeContents(): Int = 0
                            override fun writeToParcel(dest: Parcel, flags: Int) {}
                        }
                    )
                }

                viewPager.adapter = pdfAdapter
            }
        } catch (e: Exception) {
            // Reached by any exception from opening the file or building the adapter. The pager is
            // hidden and the placeholder shown only if the drawable converts to a bitmap.
            val imageView = view.findViewById<ImmersiveView>(R.id.expanded_image)
            ContextCompat.getDrawable(view.context, R.drawable.smi_icon_broken_image_placeholder)?.toBitmap()?.let {
                imageView.visibility = View.VISIBLE
                viewPager.visibility = View.GONE
                imageView.setImageBitmap(it)
            }
            // The local file is deleted whether or not the placeholder could be shown.
            attachment.file?.delete()
        }
    }
}

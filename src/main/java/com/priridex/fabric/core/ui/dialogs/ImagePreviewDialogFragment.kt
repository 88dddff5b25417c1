package com.priridex.fabric.core.ui.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.DialogFragment
import com.priridex.fabric.core.GlideApp
import com.priridex.fabric.core.R
import com.priridex.fabric.core.databinding.FragmentDialogImagePreviewBinding

class ImagePreviewDialogFragment : DialogFragment() {
    private var binding: FragmentDialogImagePreviewBinding? = null
    private var argsBundle: Bundle? = null
    private var isClinic: Boolean = false

    companion object {
        const val IMAGE_URL = "image_url"
        const val TITLE_TEXT = "title_text"
        /**
         * Nests the caller's bundle under args_bundle beside the is_clinic flag. The arguments
         * bundle is kept by the framework when the fragment is recreated.
         */
        fun newInstance(argsBundle: Bundle?, isClinicImage: Boolean = false) =
            ImagePreviewDialogFragment().apply {
                val newBundle = Bundle()
                newBundle.putBundle("args_bundle", argsBundle)
                newBundle.putBoolean("is_clinic", isClinicImage)
                arguments = newBundle
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Shows the dialog with no title bar and uses the preview style.
        setStyle(
            STYLE_NO_TITLE,
            R.style.AlertPreviewDialogFragment
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding =
            FragmentDialogImagePreviewBinding.inflate(
                LayoutInflater.from(context),
                container,
                false
            )

        // Restores the values that onSaveInstanceState wrote, and onViewCreated later reads both
        // again from arguments.
        savedInstanceState?.let {
            argsBundle = it.getBundle("args_bundle")
            isClinic = it.getBoolean("is_clinic", false)
        }

        return binding?.root
    }

    override fun onDestroyView() {
        // Clears the binding so the fragment holds no views after they are destroyed. It is
        // rebuilt in the next onCreateView.
        binding = null
        super.onDestroyView()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The is_clinic flag is saved only when a bundle exists, so with no bundle the restore
        // falls back to false.
        if (argsBundle != null) {
            outState.putBundle("args_bundle", argsBundle)
            outState.putBoolean("is_clinic", isClinic)
        }
        super.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        argsBundle = arguments?.getBundle("args_bundle")
        isClinic = arguments?.getBoolean("is_clinic", false) ?: false
        // If no bundle was given, neither the title nor the image is set.
        argsBundle?.let {
            val titleText = it.getString(TITLE_TEXT)
            val imageUrl = it.getString(IMAGE_URL)

            // The title is only shown for non-clinic images
            if (!isClinic) {
                binding!!.textViewTitle.visibility = View.VISIBLE
                binding!!.textViewTitle.text = titleText
            }
            val imageView = view.findViewById<ImageView>(R.id.image_view_photo)
            // Glide shows the placeholder drawable until the image from imageUrl loads into the
            // view.
            GlideApp.with(this).load(imageUrl)
                .placeholder(R.drawable.ic_doctor_placeholder).into(imageView)

        }
    }
}

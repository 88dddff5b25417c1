/*
 * Shows a non-cancelable bottom sheet with an optional header, subtext, image and call-to-action
 * button, and hides each part whose value is empty. getInstance puts the five strings into the
 * fragment arguments, while the three callbacks and the intent are passed through the constructor.
 * onCreateDialog opens the sheet expanded, onCreateView reads the arguments back to fill the
 * layout, and setupDialog attaches a show listener built from this fragment.
 */
package com.priridex.fabric.core.ui.dialogs

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.priridex.fabric.core.R
import com.priridex.fabric.core.databinding.BottomSheetGenericBinding

/**
 * onDismissListener runs only from the dismiss button. onCtaClickListener runs on every CTA tap,
 * and ctaIntent, when non-null, is started and then the sheet closes.
 */
class GenericBottomSheetDialog(
    val onDismissListener: (() -> Unit)? = null,
    internal val onCtaClickListener: (() -> Unit)? = null,
    internal val ctaIntent: Intent? = null
) : BottomSheetDialogFragment() {

    companion object {
        private const val BUNDLE_HEADER = "bundle_header"
        private const val BUNDLE_SUBTEXT = "bundle_subtext"
        private const val BUNDLE_IMAGE_URL = "bundle_image_url"
        private const val BUNDLE_CTA_TEXT = "bundle_cta_text"
        private const val BUNDLE_DEEPLINK = "bundle_deeplink"

        fun getInstance(
            header: String?,
            subtext: String?,
            imageUrl: String?,
            ctaText: String?,
            deeplink: String?,
            onDismissListener: (() -> Unit)? = null,
            onCtaClickListener: (() -> Unit)? = null,
            ctaIntent: Intent? = null
        ): GenericBottomSheetDialog? {
            // Returns null instead of an empty sheet when all five values are null or blank, so
            // callers must handle a null result.
            if (header.isNullOrBlank() && subtext.isNullOrBlank() && imageUrl.isNullOrBlank() &&
                ctaText.isNullOrBlank() && deeplink.isNullOrBlank()
            ) return null

            val genericBottomSheet = GenericBottomSheetDialog(onDismissListener,onCtaClickListener,ctaIntent)
            // Back presses and outside taps do not close the sheet; in this class dismiss() is
            // called only from the dismiss button and from a CTA tap that has an intent.
            genericBottomSheet.isCancelable = false
            val bundle = Bundle()
            // Null text values are stored as empty strings, which onCreateView treats as hidden.
            // The image URL is stored as given and mapped to empty when it is read.
            bundle.putString(BUNDLE_HEADER, header.orEmpty())
            bundle.putString(BUNDLE_SUBTEXT, subtext.orEmpty())
            bundle.putString(BUNDLE_IMAGE_URL, imageUrl)
            bundle.putString(BUNDLE_CTA_TEXT, ctaText.orEmpty())
            bundle.putString(BUNDLE_DEEPLINK, deeplink.orEmpty())
            genericBottomSheet.arguments = bundle
            return genericBottomSheet
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), theme)
       // The sheet opens fully expanded, and skipCollapsed makes it pass over the collapsed peek
       // height.
       dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
       dialog.behavior.skipCollapsed = true
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding: BottomSheetGenericBinding =  DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_generic,
            container, false)
        binding.dismissBtn.setOnClickListener{
           onDismissListener?.invoke()
           dismiss()
        }
        // Only an exact empty string hides the header. getInstance turns null into empty, so a
        // missing header ends up hidden.
        var header = arguments?.getString(BUNDLE_HEADER)
        if(header == "") {
            binding.header.visibility = View.GONE
        }else{
            binding.header.text = header
            binding.header.visibility = View.VISIBLE
        }

        var subText = arguments?.getString(BUNDLE_SUBTEXT)
        if(subText == "") {
            binding.subtext.visibility = View.GONE
        }else{
            binding.subtext.text = subText
            binding.subtext.visibility = View.VISIBLE
        }

        val imageUrl = arguments?.getString(BUNDLE_IMAGE_URL) ?: ""
        if (imageUrl == "") {
            binding.doctorAwayImage.visibility = View.GONE
        } else {
            // Glide loads the image into the view, scoped to the activity, and shows the error
            // drawable if loading fails.
            Glide.with(requireActivity()).load(imageUrl)
                .fallback(R.drawable.ic_doctor_placeholder)
                .error(R.drawable.ic_error_generic)
                .into(binding.doctorAwayImage)
            binding.doctorAwayImage.visibility = View.VISIBLE
        }

        val deepLinkUrl = arguments?.getString(BUNDLE_DEEPLINK)
        val ctaText = arguments?.getString(BUNDLE_CTA_TEXT)
        // The deeplink string only decides visibility here, and the button needs both it and
        // ctaText non-empty. For example, ctaText "Book" with deeplink "" hides the button.
        // Navigation uses ctaIntent, not the deeplink.
        if (ctaText == "" || deepLinkUrl == "") {
            binding.lostOpportunityCta.visibility = View.GONE
        } else {
            binding.lostOpportunityCta.let {
                it.text = ctaText
                it.setOnClickListener {
                    onCtaClickListener?.invoke()
                    // With no ctaIntent the callback still runs, but the sheet stays open.
                    ctaIntent?.let {
                        startActivity(it)
                        dismiss()
                    }
                }
            }
        }
        return binding.root
    }

    override fun setupDialog(dialog: Dialog, style: Int) {
        // The listener receives this fragment when the dialog is shown.
        dialog.setOnShowListener(BottomSheetShowListener(this))
    }
}

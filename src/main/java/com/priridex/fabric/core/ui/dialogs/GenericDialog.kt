/*
 * Shows a centered dialog with a title, a body, an optional left button and a right button that
 * always appears, and each button closes the dialog. newInstance stores the four strings in the
 * arguments, and onCreateView inflates the binding. onStart sizes the window and clears its
 * background, then onViewCreated fills the views from the arguments.
 */
package com.priridex.fabric.core.ui.dialogs

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment

import com.priridex.fabric.core.R
import com.priridex.fabric.core.databinding.DialogGenericRoundedBinding

class GenericDialog : DialogFragment() {

    /**
     * Assigned in onCreateView and first read in onViewCreated, which the fragment calls
     * afterwards.
     */
    private lateinit var binding: DialogGenericRoundedBinding

    companion object {
        private const val DIALOG_TITLE = "dialog_title"
        private const val DIALOG_BODY = "dialog_body"
        private const val DIALOG_LEFT_CTA = "dialog_left_cta"
        private const val DIALOG_RIGHT_CTA = "dialog_right_cta"

        fun newInstance(
            dialogTitle: String,
            dialogBody: String,
            textLeftCta: String? = null,
            textRightCta: String? = null
        ): GenericDialog {
            val fragment = GenericDialog()
            // The CTA texts may be null and read back as null. That hides the left button and
            // gives the right button its default text.
            fragment.arguments = bundleOf(
                DIALOG_TITLE to dialogTitle,
                DIALOG_BODY to dialogBody,
                DIALOG_LEFT_CTA to textLeftCta,
                DIALOG_RIGHT_CTA to textRightCta
            )
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_generic_rounded, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()

        // Runs once the dialog window exists. It sets full width, content height and centered
        // gravity, with a transparent background so only the inflated layout's own background
        // shows.
        dialog?.window?.apply {
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setGravity(Gravity.CENTER)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val bundle = arguments
        if(bundle != null) {
            // A view is made visible only when its value is present in the arguments.
            bundle.getString(DIALOG_TITLE)?.let {
                binding.textViewTitle.visibility = View.VISIBLE
                binding.textViewTitle.text = it
            }
            bundle.getString(DIALOG_BODY)?.let {
                binding.textViewBody.visibility = View.VISIBLE
                binding.textViewBody.text = it
            }
            bundle.getString(DIALOG_LEFT_CTA)?.let {
                binding.buttonLeft.visibility = View.VISIBLE
                binding.buttonLeft.text = it
                binding.buttonLeft.setOnClickListener {
                    dismiss()
                }
            }
            val ctaTextRight = bundle.getString(DIALOG_RIGHT_CTA)

            // The right button is shown whatever the arguments hold. Null or blank text, e.g. " ",
            // falls back to the okay_got_it string.
            binding.buttonRight.visibility = View.VISIBLE
            binding.buttonRight.text = if (ctaTextRight.isNullOrBlank()) getString(R.string.okay_got_it) else ctaTextRight
            binding.buttonRight.setOnClickListener {
                dismiss()
            }
            binding.buttonClose.setOnClickListener {
                dismiss()
            }

        } else
        {
            // Without arguments there is nothing to show, so the dialog closes immediately.
            dismiss()
        }
    }
}

/*
 * Builds a Material alert dialog from the title, message and button label that newInstance stores
 * in the fragment arguments. The button only dismisses it. The values live in the arguments
 * Bundle, so a recreated dialog rebuilds from the same values.
 */
package com.priridex.provider.profile.ui

import android.app.Dialog
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder

/**
 * A message with a title and one button that closes it. The type tells the callers' dialogs apart;
 * the extra argument is handed on in the arguments as is.
 */
class MessageConfirmDialog : DialogFragment() {

    /**
     * requireArguments() throws if the dialog was created without arguments, so instances should
     * come from newInstance.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val args = requireArguments()
        return MaterialAlertDialogBuilder(requireContext())
            .setTitle(args.getString(ARG_TITLE))
            .setMessage(args.getString(ARG_DETAIL))
            .setPositiveButton(args.getString(ARG_BUTTON_LABEL)) { dialog, _ -> dialog.dismiss() }
            .create()
    }

    companion object {
        /**
         * Public tag for callers showing the dialog; the argument keys below are private, so only
         * newInstance fills them.
         */
        const val TAG_CLINIC_SLOT_NOT_AVAILABLE_CONFIRMATION_DIALOG = "clinic_slot_not_available_confirmation_dialog"
        private const val ARG_TYPE = "type"
        private const val ARG_TITLE = "title"
        private const val ARG_DETAIL = "detail"
        private const val ARG_BUTTON_LABEL = "button_label"
        private const val ARG_EXTRA = "extra"

        /**
         * All five values go into one Bundle as given, null strings and a null extra included.
         */
        fun newInstance(
            type: Int,
            title: String?,
            detail: String?,
            buttonLabel: String?,
            extra: Bundle?
        ): MessageConfirmDialog? = MessageConfirmDialog().apply {
            arguments = bundleOf(
                ARG_TYPE to type,
                ARG_TITLE to title,
                ARG_DETAIL to detail,
                ARG_BUTTON_LABEL to buttonLabel,
                ARG_EXTRA to extra
            )
        }
    }
}

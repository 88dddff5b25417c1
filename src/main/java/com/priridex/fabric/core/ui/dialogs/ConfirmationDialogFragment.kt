/*
 * Shows a confirmation AlertDialog whose texts and cancel flag travel in the fragment arguments,
 * while callbacks and an optional custom view sit in plain fields set by Builder.create.
 * onCreateDialog reads the arguments and adds only the buttons that have text. Each button press
 * goes through onButton, which chooses between the action listener and the other callbacks.
 * Because the fields are lost on recreation, onSaveInstanceState records whether any was set, and
 * onCreate closes such a restored copy.
 */
package com.priridex.fabric.core.ui.dialogs

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment

/**
 * Title, message and up to two buttons. A button press reaches the action listener as
 * [BUTTON_POSITIVE] (663) or [BUTTON_NEGATIVE] (418); the listener dismisses the dialog itself.
 * Without an action listener, a [Listener] or the positive lambda is called and the dialog closes.
 */
class ConfirmationDialogFragment : DialogFragment() {

    interface OnDialogActionButtonClickListener {
        fun onDialogActionButtonClicked(id: Int, dialog: ConfirmationDialogFragment)
    }

    interface Listener {
        fun onPositiveClick()
        fun onNegativeClick()
    }

    var actionButtonClickListener: OnDialogActionButtonClickListener? = null
    var listener: Listener? = null
    var positiveClickListener: (() -> Unit)? = null
    var customView: View? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Callbacks and custom views cannot be restored, so a recreated copy closes.
        if (savedInstanceState?.getBoolean(STATE_NEEDS_CALLER) == true) dismissAllowingStateLoss()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The flag is true when any callback or the custom view is set. A dialog built from texts
        // alone survives recreation, since everything it needs is in its arguments.
        outState.putBoolean(
            STATE_NEEDS_CALLER,
            actionButtonClickListener != null || listener != null ||
                positiveClickListener != null || customView != null
        )
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // requireArguments throws if the fragment was not made by Builder.create or given
        // arguments some other way.
        val args = requireArguments()
        val builder = AlertDialog.Builder(requireContext())
            .setTitle(args.getCharSequence(ARG_TITLE))
            .setMessage(args.getCharSequence(ARG_MESSAGE))
        // The custom view is shown alongside the title and message, not instead of them.
        customView?.let { builder.setView(it) }
        // A null text leaves the button out, so a dialog with neither text has no buttons and can
        // be closed only by cancelling.
        args.getCharSequence(ARG_POSITIVE)?.let { text ->
            builder.setPositiveButton(text) { _, _ -> onButton(BUTTON_POSITIVE) }
        }
        args.getCharSequence(ARG_NEGATIVE)?.let { text ->
            builder.setNegativeButton(text) { _, _ -> onButton(BUTTON_NEGATIVE) }
        }
        // Set here rather than in onCreate, so it comes from the arguments each time the dialog is
        // built; a missing key means cancelable.
        isCancelable = args.getBoolean(ARG_CANCELABLE, true)
        return builder.create()
    }

    private fun onButton(id: Int) {
        val actionListener = actionButtonClickListener
        if (actionListener != null) {
            // The dialog is left open: the action listener decides whether to dismiss it, and the
            // Listener and the lambda are not called at all.
            actionListener.onDialogActionButtonClicked(id, this)
            return
        }
        if (id == BUTTON_POSITIVE) {
            listener?.onPositiveClick()
            // Both callbacks run on a positive press, the Listener first; the lambda has no
            // negative counterpart.
            positiveClickListener?.invoke()
        } else {
            listener?.onNegativeClick()
        }
        // dismissAllowingStateLoss lets the close go through even after the host's state has been
        // saved.
        dismissAllowingStateLoss()
    }

    /**
     * Several setters and fields are alternatives for the same argument. create resolves them in a
     * fixed order, so the first non-null one wins.
     */
    class Builder {
        @JvmField var title: CharSequence? = null
        @JvmField var message: CharSequence? = null
        @JvmField var description: CharSequence? = null
        @JvmField var positiveButtonText: CharSequence? = null
        @JvmField var negativeButtonText: CharSequence? = null
        @JvmField var positiveText: CharSequence? = null
        @JvmField var negativeText: CharSequence? = null
        @JvmField var positiveButton: CharSequence? = null
        @JvmField var negativeButton: CharSequence? = null
        /** Shown in the negative button's place when no negative text is given. */
        @JvmField var neutralButton: CharSequence? = null
        @JvmField var cancelable: Boolean = true
        @JvmField var isCancelable: Boolean = true

        /** An [OnDialogActionButtonClickListener] or a [Listener]. */
        @JvmField var listener: Any? = null
        @JvmField var onDialogActionButtonClickListener: OnDialogActionButtonClickListener? = null
        @JvmField var positiveClickListener: (() -> Unit)? = null
        @JvmField var customView: View? = null

        fun setTitle(title: CharSequence?): Builder = apply { this.title = title }
        fun setMessage(message: CharSequence?): Builder = apply { this.message = message }
        fun setDescription(description: CharSequence?): Builder = apply { this.description = description }
        fun setAcceptText(text: CharSequence?): Builder = apply { positiveButtonText = text }
        fun setOnDialogActionButtonListener(listener: OnDialogActionButtonClickListener?): Builder =
            apply { onDialogActionButtonClickListener = listener }
        fun setHeader(title: CharSequence?): Builder = apply { this.title = title }
        fun setContentMessage(message: CharSequence?): Builder = apply { this.message = message }
        fun setCustomView(view: View?): Builder = apply { customView = view }
        fun setPositiveText(text: CharSequence?): Builder = apply { positiveText = text }
        fun setNegativeText(text: CharSequence?): Builder = apply { negativeText = text }
        fun setPositiveButtonText(text: CharSequence?): Builder = apply { positiveButtonText = text }
        fun setNegativeButtonText(text: CharSequence?): Builder = apply { negativeButtonText = text }
        fun setCancelable(cancelable: Boolean): Builder = apply { this.cancelable = cancelable }
        fun setCancellable(cancelable: Boolean): Builder = apply { this.cancelable = cancelable }
        fun setListener(listener: Any?): Builder = apply { this.listener = listener }
        fun setOnDialogActionButtonClickListener(listener: OnDialogActionButtonClickListener?): Builder =
            apply { onDialogActionButtonClickListener = listener }
        fun setDialogActionButtonClickListener(listener: OnDialogActionButtonClickListener?): Builder =
            apply { onDialogActionButtonClickListener = listener }

        fun create(): ConfirmationDialogFragment {
            val fragment = ConfirmationDialogFragment()
            fragment.arguments = bundleOf(
                ARG_TITLE to title,
                ARG_MESSAGE to (message ?: description),
                ARG_POSITIVE to (positiveButtonText ?: positiveText ?: positiveButton),
                ARG_NEGATIVE to (negativeButtonText ?: negativeText ?: negativeButton ?: neutralButton),
                ARG_CANCELABLE to (cancelable && isCancelable)
            )
            // An explicit action listener wins; otherwise the general listener is used as one if
            // it implements that interface. An object that implements both interfaces then becomes
            // the action listener, and its Listener methods are never reached, because onButton
            // returns before them.
            fragment.actionButtonClickListener =
                onDialogActionButtonClickListener ?: listener as? OnDialogActionButtonClickListener
            fragment.listener = listener as? Listener
            fragment.positiveClickListener = positiveClickListener
            fragment.customView = customView
            return fragment
        }
    }

    companion object {
        /**
         * Distinct ids for the action listener to compare against. The Listener path tests for
         * BUTTON_POSITIVE and treats any other id as negative.
         */
        const val BUTTON_POSITIVE = 663
        const val BUTTON_NEGATIVE = 418

        private const val ARG_TITLE = "title"
        private const val ARG_MESSAGE = "message"
        private const val ARG_POSITIVE = "positive_text"
        private const val ARG_NEGATIVE = "negative_text"
        private const val ARG_CANCELABLE = "cancelable"
        /**
         * Saved-state key for the flag written in onSaveInstanceState and read in onCreate.
         */
        private const val STATE_NEEDS_CALLER = "needs_caller"
    }
}

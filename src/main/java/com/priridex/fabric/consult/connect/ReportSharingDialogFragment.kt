/*
 * A bottom sheet that shows a title taken from its arguments, with a share button and a cancel
 * button. Share calls the registered ShareClickListener, and cancel dismisses the sheet through
 * DispatchingClickListener action 0. Create the sheet with newInstance so the title bundle is
 * attached. Register a listener with setShareClickListener, or share taps do nothing. This class
 * does not call onCancelClick.
 */
package com.priridex.fabric.consult.connect

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.priridex.fabric.databinding.LayoutDxCxBottomsheetBinding

class ReportSharingDialogFragment : BottomSheetDialogFragment() {

    /**
     * Set in onCreateView and never cleared here. The !! uses below depend on onCreateView running
     * first.
     */
    private var binding: LayoutDxCxBottomsheetBinding? = null
    /**
     * A plain field that is not saved in arguments, so after the fragment is recreated it is null
     * until set again.
     */
    private var shareClickListener: ShareClickListener? = null

    companion object {
        const val BUNDLE_TITLE_TEXT = "title_text"

        fun newInstance(args: Bundle): ReportSharingDialogFragment {
            val reportSharingDialogFragment = ReportSharingDialogFragment()
            reportSharingDialogFragment.arguments = args
            return reportSharingDialogFragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = LayoutDxCxBottomsheetBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val bundle = arguments
        // With no arguments or no title key, setText receives null, which a TextView shows as
        // empty text.
        binding!!.title.setText(bundle?.getString(BUNDLE_TITLE_TEXT))
        // The listener is read when the user taps, so registering it after the view is built still
        // works.
        binding!!.share.setOnClickListener { shareClickListener?.onShareClick() }
        binding!!.cancel.setOnClickListener(DispatchingClickListener(this, 0))
    }

    fun setShareClickListener(messageClickListener: ShareClickListener) {
        shareClickListener = messageClickListener
    }

    interface ShareClickListener {
        fun onShareClick()

        fun onCancelClick()
    }
}

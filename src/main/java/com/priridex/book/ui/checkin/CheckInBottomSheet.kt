/*
 * Bottom sheet fragment that shows a check-in prompt and passes the button tap and the dismissal
 * to a CheckInViewModel shared with the host activity. The view model is fetched in onViewCreated,
 * after binding was inflated in onCreateView, and its checkInState is observed through
 * CheckInStateObserver for the view's lifetime. The companion show creates and displays an
 * instance.
 */
package com.priridex.book.ui.checkin

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import com.priridex.book.R
import com.priridex.book.databinding.BottomSheetCheckInBinding
import com.priridex.fabric.core.ViewModelFactory
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Bottom sheet to be shown in checkin bottomsheet or self checkin.
 */
@AndroidEntryPoint
class CheckInBottomSheet : Hilt_CheckInBottomSheet() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    lateinit var checkInViewModel: CheckInViewModel

    internal lateinit var binding: BottomSheetCheckInBinding


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = BottomSheetCheckInBinding.inflate(inflater, container, false)

        return binding.root
    }

    /**
     * Every dismissal of the dialog is reported through handleCheckInDismiss, which relies on
     * checkInViewModel having been set in onViewCreated.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        checkInViewModel.handleCheckInDismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoping to requireActivity returns the same CheckInViewModel instance that the activity
        // and its other fragments get.
        checkInViewModel =
            ViewModelProvider(
                requireActivity(),
                viewModelFactory
            ).get(CheckInViewModel::class.java)

        // Setting titles
        binding.checkInTitle.text =
            if (checkInViewModel.isPlusContext()) getString(R.string.title_check_in_qr_plus) else {
                if (checkInViewModel.isSelfCheckIn()) getString(R.string.title_self_check_in) else
                    getString(R.string.title_check_in_qr)
            }

        // The title checks the plus context first, but the button checks self check-in first, so a
        // plus self check-in shows the plus title with button_check_in.
        binding.checkInBtn.text = if (checkInViewModel.isSelfCheckIn()) {
            getString(R.string.button_check_in)
        } else if (checkInViewModel.isPlusContext()) {
            getString(R.string.button_check_in_confirm_qr)
        } else getString(
            R.string.button_check_in_confirm
        )

        // The body text stays visible only for self check-in.
        if (!checkInViewModel.isSelfCheckIn()) binding.checkInBody.visibility = View.GONE
        // Invoking check in
        binding.checkInBtn.setOnClickListener {
            checkInViewModel.checkInInternal()
        }

        // Updating UI state with observer
        checkInViewModel.checkInState.observe(
            viewLifecycleOwner,
            CheckInStateObserver(this)
        )
    }

    companion object {

        fun show(
            fragmentManager: FragmentManager
        ): CheckInBottomSheet {
            // The sheet is shown under the tag "TAG_BOTTOM_SHEET", and the instance is returned so
            // the caller can keep a reference.
            val fragment = CheckInBottomSheet()
            fragment.show(
                fragmentManager,
                "TAG_BOTTOM_SHEET"
            )
            return fragment
        }
    }
}

/*
 * Shows a bottom-sheet popup that offers doctor reallocation, consult cancellation or waiting,
 * built from the response data in the view model it shares with the activity. onCreate observes
 * responseData. When reallocation is allowed, it stores the wait time and popup, then fills in the
 * title, body and two buttons. LiveData delivers only once the fragment is started, which is after
 * onCreateView has set binding. Each button click turns its stored action type into a view-model
 * call and then dismisses the sheet.
 */
package com.priridex.fabric.consult.connect.sendbird

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.priridex.fabric.R
import com.priridex.fabric.module.consult.databinding.LayoutConsultCancellationBinding
import com.priridex.fabric.module.consult.misc.ConsultCancellationHelper
import com.priridex.fabric.module.consult.network.entity.Action
import com.priridex.fabric.module.consult.network.entity.Popup
import dagger.hilt.android.AndroidEntryPoint

/**
 *
 * class SendbirdConsultCancellationPopupFragment for Reallocation Doctor and Consult Cancellation Popup UI.
 */

@AndroidEntryPoint
class SendbirdConsultCancellationPopupFragment : Hilt_SendbirdConsultCancellationPopupFragment() {
    /**
     * Scoped to the hosting activity, so the reallocation, cancellation and wait calls change the
     * activity's shared state.
     */
    private val viewModel: SendbirdActivityViewModel by activityViewModels()
    /**
     * Set by configureButton and empty until popup data arrives, so a click before then matches no
     * branch in handleAction and only dismisses.
     */
    private var primaryActionType: String = ""
    private var secondaryActionType: String = ""
    private var waitTime: Int = 0

    private lateinit var binding: LayoutConsultCancellationBinding
    private lateinit var popup: Popup

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.responseData.observe(this) {
            it?.let {
                if (it.isReallocationAllowed()) {
                    // Throws if a response allows reallocation but has no waitTime or popup.
                    waitTime = it.waitTime!!
                    popup = it.popup!!
                    initPopupView()
                }
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.setOnShowListener {
            SendbirdBottomSheetShowListener(this, 0).onShow(it)
        }
        // Back presses and outside taps do not close the sheet; only the close button or an action
        // does.
        isCancelable = false
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.layout_consult_cancellation,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.closeButton.setOnClickListener {
            dismiss()
        }

        binding.primaryButton.setOnClickListener {
            handleAction(primaryActionType)
        }

        binding.secondaryButton.setOnClickListener {
            handleAction(secondaryActionType)
        }
    }

    /**
     * Types other than reallocate, cancel and wait do nothing, but the sheet is still dismissed.
     */
    private fun handleAction(action: String) {
        when (action) {
            "reallocate" -> viewModel.initiateDoctorReallocation()
            "cancel" -> viewModel.initiateConsultCancellation()
            "wait" -> applyWaitAction(action)
        }
        dismiss()
    }

    private fun applyWaitAction(action: String) {
        viewModel.setCtaClicked(action)
        ConsultCancellationHelper.setStickyPopupVisibility(requireActivity(), true, viewModel.transactionId)
    }

    private fun initPopupView() {
        binding.popupTitle.text = popup.title
        binding.popupBody.text = popup.body
        // Reads indices 0 and 1 directly, so a list with fewer than two entries throws. If both
        // actions are primary, the second overwrites the primary button and the secondary button
        // stays unset.
        popup.actions?.let { actions ->
            actions[0]?.let {
                configureButton(it)
            }
            actions[1]?.let {
                configureButton(it)
            }
        }
    }

    private fun configureButton(action: Action) {
        // A null primary flag counts as secondary.
        if (action.primary != null && action.primary!!) {
            binding.primaryButton.text = action.text
            primaryActionType = action.type.toString()
            // Only the primary action is passed on to the view model.
            viewModel.setPrimaryCtaActionType(action)
        } else {
            binding.secondaryButton.text = action.text
            secondaryActionType = action.type.toString()
        }
    }

    companion object {
        const val TAG = "ConsultCancellationPopupFragment"
    }
}

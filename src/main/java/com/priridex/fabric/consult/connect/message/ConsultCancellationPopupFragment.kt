/*
 * Shows a bottom sheet that cannot be dismissed by back press, offering to cancel the consult, get
 * another doctor or wait. It is built from the popup in the shared view model's cancellation
 * response. When reallocation is allowed, the popup's title, body and up to two actions fill the
 * layout, and each action's type becomes its button's CTA. A tap maps that type to a view model
 * call, or for "wait" to the sticky popup, and then dismisses the sheet.
 */
package com.priridex.fabric.consult.connect.message

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.priridex.fabric.R
import com.priridex.fabric.core.ViewModelFactory
import com.priridex.fabric.module.consult.connect.library.chat.model.Chat
import com.priridex.fabric.module.consult.connect.message.MessageActivityViewModel
import com.priridex.fabric.module.consult.databinding.LayoutConsultCancellationBinding
import com.priridex.fabric.module.consult.misc.ConsultCancellationHelper
import com.priridex.fabric.module.consult.network.entity.Action
import com.priridex.fabric.module.consult.network.entity.Popup
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ConsultCancellationPopupFragment : Hilt_ConsultCancellationPopupFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    private lateinit var viewModel: MessageActivityViewModel
    private lateinit var popup: Popup
    private lateinit var binding: LayoutConsultCancellationBinding

    /**
     * These stay empty until the popup's actions arrive, so a tap before that matches no action
     * and only dismisses the sheet.
     */
    var primaryCtaType = ""
    var secondaryCtaType = ""

    companion object {
        const val TAG = "ConsultCancellationPopupFragment"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoping to the activity shares the view model with the host screen, so actions started
        // here run there. The !! throws if the fragment is not attached.
        viewModel = activity?.run {
            val viewModelFactory = viewModelFactory
            ViewModelProvider(this, viewModelFactory).get(MessageActivityViewModel::class.java)
        }!!
        // Observing with the fragment as owner delivers only once it is started, which is after
        // onCreateView, so binding is set when initPopupView runs.
        viewModel.responseData.observe(this) {
            it?.let { cancellationCTAResponse ->
                if (cancellationCTAResponse.isReallocationAllowed()) {
                    // wait time and chat are required to be present before the popup is shown
                    val waitTime = cancellationCTAResponse.waitTime!!
                    val chat: Chat = viewModel.chat.value!!
                    popup = cancellationCTAResponse.popup!!
                    initPopupView()
                }
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.setOnShowListener(BottomSheetShowListener(this))
        // Back press and outside taps do not close the sheet; only the buttons dismiss it.
        isCancelable = false
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.layout_consult_cancellation,
            container, false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.apply {
            closeButton.setOnClickListener {
                onActionSelected(primaryCtaType)
            }

            primaryButton.setOnClickListener {
                onActionSelected(primaryCtaType)
            }

            secondaryButton.setOnClickListener {
                onActionSelected(secondaryCtaType)
            }
        }
    }

    fun onActionSelected(selectedAction: String) {
        when (selectedAction) {
            "cancel" -> viewModel.initiateConsultCancellation()
            "reallocate" -> viewModel.initiateDoctorReallocation()
            "wait" -> {
                showStickyPopup(selectedAction)
            }
        }
        // Every tap dismisses, whatever the action, including an empty or unknown type.
        dismiss()
    }

    fun showStickyPopup(primaryCtaType: String) {
        // With "wait", the view model records the clicked CTA and the helper marks the sticky
        // popup visible for this transaction.
        viewModel.setCtaClicked(primaryCtaType)
        ConsultCancellationHelper.setStickyPopupVisibility(
            requireActivity(),
            true, viewModel.transactionId
        )
    }

    private fun configureButton(buttonInfo: Action) {
        buttonInfo.apply {
            // A null or false primary flag makes the action secondary. Only the primary action is
            // stored on the view model, where the sticky popup's click handler later reads its
            // type.
            if (primary != null && primary == true) {
                binding.primaryButton.text = text
                primaryCtaType = type.toString()
                viewModel.setPrimaryCtaActionType(this)
            } else {
                binding.secondaryButton.text = text
                secondaryCtaType = type.toString()
            }
        }
    }

    private fun initPopupView() {
        binding.apply {
            //dynamic title
            popupTitle.text = popup.title

            // dynamic body
            popupBody.text = popup.body

            // dynamic actions
            popup.actions?.get(0)?.let { configureButton(it) }
            // A second action is configured only when there is one. If both actions are primary,
            // the second overwrites the first.
            popup.actions?.getOrNull(1)?.let { configureButton(it) }
        }
    }
}

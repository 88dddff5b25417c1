/*
 * Shows the Compose slot picker in a Hilt-injected bottom sheet. The picker gets a parameter map
 * built from the checkout view model's init data and response. When a slot is picked, it goes to
 * the callback given to show, and the sheet then dismisses itself.
 */
package com.priridex.fabric.patientdetails.views.book_checkout

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import com.priridex.fabric.core.utils.LocationUtils
import com.priridex.fabric.module.consult.compose.screens.profile.SlotsBottomSheetModal
import com.priridex.fabric.module.consult.model.ActionType
import com.priridex.fabric.patientdetails.viewmodels.BookPaymentSummaryV4ViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
internal class BpsV4SlotsBottomSheet(private val onTimeChange: ((time: ActionType?) -> Unit)? = null) :
    Hilt_BpsV4SlotsBottomSheet() {

    /**
     * Scoped to the activity, so this is the same instance the checkout screen fills, and the map
     * below reads data already loaded there.
     */
    private val viewModel by activityViewModels<BookPaymentSummaryV4ViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The ComposeView is the whole content view, and the sheet's UI exists only inside
        // setContent.
        return ComposeView(requireContext()).apply {
            setContent {
                // Entries taken from the view model are null when the init data or response has no
                // value yet. The other keys are fixed strings or the selected city name.
                SlotsBottomSheetModal(
                    map = mutableMapOf<String, Any?>(
                        "fabric_id" to (viewModel.bpsV4InitData.value?.doctorId),
                        "context" to "all_slots",
                        "online_consult" to true,
                        "practice_doctor_id" to (viewModel.bpsV4InitData.value?.practiceDoctorId),
                        "from" to viewModel.bpsV4Response.value?.from,
                        "to" to viewModel.bpsV4Response.value?.to,
                        "experiment_variant" to viewModel.bpsV4InitData.value?.experimentVariant,
                        "problem_area_id" to viewModel.bpsV4InitData.value?.problemAreaId,
                        "city" to LocationUtils.getSelectedCityName(context),
                        "platform" to "Android",
                        "practice_id" to viewModel.bpsV4InitData.value?.practiceId
                    ) as Map<String, Any>
                ) {
                    // The chosen slot is reported before the sheet closes, so the caller receives
                    // it even though the sheet is dismissed straight after. A sheet the system
                    // recreated reports it to the checkout it was shown from, its parent.
                    (onTimeChange ?: SlotSelectionObserver(requireParentFragment() as BookPaymentSummaryV4Fragment))(it)
                    dismiss()
                }
            }
        }
    }

    companion object {
        fun show(fragmentManager: FragmentManager, onTimeChange: (time: ActionType?) -> Unit) {
            val fragment = BpsV4SlotsBottomSheet(onTimeChange)
            // Each call creates a new sheet instance, and the tag names it in the fragment
            // manager.
            fragment.show(fragmentManager, "BpsV4SlotsBottomSheet")
        }
    }
}

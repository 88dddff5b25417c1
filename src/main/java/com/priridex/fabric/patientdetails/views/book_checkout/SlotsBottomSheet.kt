/*
 * Shows every available slot for the doctor being booked in a Compose bottom sheet. Its request
 * parameters come from the init data of the activity-scoped BookPaymentSummaryViewModel and from
 * the selected city. These are passed to SlotsBottomSheetModal. When an item is clicked, the
 * chosen ActionType goes to the callback given to show, and then the sheet dismisses itself.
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
import com.priridex.fabric.patientdetails.viewmodels.BookPaymentSummaryViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SlotsBottomSheet(
    private val onTimeChange: (ActionType?) -> Unit = {},
) : Hilt_SlotsBottomSheet() {

    // activityViewModels returns the host activity's instance, so the sheet reads the same booking
    // data as the screen that opened it.
    private val viewModel: BookPaymentSummaryViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        setContent {

            // Each field is read from the init data's value when the content is composed. If that
            // value is null, every field below is null too.
            val doctorId: String? = viewModel.bookPaymentSummaryInitData.value?.doctorId
            val doctorProviderId: String? = viewModel.bookPaymentSummaryInitData.value?.practiceDoctorId
            val slotFrom: String? = viewModel.bookPaymentSummaryInitData.value?.from
            val slotTo: String? = viewModel.bookPaymentSummaryInitData.value?.to
            val experimentVariant: String? = viewModel.bookPaymentSummaryInitData.value?.experimentVariant
            val problemAreaId: String? = viewModel.bookPaymentSummaryInitData.value?.problemAreaId
            // The city is looked up through LocationUtils with the ComposeView's context, not
            // taken from the view model.
            val city = LocationUtils.getSelectedCityName(context)
            val practiceId = viewModel.bookPaymentSummaryInitData.value?.practiceId

            // Three entries are fixed and mark the request as an all-slots, online-consult call
            // from Android. The rest are the values read above and may be null.
            SlotsBottomSheetModal(
                map = mutableMapOf<String, Any?>(
                    "fabric_id" to doctorId,
                    "context" to "all_slots",
                    "online_consult" to true,
                    "practice_doctor_id" to doctorProviderId,
                    "from" to slotFrom,
                    "to" to slotTo,
                    "experiment_variant" to experimentVariant,
                    "problem_area_id" to problemAreaId,
                    "city" to city,
                    "platform" to "Android",
                    "practice_id" to practiceId
                ) as Map<String, Any>,
                onClick = {
                    onTimeChange(it)
                    dismiss()
                }
            )
        }
    }

    companion object {
        fun show(
            fragmentManager: FragmentManager,
            onTimeChange: (ActionType?) -> Unit,
        ) {
            val tag = "SlotsBottomSheet"
            // The callback goes in through the constructor, and the modal's click handler calls it
            // before dismissing.
            SlotsBottomSheet(onTimeChange).show(fragmentManager, tag)
        }
    }
}

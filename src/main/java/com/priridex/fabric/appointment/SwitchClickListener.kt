/*
 * Routes one click listener to one of several screens. The integer type chooses the action and
 * decides which class target is cast to. Types 0 and 3 act on a view holder at its current layout
 * position, and 1 opens the app's system settings. Type 2 runs a bottom sheet's call to action, 4
 * and 5 go back through the activity, and any other value starts a doctor booking.
 */
package com.priridex.fabric.appointment

import android.content.Context
import android.view.View
import com.priridex.fabric.consult.connect.sendbird.SendbirdMessageFragment
import com.priridex.fabric.core.ui.dialogs.GenericBottomSheetDialog
import com.priridex.fabric.core.utils.PermissionUtils
import com.priridex.fabric.module.order.adapter.HealthDrivePickerAdapter
import com.priridex.fabric.patientdetails.views.book_checkout.BookPaymentSummaryV4Fragment
import com.priridex.profile.feedback.view.all.AllFeedbackFragmentV2
import com.priridex.provider.profile.ui.ProviderProfileActivityV1

class SwitchClickListener(
    private val target: Any?,
    private val type: Int,
) : View.OnClickListener {

    override fun onClick(v: View) {
        // Type and target must match: a mismatched pair throws ClassCastException on click, and a
        // null target also throws.
        when (type) {
            0 -> {
                val timelineViewHolder = target as AppointmentHistoryFragment.TimelineHeaderAdapter.AppointmentViewHolder
                timelineViewHolder.apply {
                    adapter.fragment.onTextClick(v, layoutPosition)
                }
            }
            1 -> {
                val sendbirdFragment = target as SendbirdMessageFragment
                val context: Context = sendbirdFragment.requireContext()
                PermissionUtils.openAppSettings(context)
            }
            2 -> {
                val sheet = target as GenericBottomSheetDialog
                sheet.onCtaClickListener?.invoke()
                // The callback runs first, then the optional intent starts, and the sheet is
                // dismissed last in every case.
                sheet.ctaIntent?.let { sheet.startActivity(it) }
                sheet.dismiss()
            }
            3 -> {
                val drivePickerViewHolder = target as HealthDrivePickerAdapter.HealthDrivePickerViewHolder
                drivePickerViewHolder.apply {
                    // layoutPosition indexes records directly, so the holder must be bound to a
                    // position inside the list.
                    val record = adapter.records[layoutPosition]
                    adapter.listener.onImageClicked(record, 2)
                }
            }
            4 -> {
                val paymentFragment = target as BookPaymentSummaryV4Fragment
                paymentFragment.activity?.onBackPressed()
            }
            5 -> {
                val allFeedbackFragmentV2 = target as AllFeedbackFragmentV2
                allFeedbackFragmentV2.activity?.onBackPressed()
            }
            else -> {
                val activity = target as ProviderProfileActivityV1
                activity.bookDoctorAppointment(true, false, true)
            }
        }
    }

}

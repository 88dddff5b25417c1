/*
 * Routes taps from several unrelated screens through one listener. Each instance pairs a target
 * object with an action code, and onClick casts the target to the screen, holder or dialog that
 * code expects and calls into it. The handlers reload home data, forward timeline text taps, run a
 * chat's second bottom button, close a sort sheet, open a report image or refetch a payment
 * summary.
 */
package com.zenvania.droid.plus.view.home

import android.view.View
import com.priridex.fabric.appointment.AppointmentHistoryFragment
import com.priridex.fabric.consult.connect.sendbird.SendbirdMessageFragment
import com.priridex.fabric.core.ui.dialogs.GenericBottomSheetDialog
import com.priridex.fabric.module.order.adapter.HealthDrivePickerAdapter
import com.priridex.fabric.patientdetails.views.book_checkout.BookPaymentSummaryV4Activity

/**
 * The constant picks the branch, and target must match that branch's cast. Any unknown value does
 * nothing.
 */
class PlusHomeActionClickListener constructor(
    val target: Any,
    val clickAction: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (clickAction) {
            // Reloads the home screen's data through its view model.
            CLICK_STATE_VIEW -> (target as PlusHomeFragment).plusHomeViewModel.loadData()
            CLICK_TIMELINE_TEXT -> {
                with(target as AppointmentHistoryFragment.TimelineHeaderAdapter.AppointmentViewHolder) {
                    adapter.fragment.onTextClick(v, layoutPosition)
                }
            }
            CTA_2_ACTION_NORMAL -> {
                val fragment = target as SendbirdMessageFragment
                // showConsultPayAndRestartV3() picks the handler: the V2 path needs an interaction
                // type and skips the click when it is null, while the other path always passes the
                // plain second-button action.
                if (fragment.consultAbTestUtils.get().showConsultPayAndRestartV3()) {
                    val bottomViewV2Cta2PelInteractionType =
                        fragment.bottomViewData().bottomViewV2Cta2PelInteractionType
                    if (bottomViewV2Cta2PelInteractionType != null) {
                        fragment.handleBottomCtaActionV2(
                            fragment.bottomViewData().bottomViewV2Cta2Action,
                            "",
                            bottomViewV2Cta2PelInteractionType,
                            null
                        )
                    }
                } else {
                    fragment.handleCtaAction(fragment.bottomViewData().bottomViewCta2Action)
                }
            }
            CLOSE_SORT_SHEET -> (target as GenericBottomSheetDialog).run {
                // The optional dismiss callback runs before the sheet closes; a null callback is
                // skipped.
                this.onDismissListener?.invoke()
                this.dismiss()
            }
            ALERT_VIEW_REPORT_IMAGE_CLICK -> {
                with(target as HealthDrivePickerAdapter.HealthDrivePickerViewHolder) {
                    // layoutPosition indexes the adapter's records, so the holder must sit at a
                    // valid laid-out position; the record goes to the listener with a fixed 1.
                    val data = this.adapter.records[layoutPosition]
                    this.adapter.listener.onImageClicked(data, 1)
                }
            }
            RELOAD_CTA -> (target as BookPaymentSummaryV4Activity).checkConnectionAndFetch()
        }
    }

    companion object {
        private const val CLICK_STATE_VIEW = 0
        private const val CLICK_TIMELINE_TEXT = 1
        private const val CTA_2_ACTION_NORMAL = 2
        private const val CLOSE_SORT_SHEET = 3
        private const val ALERT_VIEW_REPORT_IMAGE_CLICK = 4
        private const val RELOAD_CTA = 5
        private const val SORT_CTA = 6
    }
}

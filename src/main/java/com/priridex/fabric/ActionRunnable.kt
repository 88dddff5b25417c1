package com.priridex.fabric

import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.priridex.book.DoctorCalendarAnalytics
import com.priridex.book.ui.PositionScrollTask
import com.priridex.book.ui.SlotsDayCarouselAdapter
import com.priridex.book.ui.SlotsDayCarouselType
import com.priridex.fabric.appointment.AppointmentSlotScrollListener
import com.priridex.fabric.appointment.BookAppointmentActivity
import com.priridex.fabric.appointment.DayCalendarSelectListener
import com.priridex.fabric.core.utils.CentralUtils
import com.priridex.order.databinding.ActivityOrderTrackOldBinding

// Runs one of several deferred tasks on target, chosen by action.
class ActionRunnable(val target:Any, val action:Int) : Runnable {
    /**
     * action picks both the task and the required target type: 0 and 1 are activities, and any
     * other value is an order tracking binding. A mismatched target throws
     * ClassCastException.
     */
    override fun run() {
        when(action) {
            0 -> {
                val activity = target as NewOnBoardingActivity
                activity.navigateToHome()
            }
            1 -> {
                val activity = target as BookAppointmentActivity
                // Does nothing once the booking activity is no longer alive.
                if (CentralUtils.isActivityAlive(activity)) {
                    if (!TextUtils.isEmpty(activity.formattedSource)) {
                        activity.selectedProcedureLayout.visibility = View.VISIBLE
                        activity.selectedProcedureText.text = activity.formattedSource
                    }
                    // Every container is hidden first, so at the end exactly one of content or the
                    // no-data view is shown.
                    activity.noDataContainer.visibility = View.GONE
                    activity.contentLayout.visibility = View.GONE
                    activity.procedureLayout.visibility = View.GONE
                    activity.progressContainer.visibility = View.GONE
                    if (activity.slotDays != null && !activity.slotDays.isEmpty()) {
                        activity.slotsCarouselRecyclerView.visibility = View.VISIBLE
                        activity.slotsCarouselRecyclerView
                            .setLayoutManager(LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false))
                        // This index is used for slotDays, the adapter, the pager and analytics,
                        // so it must be within slotDays.
                        val selectedPosition: Int = activity.findSelectedDayIndex(activity.slotDays)
                        // Posted so the scroll runs after the list lays out. Index 0 needs no
                        // scroll, since a new list starts there.
                        if (selectedPosition > 0) activity.slotsCarouselRecyclerView.post(
                            PositionScrollTask(
                                activity,
                                selectedPosition,
                                1
                            )
                        )
                        activity.slotsDayCarouselAdapter = SlotsDayCarouselAdapter(
                            activity.slotDays,
                                selectedPosition,
                            false, SlotsDayCarouselType.ALL_SLOTS
                        )
                        activity.slotsDayCarouselAdapter.onCarouselItemClicked =
                            DayCalendarSelectListener(activity)
                        activity.slotsCarouselRecyclerView
                            .setAdapter(activity.slotsDayCarouselAdapter)
                        activity.slotsCarouselRecyclerView.addOnScrollListener(AppointmentSlotScrollListener(activity))
                        // The pager adapter must be set before setCurrentItem, or the selection
                        // has no pages to apply to.
                        activity.timeSlotPagerAdapter = activity.TimeSlotAdapter(activity.supportFragmentManager)
                        activity.bookingPager.setAdapter(activity.timeSlotPagerAdapter)
                        activity.bookingPager.setCurrentItem(selectedPosition)
                        DoctorCalendarAnalytics.trackAppointmentSlotsViewed(
                            activity.slotDays[selectedPosition],
                            activity.doctor.toBookDoctor(),
                            activity.mTimeSlots.hoursToNextSlot, activity.isOnlineConsult, activity.formattedSource,
                            activity.actionMedium,
                            activity.appointmentTrackingHelper.get()
                                .calculateDayIndex(activity.slotDays[selectedPosition].mSlotDate),
                            activity.appointmentTrackingHelper.get()
                                .calculateDayIndex(activity.slotDays[selectedPosition].mNoSlotEndDate),
                            activity.pageSource
                        )
                        activity.updateDateBar(selectedPosition)
                        activity.contentLayout.visibility = View.VISIBLE
                    } else {
                        activity.noDataText.setText(activity.getString(R.string.time_no_slots))
                        activity.noDataContainer.visibility = View.VISIBLE
                    }
                }
            }
            else -> {
                val binding = target as ActivityOrderTrackOldBinding
                // Requires a layout manager on the list; the !! throws otherwise. Scrolls smoothly
                // back to the first item.
                binding.trackRecyclerView.layoutManager!!
                    .smoothScrollToPosition(binding.trackRecyclerView, null, 0)
            }
        }
    }
}

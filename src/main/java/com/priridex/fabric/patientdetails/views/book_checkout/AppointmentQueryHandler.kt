/*
 * Handles the result of an asynchronous content query. When the cursor has rows, the first row
 * becomes an appointment object. That object goes into a bundle with the doctor and time slot from
 * the fragment's init data, and the bundle is handed to the fragment's multiple-appointments
 * display. The cursor is closed afterwards, whether or not any rows were read.
 */
package com.priridex.fabric.patientdetails.views.book_checkout

import android.annotation.SuppressLint
import android.content.AsyncQueryHandler
import android.content.ContentResolver
import android.database.Cursor
import android.os.Bundle

import androidx.compose.animation.c_2
import com.priridex.fabric.entity.AppointmentObject
import com.priridex.fabric.patientdetails.models.BookPaymentSummaryInitData

@SuppressLint("HandlerLeak")
class AppointmentQueryHandler(val fragment: BookPaymentSummaryFragment, cr: ContentResolver?) :
    AsyncQueryHandler(cr) {
    /**
     * Called once the query started on this handler finishes; a null cursor means nothing is shown
     * and nothing is closed.
     */
    final override fun onQueryComplete(token: Int, cookie: Any?, cursor: Cursor?) {
        super.onQueryComplete(token, cookie, cursor)

        if (cursor != null) {
            if (cursor.count > 0) {
                // Only the first row is read; any further rows are ignored.
                cursor.moveToFirst()
                val appointmentObject =
                    AppointmentObject.Appointment.getAppointmentObjFromCursor(cursor)
                // If the row cannot be turned into an appointment, nothing is shown, but the
                // cursor is still closed below.
                if (appointmentObject != null) {
                    val bundle = Bundle()
                    bundle.putParcelable("bundle_appointment", appointmentObject)
                    bundle.putParcelable(
                        "bundle_doctor",
                        (c_2.c(fragment) as BookPaymentSummaryInitData?)?.doctorObject
                    )
                    bundle.putParcelable(
                        "bundle_slot",
                        fragment.viewModel.bookPaymentSummaryInitData.value?.timeSlotsPerSlot
                    )
                    fragment.showMultipleAppointments(bundle)
                }
            }
            // Runs for empty and non-empty cursors alike, so the cursor is released on every
            // non-null path.
            if (!cursor.isClosed) {
                cursor.close()
            }
        }
    }
}

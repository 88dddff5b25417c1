/*
 * Loads appointment rows from the app's content provider on a background thread and turns them
 * into timeline items. Callers pass one of the paired selection and argument constants with a sort
 * order. loadInBackground queries with the fixed column list, then registers the observer so a
 * later change under the appointment URI forces a reload, and onReset unregisters it.
 * getAppointmentData then walks the returned cursor and copies each column into an
 * AppointmentItem.
 */
package com.priridex.fabric.appointment;

import android.content.Context;
import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.loader.content.Loader;

import com.priridex.fabric.core.utils.CursorLoaderCompat;
import com.priridex.fabric.core.utils.TimeUtils;
import com.priridex.fabric.entity.AppointmentObject;
import com.priridex.fabric.misc.Utils;
import com.priridex.phr.model.AppointmentItem;
import com.priridex.phr.model.TimelineItem;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public final class AppointmentLoader extends CursorLoaderCompat {

    /**
     * Nine placeholders, filled in order by SELECTION_ARGS_NON_INITIATED_APPOINTMENTS: two type
     * values; then rows from TODAY onward that are not FAILED or INITIATED; or rows before TODAY
     * that are also not TEST.
     */
    public static final String SELECTION_ALL_APPOINTMENTS =
            "(type IN  (?, ?)) AND ((appointment_from >= ? AND status NOT IN (?, ?)) OR " +
                    "(appointment_from < ? AND status NOT IN (?, ?, ?)))";

    /**
     * Four placeholders, filled by SELECTION_ARGS_ONLY_UPCOMING_APPOINTMENTS, matching rows from
     * TODAY onward with status CONFIRMED.
     */
    public static final String SELECTION_ONLY_UPCOMING_APPOINTMENTS =
            "(type IN  (?, ?)) AND (appointment_from >= ? AND status= ?)";

    /**
     * datetime() sorts on the parsed timestamp of appointment_from instead of its raw text.
     */
    public static final String SORT_ORDER_DESC_APPOINTMENT_FROM =
            "datetime(appointment_from) COLLATE NOCASE DESC";

    public static final String SORT_ORDER_ASC_APPOINTMENT_FROM =
            "datetime(appointment_from) COLLATE NOCASE ASC";

    // Current date, taken once when the class is loaded
    private static final String TODAY =
            Utils.simpleDateFormat.format(Calendar.getInstance(Locale.US).getTime());

    /**
     * The order must match the placeholders in SELECTION_ALL_APPOINTMENTS; TODAY fills both date
     * slots, so the split between past and coming rows is fixed by the class-load date.
     */
    public static final String[] SELECTION_ARGS_NON_INITIATED_APPOINTMENTS =
            new String[]{"abs", "vn", TODAY, "FAILED",
                    "INITIATED", TODAY, "TEST", "FAILED",
                    "INITIATED"};

    public static final String[] SELECTION_ARGS_ONLY_UPCOMING_APPOINTMENTS =
            new String[]{"abs", "vn", TODAY, "CONFIRMED"};

    /**
     * One element holds every column, joined by commas. appointment_from is rewritten by strftime
     * into year-month-day hour:minute:second and aliased back to its own name, so
     * getAppointmentData reads it under the same key.
     */
    public static final String[] projection2 = new String[]{
            "status,strftime('%Y-%m-%d %H:%M:%S',appointment_from ) AS appointment_from,"
                    + "type,"
                    + "doctor_name,"
                    + "photo,"
                    + "new_slug,"
                    + "feedback_collected,"
                    + "specialization,"
                    + "clinic_name,"
                    + "priridex_id,"
                    + "doctor_id,"
                    + "patient_id,"
                    + "patient_mobile,"
                    + "patient_name,"
                    + "patient_email,"
                    + "appointment_token,"
                    + "practice_id,"
                    + "latitude,"
                    + "longitude,"
                    + "locality,"
                    + "practice_doctor_id,"
                    + "street_address,"
                    + "primary_contact_number,"
                    + "checked_in,"
                    + "checked_out,"
                    + "checkin_enabled,"
                    + "clinic_radius,"
                    + "checkin_time_limit,"
                    + "procedure_name,"
                    + "doctor_status,"
                    + "queue_position,"
                    + "appt_estimated_time,"
                    + "doctor_uuid,"
                    + "plus_status,"
                    + "refund_amount,"
                    + "plus_cashback_status,"
                    + "practice_uuid,"
                    + "payment_currency,"
                    + "payment_amount"};

    public final String selection2;
    public final String[] selectionArgs2;
    public final String sortOrder2;
    public final Loader<Cursor>.ForceLoadContentObserver observer;

    public AppointmentLoader(final Context context,
                             @NonNull String appointmentsQuery,
                             @NonNull String[] queryParameters,
                             @NonNull String sortOrder) {
        super(context);
        // Selection, arguments and sort order are fixed at construction and reused by every load.
        selection2 = appointmentsQuery;
        // Cloned so later writes to the caller's array cannot change the query.
        selectionArgs2 = queryParameters.clone();
        sortOrder2 = sortOrder;
        observer = new ForceLoadContentObserver();
    }

    @Override
    public final void onReset() {
        // Cancels any load in flight before the observer is detached.
        cancelLoad();
        getContext().getContentResolver().unregisterContentObserver(observer);
    }

    @Override
    public final Cursor loadInBackground() {
        Cursor cursor = getContext().getContentResolver().query(
                AppointmentObject.Appointment.getContentUri(),
                projection2,
                selection2,
                selectionArgs2,
                sortOrder2);
        // Registered after the query with descendant notification on, so a change to any
        // appointment URI below this one makes the loader reload. The cursor is returned as the
        // resolver gave it, which may be null.
        getContext().getContentResolver().registerContentObserver(
                AppointmentObject.Appointment.getContentUri(),
                true,
                observer);
        return cursor;
    }


    /**
     * Reads from the cursor's current position with moveToNext, so a cursor already moved to its
     * end yields an empty list. The cursor is neither reset nor closed here.
     */
    public static List<TimelineItem> getAppointmentData(Cursor data) {
        List<TimelineItem> timelineItems = new ArrayList<>();
        while (data.moveToNext()) {
            AppointmentItem item;

            String dateStr = data.getString(data.getColumnIndex("appointment_from"));
            // The reformatted appointment_from is parsed into milliseconds and used for both time
            // arguments of the item.
            long calDrTimestamp = Utils.getDateTimeInMillis(dateStr, TimeUtils.DATE_FORMAT);
            item = new AppointmentItem(calDrTimestamp, calDrTimestamp);
            item.priridex_id = data.getInt(data.getColumnIndex("priridex_id"));
            item.status = data.getString(data.getColumnIndex("status"));
            item.type = data.getString(data.getColumnIndex("type"));
            item.appointment_from = data.getString(data.getColumnIndex("appointment_from"));
            item.practice_doctor_id = data.getInt(data.getColumnIndex("practice_doctor_id"));
            item.patient_name = data.getString(data.getColumnIndex("patient_name"));
            item.patiend_id = data.getInt(data.getColumnIndex("patient_id"));
            item.patient_email = data.getString(data.getColumnIndex("patient_email"));
            item.patient_mobile = data.getString(data.getColumnIndex("patient_mobile"));
            // Integer flag columns become booleans: 0 is false and any other value is true, so 2
            // also counts as true.
            item.feedback = data.getInt(data.getColumnIndex("feedback_collected")) != 0;
            item.doctorid = data.getInt(data.getColumnIndex("doctor_id"));
            item.doctorname = data.getString(data.getColumnIndex("doctor_name"));
            item.doctorpic = data.getString(data.getColumnIndex("photo"));
            item.doctorSlug = data.getString(data.getColumnIndex("new_slug"));
            item.speciality = data.getString(data.getColumnIndex("specialization"));
            item.practice_id = data.getInt(data.getColumnIndex("practice_id"));
            item.doctor_locality = data.getString(data.getColumnIndex("locality"));
            item.clinic_address = data.getString(data.getColumnIndex("street_address"));
            item.appointment_token = data.getString(data.getColumnIndex("appointment_token"));
            item.practice_contact_num = data.getString(data.getColumnIndex("primary_contact_number"));
            item.clinic_name = data.getString(data.getColumnIndex("clinic_name"));
            item.locality_latitude = data.getString(data.getColumnIndex("latitude"));
            item.locality_longitude = data.getString(data.getColumnIndex("longitude"));
            item.checked_in = data.getInt(data.getColumnIndex("checked_in")) != 0;
            item.checked_out = data.getInt(data.getColumnIndex("checked_out")) != 0;
            item.check_in_enabled = data.getInt(data.getColumnIndex("checkin_enabled")) != 0;
            item.clinic_radius = data.getInt(data.getColumnIndex("clinic_radius"));
            item.check_in_time_limit = data.getInt(data.getColumnIndex("checkin_time_limit"));
            item.procedure_name = data.getString(data.getColumnIndex("procedure_name"));
            item.doctor_status = data.getString(data.getColumnIndex("doctor_status"));
            item.queue_position = data.getInt(data.getColumnIndex("queue_position"));
            item.appt_estimated_time = data.getString(data.getColumnIndex("appt_estimated_time"));
            item.doctorUuid = data.getString(data.getColumnIndex("doctor_uuid"));
            item.plusStatus = data.getInt(data.getColumnIndex("plus_status")) != 0;
            item.refund_amount = data.getDouble(data.getColumnIndex("refund_amount"));
            item.currency = data.getString(data.getColumnIndex("payment_currency"));
            item.plusCashbackStatus = data.getInt(data.getColumnIndex("plus_cashback_status")) != 0;
            item.practiceUuid = data.getString(data.getColumnIndex("practice_uuid"));
            // payment_amount is stored as text. For example, "250.5" gives 250.5, while a null
            // column throws NullPointerException and "abc" throws NumberFormatException; both are
            // caught.
            try{
                item.amount = Double.parseDouble(data.getString(data.getColumnIndex("payment_amount")));
            } catch (NumberFormatException | NullPointerException e){
                // a missing or non-numeric amount leaves the amount unset
            }

            timelineItems.add(item);
        }
        return timelineItems;
    }


}

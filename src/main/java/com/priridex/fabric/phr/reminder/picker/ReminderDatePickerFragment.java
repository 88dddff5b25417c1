/*
 * Builds a DatePickerDialog preset to the day, month and year arguments, or to today when there
 * are none, and sends the chosen date to the parent fragment.
 */
package com.priridex.fabric.phr.reminder.picker;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import java.util.Calendar;

public class ReminderDatePickerFragment extends DialogFragment {
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Calendar calendar = Calendar.getInstance();
        int year, month, date;
        if (getArguments() != null) {
            // Clearing to the epoch first drops the current time of day; month follows Calendar's
            // zero-based numbering, and a missing key reads as 0.
            calendar.setTimeInMillis(0);
            date = getArguments().getInt("day");
            month = getArguments().getInt("month");
            year = getArguments().getInt("year");
            calendar.set(Calendar.YEAR, year);
            calendar.set(Calendar.MONTH, month);
            calendar.set(Calendar.DAY_OF_MONTH, date);
        } else {
            year = calendar.get(Calendar.YEAR);
            month = calendar.get(Calendar.MONTH);
            date = calendar.get(Calendar.DATE);
        }

        // Minimum date is today with hour and seconds zeroed, so the picker blocks earlier days.
        Calendar minDate = Calendar.getInstance();
        minDate.set(Calendar.HOUR_OF_DAY, 0);
        minDate.set(Calendar.SECOND, 0);

        // The parent fragment must implement OnDateSetListener, otherwise this cast throws
        // ClassCastException.
        DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(), (DatePickerDialog.OnDateSetListener) getParentFragment(),
                year, month, date);
        datePickerDialog.setCanceledOnTouchOutside(false);
        datePickerDialog.setCancelable(true);
        datePickerDialog.getDatePicker().setMinDate(minDate.getTimeInMillis());
        datePickerDialog.getDatePicker().updateDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        return datePickerDialog;
    }
}

package com.priridex.fabric.phr.reminder.picker;

import android.app.Dialog;
import android.app.TimePickerDialog;
import android.os.Bundle;
import android.widget.TimePicker;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import java.util.Calendar;

public class ReminderTimePickerDialogFragment extends DialogFragment implements TimePickerDialog.OnTimeSetListener {
    /**
     * The request type is handed back to the listener so a start time can be told from an end
     * time.
     */
    public static final int REQUEST_TYPE_START_TIME = 1;
    public static final int REQUEST_TYPE_END_TIME = 2;
    public static final String TAG = "timePicker";
    public static final String ARG_TIME_REQUEST_TYPE = "time_request_type";
    public static final String ARG_INITIAL_TIME = "intial_time";
    public int requestType;
    /**
     * Minutes since midnight, e.g. 570 means 9:30.
     */
    public int initialTime;
    public ReminderTimePickerDialogFragment.OnTimeSetListener listener;

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            requestType = getArguments().getInt(ARG_TIME_REQUEST_TYPE);
            initialTime =  getArguments().getInt(ARG_INITIAL_TIME);
        }

        // Only a parent fragment implementing the interface receives the chosen time; otherwise
        // the choice is dropped.
        if (getParentFragment() != null && getParentFragment() instanceof ReminderTimePickerDialogFragment.OnTimeSetListener) {
            listener = (ReminderTimePickerDialogFragment.OnTimeSetListener) getParentFragment();
        }
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        // Use the current time when no initial time (in minutes of the day) is given
        int hour, minutes;
        // 0 counts as "no initial time", so midnight cannot be preset and the current time is
        // shown instead.
        if (initialTime == 0) {
            Calendar cal = Calendar.getInstance();
            hour = cal.get(Calendar.HOUR_OF_DAY);
            minutes = cal.get(Calendar.MINUTE);
        } else {
            // e.g. 570 gives 30 minutes and hour 9.
            minutes = initialTime % 60;
            hour = initialTime / 60;
        }
        // Create a new instance of TimePickerDialog and return it
        return new TimePickerDialog(getActivity(), this, hour, minutes, false);
    }

    @Override
    public final void onTimeSet(TimePicker view, int hour, int minute) {
        if (listener != null) {
            listener.onTimeSet(requestType, hour, minute);
        }
    }

    /**
     * listen to the time set event
     */
    public interface OnTimeSetListener {
        /**
         * @param requestType the request type passed in the arguments
         * @param hour for which the time was set (24Hr format)
         * @param minute for which the time was set
         */
        void onTimeSet(final int requestType, final int hour, final int minute);
    }
}

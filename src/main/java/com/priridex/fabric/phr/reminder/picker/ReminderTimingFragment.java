/*
 * Lets the user set how many times a day a reminder fires and at which minutes of the day, and
 * returns the edited Timing to the host activity. Every method works on one Timing whose times are
 * minutes since midnight. With five doses or fewer, the times come from session default times in
 * ReminderUtil.AVAILABLE_SESSION_LIST or from the RxSetting screen. Above five, or for hourly
 * schedules, generateTimings spreads doses between a start and end time. The frequency buttons,
 * onTimeSet and onActivityResult all call markModified, which reveals the done menu item that sets
 * the result.
 */
package com.priridex.fabric.phr.reminder.picker;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.priridex.fabric.R;
import com.priridex.fabric.core.ui.widgets.TextView;
import com.priridex.fabric.phr.model.Session;
import com.priridex.fabric.phr.model.Timing;
import com.priridex.fabric.phr.reminder.ReminderUtil;
import com.priridex.fabric.phr.reminder.RxSetting;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ReminderTimingFragment extends Fragment implements View.OnClickListener, ReminderTimePickerDialogFragment.OnTimeSetListener {

    public View rootView;
    /**
     * Key for the Timing in the arguments, in saved state and in the result intent set by the done
     * item.
     */
    public static final String ARG_TIMING_OBJECT = "arg_timing_object";
    /**
     * Hours between doses in hourly schedules; it is multiplied by 60 wherever it is compared with
     * or added to minute values.
     */
    public int hourInterval;
    public boolean isHourly;
    public boolean isRayReminder;
    public ImageView addDayButton;
    public ImageView subtractDayButton;
    public TextView dayFrequencyText;
    public Toolbar toolbar;

    public TextView startTimeText;
    public TextView endTimeText;
    public TextView dosageTimingText;
    public View startTimeTile;
    public View endTimeTile;
    public View dosageTimingTile;
    public View frequencyTile;
    public View divider;
    public ImageView dosageTimingIcon;
    /**
     * Frequency bounds: reaching 24 disables the add button and reaching 1 disables the subtract
     * button, both in onClick and in onCreateView.
     */
    public final int MINIMUM_DAY_FRQUENCY = 1;
    public final int MAXIMUM_DAY_FRQUENCY = 24;
    /**
     * Shared edit state: frequency is doses per day, timings holds the dose times, and startTime
     * and endTime bound the range used above five doses or for hourly schedules.
     */
    public Timing timing;
    /**
     * True after the first edit; it controls whether the done item is visible and whether it sets
     * a result.
     */
    public boolean modified;

    /**
     * Replaces whatever is in the container with a new instance carrying args.
     * commitAllowingStateLoss keeps the commit from throwing if the host's state is already saved,
     * but the change can then be lost on restore.
     */
    public static ReminderTimingFragment show(FragmentManager manager, Bundle args, int layoutId) {
        FragmentTransaction transaction = manager.beginTransaction();
        ReminderTimingFragment fragment = new ReminderTimingFragment();
        fragment.setArguments(args);
        transaction.replace(layoutId, fragment);
        transaction.commitAllowingStateLoss();
        return fragment;
    }

    /**
     * Rebuilds timings from startTime and endTime. Evenly spaced mode yields exactly frequency
     * entries, with the last one pinned to endTime. Hourly mode yields as many entries as fit in
     * the range, which need not equal frequency.
     */
    public final void generateTimings() {
        float interval;
        float currentTime = timing.startTime;

        timing.timings.clear();
        if (!isHourly) {
            // Example: 540 to 1380 with frequency 6 gives an interval of 168 and timings 540, 708,
            // 876, 1044, 1212, then 1380. Ceil rounds fractional steps up to whole minutes, so
            // with frequency 10 the second time is ceil(633.33) = 634.
            interval = (float) (timing.endTime - timing.startTime) / (timing.frequency - 1);
            for (int i = 1; i <= timing.frequency - 1; i++) {
                timing.timings.add((int) Math.ceil(currentTime));
                currentTime += interval;
            }
            timing.timings.add(timing.endTime);
        } else {
            // Example: 540 to 1380 every 4 hours steps by 240 and gives 540, 780, 1020, 1260; the
            // next value, 1500, passes endTime and ends the loop.
            interval = hourInterval * 60;
            while (currentTime <= timing.endTime) {
                timing.timings.add((int) Math.ceil(currentTime));
                currentTime += interval;
            }
        }
    }

    /**
     * Checks a proposed range rule by rule, showing a toast and returning false at the first rule
     * it breaks; onTimeSet stores the new time only when this returns true.
     */
    public final boolean isValidTimeRange(int startTime, int endTime) {
        if (startTime >= endTime) {
            Toast.makeText(getActivity(), R.string.error_msg_start_less_end_time, Toast.LENGTH_SHORT).show();
            return false;
        }
        // Hourly schedules need room for at least one interval, for example 180 minutes when
        // hourInterval is 3.
        if (isHourly && endTime - startTime < hourInterval * 60) {
            String toastMessage = String.format(getString(R.string.error_msg_difference), hourInterval);
            Toast.makeText(getActivity(), toastMessage, Toast.LENGTH_SHORT).show();
            return false;
        }
        // Every dose needs 30 minutes of range: frequency 6 needs at least 180 minutes, so 540 to
        // 700 is rejected.
        if (endTime - startTime < timing.frequency * 30) {
            Toast.makeText(getActivity(), R.string.error_msg_minimum_diff, Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    /**
     * Only the first call invalidates the options menu, which makes onPrepareOptionsMenu show the
     * done item; later calls do nothing.
     */
    public final void markModified() {
        if (!modified) {
            modified = true;
            getActivity().invalidateOptionsMenu();
        }
    }

    /**
     * Finds the first session in AVAILABLE_SESSION_LIST whose window, inclusive at both ends,
     * holds none of the current timings, and returns that session's default time.
     */
    public final int getNextSlot() {
        int availableSessionSize = ReminderUtil.AVAILABLE_SESSION_LIST.size();
        boolean[] timingMapped = new boolean[availableSessionSize];
        int nextIndex = 0;
        for (int i = 0; i < availableSessionSize; i++) {
            Session s = ReminderUtil.AVAILABLE_SESSION_LIST.get(i);
            for (int tmng : timing.timings) {
                if (tmng >= s.windowStartTime && tmng <= s.windowEndTime) {
                    timingMapped[i] = true;
                    break;
                }
            }

        }
        // If every session already holds a timing, nextIndex stays 0 and the first session's
        // default time is returned.
        for (int i = 0; i < availableSessionSize; i++) {
            if (!timingMapped[i]) {
                nextIndex = i;
                break;
            }
        }
        Session availableSession = ReminderUtil.AVAILABLE_SESSION_LIST.get(nextIndex);

        return availableSession.defaultTime;
    }

    @Override
    public final void onActivityResult(final int requestCode, int resultCode, Intent intent) {
        // 15835 is the request code used when opening the dosage timing screen
        if (resultCode == Activity.RESULT_OK && requestCode == 15835) {
            markModified();
            Bundle bundle = intent.getExtras();
            // The list from the RxSetting screen replaces the old one, and the range is then taken
            // from its first and last entries.
            timing.timings = bundle.getIntegerArrayList("arg_timing_array");

            dosageTimingText.setText(ReminderUtil.getStringFromDosageTimingsList(timing.timings));
            timing.startTime = timing.timings.get(0);
            timing.endTime = timing.timings.get(timing.timings.size() - 1);
            startTimeText.setText(ReminderUtil.getReadableTimeFromMinutes(timing.startTime));
            endTimeText.setText(ReminderUtil.getReadableTimeFromMinutes(timing.endTime));
        }
        // Called for every result, including ones this fragment does not handle.
        super.onActivityResult(requestCode, resultCode, intent);
    }

    @Override
    public final void onClick(View view) {

        int id = view.getId();
        switch (id) {
            case R.id.tile_start_time:
                showTimePickerDialog(1, timing.startTime);
                break;
            case R.id.tile_end_time:
                showTimePickerDialog(2, timing.endTime);
                break;
            case R.id.tile_dosage_timing:
                Intent intent = new Intent(getContext(), RxSetting.class);
                Bundle bundle = new Bundle();
                // Sent under the same key that onActivityResult reads back; the cast needs timings
                // to be an ArrayList at run time.
                bundle.putIntegerArrayList("arg_timing_array", (ArrayList<Integer>) timing.timings);
                intent.putExtras(bundle);
                this.startActivityForResult(intent, 15835);
                break;
            case R.id.add_day_btn:
                markModified();
                timing.frequency += 1;

                // Reaching the maximum disables add, and going from 1 to 2 re-enables subtract,
                // which was disabled at the minimum.
                if (timing.frequency >= MAXIMUM_DAY_FRQUENCY) {
                    addDayButton.setClickable(false);
                    addDayButton.setEnabled(false);
                }

                if (MINIMUM_DAY_FRQUENCY + 1 == timing.frequency) {
                    subtractDayButton.setClickable(true);
                    subtractDayButton.setEnabled(true);
                }

                // Up to five doses, the new dose takes the default time of the first session that
                // has no dose yet, then the list is re-sorted.
                if (timing.frequency <= 5) {
                    int slot = getNextSlot();

                    timing.timings.add(slot);
                    Collections.sort(timing.timings);

                } else {
                    // 09:00 to 23:00, in minutes of the day
                    timing.startTime = 540;
                    timing.endTime = 1380;
                    generateTimings();
                }
                // Above five, every increment resets the range to 540 to 1380 and spaces the doses
                // evenly, so a range set earlier is replaced. The range tiles appear, and the
                // per-dose timing tile loses its icon and stops taking clicks.
                if (timing.frequency > 5) {
                    startTimeTile.setVisibility(View.VISIBLE);
                    endTimeTile.setVisibility(View.VISIBLE);
                    startTimeText.setText(ReminderUtil.getReadableTimeFromMinutes(timing.startTime));
                    endTimeText.setText(ReminderUtil.getReadableTimeFromMinutes(timing.endTime));
                    dosageTimingIcon.setVisibility(View.GONE);
                    dosageTimingTile.setClickable(false);
                }

                dayFrequencyText.setText(String.valueOf(timing.frequency));
                dosageTimingText.setText(ReminderUtil.getStringFromDosageTimingsList(timing.timings));


                break;
            case R.id.substract_day_btn:
                markModified();
                this.timing.frequency -= 1;
                if (timing.frequency <= MINIMUM_DAY_FRQUENCY) {
                    subtractDayButton.setClickable(false);
                    subtractDayButton.setEnabled(false);
                }

                // Leaving the maximum re-enables add; reaching the minimum, checked above,
                // disables subtract.
                if (MAXIMUM_DAY_FRQUENCY - 1 == timing.frequency) {
                    addDayButton.setClickable(true);
                    addDayButton.setEnabled(true);
                }

                // Below five, one dose is removed. Sessions are scanned from last to first, and
                // the first timing inside the window of the latest occupied session is removed. If
                // no timing falls in any window, nothing is removed.
                if (timing.frequency < 5) {

                    boolean isRemovedObject = false;
                    for (int i = ReminderUtil.AVAILABLE_SESSION_LIST.size() - 1; i >= 0; i--) {
                        Session s = ReminderUtil.AVAILABLE_SESSION_LIST.get(i);
                        for (int tmng : timing.timings) {
                            if (tmng >= s.windowStartTime && tmng <= s.windowEndTime) {
                                // The Integer cast selects remove(Object), which drops the value;
                                // remove(int) would treat it as an index. The break right after
                                // the removal keeps the for-each loop from advancing over the
                                // changed list.
                                isRemovedObject = timing.timings.remove((Integer) tmng);
                                break;
                            }
                        }
                        if (isRemovedObject)
                            break;
                    }
                } else if (timing.frequency == 5) {
                    // Dropping from six to five returns to session mode: the range tiles hide,
                    // timings become the sorted default times of every session, and the per-dose
                    // timing tile is usable again.
                    startTimeTile.setVisibility(View.GONE);
                    endTimeTile.setVisibility(View.GONE);

                    List<Integer> l = new ArrayList<>();
                    for (Session s : ReminderUtil.AVAILABLE_SESSION_LIST) {
                        l.add(s.defaultTime);
                    }
                    Collections.sort(l);
                    timing.timings = l;
                    // Start and end stay at -1 while the range is hidden; adding a dose above five
                    // sets them again before generating.
                    timing.startTime = -1;
                    timing.endTime = -1;
                    dosageTimingIcon.setVisibility(View.VISIBLE);
                    dosageTimingTile.setClickable(true);
                } else {
                    // Still above five: the current range is kept and the doses are spread over it
                    // again.
                    generateTimings();
                }

                dayFrequencyText.setText(String.valueOf(timing.frequency));
                dosageTimingText.setText(ReminderUtil.getStringFromDosageTimingsList(timing.timings));
                break;
        }
    }

    /**
     * Passes requestType and the current minute value under the keys "time_request_type" and
     * "intial_time"; onTimeSet treats 1 as the start and 2 as the end, matching the values onClick
     * passes.
     */
    public final void showTimePickerDialog(int requestType, int initialTime) {
        ReminderTimePickerDialogFragment timePickerDialog = new ReminderTimePickerDialogFragment();
        Bundle args = new Bundle();
        args.putInt("time_request_type", requestType);
        args.putInt("intial_time", initialTime);
        timePickerDialog.setArguments(args);
        // Shown through the child fragment manager, so the dialog belongs to this fragment.
        timePickerDialog.show(getChildFragmentManager(), "timePicker");
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needed for onCreateOptionsMenu and onPrepareOptionsMenu to run for this fragment.
        setHasOptionsMenu(true);
        if (getArguments() != null) {
            isHourly = getArguments().getBoolean("arg_is_hourly_freuency");
            isRayReminder = getArguments().getBoolean("arg_is_ray_reminder");
            hourInterval = getArguments().getInt("arg_hour_interval");
        }
        // Saved state takes precedence over arguments so that edits and the modified flag survive
        // recreation; the flags above are re-read from arguments each time.
        if (null != savedInstanceState) {
            timing = savedInstanceState.getParcelable(ARG_TIMING_OBJECT);
            modified = savedInstanceState.getBoolean("ismodified");
        } else if (getArguments() != null) {
            timing = getArguments().getParcelable(ARG_TIMING_OBJECT);
        }
    }

    @Nullable
    @Override
    public final View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_reminder_timing, container, false);
        dayFrequencyText = (TextView) rootView.findViewById(R.id.day_frequency_tv);
        dayFrequencyText.setText(String.valueOf(timing.frequency));
        divider = rootView.findViewById(R.id.divider);
        startTimeText = (TextView) rootView.findViewById(R.id.tv_start_time);
        startTimeText.setText(ReminderUtil.getReadableTimeFromMinutes(timing.startTime));
        endTimeText = (TextView) rootView.findViewById(R.id.tv_end_time);
        endTimeText.setText(ReminderUtil.getReadableTimeFromMinutes(timing.endTime));
        dosageTimingText = (TextView) rootView.findViewById(R.id.tv_dosage_timing);
        dosageTimingText.setText(ReminderUtil.getStringFromDosageTimingsList(timing.timings));
        addDayButton = (ImageView) rootView.findViewById(R.id.add_day_btn);
        addDayButton.setOnClickListener(this);
        subtractDayButton = (ImageView) rootView.findViewById(R.id.substract_day_btn);
        subtractDayButton.setOnClickListener(this);
        startTimeTile = rootView.findViewById(R.id.tile_start_time);
        startTimeTile.setOnClickListener(this);
        endTimeTile = rootView.findViewById(R.id.tile_end_time);
        endTimeTile.setOnClickListener(this);
        dosageTimingTile = rootView.findViewById(R.id.tile_dosage_timing);
        dosageTimingTile.setOnClickListener(this);
        frequencyTile = rootView.findViewById(R.id.frequency_tile);
        dosageTimingIcon = (ImageView) rootView.findViewById(R.id.im_dosage_timing);

        startTimeText.setText(ReminderUtil.getReadableTimeFromMinutes(timing.startTime));
        endTimeText.setText(ReminderUtil.getReadableTimeFromMinutes(timing.endTime));
        // Ray reminders hide the frequency tile and divider. An hourly ray reminder shows the
        // range and disables per-dose editing; otherwise the range tiles show only above five
        // doses.
        if (isRayReminder) {
            frequencyTile.setVisibility(View.GONE);
            divider.setVisibility(View.GONE);
            if (isHourly) {
                dosageTimingTile.setClickable(false);
                dosageTimingIcon.setVisibility(View.GONE);
                startTimeTile.setVisibility(View.VISIBLE);
                endTimeTile.setVisibility(View.VISIBLE);
            } else if (timing.frequency > 5) {
                startTimeTile.setVisibility(View.VISIBLE);
                endTimeTile.setVisibility(View.VISIBLE);
            } else {
                startTimeTile.setVisibility(View.GONE);
                endTimeTile.setVisibility(View.GONE);
            }

        } else {
            if (timing.frequency > 5) {
                startTimeTile.setVisibility(View.VISIBLE);
                endTimeTile.setVisibility(View.VISIBLE);
                dosageTimingIcon.setVisibility(View.GONE);
                dosageTimingTile.setClickable(false);
            } else {
                startTimeTile.setVisibility(View.GONE);
                endTimeTile.setVisibility(View.GONE);
            }
            // Button states are recomputed from frequency so that a restored screen follows the
            // same bounds onClick applies.
            if (timing.frequency >= MAXIMUM_DAY_FRQUENCY) {
                addDayButton.setClickable(false);
                addDayButton.setEnabled(false);
            } else {
                addDayButton.setClickable(true);
                addDayButton.setEnabled(true);
            }

            if (MINIMUM_DAY_FRQUENCY >= timing.frequency) {
                subtractDayButton.setClickable(false);
                subtractDayButton.setEnabled(false);
            } else {
                subtractDayButton.setClickable(true);
                subtractDayButton.setEnabled(true);
            }
        }
        toolbar = (Toolbar) rootView.findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.timings);
        toolbar.setNavigationIcon(VectorDrawableCompat.create(getResources(), R.drawable.ic_cross_system_white, null));
        ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
        // The close icon finishes the activity without setting a result.
        toolbar.setNavigationOnClickListener(new ReminderTimingCloseClickListener(ReminderTimingFragment.this));
        return rootView;
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Written under the keys that onCreate reads back.
        outState.putParcelable(ARG_TIMING_OBJECT, timing);
        outState.putBoolean("ismodified", modified);
    }

    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_rx_setting, menu);
        MenuItem doneMenuItem = menu.findItem(R.id.action_set);
        // The done item uses an action view, so its click is handled on that view rather than
        // through onOptionsItemSelected.
        doneMenuItem.getActionView().setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                // Without edits no result is set, so the host gets the default RESULT_CANCELED
                // when the activity finishes.
                if (modified) {
                    Intent resultIntent = new Intent();
                    resultIntent.putExtra(ARG_TIMING_OBJECT, timing);
                    getActivity().setResult(Activity.RESULT_OK, resultIntent);
                }
                getActivity().finish();
            }
        });
    }

    @Override
    public final void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        MenuItem doneMenuItem = menu.findItem(R.id.action_set);
        // Shown only after an edit; markModified triggers this through invalidateOptionsMenu.
        doneMenuItem.setVisible(modified);
    }

    @Override
    public final void onTimeSet(int requestType, int hourOfDay, int minute) {
        // The modified flag is set before validation, so even a rejected pick makes the done item
        // visible.
        markModified();
        // request type 1 picks the start time, 2 the end time
        if (requestType == 1) {
            // Minutes since midnight, so 14:30 gives 870; the new start is checked against the
            // current end.
            int time = hourOfDay * 60 + minute;
            if (isValidTimeRange(time, timing.endTime)) {
                timing.startTime = time;
            } else {
                return;
            }
        } else if (requestType == 2) {
            int time = hourOfDay * 60 + minute;
            if (isValidTimeRange(timing.startTime, time)) {
                timing.endTime = time;
            } else {
                return;
            }
        } else {
            return;
        }
        // Reached only after a valid start or end has been stored; the dose list is rebuilt for
        // the new range.
        generateTimings();

        if (requestType == 1) {
            startTimeText.setText(ReminderUtil.getReadableTimeFromMinutes(timing.startTime));
            dosageTimingText.setText(ReminderUtil.getStringFromDosageTimingsList(timing.timings));
        } else if (requestType == 2) {
            endTimeText.setText(ReminderUtil.getReadableTimeFromMinutes(timing.endTime));
            dosageTimingText.setText(ReminderUtil.getStringFromDosageTimingsList(timing.timings));
        }
    }
}

/*
 * Edits a Recurrence taken from the fragment arguments, letting the user pick every day, every N
 * days (2 to 30) or chosen days of the week, plus a start date. Every click goes through onClick,
 * which changes the shared recurrence and calls markModified, while setFrequency and refreshViews
 * bring the radios, containers and buttons in line with it. The first change sets modified and
 * invalidates the options menu, so the Set action shows. Pressing Set checks that week mode has at
 * least one day, then returns the recurrence as the Activity result. Arguments must be in place
 * before onCreate, since onCreateView reads recurrence and mode at once.
 */
package com.priridex.fabric.phr.reminder.picker;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.google.android.material.snackbar.Snackbar;
import com.priridex.fabric.R;
import com.priridex.fabric.core.ui.widgets.RadioButton;
import com.priridex.fabric.core.ui.widgets.TextView;
import com.priridex.fabric.phr.misc.PhrUtils;
import com.priridex.fabric.phr.reminder.ReminderUtil;
import com.priridex.phr.model.Recurrence;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * for Days mode, weeks mode
 */
public class ReminderRecurrenceFragment extends Fragment implements View.OnClickListener,
        DatePickerDialog.OnDateSetListener {
    /**
     * Lower bound for the interval in every-N-days mode: refreshViews raises smaller intervals to
     * it, and the minus button turns off once it is reached. The upper bound of 30 is written
     * inline where it is checked.
     */
    public final int MIN_DAY_FRQUENCY = 2;
    public View rootView;
    public Toolbar toolbar;
    /**
     * False until the first user change; it decides whether the Set menu item is visible and
     * whether a result is sent back.
     */
    public boolean modified;
    public RadioButton everydayRadio;
    public RadioButton selectedDayRadio;
    public RadioButton intervalRadio;
    public View everydayContainer;
    public View selectedDayContainer;
    public View intervalButtonContainer;
    public View weekContainer;
    public View intervalContainer;
    public ImageView addDayButton;
    public ImageView subtractDayButton;
    public View startTimeTile;
    public ImageView startDateIcon;

    /**
     * Filled in onCreateView in order Sunday to Saturday, so index + 1 is the day number kept in
     * selectedDaysOfWeek; for example tue_tv sits at index 2 and maps to 3.
     */
    public final ArrayList<TextView> dayViews = new ArrayList<>();
    // freuencyType 2 repeats every interval days, 3 repeats on the selected days of the week
    public Recurrence recurrence;
    /**
     * Read from the arguments; value 2 makes the start-date tile unclickable and hides its icon.
     */
    public int mode;
    public TextView dayFrequencyText;
    public TextView weekText;
    public TextView startDateText;
    /**
     * Fixed to Locale.US, so the month abbreviation is in English whatever the device language.
     */
    public final SimpleDateFormat dateFormat = new SimpleDateFormat("dd MMM, yyyy", Locale.US);

    /**
     * Replaces whatever fragment is in the container. commitAllowingStateLoss lets the commit run
     * even after state was saved, at the cost of the change possibly not being restored. The
     * bundle is read under arg_recurrence_obj and arg_reminder_mode.
     */
    public static ReminderRecurrenceFragment show(FragmentManager fragmentManager, Bundle bundle,
                                                  int fragmentContainer) {
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        ReminderRecurrenceFragment fragment = new ReminderRecurrenceFragment();
        fragment.setArguments(bundle);
        fragmentTransaction.replace(fragmentContainer, fragment);
        fragmentTransaction.commitAllowingStateLoss();
        return fragment;
    }

    /**
     * Switches the recurrence to the given frequency type and interval and refreshes the views.
     */
    public final void setFrequency(int freqType, int interval) {
        // Returning early on no change also skips the startDate default and refreshViews below.
        if (recurrence.freuencyType == freqType && recurrence.interval == interval) {
            return;
        }
        switch (freqType) {
            case 2:
                recurrence.freuencyType = 2;
                recurrence.interval = interval;
                break;
            case 3:
                recurrence.freuencyType = 3;
                // Week mode needs a non-null list because refreshViews iterates it; any days
                // already chosen are kept.
                if (recurrence.selectedDaysOfWeek == null) {
                    recurrence.selectedDaysOfWeek = new ArrayList<>();
                }
                recurrence.interval = 1;
                break;
            // Other types leave the recurrence as it is, but still get a start date and a refresh.
            default:
                // do nothing
        }
        // Filled before refreshViews because the interval branch builds its week text from
        // startDate.
        if (recurrence.startDate == null) {
            recurrence.startDate = new Date();
        }
        refreshViews();
    }

    /**
     * Chooses the plural form for count and also passes count as the format argument.
     */
    public final String getFrequencyText(int count) {
        return getResources().getQuantityString(R.plurals.daily_frequency, count, count);
    }

    /**
     * updates the start date text
     */
    public final void updateStartDateText() {
        // Needs a non-null startDate. Today shows a fixed label; any other day is formatted with
        // dateFormat.
        if (DateUtils.isToday(recurrence.startDate.getTime())) {
            startDateText.setText(R.string.day_today);
        } else {
            startDateText.setText(dateFormat.format(recurrence.startDate));
        }
    }

    /**
     * Only the first change invalidates the menu, so onPrepareOptionsMenu reveals Set; later calls
     * do nothing.
     */
    public final void markModified() {
        if (!modified) {
            modified = true;
            getActivity().invalidateOptionsMenu();
        }
    }

    /**
     * Only types 2 and 3 touch the views; any other type leaves them as inflated.
     */
    public final void refreshViews() {
        switch (recurrence.freuencyType) {
            case 2:
                // Type 2 with interval 1 is shown as the every-day choice.
                if (recurrence.interval == 1) {
                    everydayRadio.setChecked(true);
                    selectedDayRadio.setChecked(false);
                    intervalRadio.setChecked(false);
                    intervalContainer.setVisibility(View.GONE);
                    weekContainer.setVisibility(View.GONE);
                } else {
                    intervalRadio.setChecked(true);
                    selectedDayRadio.setChecked(false);
                    everydayRadio.setChecked(false);
                    weekContainer.setVisibility(View.GONE);
                    intervalContainer.setVisibility(View.VISIBLE);
                    // Raises an interval below 2 to 2 on the recurrence itself without marking it
                    // modified, so a stored 0 is shown and kept as 2.
                    if (recurrence.interval < MIN_DAY_FRQUENCY) {
                        recurrence.interval = MIN_DAY_FRQUENCY;
                    }

                    if (recurrence.interval <= MIN_DAY_FRQUENCY) {
                        subtractDayButton.setClickable(false);
                        subtractDayButton.setEnabled(false);
                    } else {
                        subtractDayButton.setClickable(true);
                        subtractDayButton.setEnabled(true);
                    }

                    // 30 is the upper bound, matching the check in the add-day click.
                    if (recurrence.interval >= 30) {
                        addDayButton.setClickable(false);
                        addDayButton.setEnabled(false);
                    } else {
                        addDayButton.setClickable(true);
                        addDayButton.setEnabled(true);
                    }

                    // The summary depends on both the start date's day and the interval, so it is
                    // rebuilt whenever either changes.
                    weekText.setText(ReminderUtil.getRecurrenceWeekDayString(PhrUtils.getDay(
                            recurrence.startDate), recurrence.interval));
                    dayFrequencyText.setText(getFrequencyText(recurrence.interval));
                }
                break;
            case 3:
                selectedDayRadio.setChecked(true);
                everydayRadio.setChecked(false);
                intervalRadio.setChecked(false);
                intervalContainer.setVisibility(View.GONE);
                weekContainer.setVisibility(View.VISIBLE);
                // Only marks chips selected and never clears any, so it relies on freshly inflated
                // views. Values must be 1 to 7 to index dayViews.
                for (int selectedDay : recurrence.selectedDaysOfWeek) {
                    dayViews.get(selectedDay - 1).setSelected(true);
                }
                break;
        }
    }

    @Override
    public final void onClick(View v) {
        // All clickable views share this listener and are told apart by id.
        switch (v.getId()) {
            case R.id.everyday_btn_container:
                // Type 2 with interval 1 or less is already every day, so the click changes
                // nothing and does not mark the fragment modified.
                if (recurrence.freuencyType == 2 &&
                        recurrence.interval <= 1) {
                    break;
                } else {
                    markModified();
                }
                setFrequency(2, 1);
                break;
            // Already in interval mode means nothing changes; otherwise the interval starts at 2
            // days.
            case R.id.interval_btn_container:
                if (recurrence.freuencyType == 2 &&
                        recurrence.interval != 1) {
                    break;
                } else {
                    markModified();
                }
                setFrequency(2, 2);
                break;
            case R.id.selected_day_btn_container:
                // Switching to week mode keeps any existing selected days.
                if (recurrence.freuencyType != 3) {
                    markModified();
                    setFrequency(3, 1);
                }
                break;
            case R.id.sun_tv:
            case R.id.mon_tv:
            case R.id.tue_tv:
            case R.id.wed_tv:
            case R.id.thu_tv:
            case R.id.fri_tv:
            case R.id.sat_tv:
                markModified();
                if (recurrence.selectedDaysOfWeek == null) {
                    recurrence.selectedDaysOfWeek = new ArrayList<>();
                }
                // The chip's selected state decides add or remove. The Integer cast makes remove
                // match by value, so Monday removes the entry 2 rather than the element at index
                // 2.
                if (v.isSelected()) {
                    recurrence.selectedDaysOfWeek.remove((Integer) (dayViews.indexOf(v) + 1));
                } else {
                    recurrence.selectedDaysOfWeek.add(dayViews.indexOf(v) + 1);
                }
                // Toggled after the list changes, so the next click reads the new state.
                v.setSelected(!v.isSelected());
                break;
            case R.id.add_day_btn:
                markModified();
                // Going from 2 to 3 turns the minus button back on, and reaching 30 turns plus
                // off. Disabled buttons send no clicks, which keeps the interval within 2 to 30.
                recurrence.interval++;
                if (recurrence.interval == MIN_DAY_FRQUENCY + 1) {
                    subtractDayButton.setClickable(true);
                    subtractDayButton.setEnabled(true);

                } else if (recurrence.interval >= 30) {
                    addDayButton.setClickable(false);
                    addDayButton.setEnabled(false);
                }
                dayFrequencyText.setText(getFrequencyText(recurrence.interval));
                weekText.setText(ReminderUtil.getRecurrenceWeekDayString(PhrUtils.getDay(recurrence.startDate), recurrence.interval));
                break;
            case R.id.substract_day_btn:
                markModified();
                // Mirrors the add case: going from 3 to 2 turns minus off, and going from 30 to 29
                // turns plus back on.
                recurrence.interval--;
                if (recurrence.interval <= MIN_DAY_FRQUENCY) {
                    subtractDayButton.setClickable(false);
                    subtractDayButton.setEnabled(false);
                } else if (recurrence.interval == 29) {
                    addDayButton.setClickable(true);
                    addDayButton.setEnabled(true);
                }
                weekText.setText(ReminderUtil.getRecurrenceWeekDayString(PhrUtils.getDay(recurrence.startDate), recurrence.interval));
                dayFrequencyText.setText(getFrequencyText(recurrence.interval));
                break;
            // In mode 2 the tile was made unclickable, so this is not reached there.
            case R.id.tile_start_time:
                showDatePickerDialogFragment();
                break;
            default:
                // Nothing to do
                break;
        }
    }


    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Same key the result Intent uses, so the caller reads the edited recurrence back
            // under the name it sent.
            recurrence = getArguments().getParcelable("arg_recurrence_obj");
            mode = getArguments().getInt("arg_reminder_mode");
        }
        // Without this, the options menu callbacks below are not called for this fragment.
        setHasOptionsMenu(true);
    }

    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_rx_setting, menu);
        MenuItem setMenuItem = menu.findItem(R.id.action_set);
        // Set uses an action view, so its click is handled by this listener and not by
        // onOptionsItemSelected.
        View actionSetView = setMenuItem.getActionView();
        actionSetView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                // check if atleast one day is set selected in case of weeks mode
                if (recurrence.freuencyType == 3 &&
                        recurrence.selectedDaysOfWeek.size() <= 0) {
                    Snackbar.make(rootView, R.string.select_atleast_oneday, Snackbar.LENGTH_SHORT).show();
                    return;
                }
                // If nothing changed, no result is set and the caller gets Android's default,
                // RESULT_CANCELED.
                if (modified) {
                    Intent intent = new Intent();
                    intent.putExtra("arg_recurrence_obj", recurrence);
                    getActivity().setResult(Activity.RESULT_OK, intent);
                }
                getActivity().finish();
            }
        });
    }

    @Nullable
    @Override
    public final View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Views must all be looked up, and dayViews filled, before refreshViews runs at the end.
        rootView = inflater.inflate(R.layout.fragment_reminder_days, container, false);
        toolbar = (Toolbar) rootView.findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.reminder_days);
        toolbar.setNavigationIcon(VectorDrawableCompat.create(getResources(), R.drawable
                .ic_cross_system_white, null));

        ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
        // The close listener gets this fragment so it can read its state.
        toolbar.setNavigationOnClickListener(new ReminderRecurrenceCloseClickListener(this));

        everydayContainer = rootView.findViewById(R.id.everyday_btn_container);
        everydayContainer.setOnClickListener(this);

        selectedDayContainer = rootView.findViewById(R.id.selected_day_btn_container);
        selectedDayContainer.setOnClickListener(this);

        intervalButtonContainer = rootView.findViewById(R.id.interval_btn_container);
        intervalButtonContainer.setOnClickListener(this);

        everydayRadio = (RadioButton) rootView.findViewById(R.id.everyday_btn);
        selectedDayRadio = (RadioButton) rootView.findViewById(R.id.selected_day_btn);
        intervalRadio = (RadioButton) rootView.findViewById(R.id.interval_btn);

        addDayButton = (ImageView) rootView.findViewById(R.id.add_day_btn);
        addDayButton.setOnClickListener(this);
        subtractDayButton = (ImageView) rootView.findViewById(R.id.substract_day_btn);
        subtractDayButton.setOnClickListener(this);

        startTimeTile = rootView.findViewById(R.id.tile_start_time);
        startTimeTile.setOnClickListener(this);
        startDateIcon = (ImageView) rootView.findViewById(R.id.im_start_date);

        // the start date can't be changed in this mode
        if (mode == 2) {
            startTimeTile.setClickable(false);
            startDateIcon.setVisibility(View.GONE);
        }

        weekContainer = rootView.findViewById(R.id.week_container);
        intervalContainer = rootView.findViewById(R.id.interval_container);

        dayFrequencyText = (TextView) rootView.findViewById(R.id.day_frequency_tv);
        weekText = (TextView) rootView.findViewById(R.id.week_tv);
        startDateText = (TextView) rootView.findViewById(R.id.tv_start_date);

        // The order of adds defines the day-number mapping used by onClick and refreshViews.
        TextView tv = (TextView) rootView.findViewById(R.id.sun_tv);
        tv.setOnClickListener(this);
        dayViews.add(tv);
        tv = (TextView) rootView.findViewById(R.id.mon_tv);
        tv.setOnClickListener(this);
        dayViews.add(tv);
        tv = (TextView) rootView.findViewById(R.id.tue_tv);
        tv.setOnClickListener(this);
        dayViews.add(tv);
        tv = (TextView) rootView.findViewById(R.id.wed_tv);
        tv.setOnClickListener(this);
        dayViews.add(tv);
        tv = (TextView) rootView.findViewById(R.id.thu_tv);
        tv.setOnClickListener(this);
        dayViews.add(tv);
        tv = (TextView) rootView.findViewById(R.id.fri_tv);
        tv.setOnClickListener(this);
        dayViews.add(tv);
        tv = (TextView) rootView.findViewById(R.id.sat_tv);
        tv.setOnClickListener(this);
        dayViews.add(tv);
        // Runs only once every view field is set, since refreshViews uses them without null
        // checks.
        refreshViews();
        updateStartDateText();
        return rootView;
    }

    /**
     * Keeps the current time of day when the picked date is today; any other day is set to
     * 00:00:00. The month is zero-based, as DatePickerDialog gives it.
     */
    @Override
    public final void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        markModified();
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.YEAR, year);
        cal.set(Calendar.MONTH, month);
        cal.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        if (!DateUtils.isToday(cal.getTimeInMillis())) {
            cal.set(Calendar.HOUR_OF_DAY, 0);
            cal.set(Calendar.MINUTE, 0);
            cal.set(Calendar.SECOND, 0);
        }
        recurrence.startDate = cal.getTime();
        // Only the summary and start-date text are updated here; the radios and containers are
        // left as they are.
        weekText.setText(ReminderUtil.getRecurrenceWeekDayString(PhrUtils.getDay(recurrence.startDate), recurrence.interval));
        updateStartDateText();
    }

    @Override
    public final void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        MenuItem setMenuItem = menu.findItem(R.id.action_set);
        // Set shows only after a change, as flipped by markModified.
        setMenuItem.setVisible(modified);
    }

    /**
     * Passes the start date's year, zero-based month and day of month under the keys year, month
     * and day, and shows the picker as a child fragment tagged datePicker.
     */
    public final void showDatePickerDialogFragment() {
        ReminderDatePickerFragment newFragment = new ReminderDatePickerFragment();
        Bundle args = new Bundle();
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(0);
        cal.setTime(recurrence.startDate);
        args.putInt("year", cal.get(Calendar.YEAR));
        args.putInt("month", cal.get(Calendar.MONTH));
        args.putInt("day", cal.get(Calendar.DAY_OF_MONTH));
        newFragment.setArguments(args);
        newFragment.show(getChildFragmentManager(), "datePicker");
    }
}

/*
 * Shows one reminder in three modes (add, edit, view), kept in reminderMode, and refreshViews,
 * onPrepareOptionsMenu, onBackPressed and the click handlers all branch on that mode. In add mode
 * the reminder is built from basic information passed in the arguments. In view mode a query by
 * local reminder id is started, and today's adherence rows are counted to fill a circular graph.
 * Picker activities and dialogs write their results straight into the shared reminder object and
 * call markModified, so the save action can appear. SaveReminderTask turns the reminder into
 * content values, with an RFC 5545 recurrence rule and an end date, writes or soft deletes the row
 * through the content resolver, and then schedules alarms and starts a sync.
 */
package com.priridex.fabric.phr.reminder;

import android.Manifest;
import android.app.Activity;
import android.content.AsyncQueryHandler;
import android.content.ContentProviderOperation;
import android.content.ContentValues;
import android.content.Intent;
import android.content.OperationApplicationException;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.collection.ArrayMap;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.priridex.fabric.FabricApplication;
import com.priridex.fabric.R;
import com.priridex.fabric.controller.ratings.ui.AppRatingTask;
import com.priridex.fabric.core.analytics.PelManager;
import com.priridex.fabric.core.common.CompatActivity;
import com.priridex.fabric.core.ui.dialogs.ConfirmationDialogFragment;
import com.priridex.fabric.ui.BezelImageView;
import com.priridex.fabric.core.ui.widgets.MaterialProgressDialog;
import com.priridex.fabric.core.ui.widgets.TextView;
import com.priridex.fabric.core.utils.CentralUtils;
import com.priridex.fabric.core.utils.DeviceUtils;
import com.priridex.fabric.core.utils.DialogUtils;
import com.priridex.fabric.core.utils.FirebaseAnalyticsManager;
import com.priridex.fabric.core.utils.LogUtils;
import com.priridex.fabric.core.utils.SimpleImageLoader;
import com.priridex.fabric.module.order.misc.OrderUtils;
import com.priridex.fabric.phr.model.Duration;
import com.priridex.fabric.phr.model.Reminder;
import com.priridex.fabric.phr.model.ReminderBasicInformation;
import com.priridex.fabric.phr.model.Timing;
import com.priridex.fabric.phr.records.recorddetails.RecordDetailsActivity;
import com.priridex.fabric.phr.reminder.adherence.AdherenceReportActivity;
import com.priridex.fabric.phr.reminder.picker.ReminderDosageDialogFragment;
import com.priridex.fabric.phr.reminder.picker.ReminderDurationDialogFragment;
import com.priridex.fabric.phr.reminder.picker.ReminderRecurrenceActivity;
import com.priridex.fabric.phr.reminder.picker.ReminderTimingActivity;
import com.priridex.fabric.phr.reminder.scheduler.ReminderSchedulerService;
import com.priridex.fabric.phr.sync.PhrSyncService;
import com.priridex.fabric.phr.sync.PhrWorker;
import com.priridex.fabric.ui.Switch;
import com.priridex.pel.android.helper.JsonBuilder;
import com.priridex.phr.misc.PhrUtils;
import com.priridex.phr.model.Quantity;
import com.priridex.phr.model.Recurrence;
import com.priridex.phr.model.ReminderAdherence;
import com.priridex.phr.model.Reminders;
import com.priridex.phr.model.newtimeline.NewRecord;
import com.priridex.phr.reminder.OnBackPressedListener;
import com.priridex.phr.views.CircleAngleAnimation;
import com.priridex.phr.views.CircularGraph;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.UUID;

import org.dmfs.rfc5545.recur.Freq;
import org.dmfs.rfc5545.recur.RecurrenceRule;

/**
 * Screen for the add new reminder.
 */
public class AddReminderFragment extends Fragment implements View
        .OnClickListener, ReminderDosageDialogFragment
        .DosageDialogListener, ReminderDurationDialogFragment
        .DurationDialogListener, AdapterView.OnItemSelectedListener, OnBackPressedListener {

    /**
     * Tag that show uses when it replaces the container's fragment with this one.
     */
    public static String TAG = "AddReminderFragment";
    /**
     * Extra key put on the intent that reopens MyReminderActivity after an add or a delete,
     * carrying the mode (1 or 3) of the task that finished.
     */
    public static final String EXTRA_REMINDER_MODE = "com.priridex.fabric." +
            "phr.reminder.EXTRA_REMINDER_MODE";
    /**
     * Request codes passed to startActivityForResult let onActivityResult tell apart which screen
     * returned. Each value must differ from the others, or one result would be handled as another.
     */
    private static final int REQUEST_CODE_GALLERY = 15819;
    private static final int REQUEST_CODE_REMINDER_TIMING = 15834;
    private static final int REQUEST_CODE_REMINDER_RECURRENCE = 15833;
    private static final int REQUEST_CODE_IMAGE_PREVIEW = 15832;
    private static final int REQUEST_CODE_ADHERENCE_REPORT = 15836;
    private static final int REQUEST_CODE_MEDICINE_REMINDER_CREATED = 15827;
    /**
     * View references are looked up once in onCreateView and stay null before it runs.
     * refreshViews, updateAdherenceView and the result callbacks assume they are set.
     */
    public View rootView;
    public Toolbar toolbar;
    public View deleteButton;
    public View reminderViewParent;
    public View performanceTile;
    public View reminderTile;
    public View medicineTile;
    public View typeTile;
    public View dosageTile;
    public View timingsTile;
    public View daysOfWeekTile;
    public View durationTile;
    public View instructionTile;
    public View noteTile;
    public View prescriptionTile;
    /**
     * Whether a prescription exists for this reminder (set by ReminderExistenceQueryHandler).
     */
    public boolean showPrescribedBy;
    public View dailyFrequencyTile;
    public View prescribedByTile;
    public TextView reminderTypeText;
    public TextView dosageText;
    public TextView durationText;
    public TextView timingText;
    public TextView dayText;
    public TextView frequencyText;
    public TextView dayTileTitle;
    public TextView durationTileTitle;
    public TextView medicineNameText;
    public ImageView dosageIcon;
    public ImageView timingIcon;
    public ImageView daysIcon;
    public ImageView durationIcon;
    public TextView noteText;
    public TextView instructionText;
    public TextView doctorNameText;
    public TextView clinicNameText;
    public TextView detailText;
    public TextView performanceDivider;
    public View spinnerContainer;
    public TextView performanceText;
    public Spinner typeSpinner;
    public CircularGraph performanceGraph;
    public BezelImageView reminderImage;

    public Switch reminderSwitch;
    /**
     * Tallies for today's adherence rows, filled by the loadAdherence callback.
     * adherencePercentage is derived from them, and updateAdherenceView shows the performance tile
     * only while totalCount is above zero.
     */
    public int takenCount = 0;
    public int totalCount = 0;
    public int adherencePercentage = 0;
    /**
     * Readable times of enabled timings that are already past and not taken. The query callback
     * resets this to null first and creates it only when rows are tallied, and updateAdherenceView
     * treats null like an empty list.
     */
    public ArrayList<String> missedTimings;
    // Whether there are unsaved modifications
    public boolean isModified;
    // Current reminder mode: 1 adding, 2 modifying, 3 viewing
    public int reminderMode;
    /**
     * Loader taken from the application in onCreate. It may be null, in which case the header
     * setup and the queue pause and resume steps are skipped.
     */
    public SimpleImageLoader imageLoader;

    /**
     * This class holds the current state Reminder object in
     * all the structured fields
     */
    public Reminder reminder;
    /**
     * Copy of the reminder taken when editing starts. It is restored
     * when the edit is discarded and used to report what was changed.
     */
    public Reminder oldReminder;
    /**
     * Copy of the reminder as first created in add mode, used to report
     * what was changed before saving.
     */
    public Reminder initialReminder;
    /**
     * Dosage text passed in the view-mode arguments. When it is not empty, view mode shows it
     * instead of the quantity and unit built from reminder.dosage.
     */
    public String reminderQuantity;
    /**
     * Taken from the "found" argument, defaulting to true, and reported only in the event recorded
     * when a new reminder is added.
     */
    public boolean searchFound = true;

    /**
     * Places a new instance carrying params into container, replacing whatever fragment was there
     * under the shared tag, and returns it so the caller can keep a reference.
     */
    public static AddReminderFragment show(final FragmentManager fragmentManager,
                                           final Bundle params,
                                           final int container) {
        final FragmentTransaction ft = fragmentManager.beginTransaction();
        final AddReminderFragment addReminderFragment = new AddReminderFragment();
        addReminderFragment.setArguments(params);
        ft.replace(container, addReminderFragment, TAG);
        // commitAllowingStateLoss lets the transaction run even after the activity has saved its
        // state. The replacement is then not part of that saved state.
        ft.commitAllowingStateLoss();
        return addReminderFragment;
    }

    /**
     * Controls the prescription tile in view mode. It is saved with putBoolean, which unboxes it,
     * so it must hold a value rather than null whenever onSaveInstanceState runs.
     */
    public Boolean prescriptionRecordFound = Boolean.FALSE;

    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container,
                             final Bundle savedInstanceState) {
        // Binds every view and hooks this fragment up as the click listener for the tappable
        // tiles. Filling the views with data depends on whether a reminder already exists at this
        // point.
        rootView = inflater.inflate(R.layout.fragment_add_reminder, container, false);
        toolbar = (Toolbar) rootView.findViewById(R.id.toolbar);

        // VectorDrawableCompat inflates the vector back arrow on platform versions without native
        // vector support.
        Drawable backIcon = VectorDrawableCompat.create(getResources(),
                R.drawable.ic_back_system_white, null);
        // The host must be an AppCompatActivity, because the toolbar is installed as its support
        // action bar. getSupportActionBar returns a usable bar only after setSupportActionBar has
        // run.
        toolbar.setNavigationIcon(backIcon);

        ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setHomeButtonEnabled(true);
        // Taps on the toolbar's navigation icon go through BackClickListener, which is given this
        // fragment.
        toolbar.setNavigationOnClickListener(new BackClickListener(this));
        reminderViewParent = rootView.findViewById(R.id.reminder_view_parent);
        reminderSwitch = (Switch) rootView.findViewById(R.id.reminder_switch);
        reminderSwitch.setOnClickListener(this);
        typeTile = rootView.findViewById(R.id.tile_type_reminder);
        typeTile.setOnClickListener(this);
        timingsTile = rootView.findViewById(R.id.tile_timings);
        timingsTile.setOnClickListener(this);
        dosageTile = rootView.findViewById(R.id.tile_dosage);
        dosageTile.setOnClickListener(this);
        daysOfWeekTile = rootView.findViewById(R.id.tile_days_of_week);
        daysOfWeekTile.setOnClickListener(this);
        durationTile = rootView.findViewById(R.id.tile_duration);
        durationTile.setOnClickListener(this);
        reminderTile = rootView.findViewById(R.id.tile_reminder);
        medicineTile = rootView.findViewById(R.id.tile_medicine);
        instructionTile = rootView.findViewById(R.id.tile_instruction);
        noteTile = rootView.findViewById(R.id.tile_note);
        performanceTile = rootView.findViewById(R.id.tile_performance);
        performanceTile.setOnClickListener(this);
        dailyFrequencyTile = rootView.findViewById(R.id.tile_daily_frequency);
        frequencyText = (TextView) rootView.findViewById(R.id.frequency_tv);
        timingIcon = (ImageView) rootView.findViewById(R.id.timing_im);
        dayTileTitle = (TextView) rootView.findViewById(R.id.day_tile_title_tv);
        durationTileTitle = (TextView) rootView.findViewById(R.id.duration_tile_title_tv);
        timingText = (TextView) rootView.findViewById(R.id.timing_tv);
        dayText = (TextView) rootView.findViewById(R.id.day_tv);
        daysIcon = (ImageView) rootView.findViewById(R.id.days_im);
        durationText = (TextView) rootView.findViewById(R.id.duration_tv);
        durationIcon = (ImageView) rootView.findViewById(R.id.duration_im);
        dosageText = (TextView) rootView.findViewById(R.id.dosage_tv);
        dosageIcon = (ImageView) rootView.findViewById(R.id.dosage_im);
        reminderTypeText = (TextView) rootView.findViewById(R.id.reminder_type_tv);
        medicineNameText = (TextView) rootView.findViewById(R.id.medicine_name);
        spinnerContainer = rootView.findViewById(R.id.spinner_container);
        typeSpinner = (Spinner) rootView.findViewById(R.id.reminder_type_sp);
        // The spinner itself cannot be tapped. The type tile's click handler calls performClick on
        // it, and that tile is clickable only in add mode.
        typeSpinner.setClickable(false);
        typeSpinner.setEnabled(false);
        deleteButton = rootView.findViewById(R.id.delete_btn);
        deleteButton.setClickable(true);
        deleteButton.setOnClickListener(this);
        reminderImage = (BezelImageView) rootView.findViewById(R.id.reminder_image_view);
        reminderImage.setOnClickListener(this);
        performanceText = (TextView) rootView.findViewById(R.id.performance_tv);
        detailText = (TextView) rootView.findViewById(R.id.detail_tv);
        performanceDivider = (TextView) rootView.findViewById(R.id.performance_divider_tv);
        prescriptionTile = rootView.findViewById(R.id.tile_prescription);
        prescriptionTile.setOnClickListener(this);
        prescribedByTile = rootView.findViewById(R.id.tile_prescribedby);
        noteText = (TextView) rootView.findViewById(R.id.note);
        instructionText = (TextView) rootView.findViewById(R.id.instruction);
        doctorNameText = (TextView) rootView.findViewById(R.id.doctor_name);
        clinicNameText = (TextView) rootView.findViewById(R.id.clinic_name);
        performanceGraph = (CircularGraph) rootView.findViewById(R.id.performance_circular_graph);

        // In add mode the reminder was built in onCreate, and after recreation it comes back from
        // saved state. So the spinner and views are filled here only when the reminder is already
        // present.
        if (reminder != null) {
            setupTypeSpinner();
            refreshViews();
        }
        // Runs even without a reminder. Outside view mode, or with no tallied rows, it simply
        // hides the performance tile and divider.
        updateAdherenceView();

        return rootView;
    }

    /**
     * Needs the "reminder_id" argument. It zeroes the counts, queries today's adherence rows
     * joined with their reminders, and tallies the rows in the callback before redrawing the
     * performance tile. It is called in view mode from onActivityCreated, and again when the
     * adherence report returns without data.
     */
    public final void loadAdherence() {
        takenCount = 0;
        totalCount = 0;
        String reminderId = getArguments().getString("reminder_id");
        // AsyncQueryHandler delivers onQueryComplete on the thread that created it, here the main
        // thread, so the callback may update views directly.
        AsyncQueryHandler queryHandler = new AsyncQueryHandler(getActivity().getContentResolver()) {
            @Override
            public final void onQueryComplete(int token, Object cookie, Cursor cursor) {
                try {
                    totalCount = 0;
                    adherencePercentage = 0;
                    missedTimings = null;

                    // Minutes since midnight in the default zone, compared with each row's "time"
                    // value, which getReadableTimeFromMinutes also reads as minutes. For example,
                    // 14:30 gives 14 * 60 + 30 = 870.
                    Date currentDate = new Date(System.currentTimeMillis());
                    int currentDateMins = currentDate.getHours() * 60 + (currentDate.getMinutes());

                    // With no cursor the counts stay zero and the view is not redrawn. The finally
                    // block still runs but has nothing to close.
                    if (cursor == null) {
                        return;
                    }

                    // This unbraced if covers only the tally block. When the activity is gone the
                    // tally is skipped, but the view is still redrawn below if rootView exists.
                    if (CentralUtils.isActivityAlive(getActivity()))
                        if (cursor.getCount() > 0) {
                            cursor.moveToFirst();

                            totalCount = 0;
                            takenCount = 0;
                            adherencePercentage = 0;
                            int time, status, isEnabled;
                            String readableTime;

                            if (missedTimings == null) {
                                missedTimings = new ArrayList<String>();
                            }

                            // Each row is one timing of the reminder for today, read through its
                            // status, time and is_enabled columns.
                            do {
                                status = cursor.getInt(cursor.getColumnIndex("status"));
                                time = cursor.getInt(cursor.getColumnIndex("time"));
                                readableTime = ReminderUtil.getReadableTimeFromMinutes(time);
                                isEnabled = cursor.getInt(cursor.getColumnIndex("is_enabled"));

                                // Disabled timings still in the future are not counted
                                if (isEnabled == 0 && time > currentDateMins) {
                                    // Inside a do-while loop, continue jumps to the moveToNext
                                    // condition. A skipped row is counted neither as taken nor in
                                    // totalCount.
                                    continue;
                                }

                                // A status of 1 counts as taken whatever the time or enabled flag.
                                // Any other row counts toward the total, but is listed as missed
                                // only when its time has passed and it is enabled. For example, at
                                // 870 minutes, rows at 480 (taken), 720 (not taken) and 1200 (not
                                // taken, enabled) give taken 1, total 3 and one missed time.
                                if (status == 1) {
                                    takenCount++;
                                } else {
                                    if (time <= currentDateMins && isEnabled == 1) {
                                        missedTimings.add(readableTime);
                                    }
                                }

                                totalCount++;

                            } while (cursor.moveToNext());

                            // Float division followed by an int cast truncates. For example, 2
                            // taken of 3 gives 0.666…, which becomes 66. When nothing is taken the
                            // percentage stays at the 0 set above.
                            if (totalCount > 0) {
                                float percentage = (float) takenCount / (float) totalCount;
                                if (percentage > 0) {
                                    adherencePercentage = (int) (percentage * 100);
                                }
                            }
                        }

                    if (rootView != null) {
                        updateAdherenceView();
                    }
                } catch (NullPointerException ex) {
                    // A NullPointerException anywhere in the tally or the redraw is logged and
                    // swallowed, and the counts keep whatever values they had reached.
                    LogUtils.logException(ex);
                } finally {
                    // Closing happens in finally, so the cursor is released on the early return
                    // and on the exception path as well.
                    if (cursor != null && !cursor.isClosed()) {
                        cursor.close();
                    }
                }
            }
        };

        // Today's date is formatted in the device's default zone, with US digits. The adherence report
        // opened from the performance tile uses the same format.
        String date = new SimpleDateFormat("yyyy-MM-dd", Locale.US)
                .format(new Date(System.currentTimeMillis()));

        // Matches the reminder's local id, today's date string in the yyyy-MM-dd form built above,
        // and reminders that are not soft deleted. The stored date column must use that same form
        // for rows to match.
        final String selection = "reminder_adherence.local_reminder_id=? AND date =? AND "
                + "reminders.soft_deleted =? ";
        final String[] selectionArgs = {reminderId, date, "0"};

        // Token 0 and a null cookie are passed, and the callback ignores both. A null sort order
        // leaves the row order to the provider.
        queryHandler.startQuery(0, null, ReminderAdherence.Adherence.CONTENT_JOIN_REMINDER_URI,
                ReminderAdherence.Adherence.ADHERENCE_JOIN_COLUMNS, selection, selectionArgs, null);
    }


    /**
     * Only in view mode, with at least one tallied row, are the tile and divider shown and the
     * graph animated to adherencePercentage. The text is "taken" at exactly 100; otherwise it is
     * the missed message when any missed time exists, or the future message when none does. For
     * example, 1 of 2 taken with the other still ahead gives 50 and the future message.
     */
    public final void updateAdherenceView() {
        if (reminderMode == 3) {
            if (totalCount == 0) {
                performanceTile.setVisibility(View.GONE);
                performanceDivider.setVisibility(View.GONE);
            } else {
                performanceDivider.setVisibility(View.VISIBLE);
                performanceTile.setVisibility(View.VISIBLE);
                performanceGraph.setValue(adherencePercentage);

                // setValue fixes the value first, then an 800 ms CircleAngleAnimation runs toward
                // the same percentage.
                CircleAngleAnimation animation = new CircleAngleAnimation(performanceGraph, adherencePercentage);
                animation.setDuration(800);
                performanceGraph.startAnimation(animation);

                if (adherencePercentage == 100) {
                    performanceText.setText(getResources().getString(R.string.reminder_taken));
                } else {
                    if (missedTimings == null || missedTimings.size() == 0) {
                        performanceText.setText(getResources().getString(R.string.msg_future_reminder));
                    } else {
                        performanceText.setText(getResources().getString(R.string.reminder_missed));
                    }
                }
            }
        } else {
            // Add and edit modes always hide the performance tile, whatever counts were loaded
            // earlier.
            performanceDivider.setVisibility(View.GONE);
            performanceTile.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onAttach(final Activity _activity) {
        super.onAttach(_activity);
    }

    /**
     * The adherence query uses getActivity().getContentResolver(), so it starts here once the
     * activity exists and only for view mode.
     */
    @Override
    public final void onActivityCreated(@Nullable final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setHasOptionsMenu(true);
        if (reminderMode == 3) {
            loadAdherence();
        }
    }

    /**
     * Saved state takes priority over the arguments. Basic information in the arguments selects
     * add mode, and a reminder id selects view mode. If neither is present the mode stays 0, so
     * refreshViews and onPrepareOptionsMenu do nothing and back finishes the activity.
     */
    @Override
    public final void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The thumbnail loader is shared through the application. The headers set here apply to
        // every request it makes afterward.
        imageLoader = FabricApplication.getInstance().getReminderThumbImageLoader();

        if (imageLoader != null) {
            // The profile token is read from shared preferences, with an empty string when it is
            // absent, and sent as a request header alongside a fixed version header.
            ArrayMap<String, String> headerParams = new ArrayMap<>();
            String profileToken = FabricApplication.getSharedPreference(getContext())
                    .getString("profile_token", "");
            headerParams.put("X-PROFILE-TOKEN",
                    profileToken);
            headerParams.put("X-Genesis-Version", "1.1.4");
            imageLoader.setHeaders(headerParams);

        }

        // Restores everything onSaveInstanceState wrote, so an edit in progress keeps its
        // snapshot, its modified flag and its mode across recreation.
        if (savedInstanceState != null) {
            reminderMode = savedInstanceState.getInt("arg_reminder_mode");
            isModified = savedInstanceState.getBoolean("ismodified");
            reminder = savedInstanceState.getParcelable("arg_reminder_object");
            oldReminder = savedInstanceState.getParcelable("arg_old_reminder_object");
            initialReminder = savedInstanceState.getParcelable("arg_initial_reminder_object");
            prescriptionRecordFound = savedInstanceState.getBoolean("arg_prescription_record_found");
            reminderQuantity = savedInstanceState.getString("arg_reminder_quantity");
        } else if (getArguments() != null) {
            searchFound = getArguments().getBoolean("found", true);
            // initialReminder copies the freshly built reminder, so the add event can report which
            // fields the user changed before saving.
            if (getArguments().getParcelable("arg_reminder_basic_information") != null) {
                final ReminderBasicInformation reminderBasicInformation =
                        getArguments().getParcelable("arg_reminder_basic_information");
                reminder = new Reminder(reminderBasicInformation, getActivity());
                initialReminder = new Reminder(reminder);
                reminderMode = 1;
            } else if (getArguments().getString("reminder_id") != null) {
                // View mode starts up to two asynchronous queries on the content resolver: one for
                // a prescription record and one for the reminder row itself.
                reminderMode = 3;
                reminderQuantity = getArguments().getString("reminder_quantity");
                String localReminderId = getArguments().getString("reminder_id");
                // Defaulting to an empty string means TextUtils.isEmpty below covers both a
                // missing and an empty prescription id.
                String prescriptionId = getArguments().getString("prescription_id", "");

                if (!TextUtils.isEmpty(prescriptionId)) {
                    AsyncQueryHandler queryHandler = new ReminderExistenceQueryHandler(this,
                            getActivity().getContentResolver());
                    String selection = "record_id=?";
                    queryHandler.startQuery(0, null, NewRecord.CONTENT_URI, null,
                            selection, new String[]{prescriptionId}, null);
                }

                // The reminder row is looked up by the same local id that loadAdherence and the
                // performance tile read from the arguments.
                AsyncQueryHandler queryHandler = new ReminderLoadQueryHandler(this,
                        getActivity().getContentResolver());

                String selection = "local_reminder_id =? ";
                queryHandler.startQuery(0, null, Reminders.Reminder.CONTENT_URI,
                        null, selection, new String[]{localReminderId}, null);
            }
        }
    }

    /**
     * Image processing pauses while the fragment is not in the foreground and resumes in onResume.
     */
    @Override
    public final void onPause() {
        super.onPause();
        if (imageLoader != null) {
            imageLoader.stopProcessingQueue();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (imageLoader != null) {
            imageLoader.startProcessingQueue();
        }
    }

    /**
     * Bundle keys here must match the ones read in onCreate, or a recreated fragment would lose
     * its mode or its edit snapshot.
     */
    @Override
    public final void onSaveInstanceState(final Bundle outState) {
        // The mode, the modified flag, the three reminder copies, the prescription flag and the
        // quantity text are kept when the fragment is recreated.
        super.onSaveInstanceState(outState);
        outState.putInt("arg_reminder_mode", reminderMode);
        outState.putBoolean("ismodified", isModified);
        outState.putParcelable("arg_reminder_object", reminder);
        outState.putParcelable("arg_old_reminder_object", oldReminder);
        outState.putParcelable("arg_initial_reminder_object", initialReminder);
        outState.putBoolean("arg_prescription_record_found", prescriptionRecordFound);
        outState.putString("arg_reminder_quantity", reminderQuantity);
    }

    @Override
    public final void onViewCreated(final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Both menu items use action views, so their taps are handled by listeners on those views
     * rather than by onOptionsItemSelected.
     */
    @Override
    public final void onCreateOptionsMenu(final Menu menu, final MenuInflater inflater) {
        inflater.inflate(R.menu.menu_reminder_detail, menu);
        menu.findItem(R.id.action_reminder_detail_edit).getActionView().setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public final void onClick(final View v) {
                        // Entering edit mode snapshots the reminder into oldReminder before any
                        // change, so back or discard can restore it. The menu is then invalidated,
                        // and onPrepareOptionsMenu hides edit and shows save only once something
                        // is modified.
                        reminderMode = 2;
                        // passing null because we are not sending any other info
                        PelManager.getSharedInstance().trackEvent("Reminder", "Edit Initiated", null, null, null);
                        oldReminder = new Reminder(reminder);
                        refreshViews();
                        getActivity().invalidateOptionsMenu();
                    }
                });
        menu.findItem(R.id.action_reminder_save).getActionView().setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public final void onClick(final View v) {
                        // In edit mode with changes, an event records which fields differ from the
                        // snapshot, and SaveReminderTask(2) writes the update. Without changes the
                        // screen returns to view mode at once, and nothing is written.
                        if (reminderMode == 2) {
                            if (isModified) {
                                JsonBuilder eventProperty = new JsonBuilder();

                                // Dosage quantity and type are compared with !=. Duration, days
                                // and timings are compared through their display strings, so two
                                // values that render the same text count as unchanged.
                                eventProperty.put(getString(R.string.PROP_CHANGED_PIC), reminder.mImageModified);
                                eventProperty.put(getString(R.string.PROP_CHANGED_DOSAGE),
                                        oldReminder.dosage.quantity != reminder.dosage.quantity);
                                eventProperty.put(getString(R.string.PROP_CHANGED_DURATION),
                                    !ReminderUtil.durationToString(reminder.duration, getActivity())
                                            .equals(ReminderUtil.durationToString(oldReminder.duration,
                                                    getActivity())));
                                eventProperty.put(getString(R.string.PROP_CHANGED_DAYS),
                                        !ReminderUtil.recurrenceToString(getActivity(),
                                                oldReminder.recurrence).equals(ReminderUtil.recurrenceToString(getActivity(), reminder.recurrence)));
                                eventProperty.put(getString(R.string.PROP_CHANGED_TIMINGS),
                                        !ReminderUtil.getStringFromDosageTimingsList(
                                                oldReminder.timings.timings)
                                                .toString().equals(ReminderUtil
                                                        .getStringFromDosageTimingsList(
                                                        reminder.timings.timings).toString()));
                                eventProperty.put(getString(R.string.PROP_CHANGED_TYPE),
                                        oldReminder.reminderBasicInformation.reminderType !=
                                                reminder.reminderBasicInformation.reminderType);

                                // The alert property records the switch state at save time as an
                                // on or off value, not whether it changed.
                                if (reminder.isReminderOn)
                                    eventProperty.put(getString(R.string.PROP_CHANGED_ALERT), getString(R.string.VALUE_ON));
                                else
                                    eventProperty.put(getString(R.string.PROP_CHANGED_ALERT), getString(R.string.VALUE_OFF));

                                PelManager.getSharedInstance().trackEvent("Reminder", "Edited",
                                        eventProperty , null, null);

                                // The task runs asynchronously. Until onPostExecute succeeds, the
                                // fragment stays in edit mode with isModified still set.
                                SaveReminderTask task = new SaveReminderTask(2);
                                task.execute();

                                // The modified flag, the edit snapshot, the previous image and the
                                // switch back to view mode are handled in onPostExecute, after a
                                // successful save.
                            } else {
                                // Nothing changed, so the snapshot is dropped and the reminder
                                // object is kept as is.
                                reminderMode = 3;
                                refreshViews();
                                getActivity().invalidateOptionsMenu();
                                oldReminder = null;
                            }
                        } else if (reminderMode == 1) {

                            // In add mode the same field comparisons are made against
                            // initialReminder, the copy taken when the reminder was built in
                            // onCreate.
                            JsonBuilder eventProperty = new JsonBuilder();

                            eventProperty.put(getString(R.string.PROP_PRODUCT), getString(R.string.VALUE_SELF));
                            eventProperty.put(getString(R.string.PROP_CHANGED_PIC), reminder.mImageModified);

                            eventProperty.put(getString(R.string.PROP_CHANGED_DURATION),
                                    !ReminderUtil.durationToString(reminder.duration,
                                            getActivity())
                                            .equals(ReminderUtil.durationToString(initialReminder.duration,
                                                    getActivity())));
                            eventProperty.put(getString(R.string.PROP_CHANGED_DOSAGE),
                                    initialReminder.dosage.quantity != reminder.dosage.quantity);
                            eventProperty.put(getString(R.string.PROP_CHANGED_DAYS),
                                    !ReminderUtil.recurrenceToString(getActivity(),
                                            initialReminder.recurrence).equals(ReminderUtil.recurrenceToString(getActivity(), reminder.recurrence)));
                            eventProperty.put(getString(R.string.PROP_CHANGED_TIMINGS),
                                    !ReminderUtil.getStringFromDosageTimingsList(
                                            initialReminder.timings.timings)
                                            .toString().equals(ReminderUtil
                                            .getStringFromDosageTimingsList(reminder.timings.timings).toString()));
                            eventProperty.put(getString(R.string.PROP_CHANGED_TYPE),
                                    initialReminder.reminderBasicInformation.reminderType !=
                                            reminder.reminderBasicInformation.reminderType);
                            eventProperty.put(getString(R.string.PROP_SEARCH_FOUND), searchFound);

                            // Type 1 is reported as medicine. Every other type value is reported
                            // as other.
                            if (reminder.reminderBasicInformation.reminderType == 1)
                                eventProperty.put(getString(R.string.PROP_TYPE), getString(R.string.VALUE_MEDICINE));
                            else
                                eventProperty.put(getString(R.string.PROP_TYPE), getString(R.string.VALUE_OTHER));

                            // Both analytics events are sent before the save task starts, so they
                            // are recorded whatever the task's result.
                            new FirebaseAnalyticsManager(FirebaseAnalytics.getInstance(getContext())).trackEvent("Reminder", "Added", null);

                            PelManager.getSharedInstance().trackEvent("Reminder", "Added",
                                    eventProperty, null, null);

                            // On success in add mode, the task restarts MyReminderActivity instead
                            // of switching this screen to view mode.
                            SaveReminderTask task = new SaveReminderTask(1);
                            task.execute();
                        }
                    }
                });
    }

    @Override
    public final void onDestroyOptionsMenu() {
        super.onDestroyOptionsMenu();
    }

    /**
     * Mode 1 shows save and hides edit, and mode 3 does the reverse. Mode 2 hides edit and shows
     * save only while isModified, which is why markModified invalidates the menu. Any other mode
     * leaves the items as inflated.
     */
    @Override
    public final void onPrepareOptionsMenu(final Menu menu) {
        if (menu != null) {
            switch (reminderMode) {
                case 1: // adding
                    menu.findItem(R.id.action_reminder_save)
                            .setVisible(true);
                    menu.findItem(R.id.action_reminder_detail_edit)
                            .setVisible(false);
                    break;
                case 2: // modifying
                    menu.findItem(R.id.action_reminder_save).setVisible(isModified);
                    menu.findItem(R.id.action_reminder_detail_edit)
                            .setVisible(false);
                    break;
                case 3: // viewing
                    menu.findItem(R.id.action_reminder_save).setVisible(false);
                    menu.findItem(R.id.action_reminder_detail_edit).setVisible(true);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Spinner position 0 corresponds to type 1 and position 1 to type 2, matching onItemSelected.
     * Any type other than 1 selects position 1.
     */
    public final void setupTypeSpinner() {
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(getActivity(),
                R.array.reminder_type, R.layout.toolbar_spinner_item_actionbar);
        adapter.setDropDownViewResource(R.layout.toolbar_spinner_item_dropdown);
        typeSpinner.setOnItemSelectedListener(this);
        typeSpinner.setAdapter(adapter);
        if (reminder.reminderBasicInformation.reminderType == 1) {
            typeSpinner.setSelection(0);
        } else {
            typeSpinner.setSelection(1);
        }
    }

    /**
     * This method initializes the Reminder UI based on the states
     * i.e. Modes in which Add Reminder Screen can be in.
     * Add Reminder, Edit Reminder and View Reminder
     */
    public final void refreshViews() {
        // Each mode sets visibility and clickability only for the views it names. Any view a mode
        // does not touch keeps the state the previous mode gave it.
        switch (reminderMode) {
            case 1: // adding
                //Title
                ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle(
                        OrderUtils.toProperCase(getString(R.string.add_reminder)));
                // updateDividerStyle reads reminderMode, so it must run after the mode has been
                // set.
                updateDividerStyle();
                //Reminder views
                typeTile.setClickable(true);
                reminderTypeText.setVisibility(View.GONE);
                spinnerContainer.setVisibility(View.VISIBLE);

                // The dosage tile is shown only for type 1 in add mode, and onItemSelected toggles
                // it when the type changes.
                if (reminder.reminderBasicInformation.reminderType == 1){
                    dosageTile.setVisibility(View.VISIBLE);
                }
                else {
                    dosageTile.setVisibility(View.GONE);
                }

                // An empty URL with a default resource shows the placeholder. An image picked
                // later is applied in onActivityResult.
                reminderImage.setDefaultImageResId(R.drawable.ic_image_placeholder);
                reminderImage.setImageUrl("", imageLoader);

                medicineNameText.setText(reminder.reminderBasicInformation.reminderName);
                // The dosage line fills the doctor_consult_text resource with the quantity and its
                // unit.
                dosageText.setText(getString(R.string.doctor_consult_text,
                        String.valueOf(reminder.dosage.quantity), reminder.dosage.quantityUnit));
                timingText.setText(ReminderUtil.getStringFromDosageTimingsList(reminder.timings.timings));
                dayText.setText(ReminderUtil.recurrenceToString(getActivity(), reminder.recurrence));
                durationText.setText(ReminderUtil.durationToString(reminder.duration, getActivity()));

                //Daily frequency tile
                dailyFrequencyTile.setVisibility(View.GONE);
                //Detail text
                detailText.setVisibility(View.GONE);
                //Duration views
                durationIcon.setVisibility(View.VISIBLE);
                // In add mode every picker tile is clickable and shows its icon, so the user can
                // set every field.
                durationTile.setClickable(true);
                durationTileTitle.setText(getString(R.string.reminder_duration_dialog_title));
                //Dosage views
                dosageIcon.setVisibility(View.VISIBLE);
                dosageTile.setClickable(true);
                //Days of week views
                daysIcon.setVisibility(View.VISIBLE);
                daysOfWeekTile.setClickable(true);
                dayTileTitle.setText(getString(R.string.string_days));
                //Timing views
                timingIcon.setVisibility(View.VISIBLE);
                timingsTile.setClickable(true);
                //Reminder Delete button
                deleteButton.setVisibility(View.GONE);
                //Reminder tile
                reminderTile.setVisibility(View.GONE);
                break;
            // Edit mode hides the type picker and shows the type as text, so the type cannot
            // change after creation.
            case 2: // modifying
                ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle(R.string
                        .edit_reminder);
                updateDividerStyle();
                // The switch label and checked state follow reminder.isReminderOn, which the
                // switch click updates in memory.
                if (reminder.isReminderOn)
                    reminderSwitch.setText(getString(R.string.reminder_status_on));
                else
                    reminderSwitch.setText(getString(R.string.reminder_status_off));
                reminderSwitch.setChecked(reminder.isReminderOn);
                medicineNameText.setText(reminder.reminderBasicInformation.reminderName);
                dosageText.setText(getString(R.string.doctor_consult_text,
                        String.valueOf(reminder.dosage.quantity), reminder.dosage.quantityUnit));
                durationText.setText(ReminderUtil.durationToString(reminder.duration, getActivity()));
                //Reminder tiles and its sub views
                dailyFrequencyTile.setVisibility(View.GONE);
                detailText.setVisibility(View.GONE);
                //Prescribed by tile view
                prescribedByTile.setVisibility(View.GONE);
                reminderTypeText.setVisibility(View.GONE);
                //Disable type for Tap
                typeTile.setClickable(false);
                //Show the type textview
                reminderTypeText.setVisibility(View.VISIBLE);
                spinnerContainer.setVisibility(View.GONE);
                typeTile.setVisibility(View.GONE);
                //Reminder image view
                reminderImage.setVisibility(View.VISIBLE);

                // For reminders whose source is not CLIENT, only the timings and the switch stay
                // editable. The dosage, days, duration, instruction, note and prescription tiles
                // are hidden.
                if(reminder.reminderBasicInformation.reminder_source != PhrUtils.REMINDER_SOURCE
                        .CLIENT) {
                    dosageTile.setVisibility(View.GONE);
                    daysOfWeekTile.setVisibility(View.GONE);
                    durationTile.setVisibility(View.GONE);
                    instructionTile.setVisibility(View.GONE);
                    noteTile.setVisibility(View.GONE);
                    prescriptionTile.setVisibility(View.GONE);
                    dailyFrequencyTile.setVisibility(View.GONE);
                } else {
                    durationIcon.setVisibility(View.VISIBLE);
                    durationTile.setClickable(true);
                    dosageIcon.setVisibility(View.VISIBLE);
                    dosageTile.setClickable(true);
                    daysIcon.setVisibility(View.VISIBLE);
                    daysOfWeekTile.setClickable(true);
                    reminderTypeText.setText(getString(reminder.reminderBasicInformation.reminderType == 1 ?
                            R.string.medicine : R.string.other));
                    durationTileTitle.setText(getString(R.string.reminder_duration_dialog_title));
                    dayTileTitle.setText(getString(R.string.string_days));
                }
                timingsTile.setVisibility(View.VISIBLE);
                //if string result is of a useless type
                if (!reminder.isUselessReminder) {
                    // When the reminder is not marked isUselessReminder, the days and timings
                    // texts are filled and the timings tile is made tappable.
                    dayText.setText(ReminderUtil.recurrenceToString(getActivity(), reminder.recurrence));
                    timingsTile.setClickable(true);
                    timingText.setText(ReminderUtil.getStringFromDosageTimingsList(reminder.timings.timings));
                    // The placeholder is set only when there is no image. An existing image keeps
                    // what the view already shows.
                    if (TextUtils.isEmpty(reminder.imageUri)) {
                        reminderImage.setDefaultImageResId(R.drawable.ic_image_placeholder);
                        reminderImage.setImageUrl("", imageLoader);
                    }
                } else {
                    // A reminder marked isUselessReminder loses its timings tile and image
                    // entirely in edit mode.
                    timingsTile.setVisibility(View.GONE);
                    reminderImage.setVisibility(View.GONE);
                }
                //Delete button
                deleteButton.setVisibility(View.VISIBLE);
                break;
            // View mode turns every tile read-only. It hides the picker icons and the delete
            // button, and shows the type as text.
            case 3: // viewing
                ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle(reminder.reminderBasicInformation.reminderName);
                updateDividerStyle();
                // The switch stays interactive in view mode, and its click handler persists the
                // change right away.
                if (reminder.isReminderOn)
                    reminderSwitch.setText(getString(R.string.reminder_status_on));
                else
                    reminderSwitch.setText(getString(R.string.reminder_status_off));
                reminderSwitch.setChecked(reminder.isReminderOn);
                reminderTile.setVisibility(View.VISIBLE);
                medicineTile.setVisibility(View.VISIBLE);
                typeTile.setVisibility(View.VISIBLE);
                timingsTile.setVisibility(View.VISIBLE);
                daysOfWeekTile.setVisibility(View.VISIBLE);
                durationTile.setVisibility(View.VISIBLE);

                if (reminder.reminderBasicInformation.reminderType == 1) {
                    dosageTile.setVisibility(View.VISIBLE);
                } else {
                    dosageTile.setVisibility(View.GONE);
                }

                // The prescribed-by tile appears only when a doctor name exists. The clinic name
                // is shown with it even when that name is empty.
                if (!TextUtils.isEmpty(reminder.doctorName)) {
                    prescribedByTile.setVisibility(View.VISIBLE);
                    doctorNameText.setText(reminder.doctorName);
                    clinicNameText.setText(reminder.clinicName);
                } else {
                    prescribedByTile.setVisibility(View.GONE);
                }

                // Notes and instructions each get a tile only when their text is not empty.
                if (!TextUtils.isEmpty(reminder.notes)) {
                    noteTile.setVisibility(View.VISIBLE);
                    noteText.setText(reminder.notes);
                } else {
                    noteTile.setVisibility(View.GONE);
                }

                if (!TextUtils.isEmpty(reminder.instruction)) {
                    instructionTile.setVisibility(View.VISIBLE);
                    instructionText.setText(reminder.instruction);
                } else {
                    instructionTile.setVisibility(View.GONE);
                }

                // The prescription tile appears only for reminders from a source other than
                // CLIENT, and only once prescriptionRecordFound is true.
                if (reminder.reminderBasicInformation.reminder_source == PhrUtils.REMINDER_SOURCE.CLIENT || !prescriptionRecordFound)
                    prescriptionTile.setVisibility(View.GONE);
                else
                    prescriptionTile.setVisibility(View.VISIBLE);

                // The duration text is filled in both branches below.
                durationText.setText(ReminderUtil.durationToString(reminder.duration, getActivity()));
                //if string result is of a useless type
                if (reminder.isUselessReminder) {
                    // A reminder marked isUselessReminder hides all schedule tiles and shows its
                    // displayText on the dosage line instead.
                    reminderTile.setVisibility(View.GONE);
                    dailyFrequencyTile.setVisibility(View.GONE);
                    timingsTile.setVisibility(View.GONE);
                    daysOfWeekTile.setVisibility(View.GONE);
                    dosageText.setText(reminder.displayText);
                } else {
                    reminderTile.setVisibility(View.VISIBLE);
                    dayText.setText(ReminderUtil.recurrenceToString(getActivity(), reminder.recurrence));
                    timingText.setText(ReminderUtil.getStringFromDosageTimingsList(reminder.timings.timings));
                    dailyFrequencyTile.setVisibility(View.VISIBLE);
                    // The plural resource is chosen by timings.frequency, which is also passed as
                    // the format argument.
                    frequencyText.setText(String.format(getResources().getQuantityString(R.plurals
                                    .n_times_a_day, reminder.timings.frequency,
                            reminder.timings.frequency)));
                    reminderSwitch.setChecked(reminder.isReminderOn);

                    // A non-empty reminderQuantity from the arguments replaces the quantity and
                    // unit built from the dosage object.
                    if (!TextUtils.isEmpty(reminderQuantity)) {
                        dosageText.setText(reminderQuantity);
                    } else {
                        dosageText.setText(getString(R.string.doctor_consult_text,
                                String.valueOf(reminder.dosage.quantity), reminder.dosage.quantityUnit));
                    }
                }
                // The type tile gets a white background here, and no branch of this method changes
                // it back.
                typeTile.setBackgroundColor(getResources().getColor(R.color.white));
                medicineNameText.setText(reminder.reminderBasicInformation.reminderName);
                typeTile.setVisibility(View.VISIBLE);
                reminderTypeText.setVisibility(View.VISIBLE);
                spinnerContainer.setVisibility(View.GONE);
                reminderTypeText.setText(getString(reminder.reminderBasicInformation.reminderType == 1 ?
                        R.string.medicine : R.string.other));
                detailText.setVisibility(View.VISIBLE);
                typeTile.setClickable(false);
                //Dosage views
                dosageIcon.setVisibility(View.GONE);
                dosageTile.setClickable(false);
                //Duration Views
                durationIcon.setVisibility(View.GONE);
                durationTile.setClickable(false);
                durationTileTitle.setText(R.string.duration_for);
                //Days Of Week Views
                daysIcon.setVisibility(View.GONE);
                daysOfWeekTile.setClickable(false);
                dayTileTitle.setText(R.string.which_days);
                //Timing Views
                timingIcon.setVisibility(View.GONE);
                timingsTile.setClickable(false);
                //Delete Button
                deleteButton.setVisibility(View.GONE);

                // A URI that contains "http" gets "?dimension=thumbnail" appended, so the loader
                // fetches a thumbnail. For example, a remote URI U becomes U?dimension=thumbnail.
                // Any other URI is loaded as is.
                if (!TextUtils.isEmpty(reminder.imageUri)) {
                    reminderImage.setDefaultImageResId(R.drawable.ic_image_placeholder);
                    reminderImage.setVisibility(View.VISIBLE);
                    String viewImageUrl = "";
                    if (reminder.imageUri.contains("http")) {
                        viewImageUrl = reminder.imageUri + "?dimension=thumbnail";
                    } else {
                        viewImageUrl = reminder.imageUri;
                    }
                    reminderImage.setImageUrl(viewImageUrl, imageLoader);
                } else {
                    reminderImage.setVisibility(View.GONE);
                }
                break;
            default:
                break;
        }
        // The adherence tile is refreshed after every mode change, which hides it whenever the
        // mode is not view.
        updateAdherenceView();
    }

    /**
     * Opens the preview only when an image URI exists. It passes the title, the URI and the
     * current mode, and the result returns under REQUEST_CODE_IMAGE_PREVIEW.
     */
    public final void openImagePreview() {
        if (reminder.imageUri != null) {
            Intent intent = new Intent(getActivity(), ReminderImagePreviewActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("arg_camera_title",
                    reminder.reminderBasicInformation.reminderName);
            bundle.putString("gallery_pic_url", reminder.imageUri);
            bundle.putInt("arg_reminder_mode", reminderMode);
            intent.putExtras(bundle);
            startActivityForResult(intent, REQUEST_CODE_IMAGE_PREVIEW);
        }
    }

    /**
     * After successfully completed selection of a recurrence or timings
     * or image, remind the UI to update based on the new data.
     */
    @Override
    public final void onActivityResult(final int requestCode, final int resultCode, final Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only RESULT_OK results are handled, so cancelled pickers leave the reminder untouched.
        if (resultCode == AppCompatActivity.RESULT_OK) {
            if (intent != null) {
                // Any OK result that carries an intent marks the screen modified before the
                // request code is checked. An adherence report result reaches loadAdherence only
                // when it comes back without an intent.
                markModified();
                switch (requestCode) {
                    case REQUEST_CODE_GALLERY:
                        // mImageModified makes buildReminderValues write the image columns, so a
                        // new image is saved on the next save.
                        Uri uri = intent.getData();
                        if (uri != null) {
                            reminder.mImageModified = true;
                            reminder.imageUri = uri.toString();
                            reminderImage.setImageUrl(reminder.imageUri, imageLoader);
                        }
                        break;
                    case REQUEST_CODE_REMINDER_TIMING:
                        // The returned Timing replaces the whole timings object. The frequency
                        // text is refreshed along with the timing list.
                        Timing parcelable = intent.getParcelableExtra("arg_timing_object");
                        reminder.timings = parcelable;
                        timingText.setText(ReminderUtil.getStringFromDosageTimingsList(reminder.timings.timings));
                        frequencyText.setText(getResources().getQuantityString(R.plurals
                                        .n_times_a_day, reminder.timings.frequency,
                                reminder.timings.frequency));
                        break;
                    case REQUEST_CODE_REMINDER_RECURRENCE:
                        // The returned Recurrence replaces the old one. getRecurrenceRule reads it
                        // when the reminder is saved.
                        Recurrence recurrence = intent.getParcelableExtra("arg_recurrence_obj");
                        reminder.recurrence = recurrence;
                        dayText.setText(ReminderUtil.recurrenceToString(getActivity(), reminder.recurrence));
                        break;
                    case REQUEST_CODE_IMAGE_PREVIEW:
                        // 18815 marks that the image was deleted in the preview
                        if (intent.getIntExtra("result_type_image",
                                -1) == 18815) {
                            // Only in add mode is the local file removed right away. In edit mode,
                            // the snapshot's file is removed in onPostExecute after a successful
                            // save.
                            if (reminderMode == 1) {
                                com.priridex.fabric.phr.misc.PhrUtils.deleteFileFromUri(reminder.imageUri);
                            }

                            // Clearing imageUri and setting mImageModified makes the next save
                            // write the image columns with no URI.
                            reminder.imageUri = null;
                            reminderImage.setDefaultImageResId(R.drawable.ic_image_placeholder);

                            reminderImage.setImageUrl(null, imageLoader);

                            reminder.mImageModified = true;
                        }
                    // The preview case falls into default, which only breaks.
                    default:
                        break;
                }
            } else {
                if (requestCode == REQUEST_CODE_ADHERENCE_REPORT) {
                    loadAdherence();
                }
            }

            // This check runs whether or not an intent came back. It starts the rating task with a
            // 2500 ms delay written to the class-level delayMillis field before execute.
            if (requestCode == REQUEST_CODE_MEDICINE_REMINDER_CREATED) {
                AsyncTask<Void, Void, Boolean> appRatingTask = new AppRatingTask(getActivity(),
                        "addReminder");
                // setup a delay of 2500 ms.
                AppRatingTask.delayMillis = 2500;
                appRatingTask.execute();
            }
        }
    }

    /**
     * Only the first change invalidates the menu, so later calls cost nothing. The flag is cleared
     * by a successful edit save or by a discard.
     */
    public final void markModified() {
        if (!isModified) {
            isModified = true;
            getActivity().invalidateOptionsMenu();
        }
    }

    /**
     * This method will update the dividers in the LinearLayout which holds
     * views of reminder in view mode.
     * It will render UI differently for background color differentiation.
     */
    public final void updateDividerStyle() {
        // Add and edit modes draw dividers between the rows, and view mode removes them.
        // reminderViewParent must be a LinearLayout for the cast to work.
        if (reminderMode == 2 || reminderMode == 1) {
            ((LinearLayout) reminderViewParent).setDividerDrawable(getResources().getDrawable(R.drawable.divider));
        } else {
            ((LinearLayout) reminderViewParent).setDividerDrawable(null);
        }
    }

    /**
     * Always returns true, so the host treats back as handled. Add mode and edit mode with changes
     * ask for confirmation first.
     */
    @Override
    public final boolean onBackPressed() {
        switch (reminderMode) {
            case 1: // adding
                showConfirmationDialog();
                break;
            case 2: // modifying
                if (isModified) {
                    showConfirmationDialog();
                } else {
                    // With no changes, restoring oldReminder brings back the snapshot taken when
                    // editing began, and the screen returns to view mode.
                    reminderMode = 3;
                    reminder = oldReminder;
                    refreshViews();
                    getActivity().invalidateOptionsMenu();
                }
                break;
            case 3: // viewing
            default:
                // View mode and any unknown mode close the activity directly.
                getActivity().finish();
                break;
        }
        return true;
    }

    /**
     * Shows a yes or cancel dialog. The discard action either restores the edit snapshot or
     * finishes the activity, and any other action only dismisses the dialog.
     */
    public final void showConfirmationDialog() {
        ConfirmationDialogFragment.OnDialogActionButtonClickListener dialogActionButtonClickListener =
                new ConfirmationDialogFragment.OnDialogActionButtonClickListener() {
            @Override
            public final void onDialogActionButtonClicked(int actionId, final ConfirmationDialogFragment confirmationDialogFragment) {
                // 663 is the discard action
                if (actionId == 663) {
                    // When an edit is discarded, the snapshot replaces the edited reminder and the
                    // modified flag is cleared, so the menu returns to edit-only.
                    if (reminderMode == 2) {
                        reminderMode = 3;
                        reminder = oldReminder;
                        isModified = false;
                        refreshViews();
                        getActivity().invalidateOptionsMenu();
                        confirmationDialogFragment.dismiss();
                    } else {
                        // In add mode, discarding closes the screen without saving anything.
                        confirmationDialogFragment.dismiss();
                        getActivity().finish();
                    }
                } else {
                    confirmationDialogFragment.dismiss();
                }
            }
        };
        // The host must be an AppCompatActivity for DialogUtils to show the dialog.
        AppCompatActivity activity = (AppCompatActivity) getActivity();
        DialogUtils.showAlertDialog(activity, getResources().getString(R.string.are_you_sure),
                getString(R.string.action_go_back),
                getString(R.string.dialog_action_cancel),
                getString(R.string.reminder_discard_msg),
                dialogActionButtonClickListener, true, null);
    }

    @Override
    public final void onClick(final View v) {
        // Click targets are told apart by view id, so each tile bound in onCreateView needs a case
        // here.
        switch (v.getId()) {
            //Delete Button
            case R.id.delete_btn:
                // The delete button soft-deletes at once through SaveReminderTask(3), with no
                // confirmation step.
                new SaveReminderTask(
                        3).execute();
                break;
            //Reminder type
            case R.id.tile_type_reminder:
                typeSpinner.performClick();
                break;
            //Timings tile
            case R.id.tile_timings:
                Intent intent = new Intent(getActivity(), ReminderTimingActivity.class);
                Bundle bundle = new Bundle();
                bundle.putParcelable("arg_timing_object", reminder.timings);
                // For reminders whose source is not CLIENT, the timing picker is flagged. An
                // hourly recurrence (freuencyType 1) also passes its hour interval.
                if(reminder.reminderBasicInformation.reminder_source != PhrUtils.REMINDER_SOURCE.CLIENT) {
                    bundle.putBoolean("arg_is_ray_reminder", true);
                    if (reminder.recurrence.freuencyType == 1) {
                        bundle.putBoolean("arg_is_hourly_freuency", true);
                        bundle.putInt("arg_hour_interval", reminder.recurrence
                                .interval);
                    }
                }
                intent.putExtras(bundle);
                startActivityForResult(intent, REQUEST_CODE_REMINDER_TIMING);
                break;
            //Dosage tile
            case R.id.tile_dosage: {
                // Dialogs are shown in the child fragment manager. The tag check stops a second
                // dialog from opening on a quick double tap.
                FragmentManager fm = getChildFragmentManager();
                if (fm.findFragmentByTag("ReminderDosageDialogFragment") ==
                        null) {
                    ReminderDosageDialogFragment dosageDialog = ReminderDosageDialogFragment
                            .newInstance(reminder.dosage, 1.0F);
                    dosageDialog.show(fm, "ReminderDosageDialogFragment");
                }
                break;
            }
            //Days of Week Tile
            case R.id.tile_days_of_week:
                Intent recurIntent = new Intent(getActivity(), ReminderRecurrenceActivity.class);
                Bundle recurBundle = new Bundle();
                recurBundle.putParcelable("arg_recurrence_obj", reminder.recurrence);
                // The recurrence picker receives the current mode along with the recurrence, and
                // its result comes back under REQUEST_CODE_REMINDER_RECURRENCE.
                recurBundle.putInt("arg_reminder_mode", reminderMode);
                recurIntent.putExtras(recurBundle);
                startActivityForResult(recurIntent, REQUEST_CODE_REMINDER_RECURRENCE);
                break;
            //Duration tile
            case R.id.tile_duration: {
                // The result arrives through onActionDurationSet, which this fragment implements
                // as the duration dialog listener.
                FragmentManager fm = getChildFragmentManager();
                if (fm.findFragmentByTag("ReminderDurationDialogFragment") == null) {
                    ReminderDurationDialogFragment durationDialog =
                            ReminderDurationDialogFragment.newInstance(reminder.duration);
                    durationDialog.show(fm, "ReminderDurationDialogFragment");
                }
                break;
            }
            case R.id.tile_performance:
                // A finishing activity skips the launch. Otherwise the report opens for today,
                // using the same yyyy-MM-dd form that loadAdherence queries.
                if (!CentralUtils.isActivityAlive(getActivity())) {
                    return;
                }
                String date = new SimpleDateFormat("yyyy-MM-dd", Locale.US)
                        .format(new Date(System.currentTimeMillis()));

                Intent arIntent = new Intent(getContext(), AdherenceReportActivity.class);

                Bundle arBundle = new Bundle();
                arBundle.putString("reminder_id",
                        getArguments().getString("reminder_id"));
                arBundle.putString("date_time", date);

                arIntent.putExtras(arBundle);
                startActivityForResult(arIntent, REQUEST_CODE_ADHERENCE_REPORT);
                break;
            // Opens the record details for the reminder's prescriptionId, without expecting a
            // result back.
            case R.id.tile_prescription:
                Intent recordDetailsIntent = new Intent(getContext(), RecordDetailsActivity
                        .class);
                recordDetailsIntent.putExtra("record_id", reminder
                        .prescriptionId);
                startActivity(recordDetailsIntent);
                break;
            case R.id.reminder_switch:
                if (reminderSwitch != null) {
                    // isChecked already reflects the new state when the click arrives, so the
                    // reminder's flag and the label follow it.
                    Boolean reminderStatus = reminderSwitch.isChecked();

                    if (!reminderStatus) {
                        reminder.isReminderOn = false;
                        reminderSwitch.setText(getString(R.string.reminder_status_off));
                    } else {
                        reminder.isReminderOn = true;
                        reminderSwitch.setText(getString(R.string.reminder_status_on));
                    }

                    // In view mode the enabled state is written at once by ReminderEnabledUpdater
                    // on a new thread. In other modes it waits for the save.
                    if (reminderMode == 3) {
                        new Thread(
                                new ReminderEnabledUpdater(this, reminderStatus)).start();
                    } else {
                        // if the Mode is not VIEW mode,
                        // mark the fragment as modified
                        markModified();
                    }
                }

                break;
            case R.id.reminder_image_view:
                String imageUri = reminder.imageUri;

                // View mode always goes to the preview, and openImagePreview itself does nothing
                // without a URI.
                if (reminderMode == 3) {
                    openImagePreview();
                } else {
                    // Without an image, a permission request comes first. When DeviceUtils.hasQ()
                    // is true only the camera is requested; otherwise write access to external
                    // storage is requested as well.
                    if (imageUri != null) {
                        openImagePreview();
                    } else {
                        if (DeviceUtils.hasQ()) {
                            CameraPermissionListener permissionListener =
                                    new CameraPermissionListener(this);
                            ((CompatActivity) getActivity())
                                    .requestPermission(
                                            permissionListener,
                                            Manifest.permission.CAMERA);
                        } else {
                            AddReminderPermissionListener permissionListener =
                                    new AddReminderPermissionListener(this);
                            ((CompatActivity) getActivity())
                                    .requestPermission(permissionListener,
                                            Manifest.permission.CAMERA,
                                            Manifest.permission.WRITE_EXTERNAL_STORAGE);
                        }
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Callback from the duration dialog. It marks the screen modified, replaces the whole
     * Duration, and redraws its text.
     */
    @Override
    public final void onActionDurationSet(final Duration duration) {
        markModified();
        reminder.duration = duration;
        durationText.setText(ReminderUtil.durationToString(reminder.duration, getActivity()));
    }

    /**
     * Callback from the dosage dialog. It replaces the whole Quantity, so both quantity and unit
     * change together.
     */
    @Override
    public final void onActionDosageSet(final Quantity dosage) {
        markModified();
        reminder.dosage = dosage;
        dosageText.setText(getString(R.string.doctor_consult_text,
                String.valueOf(reminder.dosage.quantity), reminder.dosage.quantityUnit));
    }

    @Override
    public final void onItemSelected(final AdapterView<?> parent, final View view, final int pos,
                               final long id) {
        // Any selection, including one equal to the current type, marks the screen modified.
        markModified();
        // Position 0 sets type 1 and shows the dosage tile, and position 1 sets type 2 and hides
        // it. Other positions change nothing.
        if (pos == 0) {
            reminder.reminderBasicInformation.reminderType = 1;
            dosageTile.setVisibility(View.VISIBLE);
        } else if (pos == 1) {
            reminder.reminderBasicInformation.reminderType = 2;
            dosageTile.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onNothingSelected(final AdapterView<?> parent) {
    }

    /**
     * Saves (mode 1 adding, mode 2 modifying) or soft deletes (mode 3) the reminder.
     */
    public final class SaveReminderTask extends AsyncTask<Void, Void, Boolean> {

        /**
         * The progress dialog is built when the task is constructed, so the task must be created
         * while the fragment is attached to its activity.
         */
        public final MaterialProgressDialog progressDialog = new MaterialProgressDialog
                (getActivity());
        public final int mode;

        /**
         * Mode 1 inserts a new reminder, mode 2 updates the existing one, and mode 3 soft-deletes
         * it.
         */
        public SaveReminderTask(final int _mode) {
            mode = _mode;
        }

        @Override
        public final void onPreExecute() {
            // The message is chosen by mode, and the dialog is shown on the main thread before the
            // background work starts.
            if (mode == 3) {
                progressDialog.setMessage(getString(R.string.deleting));
            } else {
                progressDialog.setMessage(getString(R.string.saving));
            }
            progressDialog.show();
        }

        @Override
        public final void onProgressUpdate(final Void... values) {
            super.onProgressUpdate(values);
        }

        /**
         * Runs off the main thread and returns true on success. The result decides what
         * onPostExecute does.
         */
        @Override
        public final Boolean doInBackground(final Void... params) {
            // Deleting only marks the row soft_deleted and unsynced, so the later sync can pass
            // the deletion on.
            if (mode == 3) {
                if (CentralUtils.isActivityAlive(getActivity())) {
                    final String selection = "local_reminder_id =? ";
                    final String[] selectionArgs = new String[]{reminder.localReminderId};
                    final ContentValues values = new ContentValues();
                    values.put("soft_deleted", "1");
                    values.put("is_synced", "0");
                    // update returns the number of matching rows. A result of 0 is not -1, so a
                    // delete that matched no row still returns true.
                    final int numRows = getActivity().getContentResolver()
                            .update(Reminders.Reminder.CONTENT_URI, values, selection, selectionArgs);
                    if (numRows != -1) {
                        Bundle localReminderIDBundle = new Bundle();
                        localReminderIDBundle.putString("reminder_local_id", reminder.localReminderId);
                        // The scheduler receives the reminder's local id so it can update that
                        // reminder's alarms, and a local sync is then triggered.
                        ReminderSchedulerService.startScheduleAlarm(getContext(),
                                localReminderIDBundle);
                        PhrWorker.triggerLocalReminderSync(
                                getActivity().getApplicationContext());

                        return true;
                    }
                }
                return false;
            } else {
                // created is a UTC timestamp in yyyy-MM-dd HH:mm:ss form. buildReminderValues
                // stores it as created_at and modified_at.
                final DateFormat format =
                        new SimpleDateFormat("yyyy-MM-dd HH:mm:ss",
                                Locale.US);
                format.setTimeZone(TimeZone.getTimeZone("UTC"));
                final String created = format.format(new Date());
                String id;
                final ArrayList<ContentProviderOperation> contentProviderOperations =
                        new ArrayList<>();
                ContentProviderOperation.Builder builder;

                if (mode == 2) {
                    // An edit updates the existing row by its local id and passes a null id,
                    // because buildReminderValues uses id only in mode 1.
                    id = reminder.localReminderId;
                    builder = ContentProviderOperation
                            .newUpdate(Reminders.Reminder.CONTENT_URI)
                            .withValues(buildReminderValues(mode, created, null));
                    builder.withSelection("local_reminder_id =?", new
                            String[]{id});
                } else {
                    // A new reminder gets a random UUID, which becomes both local_reminder_id and
                    // prescription_object_identifier.
                    id = UUID.randomUUID().toString();
                    builder = ContentProviderOperation
                            .newInsert(Reminders.Reminder.CONTENT_URI)
                            .withValues(buildReminderValues(mode, created, id));
                }

                // A batch of one operation is applied to the data provider. A failure throws one
                // of the caught exceptions instead of returning.
                contentProviderOperations.add(builder.build());

                try {
                    getActivity().getContentResolver().applyBatch(
                            "com.priridex.fabric.provider.data", contentProviderOperations);
                    // The sync and the alarm scheduling start only after the batch succeeds, and
                    // both use the same id the row was written with.
                    PhrSyncService.startLocalReminderSync(
                            getActivity().getApplicationContext(), false);

                    Bundle localReminderIDBundle = new Bundle();
                    localReminderIDBundle.putString("reminder_local_id", id);
                    ReminderSchedulerService.startScheduleAlarm(getContext(), localReminderIDBundle);

                    return true;

                } catch (final RemoteException | OperationApplicationException e) {
                    // The exception is logged and the method falls through to return false, which
                    // shows the error snackbar.
                    LogUtils.logException(e);
                }
            }
            return false;
        }

        @Override
        public final void onCancelled() {
        }

        @Override
        public final void onPostExecute(final Boolean result) {
            // If the activity has gone, nothing is done, including dismissing the progress dialog.
            if (!CentralUtils.isActivityAlive(getActivity())) {
                return;
            }

            if (progressDialog != null) {
                progressDialog.dismiss();
            }

            if (result) {
                // After a successful edit that changed the image, the snapshot's file is deleted
                // when its URI contains "file". The flags are then reset and the screen returns to
                // view mode.
                if (mode == 2) {
                    if (reminder.mImageModified) {
                        if (oldReminder != null &&
                                !TextUtils.isEmpty(oldReminder.imageUri) &&
                                oldReminder.imageUri.contains("file")) {

                            com.priridex.fabric.phr.misc.PhrUtils.deleteFileFromUri(oldReminder.imageUri);
                        }
                    }
                    isModified = false;
                    oldReminder = null;
                    reminderMode = 3;
                    refreshViews();
                    getActivity().invalidateOptionsMenu();
                } else if (mode == 3
                        || mode == 1) {
                    // Adds and deletes set RESULT_OK and bring MyReminderActivity to the top,
                    // passing the mode under EXTRA_REMINDER_MODE.
                    getActivity().setResult(AppCompatActivity.RESULT_OK);
                    final Intent resultIntent = new Intent(getActivity(),
                            MyReminderActivity.class);
                    // CLEAR_TOP together with SINGLE_TOP reuses an existing MyReminderActivity
                    // instance on the back stack and removes the screens above it.
                    resultIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    resultIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    resultIntent.putExtra(EXTRA_REMINDER_MODE, mode);
                    getActivity().startActivity(resultIntent);
                }
            } else {
                // Any false result, whether from a failed batch or a delete skipped for a finished
                // activity, shows the same generic snackbar.
                DialogUtils.showSnackBarDefault(
                        getString(R.string.something_went_wrong),
                        getView(), getActivity(),
                        getResources().getColor(R.color.black_1),
                        getResources().getColor(R.color.white),
                        false);

            }
        }

        /**
         * On cancellation only the dialog is dismissed. The reminder and the mode stay as they
         * were.
         */
        @Override
        public final void onCancelled(final Boolean result) {
            if (!CentralUtils.isActivityAlive(getActivity())) {
                return;
            }

            if (progressDialog != null) {
                progressDialog.dismiss();
            }
        }
    }

    /**
     * Builds one column set for both insert and update. Creation-only columns are added in mode 1,
     * and image columns are added only when the image changed, so an update leaves a stored image
     * alone otherwise.
     */
    public final ContentValues buildReminderValues(final int mode, final String created,
                                              final String id) {
        // This format has no zone set, so start_date and end_date use the device's default zone,
        // unlike the UTC created timestamp.
        DateFormat format =
                new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        // The ID of the default time zone is stored only for new reminders.
        String timeZoneOffset = TimeZone.getDefault().getID();
        // toString is called on this rule further down. The reminder's recurrence must therefore
        // be set, with freuencyType 1, 2 or 3, or the rule is null.
        final RecurrenceRule recurRule = getRecurrenceRule();
        Date startDate = reminder.recurrence.startDate;
        ContentValues values = new ContentValues();

        if (mode == 1) {
            // Reminders created on this screen are tagged with the CLIENT source, which
            // refreshViews and the timing tile use to decide what stays editable.
            values.put(Reminders.Reminder.ReminderColumns.SOURCE, PhrUtils.REMINDER_SOURCE.CLIENT.toString());
            values.put("local_reminder_id", id);
            values.put("prescription_object_identifier", id);
            values.put("created_at", created);
            values.put("time_zone", timeZoneOffset);
            values.put("start_date", format.format(startDate));
            values.put("soft_deleted", "0");
            values.put("reminder_type",
                    reminder.reminderBasicInformation.reminderType == 1 ?
                            "Medicine" : "Other");
        }

        //Special condition for image
        if (reminder.mImageModified) {
            // mImageModified guards both the URI and the is_image_modified flag. A removed image
            // writes a null URI.
            values.put("image_uri", reminder.imageUri);
            values.put("is_image_modified", 1);
        }

        values.put("modified_at", created);
        values.put("reminder_name", reminder.reminderBasicInformation.reminderName);

        // A null end date is stored as a null column, which is what getEndDate returns for an
        // unset or unknown duration.
        Date endDate = getEndDate(startDate);

        // The rule's toString gives the RFC 5545 text, for example FREQ=DAILY;INTERVAL=2 for a
        // daily rule with interval 2.
        values.put("rrule", recurRule.toString());
        values.put("end_date", endDate == null ? null : format.format
                (endDate));
        // Timings are stored as the string that ReminderUtil.timing2String produces, and is_synced
        // is reset so the next sync sends the change.
        values.put("timings", ReminderUtil.timing2String(reminder.timings.timings));
        values.put("is_enabled", reminder.isReminderOn);
        values.put("is_synced", "0");

        // Drug type and quantity are written only for type 1. An update for any other type leaves
        // those columns unchanged.
        if (reminder.reminderBasicInformation.reminderType == 1) {
            values.put(Reminders.Reminder.ReminderColumns.DRUG_TYPE, reminder.reminderBasicInformation.medicineType);
            values.put(Reminders.Reminder.ReminderColumns.QUANTITY, reminder.dosage.quantity);
        }
        return values;
    }

    /**
     * Computes the end date from the start date and the reminder's duration.
     *
     * @return returns the end date, or null if the duration is not set or its unit is unknown
     */
    public final Date getEndDate(final Date startDate) {
        // Returns null unless both the duration and its unit are set, with -1 meaning unset, and
        // the unit is one of 1 to 4.
        Date endDate = null;
        if (reminder.duration.duration != -1 && reminder.duration.durationUnit != -1) {
            final Calendar endDateCal = Calendar.getInstance();
            endDateCal.setTime(startDate);
            // Every unit becomes a whole number of days: weeks are 7 days, months 30 and years
            // 365. For example, 3 months adds 90 days and 2 weeks adds 14.
            switch (reminder.duration.durationUnit) {
                case 1: // days
                    endDateCal.add(Calendar.DATE, reminder.duration.duration);
                    break;
                case 2: // weeks
                    endDateCal.add(Calendar.DATE, reminder.duration.duration * 7);
                    break;
                case 3: // months
                    endDateCal.add(Calendar.DATE, reminder.duration.duration * 30);
                    break;
                case 4: // years
                    endDateCal.add(Calendar.DATE, reminder.duration.duration * 365);
                    break;
                // An unknown unit returns null straight away, without touching the calendar
                // result.
                default:
                    return null;
            }
            endDate = endDateCal.getTime();
        }
        return endDate;
    }

    /**
     * Converts recurrence to recurrence rule.
     *
     * @return returns the recurrence rule, or null if there is none
     */
    public final RecurrenceRule getRecurrenceRule() {
        // Maps freuencyType 2 to a daily rule, 3 to a weekly rule, and 1 to an hourly rule. Any
        // other value returns null.
        RecurrenceRule rule = null;
        if (reminder.recurrence == null) {
            return null;
        }
        switch (reminder.recurrence.freuencyType) {
            case 2: // daily
                rule = new RecurrenceRule(Freq.DAILY);
                rule.setInterval(reminder.recurrence.interval);
                break;
            case 3: // weekly
                rule = new RecurrenceRule(Freq.WEEKLY);
                rule.setInterval(reminder.recurrence.interval);
                ArrayList<RecurrenceRule.WeekdayNum> weekDays = new ArrayList<>();
                // Each selected day is converted by getRecurCompatibleWeekDay. Position 0 in
                // WeekdayNum means every such weekday, not the nth one.
                for (Integer num : reminder.recurrence.selectedDaysOfWeek) {
                    weekDays.add(new RecurrenceRule.WeekdayNum(0, ReminderUtil
                            .getRecurCompatibleWeekDay(num)));
                }
                rule.setByDayPart(weekDays);
                break;
            // Hourly rules carry only the interval, which the timing picker also receives for
            // reminders whose source is not CLIENT.
            case 1: // hourly
                rule = new RecurrenceRule(Freq.HOURLY);
                rule.setInterval(reminder.recurrence.interval);
                break;
            default:
                break;
        }
        return rule;
    }
}

package com.priridex.fabric.phr.reminder.alarm;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.collection.ArrayMap;
import androidx.core.content.ContextCompat;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.priridex.fabric.FabricApplication;
import com.priridex.fabric.PreferencesActivity;
import com.priridex.fabric.R;
import com.priridex.fabric.core.utils.CentralUtils;
import com.priridex.fabric.core.utils.CursorUtils;
import com.priridex.fabric.core.utils.DeviceUtils;
import com.priridex.fabric.core.utils.SimpleImageLoader;
import com.priridex.fabric.misc.PreferenceUtils;
import com.priridex.fabric.phr.reminder.ReminderUtil;
import com.priridex.fabric.phr.reminder.scheduler.ReminderManager;
import com.priridex.fabric.phr.reminder.scheduler.ReminderSchedulerService;
import com.priridex.phr.misc.DrugTypeToQunatityUnitMapper;
import com.priridex.phr.model.AlarmData;
import com.priridex.phr.model.Reminders;
import com.priridex.phr.rxreminder.MediaController;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.List;

/**
 * Full-screen alarm for the reminders due at one time of day (mTimeId). It plays sound, vibrates
 * and lists the due reminders, then reports taken, skipped or snoozed to ReminderSchedulerService.
 */
@AndroidEntryPoint
public class AlarmActivity extends AlarmBaseActivity implements
        LoaderManager.LoaderCallbacks<Cursor>,
        AudioManager.OnAudioFocusChangeListener,
        View.OnClickListener {

    public static final int REQUEST_CODE_SNOOZE = 1;
    /**
     * Names of the listed reminders; refilled on each load and sent with every action.
     */
    public final ArrayList<String> mReminderNames = new ArrayList<>();
    public final Handler mHandler = new Handler();
    public MediaController mediaController;
    public AudioManager mAudioManager;
    public SharedPreferences preferences;
    public ReminderManager reminderManager;
    public AlarmAdapter adapter;
    public SimpleImageLoader thumbImageLoader;
    public int mSnoozeCount;
    public View skinButton;
    public View takenButton;
    public View snoozeButton;
    public View parentView;
    public int mTimeId;
    public Vibrator mVibrator;
    public TextView messageView;
    public TextView timeView;
    public RecyclerView recyclerView;

    /**
     * AudioManager returns 1 when the request is granted; returns false when there is no audio
     * manager.
     */
    public final boolean abandonFocus() {
        return mAudioManager != null && 1 == mAudioManager.abandonAudioFocus(this);
    }

    /**
     * Any previous controller is stopped and released first, so only one controller ever plays.
     */
    public final void startMediaPlayback() {
        if (mediaController != null) {
            mediaController.stop();
            mediaController.release();
            mediaController = null;
        }
        mediaController = new MediaController(getApplicationContext());
        mediaController.start();
    }

    @Override
    public final void onAttachedToWindow() {
        final Window window = getWindow();
        // Lets the alarm appear over the lock screen, turn the screen on and keep it on while it
        // rings.
        window.addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED |
                WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD |
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON |
                WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON |
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        super.onAttachedToWindow();
    }

    @Override
    public final void onAudioFocusChange(int focusChange) {
        // Ducking and regaining focus both restart playback with a fresh controller. Permanent
        // loss stops playback and gives up focus; transient loss only stops playback.
        switch (focusChange) {
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                startMediaPlayback();
                break;
            case AudioManager.AUDIOFOCUS_GAIN:
                startMediaPlayback();
                break;
            case AudioManager.AUDIOFOCUS_LOSS:
                if (mediaController != null) {
                    mediaController.stop();
                }

                abandonFocus();
                break;
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                if (mediaController != null) {
                    mediaController.stop();
                }
                break;
        }
    }

    @Override
    public final void onBackPressed() {
        // Back is ignored, so the alarm closes only through its buttons or the posted timeout.
        return;
    }

    @Override
    public void onClick(View view) {
        // Sound and vibration stop on any click, including settings, which leaves this activity
        // open.
        if (mVibrator != null) {
            mVibrator.cancel();
        }

        if (mediaController != null) {
            mediaController.stop();
        }

        switch (view.getId()) {
            case R.id.taken_btn:
                // Set only on the first taken action; an existing value is never overwritten.
                if (!PreferenceUtils.contains(this, "is_csat_for_reminder_needed")) {
                    PreferenceUtils.set(this, "is_csat_for_reminder_needed", true);
                }

                Bundle takenAction = new Bundle();
                // Action types sent to the service: 1 taken, 2 skipped, 3 snoozed. Each carries
                // the time id and the reminder names.
                takenAction.putInt("arg_reminder_action_type", 1);
                takenAction.putInt("alarm_time_id", mTimeId);
                takenAction.putStringArrayList("reminder_name_list", mReminderNames);
                ReminderSchedulerService.startActionClick(getApplicationContext(), takenAction);
                this.finish();
                break;
            case R.id.skin_btn:
                // Wasn't taken or snoozed, just dismiss.

                Bundle skippedAction = new Bundle();
                skippedAction.putInt("arg_reminder_action_type", 2);
                skippedAction.putInt("alarm_time_id", mTimeId);
                skippedAction.putStringArrayList("reminder_name_list", mReminderNames);
                ReminderSchedulerService.startActionClick(getApplicationContext(), skippedAction);

                this.finish();
                break;
            case R.id.snooze_btn:
                Bundle snoozeAction = new Bundle();
                snoozeAction.putInt("arg_reminder_action_type", 3);
                snoozeAction.putInt("alarm_time_id", mTimeId);
                // Only the snooze action carries the snooze count.
                snoozeAction.putInt("alarm_snooze_count", mSnoozeCount);
                snoozeAction.putStringArrayList("reminder_name_list", mReminderNames);
                ReminderSchedulerService.startActionClick(getApplicationContext(), snoozeAction);

                this.finish();
                break;
            case R.id.setting_btn:
                Intent preferences = new Intent(this, PreferencesActivity.class);
                startActivity(preferences);
                break;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alarm);

        thumbImageLoader = FabricApplication.getInstance().getReminderThumbImageLoader();
        if (thumbImageLoader != null) {
            // Headers for thumbnail requests; an empty profile token is sent when none is stored.
            ArrayMap<String, String> headers = new ArrayMap<>();

            SharedPreferences sharedPreferences = FabricApplication.getSharedPreference(this);
            String profileToken = sharedPreferences.getString("profile_token", "");
            headers.put("X-PROFILE-TOKEN", profileToken);
            headers.put("X-Genesis-Version", "1.1.4");
            thumbImageLoader.headers = headers;
        }

        skinButton = findViewById(R.id.skin_btn);
        skinButton.setOnClickListener(this);
        takenButton = findViewById(R.id.taken_btn);
        takenButton.setOnClickListener(this);
        snoozeButton = findViewById(R.id.snooze_btn);
        snoozeButton.setOnClickListener(this);
        ImageView settingBtn = findViewById(R.id.setting_btn);
        settingBtn.setOnClickListener(this);
        parentView = findViewById(R.id.alarm_parent);
        messageView = findViewById(R.id.tv_message);
        timeView = findViewById(R.id.tv_time);

        recyclerView = findViewById(R.id.recycler_view);
        adapter = new AlarmAdapter(null, thumbImageLoader);
        recyclerView.setAdapter(adapter);

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(mLayoutManager);

        int spacingInPixels = DeviceUtils.dpToPx(this, 8);
        recyclerView.addItemDecoration(new VerticalSpaceItemDecoration(spacingInPixels));

        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // Margins are 4% of screen height and 3% of width, e.g. 1920x1080 gives 76 px vertical and
        // 32 px horizontal.
        int marginVertical = (int) (metrics.heightPixels * 0.04);
        int margin = (int) (metrics.widthPixels * 0.03);
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) parentView.getLayoutParams();
        params.setMargins(margin, marginVertical, margin, marginVertical);
        parentView.setLayoutParams(params);

        mAudioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        mVibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        reminderManager = new ReminderManager(getApplicationContext());
        // -1 when the extra is missing; that value falls into the NIGHT bucket below.
        mTimeId = getIntent().getIntExtra("alarm_time_id", -1);
        mSnoozeCount = getIntent().getIntExtra("alarm_snooze_count", -1);

        // Snoozing is offered only while the count is below 1, so a reminder can be snoozed at
        // most once. The default of -1 keeps the button.
        if (mSnoozeCount >= 1) {
            snoozeButton.setVisibility(View.GONE);
        }

        preferences = FabricApplication.getSharedPreference(this);

        // Buckets: 300–719 morning, 720–959 afternoon, 960–1259 evening; anything else, including
        // values before 300, is night.
        ReminderManager.REMINDER_TIME reminderTime;

        // mTimeId is minutes since midnight
        if (mTimeId >= 300 && mTimeId < 720) {
            reminderTime = ReminderManager.REMINDER_TIME.MORNING;
        } else if (mTimeId >= 720 && mTimeId < 960) {
            reminderTime = ReminderManager.REMINDER_TIME.AFTERNOON;
        } else if (mTimeId >= 960 && mTimeId < 1260) {
            reminderTime = ReminderManager.REMINDER_TIME.EVENING;
        } else {
            reminderTime = ReminderManager.REMINDER_TIME.NIGHT;
        }

        int color;

        switch (reminderTime) {
            case MORNING:
            case AFTERNOON:
                color = ContextCompat.getColor(this, R.color.azure);
                break;
            case EVENING:
                color = ContextCompat.getColor(this, R.color.cornflower);
                break;
            case NIGHT:
            default:
                color = ContextCompat.getColor(this, R.color.dusk_blue);
                break;
        }


        GradientDrawable gd = new GradientDrawable();
        gd.setColor(color);
        // The radius is 20 pixels, not dp.
        gd.setCornerRadius(20);
        parentView.setBackgroundDrawable(gd);



        int stringResourceId;

        switch (reminderTime) {
            case MORNING:
                stringResourceId = R.string.good_morning;
                break;
            case AFTERNOON:
                stringResourceId = R.string.good_afternoon;
                break;
            case EVENING:
                stringResourceId = R.string.good_evening;
                break;
            case NIGHT:
            default:
                stringResourceId = R.string.home_good_night;
                break;
        }

        messageView.setText(getString(stringResourceId));

        timeView.setText(ReminderUtil.getReadableTimeFromMinutes(mTimeId));

        // An existing loader is restarted so its selection is rebuilt for the current mTimeId;
        // otherwise a new one is created.
        Loader loader = getSupportLoaderManager().getLoader(0);
        if (loader != null
                && !loader.isReset()) {
            getSupportLoaderManager().restartLoader(0, null, this);
        } else {
            getSupportLoaderManager().initLoader(0, null, this);
        }

        AlarmTimeoutRunnable alarmTimeoutRunnable = new AlarmTimeoutRunnable(this);
        // Runs AlarmTimeoutRunnable 5 minutes (300000 ms) after creation.
        mHandler.postDelayed(alarmTimeoutRunnable, 5 * 60 * 1000);
    }

    @Override
    public final Loader<Cursor> onCreateLoader(int id, Bundle args) {

        // ORs one match per reminder scheduled at mTimeId, e.g. "local_reminder_id='a' OR
        // local_reminder_id='b'". With no reminders the selection stays an empty string.
        String localReminderIdSelection = "";
        List<String> localReminders = reminderManager.getReminderIdByTime(mTimeId + "");
        if (!(localReminders == null || localReminders.isEmpty())) {
            int index = 0;
            for (String reminderId : localReminders) {
                if (index == 0) {
                    localReminderIdSelection += "local_reminder_id='" + reminderId + "'";
                } else {
                    localReminderIdSelection += " OR " +
                            "local_reminder_id='" + reminderId + "'";
                }
                index++;
            }
        }

        return CursorUtils.newCursorLoader(this, Reminders.Reminder.CONTENT_URI, null, localReminderIdSelection, null, null);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        if (mediaController != null) {
            mediaController.release();
            mediaController = null;
        }
    }

    @Override
    public final void onLoaderReset(Loader<Cursor> loader) {
    }

    @Override
    public final void onPause() {
        // The thumbnail queue is paused while the activity is not in the foreground; onResume
        // restarts it.
        if (thumbImageLoader != null) {
            thumbImageLoader.stopProcessingQueue();
        }
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (thumbImageLoader != null) {
            thumbImageLoader.startProcessingQueue();
        }
    }

    @Override
    public final void onStart() {
        super.onStart();

        // Sound plays only when the preference is on (default on) and audio focus is granted.
        if (preferences != null
                && preferences.getBoolean("reminder_volume_notifications", true)) {
            if (requestFocus()) {
                startMediaPlayback();
            }
        } else if (mediaController != null) {
            mediaController.stop();
        }

        if (preferences != null
                && preferences.getBoolean("is vibrate activated", true)) {
            if (mVibrator != null) {
                // Timings in ms, alternating off and on: 0 wait, 1000 buzz, 3000 pause, 500 buzz,
                // 2000 pause, 500 buzz, 2000 pause. Repeat index 0 loops the pattern until
                // cancelled.
                mVibrator.vibrate(new long[]{
                        0, 1000, 3000, 500, 2000, 500, 2000
                }, 0);
            }
        } else {
            if (mVibrator != null) {
                mVibrator.cancel();
            }
        }
    }

    @Override
    public final void onStop() {
        // Leaving the screen silences the alarm and releases focus; onStart starts sound and
        // vibration again.
        super.onStop();

        if (mediaController != null) {
            mediaController.stop();
        }

        if (mVibrator != null) {
            mVibrator.cancel();
        }

        abandonFocus();
    }

    public final boolean requestFocus() {
        // Transient focus on the alarm stream; only a result of 1 (granted) counts.
        return mAudioManager != null &&
                1 == mAudioManager.requestAudioFocus(this, AudioManager.STREAM_ALARM,
                        AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
    }

    @Override
    public final void onLoadFinished(Loader<Cursor> loader, Cursor cursor) {
        // Cleared before the checks, so an empty or late load leaves no stale names for the
        // actions to send.
        mReminderNames.clear();
        if(CentralUtils.isActivityAlive(this) && cursor != null && cursor.getCount() > 0) {
            ArrayList<AlarmData> dataArrayList = new ArrayList<>();
            if (cursor.moveToFirst()) {
                String reminderName, imageUrl, quantity, timings, drugType, dosageString;
                DrugTypeToQunatityUnitMapper mapper = new DrugTypeToQunatityUnitMapper(this);

                do {
                    reminderName = cursor.getString(cursor.getColumnIndex("reminder_name"));
                    imageUrl = cursor.getString(cursor.getColumnIndex("image_uri"));
                    // Only remote URLs get the thumbnail query appended.
                    if(!TextUtils.isEmpty(imageUrl) && imageUrl.contains("http")) {
                        imageUrl += "?dimension=thumbnail";
                    }
                    quantity = cursor.getString(cursor.getColumnIndex(Reminders.Reminder.ReminderColumns.QUANTITY));
                    timings = cursor.getString(cursor.getColumnIndex("timings"));
                    drugType = cursor.getString(cursor.getColumnIndex(Reminders.Reminder.ReminderColumns.DRUG_TYPE));
                    // Dosage for this time slot, with the drug type's unit appended. It stays null
                    // when there is no dosage.
                    dosageString = ReminderUtil.dosageGet(timings, quantity, String.valueOf(mTimeId));
                    if (!TextUtils.isEmpty(dosageString)) {
                        dosageString = dosageString + " " + mapper.getQuantityUnit(drugType);
                    } else {
                        dosageString = null;
                    }
                    dataArrayList.add(new AlarmData(reminderName, dosageString, imageUrl));
                    mReminderNames.add(reminderName);
                } while (cursor.moveToNext());
            }
            adapter.setData(dataArrayList);
        }
    }

    public final class VerticalSpaceItemDecoration extends RecyclerView.ItemDecoration {

        public final int spacing;

        public VerticalSpaceItemDecoration(int spacing) {
            this.spacing = spacing;
        }

        @Override
        public final void getItemOffsets(Rect outRect, View view,
                                   RecyclerView parent, RecyclerView.State state) {
            // Every item except the last gets bottom spacing, so gaps appear only between items.
            int itemPosition = parent.getChildAdapterPosition(view);
            if (itemPosition != parent.getAdapter().getItemCount() - 1) {
                outRect.bottom = spacing;
            }
        }
    }
}

package com.priridex.fabric.controller.ratings.ui;

import android.app.Activity;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.priridex.fabric.core.utils.CentralUtils;
import com.priridex.fabric.core.utils.LogUtils;
import com.priridex.fabric.core.utils.PreferenceUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Reads the stored rating dialog state in the background and, depending on it,
 * shows {@link RatingAlertActivity}.
 */
public final class AppRatingTask extends AsyncTask<Void, Void, Boolean> {
    /**
     * Tags identifying the action that triggered the app rating dialog. For example, after an
     * appointment is booked, {@link #APPOINTMENT_BOOKED_TAG} is passed.
     */
    static public final String APPOINTMENT_BOOKED_TAG = "apointmentBooked";
    static public final String ORDER_COMPLETE_TAG = "orderComplete";
    static public final String SELF_UPLOAD_TAG = "uploadFile";
    static public final String CONSULT_DIRECT_TAG = "consultDirectTag";
    static public final String DOCTOR_FEEDBACK_TAG = "doctorFeedback";
    static public final String ARTICLE_READ_TAG = "articleReadTag";
    static public final String ARTICLE_LIKE_SHARE_TAG = "articleLikedShared";
    static public final String CONSULT_QNA_READ_TAG = "consultQnaReadTag";
    static public final String ADD_REMINDER_TAG="addReminder";


    /**
     * Shared by every task: a value set through setDelay applies to all later tasks until changed.
     * Zero or a negative value means no wait.
     */
    static public int delayMillis = 0;
    public final Activity activity;
    public final int requestCode;
    public final String ratingTag;
    public final PreferenceUtils preferenceUtils;
    public String triggeredEvent;
    public Integer appVersionCode;
    public long daysSinceShown;
    public String buttonPressed;
    public String lastShown;
    public boolean shouldShowDialog = true;


    /**
     * Preferences are built from the application context, so the activity is used only to start
     * the dialog and to check that it is still alive.
     */
    public AppRatingTask(Activity activity, String ratingTag, int requestCode) {
        this.activity = activity;
        this.ratingTag = ratingTag;
        this.preferenceUtils = new PreferenceUtils(activity.getApplicationContext());
        this.requestCode = requestCode;
    }

    @Deprecated
    public AppRatingTask(Activity activity, String ratingTag) {
        // Callers that give no request code get 9999 as the result request code.
        this(activity, ratingTag, 9999);
    }

    /**
     * Sets the delay applied before the rating state is read.
     *
     * @param delayInMilliSeconds delay in milliseconds
     */
    @SuppressWarnings("unused")
    static public void setDelay(int delayInMilliSeconds) {
        AppRatingTask.delayMillis = delayInMilliSeconds;
    }


    /**
     * Checks the stored rating state and shows the app rating dialog if it should be shown.
     *
     * @param activity  Activity where we're expecting user to rate our App
     * @param ratingTag tag of the action that triggered the rating dialog
     */
    @Deprecated
    @SuppressWarnings("unused")
    static public void startAppRating(Activity activity, String ratingTag) {
        new AppRatingTask(activity, ratingTag).execute();
    }

    static public void startAppRating(Activity activity, String ratingTag, int requestCode) {
        new AppRatingTask(activity, ratingTag, requestCode).execute();
    }

    @Override
    public void onPreExecute() {

    }

    @Override
    public Boolean doInBackground(Void... asyncTaskParams) {
        // The wait runs on the background thread, so the UI thread is not blocked. An interrupt is
        // only logged, and the state is then read early.
        if (delayMillis > 0) {
            try {
                Thread.sleep(delayMillis);
            } catch (InterruptedException ex) {
                LogUtils.logException(ex);
            }
        }
        return getRateUsState();
    }

    @Override
    public void onPostExecute(Boolean shouldShow) {
        // getRateUsState returns a primitive, so the Boolean here is never null.
        if (shouldShow) {
            // The activity can be finished by the time the background work ends; the dialog is
            // then skipped.
            if (CentralUtils.isActivityAlive(activity)) {
                RatingAlertActivity.start(activity, ratingTag, requestCode);
            }
        }
    }

    /**
     * Decides whether the rating dialog should be shown.
     * </p>
     * Steps:
     * Parse the stored string of {@code <key:value>} entries and arrange it in a map.
     * Evaluate the button pressed earlier, the app version and the days since the dialog was last shown.
     *
     * @return boolean
     */
    public boolean getRateUsState() {
        // The stored value is a run of <KEY:VALUE> entries, e.g.
        // "<APP_VERSION_CODE:800><RATING_DIALOG_BUTTON_PRESSED:Later>". A missing or empty value
        // leaves every field at its default, so shouldShowDialog stays true.
        String infoString = preferenceUtils.getStringPreference("rating_dialog_key");
        if (infoString != null && !TextUtils.isEmpty(infoString)) {
            HashMap<String, String> detailsMap = new HashMap<>();
            // The non-greedy match makes each <...> pair one entry, rather than one match spanning
            // from the first '<' to the last '>'.
            Matcher matcher = Pattern.compile("<(.+?)>").matcher(infoString);
            while (matcher.find()) {
                String detail = matcher.group(1);
                // Only the first two colon-separated parts are used. A repeated key keeps its last
                // value.
                String[] keyAndValue = detail.split(":");
                detailsMap.put(keyAndValue[0], keyAndValue[1]);
            }
            try {
                // Integer.valueOf throws NumberFormatException for both a missing and a
                // non-numeric value. It is logged, and appVersionCode stays null, which skips the
                // version check below.
                appVersionCode = Integer.valueOf(detailsMap.get("APP_VERSION_CODE"));
            } catch (NumberFormatException e) {
                LogUtils.logException(e);
            }
            buttonPressed = detailsMap.get("RATING_DIALOG_BUTTON_PRESSED");
            triggeredEvent = detailsMap.get("RATING_DIALOG_TRIGGERED_EVENT");
            lastShown = detailsMap.get("RATING_DIALOG_LAST_SHOWN");
            String flag = detailsMap.get("DIALOG_ALREADY_SHOWN");

            // An absent flag allows the dialog. Only "true" (any case) suppresses it; any other
            // text counts as false.
            shouldShowDialog = flag != null ? !Boolean.parseBoolean(flag) : true;
        }
        if (appVersionCode != null &&
                appVersionCode < 795) {
            /** State stored by an older app version: show the dialog again */
            shouldShowDialog = true;
        }
        // Reset so that a missing or unparseable date counts as zero days, which fails the 45-day
        // checks below.
        daysSinceShown = 0;
        if (lastShown != null) {
            Date date = null;

            try {
                // The quoted 'T' and 'Z' are literals, so the text is read in the device's default
                // time zone.
                SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMdd'T'HHmmss'Z'");
                date = formatter.parse(lastShown);
            } catch (ParseException exception) {
                LogUtils.logException(exception);
            }

            if (date != null) {
                Calendar prefCalendar = Calendar.getInstance();
                prefCalendar.setTime(date);

                Calendar nowCalendar = Calendar.getInstance();
                // Whole days by integer division: 90,000,000 ms / 86,400,000 gives 1. A timestamp
                // in the future gives a negative count.
                daysSinceShown = (nowCalendar.getTimeInMillis() -
                        prefCalendar.getTimeInMillis()) / (24 * 60 * 60 * 1000L);
            }
        }
        if (shouldShowDialog) {
            // Show when no button was recorded, or it was recorded as the text "null". After Love
            // or Later, show only when more than 45 whole days have passed. After Hate, show only
            // when this tag differs from the stored triggering event. Any other button gives
            // false.
            return buttonPressed == null ||
                    buttonPressed.equals("null") ||
                    ((buttonPressed.equals("Love") ||
                            buttonPressed.equals("Later"))
                            ? (appVersionCode != null && 797 >= appVersionCode && daysSinceShown > 45) || daysSinceShown > 45
                            : buttonPressed.equals("Hate") && !triggeredEvent.equals(ratingTag));
        } else {
            /**
             * Do not show the alert. The dialog has already been shown.
             */
            return false;
        }
    }
}

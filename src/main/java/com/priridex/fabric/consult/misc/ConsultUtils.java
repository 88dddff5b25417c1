/*
 * Holds constants and static helpers shared by the consult screens. These cover request and result
 * codes, input length limits, feature-gate reads, getters and setters for preference-backed state,
 * HTML text cleanup, gender and speciality-icon mapping, and an asynchronous country-code lookup.
 * The lookup runs through QueryHandler, which delivers its cursor to a weakly held listener. The
 * helpers are independent of each other. Any state they touch lives in SharedPreferences, the
 * notification manager, the Firebase login presenter, or the ConsultApplication singleton.
 */
package com.priridex.fabric.consult.misc;

import static android.app.Activity.RESULT_FIRST_USER;

import android.annotation.SuppressLint;
import android.app.NotificationManager;
import android.content.AsyncQueryHandler;
import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.priridex.fabric.R;
import com.priridex.fabric.consult.connect.ConsultFirebaseDependencies;
import com.priridex.fabric.consult.connect.login.LoginPresenter;
import com.priridex.fabric.consult.service.ConsultService;
import com.priridex.fabric.core.utils.DeviceUtils;
import com.priridex.fabric.core.utils.LogUtils;
import com.priridex.fabric.core.utils.PreferenceUtils;
import com.priridex.fabric.entity.Cities;
import com.priridex.fabric.module.consult.ConsultApplication;

import java.io.File;
import java.io.FileFilter;
import java.lang.ref.WeakReference;
import java.util.ArrayList;

@SuppressWarnings({"UnusedDeclaration", "deprecation"})
public class ConsultUtils {

    public static final String EXTRA_OLD_TODO_PRIVATE_CHAT_ID = "chatId";
    public static final String EXTRA_PRIVATE_CHAT_ID = "chat_id";
    public static final String PUBLIC_QUESTION_SLUG = "questionSlug";

    public static final int REQUEST_FEEDBACK = 1230;
    // RESULT_FIRST_USER is 1, so custom result codes are offset from the request code. For
    // example, 1 + 1230 = 1231 here, and RESULT_REFRESH is 1 + 111 = 112.
    public static final int RESULT_FEEDBACK = RESULT_FIRST_USER + REQUEST_FEEDBACK;

    public static final int HELPFUL_FEEDBACK = 1;
    public static final int UNHELPFUL_FEEDBACK = -1;
    public static final int QNA_REPLY_FEEDBACK = 1;
    public static final int SEEK_FEEDBACK = 0;
    public static final int SUBJECT_MIN_LENGTH = 10;
    public static final int SUBJECT_MAX_LENGTH = 40;
    public static final int QUESTION_MIN_LENGTH = 100;
    public static final int QUESTION_MAX_LENGTH = 1000;
    public static final int REQUEST_REFRESH = 111;
    public static final int RESULT_REFRESH = RESULT_FIRST_USER + REQUEST_REFRESH;
    public static final int WAIT_TIME_FEEDBACK_SCREEN = 1 * 1000;
    public static final int LOADER_QNA = 5;
    public static final String STRING_1 = "1";
    public static final String CONSENT_ACCEPTED = "consent_accepted";
    public static final String SEEK_CONSENT = "seek_consent";
    public static final String CONSULT_SOURCE = "source";
    public static final String CONSULT_UTM_CAMPAIGN = "utm_campaign";
    public static final String CONSULT_UTM_SOURCE = "utm_source";
    // These are the two values ConsultSendbirdProcessor switches on to pick one notification per
    // thread or a grouped summary.
    public static final int STYLE_NOTIFICATION_NORMAL = 1;
    public static final int STYLE_NOTIFICATION_GROUP = 2;
    public static final String DEFAULT_SUPPORT_TYPE = "direct";
    public static final String PRIRIDEX_DOWNLOADS_DIR = "/AcmeDownloads/Chat/";
    public static final String PDF_DOWNLOAD_PATH = "/AcmeDownloads/Chat/Pdf/";
    public static final String ISSUE_OTHER = "Other issues";

    public static final String BUNDLE_SUBSCRIPTION_UHID = "bundle_subscription_uhid";

    public static final int TYPE_SET_TAGS = 400;
    public static final int TYPE_SET_ADD_INFO = 404;
    public static final int TYPE_SET_ASK_FOR = 401;
    public static final int TYPE_GET_ADD_INFO = 402;
    public static final int TYPE_TOGGLE_FRAGMENT = 403;

    public static final int CHAT_TAB = 0;
    public static final int MY_QUERIES_TAB = 1;
    public static final int UNKNOWN_TAB = -1;
    public static final int REQUEST_SPECIALITY_SELECT = 1015;

    public static final int REQUEST_QNA = 113;
    public static final int RESULT_QNA = RESULT_FIRST_USER + REQUEST_QNA;

    public static final int REQUEST_REFRESH_QUERIES = 1013;
    public static final int RESULT_REFRESH_QUERIES = RESULT_FIRST_USER + REQUEST_REFRESH_QUERIES;

    public static final int REQUEST_POST_PRIVATE_QUERY = 109;
    public static final int RESULT_POST_PRIVATE_QUERY = RESULT_FIRST_USER + REQUEST_POST_PRIVATE_QUERY;
    public static final int RESULT_MY_QUERIES = RESULT_FIRST_USER + 115;
    public static final int LOADER_MY_FEEDS_ID = 2;

    public static final int REQUEST_CONSULT_FILTER = 1009;
    public static final int RESULT_CONSULT_FILTER = 1008;

    public static final String RESULT_REFRESH_QUERIES_BROADCAST = "com.acme.fabric.action.REFRESH_QUERIES";
    public static final int RESULT_SPECIALITY_SELECT = RESULT_FIRST_USER + REQUEST_SPECIALITY_SELECT;
    public static final int REQUEST_CAPTION = 470;
    public static final int REQUEST_SUPPORT = 1000;

    public static final String PATIENT = "PATIENT";
    public static final String CONSULT_BASE_API_URL = "https://api.acme.example/api";
    // Speciality ids that get the "ic_specialization_consult_" drawable prefix in
    // getSpecialityIcon.
    public static final int[] SPECIALITY_IDS = {9, 15, 24};
    public static final String SUBSCRIPTION_PLAN_PAID = "1";
    public static final String SUBSCRIPTION_PLAN_AUTO_ALLOCATION = "4";
    public static final String POST_TYPE = "post_type";
    public static final String STATE_ANSWERED = "answered";
    public static final String ANSWERED_AT = "answered_at";
    public static final int QUESTION_POST_TYPE_FEED = 1;
    public static final int QUESTION_POST_TYPE_MY_QUERY = 2;
    public static final int QNA_REPLY_FLAG = 2;

    public static final String IMAGE_ATTACHMENT_CACHE_DIR = "attachement_cache_dir";
    public static final String IMAGE_CACHE_PROFILE_DIR = "upload_files";
    public static final int IMAGE_DIMENSION = 780;

    public static final int BUNDLE_SPECILIALITY_WITHOUT_DOCTYPE = 1;
    public static final int BUNDLE_SPECILIALITY_WITH_DOCTYPE = 2;

    public static final String VOICE_DOWNLOAD_PATH = "/AcmeDownloads/Chat/Voice/";

    public enum ErrorType {
        INTERNET_ERROR,
        SOMETHING_ERROR
    }

    // Null or empty input returns "". Text containing "<p dir=" is cut to the part between the
    // first '>' and the last '<'. For example, "<p dir=\"ltr\">Hi</p>" becomes "Hi". Any tags
    // inside that wrapper remain, and all other text is returned unchanged.
    public static String htmlToPlain(String html) {

        if (TextUtils.isEmpty(html)) {
            return "";
        }

        if (html.contains("<p dir=")) {
            String newString = html.substring(html.indexOf(">") + 1, html.lastIndexOf("<"));
            return newString;
        } else {
            return html;
        }
    }

    public enum FragmentType {
        DETAIL_PRIVATE_QUERY,
        POST_QUERY, GALLERY, NONE;

        /**
         * Maps 0, 1 and 2 to the first three constants and any other int to NONE. getValue
         * reverses this, mapping NONE to -1, so a round trip holds only for 0 to 2.
         */
        public static FragmentType getEnum(int value) {
            switch (value) {
                case 0:
                    return DETAIL_PRIVATE_QUERY;

                case 1:
                    return POST_QUERY;

                case 2:
                    return GALLERY;

                default:
                    return NONE;
            }
        }

        public static int getValue(FragmentType fragmentType) {
            switch (fragmentType) {
                case DETAIL_PRIVATE_QUERY:
                    return 0;
                case POST_QUERY:
                    return 1;
                case GALLERY:
                    return 2;
                default:
                    return -1;
            }
        }
    }

    public interface AsyncQueryListener {
        void onQueryComplete(int token, Object cookie, Cursor cursor);
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    // Holds the listener through a WeakReference, so a query still pending does not keep the
    // listener alive. The handler delivers results on the thread whose looper created it.
    @SuppressLint("HandlerLeak")
    public static final class QueryHandler extends AsyncQueryHandler {
        public final WeakReference<AsyncQueryListener> mListener;

        public QueryHandler(ContentResolver cr, AsyncQueryListener listener) {
            super(cr);
            mListener = new WeakReference<>(listener);
        }

        /**
         * If the listener has already been collected, nobody will consume the cursor, so it is
         * closed here.
         */
        @Override
        public final void onQueryComplete(int token, Object cookie, Cursor cursor) {
            AsyncQueryListener listener = mListener.get();
            if (listener != null) {
                listener.onQueryComplete(token, cookie, cursor);
            } else if (cursor != null) {
                cursor.close();
            }
        }
    }

    @kotlin.Deprecated(message = "Use Kotlin instead")
    public static boolean isEmptyList(ArrayList list) {
        return list == null || list.size() == 0;
    }

    // Looks up the code of the country named in "selected_country_name" in the cities provider.
    // The result is written to "selected_country_code", falling back to "IN" when the cursor is
    // null or empty. The write happens asynchronously, so a read right after this call can still
    // see the old code.
    public static void setCountryCode(Context mContext, SharedPreferences sharedPreferences) {
        String selectedCountry = "";
        String[] mProjection = {
                "_id",
                "priridex_id",
                "country_name",
                "country_code"
        };
        try {
            // A NullPointerException here is logged and leaves the name empty, and the lookup then
            // runs with an empty argument.
            selectedCountry = sharedPreferences.getString("selected_country_name", "");
        } catch (NullPointerException e) {
            LogUtils.logException(e);
        }
        String[] selectionArgs = new String[]{selectedCountry};
        final AsyncQueryListener listener = new AsyncQueryListener() {
            @Override
            public void onQueryComplete(int token, Object cookie, Cursor cursor) {
                String country_code;
                if (cursor == null) {
                    country_code = "IN";
                } else {
                    country_code = cursor.moveToFirst()
                            ? cursor.getString(cursor.getColumnIndex("country_code")) : "IN";
                    cursor.close();
                }
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putString("selected_country_code", country_code);
                editor.apply();
            }
        };
        QueryHandler queryHandler = new QueryHandler(mContext.getContentResolver(), listener);

        // LIKE with no wildcards matches the whole name ignoring case. "LIMIT 1" is appended to
        // the selection clause itself. The listener is passed as the cookie so it stays reachable
        // until the query completes.
        queryHandler.startQuery(0, listener, Cities.City.getContentUri(),
                mProjection,
                "country_name LIKE ? COLLATE NOCASE " + "LIMIT 1",
                selectionArgs, "");
    }

    // The feature gates read from the private "feature_gating_list_pref" file and default to
    // false. Each consult feature therefore stays off until its key has been written.
    public static boolean isConsultEnabled(Context context) {
        SharedPreferences sharedPreferencesGating = context.getSharedPreferences(
                "feature_gating_list_pref", Context.MODE_PRIVATE);

        return sharedPreferencesGating.getBoolean("is_consult_available", false);
    }

    public static boolean isConsultPaidEnabled(Context context) {
        SharedPreferences sharedPreferencesGating = context.getSharedPreferences(
                "feature_gating_list_pref", Context.MODE_PRIVATE);

        return sharedPreferencesGating.getBoolean("is_consult_paid_available", false);
    }

    public static boolean isConsultFreeEnabled(Context context) {
        SharedPreferences sharedPreferencesGating = context.getSharedPreferences(
                "feature_gating_list_pref", Context.MODE_PRIVATE);

        return sharedPreferencesGating.getBoolean("is_consult_free_available", false);
    }

    public static boolean isConsultFeedEnabled(Context context) {
        SharedPreferences sharedPreferencesGating = context.getSharedPreferences(
                "feature_gating_list_pref", Context.MODE_PRIVATE);

        return sharedPreferencesGating.getBoolean("is_consult_feed_available", false);
    }

    @kotlin.Deprecated(message = "Use Accounts repository instead")
    public static String getAccountId(SharedPreferences sharedPreferences) {
        return sharedPreferences.getString("login_user_id", "");
    }

    // One-letter input becomes the long form: "m" or "M" gives "Male", and any other letter gives
    // "Female". Longer input becomes the short form: "male" in any case gives "M", and anything
    // else, such as "Other", gives "F". Null or empty input is returned unchanged.
    public static String getGender(String strGender) {
        String gender = strGender;

        if (!TextUtils.isEmpty(strGender) && strGender.length() == 1) {
            if (strGender.equalsIgnoreCase("M")) {
                gender = "Male";
            } else {
                gender = "Female";
            }
        } else if (!TextUtils.isEmpty(strGender)) {
            if (strGender.equalsIgnoreCase("Male")) {
                gender = "M";
            } else {
                gender = "F";
            }
        }
        return gender;
    }

    // Id 0 always resolves "ic_doctor_icon". Ids in SPECIALITY_IDS resolve to
    // "ic_specialization_consult_<id>", so 15 gives "ic_specialization_consult_15". Other ids
    // resolve to "ic_specialization_<id>", so 7 gives "ic_specialization_7". getIdentifier returns
    // 0 for a missing drawable, which falls back to ic_specialist.
    public static int getSpecialityIcon(Context context, int specialityId) {

        String partialIconName = "ic_specialization_";
        for (int id : SPECIALITY_IDS) {
            if (specialityId == id) {
                partialIconName = "ic_specialization_consult_";
                break;
            }
        }

        int specialityIconId;
        if (specialityId == 0) {
            specialityIconId = context.getResources().getIdentifier("ic_doctor_icon",
                    "drawable",
                    context.getPackageName()
            );
        } else {
            specialityIconId = context.getResources().getIdentifier(
                    partialIconName + specialityId,
                    "drawable",
                    context.getPackageName()
            );
        }

        if (specialityIconId == 0) {
            specialityIconId = R.drawable.ic_specialist;
        }

        return specialityIconId;
    }

    public static long getUserInitSyncTime(PreferenceUtils preferenceUtils) {
        return preferenceUtils.getLongPreference("user_init_sync_time");
    }

    public static void setUserInitSycTime(PreferenceUtils preferenceUtils, long syncTime) {
        preferenceUtils.set("user_init_sync_time", syncTime);
    }

    public enum UserFollowupState {
        STARTED(1),
        NOT_STARTED(0),
        UNKNOWN(-1);

        public final int stateVal;

        UserFollowupState(int val) {
            stateVal = val;
        }

        /**
         * A linear search over the constants. Any stored int other than 1 or 0, including the -1
         * default for an absent key, maps to UNKNOWN.
         */
        public static UserFollowupState getUserFollowupState(int state) {
            for (UserFollowupState stateEnum : UserFollowupState.values()) {
                if (stateEnum.stateVal == state) {
                    return stateEnum;
                }
            }
            return UNKNOWN;
        }
    }

    public static UserFollowupState getUserFollowupState(SharedPreferences sharedPreferences) {
        return UserFollowupState.getUserFollowupState(
                sharedPreferences.getInt(
                        "user_followup_started",
                        UserFollowupState.UNKNOWN.stateVal
                )
        );
    }

    public static void setFollowupState(SharedPreferences sharedPreferences, UserFollowupState state) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt("user_followup_started", state.stateVal);
        editor.apply();
    }

    public static String getConsultConsentStatus(SharedPreferences sharedPreferences) {
        return sharedPreferences.getString("consult_status", ConsultUtils.SEEK_CONSENT);
    }

    // Repeatedly removes every copy of the substring from the first '<' to the first '>', then
    // collapses double spaces, until no '<' remains. For example, "<b>Hi</b>  there" becomes
    // "Hi</b> there" and then "Hi there". Input must be non-null, and its first '>' must come
    // after its first '<'; otherwise substring throws StringIndexOutOfBoundsException.
    public static String removeHtmlTagsFromString(String htmlString) {

        String htmlTags = "<";
        while (htmlString.contains(htmlTags)) {
            int count = htmlString.indexOf(">");
            String matchedHtmlTag = htmlString.substring(htmlString.indexOf(htmlTags), count + 1);
            htmlString = htmlString.replace(matchedHtmlTag, "");
//            Remove extra space
            htmlString = htmlString.replace("  ", " ");
        }
        return htmlString;
    }

    // Starts the consent send action only when the device is online, the user is logged in, and
    // the stored status is still "seek_consent". An unset status also counts as "seek_consent",
    // because that is the default.
    public static void postConsent(Context context) {

        PreferenceUtils preferenceUtils = new PreferenceUtils(context);
        final boolean isUserLoggedIn = preferenceUtils.getBooleanPreference("logged_in", Boolean.FALSE);
        String consultConsentState = preferenceUtils.getStringPreference("consult_status", ConsultUtils.SEEK_CONSENT);
        if (DeviceUtils.isNetConnected(context) && isUserLoggedIn && ConsultUtils
                .SEEK_CONSENT.equals(consultConsentState)) {
            Bundle extras = new Bundle();
            extras.putInt("bundle_method_type", 1);
            ConsultService.startActionSend(context, extras, "com.acme.fabric.action.consent");
        }
    }

    @kotlin.Deprecated(message = "Use Accounts repository instead")
    public static String getProfileToken(SharedPreferences sharedPreferences) {
        return sharedPreferences.getString("profile_token", "");
    }

    // Both Firebase helpers call init() on the shared dependency object before building a
    // LoginPresenter from its login service. init() is called again on every use.
    public static void signOutFirebase(Context context) {
        ConsultFirebaseDependencies firebaseDependencies =
                ConsultFirebaseDependencies.INSTANCE;
        firebaseDependencies.init();
        LoginPresenter loginPresenter = new LoginPresenter
                (firebaseDependencies.getLoginService(), context);
        loginPresenter.logout();
    }

    public static void authenticateFirebaseUsingCustomToken(Context context) {
        ConsultFirebaseDependencies firebaseDependencies =
                ConsultFirebaseDependencies.INSTANCE;
        firebaseDependencies.init();
        LoginPresenter loginPresenter = new LoginPresenter
                (firebaseDependencies.getLoginService(), context);
        loginPresenter.startAuthenticate();
    }

    // The check lowercases the whole name and tests only the suffix, so "PHOTO.JPG" is accepted.
    // Because no dot is required, a name such as "notajpg" is accepted as well.
    public static class ImageFileFilter implements FileFilter {

        public final String[] imageExtensions = new String[]{"jpg", "png", "gif", "jpeg"};

        @Override
        public final boolean accept(File file) {
            for (String extension : imageExtensions) {
                if (file.getName().toLowerCase().endsWith(extension)) {
                    return true;
                }
            }
            return false;
        }
    }

    // The id must be a numeric string, or parseInt throws NumberFormatException. A thread id such
    // as "4521" cancels notification 4521, which is the id the normal style in
    // ConsultSendbirdProcessor posts under.
    public static void clearNotificationFor(Context context, String id) {
        NotificationManager nm = (NotificationManager)
                context.getSystemService(Context.NOTIFICATION_SERVICE);
        nm.cancel(Integer.parseInt(id));
    }

    /* START: Attribution tracking */
    public static void clearAttributionTrackingData() {
        // After this call, deeplinkParamBundle on the ConsultApplication singleton reads null, so
        // later reads no longer see the stored deep-link parameters.
        ConsultApplication consultApplication = ConsultApplication.Instance.getInstance();
        if (consultApplication.deeplinkParamBundle != null) {
            consultApplication.deeplinkParamBundle = null;
        }

    }
}

/*
 * Holds string keys and numeric request and result codes for bundles, preferences and activity
 * results, plus static helpers for decoding and rotating images, formatting dates and times,
 * normalising image URLs, formatting weekly visit timings, checking the locale and opening maps or
 * web pages. Image work runs from decodeSampledBitmap(path, destination, ...) through
 * decodeSampledStream, which buffers the file and picks a sample size, then optionally through
 * rotateBitmapByExif and rotateBitmap, and ends in JPEG compression. The doctor, practice and
 * records URL helpers pass their results through encodeUnreliableUrl. The class's only shared
 * state is its static SimpleDateFormat instances. Preferences and content providers are reached
 * through the Context each method receives.
 */
package com.priridex.fabric.misc;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.media.ThumbnailUtils;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.exifinterface.media.ExifInterface;
import androidx.loader.content.Loader;

import com.android.volley.plus.NetworkResponse;
import com.android.volley.plus.error.VolleyError;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.maps.model.LatLng;
import com.priridex.fabric.FabricApplication;
import com.priridex.fabric.R;
import com.priridex.fabric.core.WebViewActivity;
import com.priridex.fabric.core.model.LoginData;
import com.priridex.fabric.core.utils.DeviceUtils;
import com.priridex.fabric.core.utils.DeviceUuidFactory;
import com.priridex.fabric.core.utils.LogUtils;
import com.priridex.fabric.core.utils.TimeUtils;
import com.priridex.fabric.entity.AppointmentObject;
import com.priridex.fabric.entity.BaseProfile;
import com.priridex.fabric.entity.Cities;
import com.priridex.fabric.entity.Search;
import com.priridex.fabric.entity.TimeSlotFormatted;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Field;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.text.DateFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

/**
 * Every member is static, so callers use the class directly and never need an instance.
 */
public final class Utils {

    public static final String MOBILE = "mobile";
    public static final String BUNDLE_URL = "bundle_url";
    public static final int IMAGE_SIZE_BIG = 100;
    public static final String SELECTED_PROBLEM = "selected_problem";
    public static final String SELECTED_LOCALITY = "selected_locality";
    public static final String PAGE_COUNT = "page_count";
    public static final String STEP = "step";
    public static final String OFFSET = "offset";
    public static final String NO_OF_QUESTIONS = "no_of_questions";

    public static final int REQUEST_GET_SYMPTOMS_SERVICES = 206;
    public static final int RESULT_GET_SYMPTOMS_SERVICES_NORMAL = 207;
    public static final int RESULT_GET_SYMPTOMS_SERVICES_BACK_PRESS = 208;

    public static final String LAST_SYNC_PROFILE = "last_profile_sync";

    public static final Double MAX_DISTANCE = 50.0;

    public static final String IS_FROM_LISTING = "is_from_listing";
    public static final String IS_FROM_OMNI_SEARCH = "bundle_is_from_omni_search";
    public static final String OMNI_SEGMENT_TYPE = "omni_segment_type";

    public static final String SPECIALITY_SEARCH = "SPECIALITY";

    public static final String PROFILE_QUESTION = "profile question";


    public static final String APPOINTMENT_STATUS_FAILED = "FAILED";
    public static final String APPOINTMENT_STATUS_INITIATED = "INITIATED";
    public static final String APPOINTMENT_STATUS_REQUEST_INITIATED = "REQUEST_INITIATED";
    public static final String APPOINTMENT_STATUS_CONFIRMED = "CONFIRMED";
    public static final String APPOINTMENT_STATUS_CANCELLED = "CANCELLED";
    public static final String APPOINTMENT_STATUS_REQUESTED = "REQUESTED";


    public static final String APPOINTMENT_TYPE_NONE = "none";
    public static final String APPOINTMENT_TYPE_VN = "vn";
    public static final String APPOINTMENT_TYPE_ABS = "abs";
    public static final String APPOINTMENT_TYPE_REQUEST_APPOINTMENT = "request_appointment";
    public static final String APPOINTMENT_TYPE_ONLINE_CONSULT = "online_consult";
    public static final String APPOINTMENT_TYPE_RESTART_ONLINE_CONSULT = "restart_online_consult";
    public static final String APPOINTMENT_TYPE_CHOICE_ONLINE_CONSULT = "choice_online_consult";

    /**
     * Path templates filled with String.format; for example,
     * String.format(CANCELLATION_DETAILS_URL, "42") gives "/appointments/42/cancellations".
     */
    public static final String CANCELLATION_CONFIRM_PATCH_URL = "/appointments/%s";
    public static final String CANCELLATION_DETAILS_URL = "/appointments/%s/cancellations";

    public static final String BUNDLE_TIMEZONE = "bundle_timezone";
    public static final String BUNDLE_TIMEZONE_OFFSET = "bundle_timezone_offset";

    public static final String BUNDLE_CITY_LOCAL_ID = "bundle_city_local_id";

    public static final String BUNDLE_PRACTICE_PROFILE = "bundle_practice_profile";


    public static final int SCALE_DOWN_SIZE = 1024;
    public static final int SCALE_DOWN_SIZE_SMALL = 512;

    public static final String BUNDLE_HELPLINE = "bundle_helpline";
    public static final String BUNDLE_USER_FILE_NAME = "bundle_user_file_name";
    public static final String BUNDLE_MAPPED_SERVICE = "bundle_mapped_service";


    public static final String BUNDLE_MY_DOCTORS_EDIT_MODE_ENABLE = "bundle_my_doctors_edit_mode_enable";
    public static final String BUNDLE_MY_DOCTORS_IS_EDIT_MODE = "bundle_my_doctors_is_edit_mode";
    public static final String BUNDLE_AVL_TODAY = "bundle_avl_today";


    public static final String BUNDLE_FILTER = "bundle_filter";
    public static final String BUNDLE_TATKAL = "bundle_tatkal";
    public static final String BUNDLE_SHOW_ALL_DOCTORS = "bundle_show_all_doctors";
    public static final String BUNDLE_CITY_ID = "bundle_city_id";
    public static final String BUNDLE_DOCTOR_PROFILE = "bundle_doctor_profile";
    public static final String BUNDLE_SPECIALIZATION = "bundle_specialization";
    public static final String BUNDLE_CENTRE_PROFILE = "bundle_centre_profile";
    public static final String BUNDLE_SLOT_DAY_HOLDER_TATKAL_POSITION = "bundle_slot_day_holder_tatkal_position";
    public static final String BUNDLE_MULTICLINIC_PROFILE = "bundle_multiclinic_profile";

    public static final String BUNDLE_DOCTOR = "bundle_doctor";
    public static final String BUNDLE_FROM_HISTORY = "bundle_from_history";
    public static final String BUNDLE_PRIMARY_PRACTICE_ID = "bundle_primary_practice_id";
    public static final String BUNDLE_TIMESLOT = "bundle_timeslot";
    public static final String BUNDLE_CITY_NAME = "bundle_city_name";

    public static final String BUNDLE_DOCTOR_LIST = "bundle_doctor_list";
    public static final String BUNDLE_DOCTOR_ID = "bundle_doctor_id";

    public static final String BUNDLE_SLOT = "bundle_slot";
    public static final String BUNDLE_SEARCH = "bundle_search";
    public static final String BUNDLE_SEARCH_DEEP_LINK_EXTRA_PARAMS = "bundle_search_deep_link_extra_params";

    public static final String CITIES_LAST_MODIFIED_AT = "cities_last_modified_at";
    public static final String MY_DOCTORS_LAST_MODIFIED_AT = "my_doctors_last_synced_at";
    public static final String MY_DOCTORS_ENDPOINT = "/instant/mydoctors";

    public static final String BLOCKED = "blocked";

    public static final String IS_CONSULT_PAID_ENABLED = "is_consult_paid_available";
    public static final String IS_CONSULT_FEED_AVAILABLE = "is_consult_feed_available";
    public static final String IS_CONSULT_FREE_AVAILABLE = "is_consult_free_available";

    public static final String BUNDLE_DOCTOR_NAME = "bundle_doctor_name";
    public static final String BUNDLE_PRACTICE_ID = "record_practice_id";

    public static final String BUNDLE_REFERENCE_ID = "reference_id";
    public static final String SOURCE_ATTRIBUTION = "source-attribution";
    public static final String GENESIS_VERSION = "1.1.4";
    public static final String X_GENESIS_VERSION = "X-Genesis-Version";
    public static final String TEXT = "text";
    public static final String USER_HAS_PHOTO = "user_has_photo";
    public static final String LOGIN_RESPONSE = "login_description";

    public static final String LOGIN_PASSWORD = "login_password";

    public static final String OTP_ATTEMPTS_EXPIRED = "Your OTP attempts have expired.";

    public static final String WEB_TITLE = "web_title";
    public static final String WEB_URL = "web_url";
    public static final String REMOTE_LOGOUT_DIALOG = "remote_logout_dialog";
    public static final String CURRENT_USER_NAME = "current_user_name";
    public static final String CURRENT_USER_EMAIL = "current_user_email";
    public static final String CURRENT_USER_MOBILE = "current_user_mobile";

    public static final String TIME_ZONE = "time_zone";

    public static final String MOBILE_LOGIN_OTP_SUCCESS = "login_mobile_verif_success";

    public static final String LOGIN_USER_DOB = "login_user_dob";
    public static final String LOGIN_USER_GENDER = "login_user_gender";

    public static final String SEARCH_MAPPED_SPECIALITY = "search_mapped_speciality";

    public static final String LOGOUT_STATE = "logout_state";
    public static final String INITIALIZATION_SUCCESS = "initialization_success";
    public static final String INITIALIZATION_FAILURE = "initialization_failure";

    public static final String LAST_SYNC_VERSION = "sync_version";
    public static final String LAST_SYNC_TIMESTAMP = "sync_timestamp";

    public static final String IMAGE_CACHE_DIR = "thumbs";
    public static final String IMAGE_BG_CACHE_DIR = "bgs";
    public static final String IMAGE_PRACTICE_CACHE_DIR = "practice_image";
    public static final String IMAGE_PRACTICE_THUMB_CACHE_DIR = "practice_thumbs";

    public static final String FACEBOOK_LOGIN_STARTED = "facebook_login_started";

    /**
     * These two values also choose the table that isDuplicateLoginIdExists queries: 1 checks
     * LoginData by user_id and 2 checks appointments by priridex_id.
     */
    public static final int TYPE_SPECIALIIY = 1;
    public static final int TYPE_LOCALITY = 2;

    public static final String BUNDLE_FILTER_SEARCH = "bundle_filter_search";
    public static final String BUNDLE_SEARCH_TYPE = "bundle_search_type";
    public static final String BUNDLE_SEARCH_FILTER_PARAMS = "bundle_search_filter_params";
    public static final String BUNDLE_SEARCH_SPECIALITY = "bundle_search_speciality";
    public static final String BUNDLE_SEARCH_LOCALITY = "bundle_search_localality";
    public static final String BUNDLE_RESULT_TYPE = "bundle_result_type";
    public static final String BUNDLE_APPOINTMENT = "bundle_appointment";
    public static final String BUNDLE_APPOINTMENT_ID = "appointment_id";
    public static final String BUNDLE_APPOINTMENT_AUTO_VERIFY = "bundle_appointment_auto_verify";
    public static final String BOOKING_STATUS = "booking_status";
    public static final String EXTRA_PLUS_VIEW_DATA = "bundle_plus_data";

    public static final String IS_REFERRER_RECEIVED = "is_referrer_received";
    public static final String REFERRER_MODIFIED_AT = "referrer_modified_at";
    public static final String INSTALL_REFERRER_SHARE_URL = "install_referrer_share_url";
    public static final String REFERRER_DEEP_LINK_VALUE = "referrer_dl_value";
    public static final String REFERRER_DEEP_LINK_KEY = "dl";
    public static final String REFERRER_CODE_KEY = "referrercode";
    public static final String REFEREE_DISCOUNT_KEY = "discount";
    public static final String REFERRER_CENTRAL_REFERRAL_KEY = "centralReferral";

    public static final String BUNDLE_COUNTRY_NAME = "bundle_country_name";
    public static final String BUNDLE_COUNTRY_CODE = "bundle_country_code";

    public static final String IS_BOARDING_SKIPPED = "boarding_skipped";

    public static final String TIMELINE = "Timeline";

    public static final String SKIPPED_STATE = "skipped_state";

    public static final String TEXT_FONT_TYPE = "text_font_type";

    public static final String LOGIN_USER_MOBILE_VERIFIED = "login_user_mobile_verified";
    public static final String EMAIL_LOGIN_MOBILE_VERIFIED = "email_login_mobile_verified";
    public static final String FACEBOOK_LOGIN_MOBILE_VERIFIED = "facebook_login_mobile_verified";
    public static final String REGISTER_MOBILE_VERIFIED = "register_mobile_verified";

    public static final String IS_FISRT_TIME = "is_first_time";

    public static final String HREF_TEXT = "href_text";

    public static final String HREF_LINK = "href_link";

    public static final String HREF_TEXTS = "href_texts";

    public static final String BUNDLE_SUPPORT_EMAIL = "bundle_support_email";

    public static final String GALLERY_PHOTO_URL = "gallery_pic_url";
    public static final String RESCHEDULE_APPOINTMENT_ID = "reschedule_appointment_id";

    public static final String IS_FROM_RESCHEDULE_FLOW = "is_from_reschedule_flow";
    public static final int FEEDBACK_NOTIFICATION_REQUEST_CODE_OFFSET = 3038;
    public static final int ORDER_MEDICINE_NOTIFICATION_REQUEST_CODE_OFFSET = 336;
    public static final String COUNTRY_INDIA = "India";
    public static final String COUNTRY_SINGAPORE = "Singapore";
    public static final String CITY_TAWANG = "Tawang";
    public static final int ALL_SERVICES_CLICKED = 1;
    public static final int ALL_INSURANCES_CLICKED = 2;
    public static final int ALL_SPECIALIZATION_CLICKED = 3;
    public static final String IS_APPOINTMENT_SYNCED = "appointment_synced";
    public static final String NEW_APPT_FROM_FOR_RESCHEDULE = "new_appt_from_for_reschedule";

    public static final String BUNDLE_APPOINTMENT_REQUESTED = "bundle_appointment_requested";

    public static final String INTERNET_CONNECTED = "internet_connected";
    public static final String INTERNET_DISCONNECTED = "internet_disconnected";
    public static final String BUNDLE_CURRENCY = "bundle_currency";

    /**
     * The request and result codes in this class (100, 200 to 215 and 301 to 302) are all
     * distinct. That keeps each one identifiable wherever a code is compared by value alone.
     */
    public static final int REQUEST_BOOK_APPOINTMENT = 200;
    public static final int RESULT_BOOK_APPOINTMENT_SUCCESS = 201;
    public static final int RESULT_BOOK_APPOINTMENT_FAILED = 202;

    public static final int RESULT_BOOK_APPOINTMENT_BLOCKED = 215;

    public static final String BUNDLE_LOGIN_TYPE = "login_type";

    public static final String ANIMATE_LOGIN_COMPONENTS = "animate_login_components";

    public static final String IS_MANDATORY_FEEDBACK_POP_UP_SHOWN = "is_mandatory_feedback_pop_up_shown";

    public static final int REQUEST_POST_FEEDBACK_VIA_MF = 210;
    public static final int RESULT_POST_MAND_FEEDBACK_BACK_PRESS = 211;
    public static final int RESULT_POST_MAND_FEEDBACK_SUCCESS = 212;
    public static final int RESULT_POST_MAND_FEEDBACK_FAILURE = 213;

    public static final String PROFILE_COMPONENT_CLICKED = "profile_component_clicked";


    public static final String BUNDLE_BOOKING_COMPLETED = "bundle_booking_completed";
    public static final String BUNDLE_BOOKING_FAILED = "bundle_booking_failed";
    public static final String BUNDLE_BOOKING_FLOW = "bundle_booking_flow";
    public static final String BROADCAST_ACTION_APPOINTMENT_DETAILS = "broadcast_action_appointment_details";

    public static final String BUNDLE_CLINIC_NAME = "clinic_name";
    public static final String BUNDLE_CLINIC_ADDRESS = "bundle_clinic_address";

    public static final String IMAGE_CACHE_PROFILE_DIR = "profile_files";
    public static final String IMAGE_RECORDS_CACHE_DIR = "selfupload_image";

    public static final int REQUEST_CAPTURE_IMAGE = 301;
    public static final int REQUEST_SELECT_IMAGE = 302;

    public static final String BUNDLE_APPOINTMENT_TIME_IN_MILLIS = "bundle_appointment_time";
    public static final String BUNDLE_APPOINTMENT_TOKEN = "bundle_appointment_token";

    public static final int RESULT_RESPONDEE_LOCKED = 214;

    public static final long PERIODIC_SYNC_INTERVAL_IN_DAYS = 5;

    public static final String REMINDER = "Reminder";
    public static final String REMINDER_VOLUME_NOTIFICATIONS = "reminder_volume_notifications";
    public static final String BUNDLE_SLOT_NUMBER = "slot_numbers";
    public static final int SEGMENT_TYPE_CLINIC = 2;

    public static final String BUNDLE_IS_PATCH_ALLOWED = "bundle_is_patch_allowed";

    public static final String PREF_PEL_MP_MIGRATED = "pel_mp_migrated";

    public static final String REFERRER_DOCTOR_ID = "referrer_doctor_id";

    public static final String SELECTED_PROVIDER = "selected_provider";

    public static final String PROFILE_IMAGE_CACHE_DIR = "user_profile_original";
    public static final String PROFILE_ID = "profile_id";
    public static final String PROFILE_URL = "https://accounts-storage.example/";

    public static final String BUNDLE_IS_APPINDEX_LAUNCHED = "bundle_appindex_launched";
    public static final String IS_FROM_APP_INDEX = "bundle_is_from_appindex";
    public static final String BUNDLE_IS_FROM_NOTIFICATION = "bundle_is_from_notification";

    public static final String REACH_PLUS_AD_TYPE_CAROUSEL = "fabric_ad_plus_plan";
    public static final String REACH_AD_TYPE_MULTI_CAROUSEL = "multi_carousel";

    public static final String BUNDLE_FROM_APPOINTMENT_CONFIRMATION = "bundle_from_appointment_confirmation";
    public static final String BUNDLE_FROM_APPOINTMENT_FRAGMENT = "bundle_from_appointment_fragment";
    public static final String BUNDLE_NOTIFICATION_CAMPAIGN_ID = "campaignId";

    public static final String BUNDLE_CENTRES = "bundle_centres";
    public static final String BUNDLE_SLOT_HOLDER = "bundle_slot_holder";

    public static final String IS_APPOINTMENT_RESCHEDULE = "is_appointment_reschedule";

    public static final String BUNDLE_RELATION = "bundle_relation";

    public static final String BUNDLE_FROM_APPOINTMENT_CSAT_NOTIFICATION = "bundle_is_from_appointment_csat_notification";
    public static final String BUNDLE_FROM_FEEDBACK_REMINDER = "bundle_is_from_feedback_reminder";

    public static final String BUNDLE_FROM_APPOINTMENT_REMINDER = "bundle_is_from_appointment_reminder";
    public static final String IS_FROM_SENDBIRD = "is_from_sendbird";

    public static final String BUNDLE_SLOT_PERIOD_AVAILABLE_COUNT = "bundle_slot_period_available_count";
    public static final String BUNDLE_SLOT_PERIOD_PRIMARY_HEADER = "bundle_slot_period_primary_header";

    public static final String STATUS_SYNCED = "status_synced";
    public static final String TIMEZONE = "timezone";

    public static final String IS_LOGGED_OUT = "logged_out";

    public static final String IS_FROM_PRACTICE_PROFILE = "bundle_is_from_practice_profile";
    public static final String BUNDLE_SEARCH_HIDE_MY_DOCTORS = "hide_my_doctors";
    public static final String IS_FROM_DOCTOR_PROFILE = "is_from_doctor_profile";
    public static final int REQUEST_CODE_CITY_SELECTION = 100;

    public static final String BUNDLE_LAST_OPENED_POSITION = "last_opened_position";

    public static final int HEIMDAL_FIX_VERSION = 53;

    public static final String IS_RECORDS_SYNCED = "records_synced";
    public static final String IS_RX_SYNCED = "rx_synced";

    public static final String BUNDLE_TATKAL_NOTIFY_ME = "bundle_tatkal_notify_me";

    public static final String BUNDLE_SEARCH_FILTER = "filter";

    public static final String MOBILE_MESSAGE = "mobile_message";

    public static final String BUNDLE_SLIDE_TYPE = "bundle_slide_type";
    public static final String FLAVOR_STAGING = "staging";
    public static final String PRACTICE_DOCTOR_ID = "practice_doctor_id";
    public static final String SURVEY_ID = "survey_id";

    /**
     * These formatters are shared static instances pinned to Locale.US, so their digits and field
     * text stay ASCII whatever the device locale is. getDateWithOffset uses dateFormatRecords, and
     * dateFormat has the same pattern.
     */
    public static final SimpleDateFormat STANDARD_24_HOUR_FORMAT_2 = new SimpleDateFormat("HH:mm", Locale.US);
    public static final SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US);
    public static final SimpleDateFormat dateFormatRecords = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
    public static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
    public static final SimpleDateFormat SIMPLE_DATE_FORMAT_DD_MM_YYYY = new SimpleDateFormat("dd-MM-yyyy HH:mm", Locale.US);

    // Locale prefixes that trigger a refresh of localized data
    public static final String[] SPECIAL_LOCALES = {"en_", "in_ID", "pt_BR"};

    /**
     * Opens the file in try-with-resources so the stream closes on every exit, then delegates to
     * decodeSampledStream. A missing or unreadable file is logged and gives null.
     * decodeSampledStream can also return null on its own, so callers must handle null in both
     * cases.
     */
    @Nullable
    public static android.graphics.Bitmap decodeSampledBitmap(String path, int reqWidth, int reqHeight) {
        File file = new File(path);
        try (FileInputStream inputStream = new FileInputStream(file)) {
            return decodeSampledStream(inputStream, reqWidth, reqHeight);
        } catch (IOException e) {
            LogUtils.logException(e);
            return null;
        }
    }

    /**
     * Reads the whole stream into memory, measures the image without decoding any pixels, picks an
     * integer inSampleSize, and then decodes once into RGB_565. The stream is read to its end but
     * not closed here, because the caller owns it. Any exception is logged and gives null. Bytes
     * that are not an image give null from the final decode.
     */
    @Nullable
    public static android.graphics.Bitmap decodeSampledStream(@NonNull FileInputStream inputStream, int reqWidth, int reqHeight) {

        int sampleSize;
        try {
            // The buffer starts empty and grows as data arrives. currentIndex, not rawData.length,
            // counts the valid bytes, because the buffer is usually larger than the data.
            byte[] rawData = new byte[0];
            byte[] temp = new byte[1024];
            int bytesRead, currentIndex = 0;

            while ((bytesRead = inputStream.read(temp)) > -1) {
                // We need to make sure we don't decrease the size of the array data buffer.
                // This can happen because read() is not guaranteed to fill the buffer.
                if (bytesRead != 0) {
                    // Grows to twice the needed size so copying stays rare. For example, a first
                    // 1024-byte read into the empty buffer allocates 2048 bytes, the second read
                    // fits, and the third read needs 3072 bytes and allocates 6144.
                    if ((bytesRead + currentIndex) > rawData.length) {
                        // Necessary to grow the buffer before copying.
                        byte[] newBuffer = new byte[(bytesRead + currentIndex) * 2];
                        // Only the currentIndex valid bytes are carried over to the new buffer.
                        // The unused tail is not copied.
                        System.arraycopy(rawData, 0, newBuffer, 0, currentIndex);
                        rawData = newBuffer;
                    }
                    System.arraycopy(temp, 0, rawData, currentIndex, bytesRead);
                    currentIndex += bytesRead;
                }
            }

            // First decode with inJustDecodeBounds=true to check dimensions
            final BitmapFactory.Options options = new BitmapFactory.Options();
            // In bounds-only mode, decodeByteArray fills only outWidth and outHeight and returns
            // no bitmap, so the size check uses no pixel memory. Passing currentIndex as the
            // length makes the decoder ignore the unused tail of the buffer.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeByteArray(rawData, 0, currentIndex, options);

            int height = options.outHeight;
            int width = options.outWidth;

            // Calculate inSampleSize
            if (height > reqHeight || width > reqWidth) {
                // Takes the smaller of the two rounded ratios, so the side that needs less
                // shrinking sets the factor. For example, 4000x3000 requested at 1024x1024 gives
                // widthRatio round(3.91)=4 and heightRatio round(2.93)=3, so sampleSize starts at
                // 3.
                final int heightRatio = Math.round((float) height / (float) reqHeight);
                final int widthRatio = Math.round((float) width / (float) reqWidth);
                sampleSize = heightRatio < widthRatio ? heightRatio : widthRatio;

                // This offers some additional logic in case the image has a strange
                // aspect ratio. For example, a panorama may have a much larger
                // width than height. In these cases the total pixels might still
                // end up being too large to fit into memory, so keep
                // increasing the sample size until the pixel count is within the cap.
                final float totalPixels = width * height;
                // Anything more than 2x the requested pixels we'll sample down further
                final float totalReqPixelsCap = reqWidth * reqHeight * 2;
                // The loop also lifts a ratio that rounded down to 0. Float division by 0 gives
                // Infinity, which exceeds the cap, so sampleSize becomes 1. Panorama example:
                // 8000x1000 requested at 1024x1024 starts at 1 with 8,000,000 pixels against a cap
                // of 2,097,152. At sampleSize 2 that becomes 2,000,000, so the loop stops at 2.
                while (totalPixels / (sampleSize * sampleSize) > totalReqPixelsCap) {
                    sampleSize++;
                }
            } else {
                sampleSize = 1;
            }

            // inSampleSize divides each side, so the pixel count falls by its square. The decoder
            // rounds the value down to a power of two. RGB_565 stores 2 bytes per pixel and drops
            // alpha. The purgeable and input-shareable flags are deprecated and ignored on
            // Lollipop and later.
            options.inSampleSize = sampleSize;
            options.inPurgeable = true;
            options.inInputShareable = true;
            options.inJustDecodeBounds = false;
            options.inPreferredConfig = Bitmap.Config.RGB_565;


            return BitmapFactory.decodeByteArray(rawData, 0, currentIndex, options);

        } catch (Exception e) {
            LogUtils.logException(e);
        }
        return null;
    }

    /**
     * Decodes the file with a coarse sample size, then centre-crops and scales it to exactly
     * thumbnailSize by thumbnailSizeHeight. The sample is the smaller floored ratio; for example,
     * 4000x3000 into 200x200 gives 20 and 15, so 15 is used. A ratio of 0, which means the image
     * is smaller than the thumbnail, falls back to 1. Both sizes divide integers, so they must be
     * non-zero. A file that cannot be decoded gives null.
     */
    @Nullable
    public static android.graphics.Bitmap getImageThumbnail(String path, int thumbnailSize, int thumbnailSizeHeight) {
        Bitmap bitmap, thumb;
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // This first call only reads the bounds and returns null. Its result is overwritten by the
        // real decode below.
        bitmap = BitmapFactory.decodeFile(path, options);
        options.inJustDecodeBounds = false;
        int h = options.outHeight;
        int w = options.outWidth;
        int s = w / thumbnailSize;
        int si = h / thumbnailSizeHeight;
        int scale = si < s ? si : s;
        options.inSampleSize = (scale > 0) ? scale : 1;
        bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap != null) {
            // OPTIONS_RECYCLE_INPUT recycles the decoded bitmap once the thumbnail is built, so
            // only the returned thumbnail stays alive.
            thumb = ThumbnailUtils.extractThumbnail(bitmap, thumbnailSize, thumbnailSizeHeight,
                    ThumbnailUtils.OPTIONS_RECYCLE_INPUT);
        } else return null;
        return thumb;
    }

    /**
     * These callback interfaces pass a Bundle, a VolleyError or a Loader result back to the
     * implementer, and none of them returns a value.
     */
    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Bundle bundle);
    }

    public interface OnAdapterInteractionListener {
        void onAdapterInteraction(Bundle bundle);
    }

    public interface OnLoadErrorListener {
        void onAdapterLoadError(VolleyError error);
    }

    public interface OnLoadFinishedListener {
        void onAdapterLoadFinished(Loader loader, Object data);
    }

    public static void log(String log) {
    }

    public static void log(String tag, String log) {
    }

    /**
     * Returns -1 when no sync version has been stored, which sets "never synced" apart from a
     * stored version 0.
     */
    public static int getLastSyncVersion(com.priridex.fabric.core.utils.PreferenceUtils preferenceUtils) {

        return preferenceUtils.getIntegerPreference(LAST_SYNC_VERSION, -1);
    }

    /**
     * Converts "HH:mm" to 12-hour text with a suffix. For example, "13:05" gives "01:05 PM",
     * "00:30" gives "12:30 AM" and "12:00" gives "12:00 PM". Empty input returns "", and so does
     * text that does not split into exactly two parts on ':' (such as "13:05:00"). A non-numeric
     * hour throws NumberFormatException. Minutes are copied unchanged.
     */
    public static String formatTo12HourTime(String time) {
        if (TextUtils.isEmpty(time)) {
            return "";
        }
        String[] hour_min_sec = time.split(":");
        if (hour_min_sec.length != 2) {
            return "";
        }
        int hour = Integer.valueOf(hour_min_sec[0]);
        // Maps 13 to 23 onto 1 to 11 and 0 onto 12, then pads to two digits.
        hour = hour > 12 ? hour - 12 : (hour == 0 ? 12 : hour);
        String hours = hour < 10 ? "0" + hour : String.valueOf(hour);
        String minutes = hour_min_sec[1];
        String prefix;
        String timeStr = hours + ":" + minutes;
        // Re-reads the original 24-hour value, because hour was already rewritten to the 1 to 12
        // range above.
        if (Integer.valueOf(hour_min_sec[0]) < 12) {
            prefix = " AM";
        } else {
            prefix = " PM";
        }

        return timeStr + prefix;
    }

    /**
     * Appends the locale path segment returned by getLocaleStringForUrl. It is empty for most
     * locales, so the base address is usually returned unchanged.
     */
    public static String getBaseApiUrlWithLocale() {
        return "https://www.health-portal.example" + Utils.getLocaleStringForUrl();
    }

    /**
     * Matches the whole Locale.toString() value exactly, so only in_ID and pt_BR map to a segment.
     * Values such as en_US, pt_PT or a bare language code give "".
     */
    public static String getLocaleStringForUrl() {

        String selLang = Locale.getDefault().toString();
        switch (selLang) {
            case "in_ID":
                return "/id-id";
            case "pt_BR":
                return "/pt-br";
            default:
                return "";
        }
    }

    /**
     * Uses the same mapping as getLocaleStringForUrl but without the leading slash.
     */
    public static String getLocaleString() {

        String selLang = Locale.getDefault().toString();
        switch (selLang) {
            case "in_ID":
                return "id-id";
            case "pt_BR":
                return "pt-br";
            default:
                return "";
        }
    }

    /**
     * Reads the EXIF orientation tag from the file and turns the bitmap upright by 90, 180 or 270
     * degrees through rotateBitmap. Other orientation values return the input unchanged, including
     * mirrored ones and a missing tag. After a rotation, rotateBitmap has recycled the input, so
     * callers must keep only the returned bitmap, which can be null. A file whose EXIF cannot be
     * read is logged and the input is returned.
     */
    public static Bitmap rotateBitmapByExif(String photoPath, Bitmap originalImage) {
        try {
            ExifInterface ei = new ExifInterface(photoPath);
            int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);

            int rotateBy;
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    rotateBy = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    rotateBy = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    rotateBy = 270;
                    break;
                case ExifInterface.ORIENTATION_NORMAL:
                default:
                    return originalImage;
            }
            Matrix matrix = new Matrix();
            matrix.postRotate(rotateBy);

            originalImage = rotateBitmap(originalImage, rotateBy);

        } catch (IOException e) {
            LogUtils.logException(e);
        }

        return originalImage;
    }

    /**
     * Builds a filtered, rotated copy and recycles the original only after the copy exists. On
     * OutOfMemoryError it retries from a 2-byte-per-pixel RGB_565 copy. If the retry throws an
     * Exception, that exception is logged, null is returned and the original is left unrecycled. A
     * 90 or 270 degree turn swaps width and height in the result.
     */
    public static Bitmap rotateBitmap(Bitmap originalImage, float rotateBy) {
        Matrix matrix = new Matrix();
        matrix.postRotate(rotateBy);
        Bitmap rotatedImage = null;
        try {
            rotatedImage = Bitmap.createBitmap(originalImage, 0, 0, originalImage.getWidth(), originalImage.getHeight(), matrix, true);
            originalImage.recycle();
        } catch (OutOfMemoryError e) {
            LogUtils.logException(e);
            try {
                Bitmap temp = originalImage.copy(Bitmap.Config.RGB_565, false);
                rotatedImage = Bitmap.createBitmap(temp, 0, 0, originalImage.getWidth(), originalImage.getHeight(), matrix, true);
                originalImage.recycle();
                temp.recycle();
            } catch (Exception e1) {
                LogUtils.logException(e1);
            }
        }
        return rotatedImage;
    }

    /**
     * Downsamples imagePath through decodeSampledStream, applies EXIF rotation if asked, writes
     * the result to destinationPath as JPEG at quality 70, and returns destinationPath. Returns ""
     * when either path is empty or any step fails. A null bitmap makes compress throw, and that
     * exception is caught here. The output file is opened before decoding, so after a failure it
     * can exist empty or partly written.
     */
    public static String decodeSampledBitmap(String imagePath, String destinationPath, int reqWidth, int reqHeight, boolean needRotate) {

        if (!TextUtils.isEmpty(imagePath) && !TextUtils.isEmpty(destinationPath)) {

            File file = new File(imagePath);

            FileOutputStream out = null;
            FileInputStream inputStream = null;

            try {
                inputStream = new FileInputStream(file);
                out = new FileOutputStream(destinationPath);

                if (needRotate) {
                    Bitmap image = decodeSampledStream(inputStream, reqWidth, reqHeight);
                    // Orientation is read from the source file, because the decoded bitmap carries
                    // no EXIF metadata.
                    image = Utils.rotateBitmapByExif(imagePath, image);
                    image.compress(Bitmap.CompressFormat.JPEG, 70, out);
                } else {
                    decodeSampledStream(inputStream, reqWidth, reqHeight).compress(Bitmap.CompressFormat.JPEG, 70, out);
                }
                // The output stream is closed in finally, after this return value is computed. The
                // input stream opened above is closed there too.
                return destinationPath;
            } catch (Exception e) {
                LogUtils.logException(e);
            } finally {
                try {
                    if (null != inputStream) {
                        inputStream.close();
                    }
                } catch (IOException e) {
                    LogUtils.logException(e);
                }
                try {
                    if (null != out) {
                        out.close();
                    }
                } catch (IOException e) {
                    LogUtils.logException(e);
                }
            }
        }
        return "";
    }

    /**
     * Reparses a server date-time with DATE_FORMAT_2 and reformats it with DATE_FORMAT_3. A parse
     * failure is logged and gives "".
     */
    public static String getTimeFromDateTimeString(String serverDate) {

        String time = "";
        try {
            Date date = TimeUtils.DATE_FORMAT_2.parse(serverDate);
            time = TimeUtils.DATE_FORMAT_3.format(date);
        } catch (ParseException e) {
            LogUtils.logException(e);
        }
        return time;
    }

    /**
     * Labels the date "today" or "tomorrow", or else formats it with DATE_FORMAT_4, and then
     * appends the DATE_FORMAT_3 text. "Now" is round-tripped through DATE_FORMAT_2, which cuts it
     * to that pattern's precision. The day gap is the millisecond difference divided by 86,400,000
     * and truncated toward zero. So a gap of 36 hours gives 1 (tomorrow) and -20 hours gives 0
     * (today). Any failure is logged and gives "".
     */
    public static String getFormatedDateWithTimeString(Context context, String mDate) {

        String returnDate = "";
        Date date1;
        Date today;
        try {
            date1 = TimeUtils.DATE_FORMAT_2.parse(mDate);
            String todayFormatted = TimeUtils.DATE_FORMAT_2.format(new Date());
            today = TimeUtils.DATE_FORMAT_2.parse(todayFormatted);
            long diff = date1.getTime() - today.getTime();
            long nodays = (diff / (1000 * 60 * 60 * 24));

            if (nodays == 0) {
                returnDate = context.getString(R.string.day_today) + ", " + TimeUtils.DATE_FORMAT_3.format(date1);
            } else if (nodays == 1) {
                returnDate = context.getString(R.string.day_tomorrow) + ", " + TimeUtils.DATE_FORMAT_3.format(date1);
            } else {
                returnDate = TimeUtils.DATE_FORMAT_4.format(date1) + ", " + TimeUtils.DATE_FORMAT_3.format(date1);
            }

        } catch (Exception e) {
            LogUtils.logException(e);
        }

        return returnDate;
    }

    /**
     * True when currentDate is on or before checkDate. Date.compareTo returns exactly -1, 0 or 1,
     * so this test is the same as compareTo <= 0. If the first parse fails, both variables still
     * hold the same entry-time Date and the result is true. If only the second fails, currentDate
     * is compared with the moment of the call.
     */
    public static boolean isntALaterDate(String currentDate, String checkDate) {

        Date date1, date2;
        date1 = date2 = new Date();
        try {
            date1 = TimeUtils.DATE_FORMAT_2.parse(currentDate);
            date2 = TimeUtils.DATE_FORMAT_2.parse(checkDate);
        } catch (ParseException e) {
            LogUtils.logException(e);
        }

        return date1.compareTo(date2) == -1 || date1.compareTo(date2) == 0;
    }

    /**
     * Parses the string twice: DATE_FORMAT_1 gives the day and DATE_FORMAT gives the time part.
     * The day is labelled today, yesterday or tomorrow, or formatted with DATE_FORMAT_5 otherwise.
     * The DATE_FORMAT_3 time is appended after a comma. If either parse fails, date stays null and
     * the method returns "".
     */
    public static String formatHumanFriendlyShortDate(final Context context, String dateStr) {
        // DATE_FORMAT, DATE_FORMAT_1
        String timeStr = "";
        Date date = null;
        try {
            Date date1 = TimeUtils.DATE_FORMAT_1.parse(dateStr);
            date = TimeUtils.DATE_FORMAT.parse(dateStr);
            dateStr = TimeUtils.DATE_FORMAT_1.format(new Date());
            Date today = TimeUtils.DATE_FORMAT_1.parse(dateStr);
            long difference = date1.getTime();
            long todayTimeStmp = today.getTime();
            // Whole-day numbers come from dividing epoch milliseconds by 86,400,000. For example,
            // a parsed day of 19000 against today's 19001 matches the difference + 1 branch, which
            // means yesterday.
            difference = difference / (long) 86400000;
            todayTimeStmp = todayTimeStmp / (long) 86400000;
            if (difference == todayTimeStmp) {
                timeStr = context.getString(R.string.day_today);
            } else if (difference + 1 == todayTimeStmp) {
                timeStr = context.getString(R.string.day_yesterday);
            } else if (difference - 1 == todayTimeStmp) {
                timeStr = context.getString(R.string.day_tomorrow);
            } else {
                timeStr = TimeUtils.DATE_FORMAT_5.format(date1);
            }
        } catch (ParseException e) {
            LogUtils.logException(e);
        }
        if (date != null) {
            timeStr += ", " + TimeUtils.DATE_FORMAT_3.format(date);
        }
        return timeStr;
    }

    /**
     * Keeps the stored name up to its first space and shortens any first name longer than 10
     * characters to its first 7 plus "...". For example, "Christopher" becomes "Christo...", while
     * a 10-letter name stays whole. An empty stored name, or one that starts with a space, gives
     * "".
     */
    public static String getUserFirstName(Context context) {
        String result = getUserName(context);
        if (!TextUtils.isEmpty(result)) {
            result = result.split(" ")[0];
            if (result != null && result.length() > 10) {
                result = result.substring(0, 7) + "...";
            }
        }
        return result;
    }

    /**
     * Reads from the app-wide SharedPreferences provided by FabricApplication. Returns "" when no
     * name is stored.
     */
    public static String getUserName(Context context) {
        SharedPreferences prefs = FabricApplication.getSharedPreference(context);
        return prefs.getString("login_user_name", "");
    }


    /**
     * The abs practice type always gives the book label. A request_appointment status gives book
     * only when referredBooking is true. The vn type gives the call label, and every other type,
     * including none, gives "". practiceType must be non-null. bookingStatus is read only when the
     * type is not abs, but then it must be non-null too.
     */
    public static String getAppointmentAction(Context context, String practiceType, String bookingStatus, boolean referredBooking) {
        String action;
        if (practiceType.equalsIgnoreCase(APPOINTMENT_TYPE_ABS)) {
            action = context.getResources().getString(R.string.action_book);
        } else if (bookingStatus.equalsIgnoreCase(APPOINTMENT_TYPE_REQUEST_APPOINTMENT) && referredBooking) {
            action = context.getResources().getString(R.string.action_book);
        } else if (practiceType.equalsIgnoreCase(APPOINTMENT_TYPE_VN)) {
            action = context.getResources().getString(R.string.action_call);
        } else if (practiceType.equalsIgnoreCase(APPOINTMENT_TYPE_NONE)) {
            action = "";
        } else {
            action = "";
        }

        return action;

    }

    /**
     * With both points, builds a directions URI from latLng to location. With only location,
     * builds a single-point query. Without location, shows a toast and returns. Double's string
     * form always uses '.', so the coordinates stay valid in any locale.
     */
    public static void showMapWithDirections(Context context, LatLng latLng, LatLng location) {

        String uri;
        if (latLng != null && location != null) {
            uri = "http://maps.google.com/maps?saddr=" + latLng.latitude + "," + latLng.longitude + "&daddr=" + location.latitude + "," + location.longitude;
        } else if (location != null) {
            uri = "http://maps.google.com/maps?q=loc:" + location.latitude + "," + location.longitude;
        } else {
            Toast.makeText(context, context.getString(R.string.maps_cannot_open), Toast.LENGTH_LONG).show();
            return;
        }

        startGoogleMaps(context, uri);
    }


    /**
     * First targets the maps app's activity by explicit class name. If that app is missing,
     * retries with a fresh plain ACTION_VIEW intent, without the class name or flag, so any
     * handler such as a browser can open the URI. Only when that also fails does it show the
     * install toast. An empty uri does nothing.
     */
    public static void startGoogleMaps(Context context, String uri) {

        if (!TextUtils.isEmpty(uri)) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
            intent.setClassName("com.google.android.apps.maps", "com.google.android.maps.MapsActivity");
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
            try {
                context.startActivity(intent);
            } catch (ActivityNotFoundException ex) {
                try {
                    intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
                    context.startActivity(intent);
                } catch (ActivityNotFoundException innerEx) {
                    Toast.makeText(context, context.getString(R.string.apt_det_actv_maps_install_msg), Toast.LENGTH_LONG).show();
                }
            }
        }
    }

    /**
     * This two-argument overload exists only from API 24.
     */
    public static String setHtmlText(String htmlText) {

        // String.valueOf flattens the returned Spanned to plain characters, so links and styling
        // are lost. For example, "<b>Hi</b> &amp; bye" gives "Hi & bye".
        String text = String.valueOf(Html.fromHtml(htmlText, Html.FROM_HTML_MODE_LEGACY));

        return text;
    }

    /**
     * densityDpi / 160 is the scale factor, and adding 0.5 before the int cast rounds positive
     * results to the nearest pixel. For example, 16 dp at 480 dpi gives 3 * 16 + 0.5 = 48.5, which
     * becomes 48.
     */
    @Deprecated
    public static int convertDpToPixel(int dp, Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return (int) (metrics.densityDpi / 160f * dp + 0.5f); // Convert dp to pixels with density
    }

    /**
     * Parses with the given format, or with a new Locale.US "yyyy-MM-dd HH:mm:ss" parser in the
     * device time zone when format is null, and returns epoch milliseconds. Any failure gives 0,
     * which cannot be told apart from the epoch itself.
     */
    public static long getDateTimeInMillis(String dateTime, SimpleDateFormat format) {

        long millis = 0;
        format = format == null ? new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US) : format;

        try {
            Date date = format.parse(dateTime);
            millis = date.getTime();
        } catch (Exception e) {
            LogUtils.logException(e);
        }
        return millis;
    }

    /**
     * Base64-encodes the UTF-8 bytes of the id followed by "PracticeDoctor"; id 7, for example,
     * encodes "7PracticeDoctor". Base64.DEFAULT ends the output with a newline, which the final
     * trim removes. The input is too short to wrap inside. UTF-8 is always supported, so the catch
     * branch is not reached in practice.
     */
    public static String getAppointmentToken(int practiceId) {
        String claim = "";
        try {
            claim = Base64.encodeToString((practiceId + "PracticeDoctor").trim().getBytes("UTF-8"), Base64.DEFAULT);
        } catch (UnsupportedEncodingException e) {
            LogUtils.logException(e);
        }
        return claim.trim();
    }

    /**
     * Joins the elements with ", ". Null and empty lists give "". A null element appears as the
     * text "null".
     */
    public static String toString(ArrayList<String> array) {

        if (array == null) {
            return "";
        } else if (array.size() == 0) {
            return "";
        } else {
            StringBuilder sb = new StringBuilder();
            sb.append(array.get(0));
            int len = array.size();
            for (int i = 1; i < len; i++) {
                sb.append(", ").append(array.get(i));
            }
            return sb.toString();
        }
    }

    /**
     * The pattern uses Locale.US, so the digits are ASCII. The time zone
     * is fixed to UTC.
     */
    public static String getCurrentUTCTime() {

        // A new formatter is built on every call, so setting UTC here never changes the shared
        // static formatters.
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        Date date = new Date();
        return dateFormat.format(date);
    }

    /**
     * Builds a credentials-API GoogleApiClient and a DeviceUtils on every call, without connecting
     * the client here, and returns DeviceUtils.getDeviceUuid().
     */
    public static String getDeviceId(Context context) {
        GoogleApiClient googleApiClient = new GoogleApiClient
                .Builder(context)
                .addApi(Auth.CREDENTIALS_API)
                .build();

        final DeviceUtils deviceUtils = new DeviceUtils(context, new DeviceUuidFactory(context), googleApiClient,
                new com.priridex.fabric.core.utils.PreferenceUtils(context));

        return (deviceUtils.getDeviceUuid());
    }

    /**
     * Uses the default locale's grouping. For example, 1234567 gives "1,234,567" under en_US and
     * "1.234.567" under pt_BR.
     */
    public static String formatInteger(int value) {

        String fmtInt;
        try {
            NumberFormat formatter = NumberFormat.getInstance();
            fmtInt = formatter.format(value);
        } catch (NumberFormatException e) {
            LogUtils.logException(e);
            fmtInt = "";
        }

        return fmtInt;

    }

    /**
     * Turns "H:mm" into "h:mm aa". For example, "9:05" gives "9:05 AM" and "21:30" gives "9:30
     * PM". An unparseable string is logged, and the current time is formatted instead.
     */
    @SuppressWarnings("unused")
    public static String toStandardTime(String time) {

        SimpleDateFormat dateFormat = new SimpleDateFormat("H:mm", Locale.US);
        Date date = new Date();
        try {
            date = dateFormat.parse(time);
        } catch (ParseException e) {
            LogUtils.logException(e);
        }

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("h:mm aa", Locale.US);

        return simpleDateFormat.format(date);
    }


    /**
     * True when an active network is connected or still connecting, so it can be true before
     * traffic flows. A null context gives false.
     */
    @Deprecated
    public static boolean isNetConnected(Context context) {
        boolean isConnected = false;

        if (context != null) {
            ConnectivityManager cm =
                    (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

            NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
            isConnected = activeNetwork != null &&
                    activeNetwork.isConnectedOrConnecting();
        }

        return isConnected;
    }

    /**
     * Buckets DisplayMetrics.density as follows: 3 or more gives extra-extra-high, 2 or more
     * extra-high, 1.5 or more high, 1 or more medium, and anything lower gives "". For example, a
     * density of 2.625 gives "extra-high". imageFetch puts this name into its path.
     */
    public static String getScreenDensity(Context context) {

        String val = "";
        float screenDensity = context.getResources().getDisplayMetrics().density;

        if (screenDensity >= 3.0f) {
            val = "extra-extra-high";
        } else if (screenDensity < 3.0f && screenDensity >= 2.0f) {
            val = "extra-high";
        } else if (screenDensity < 2.0f && screenDensity >= 1.5f) {
            val = "high";
        } else if (screenDensity < 1.5f && screenDensity >= 1.0f) {
            val = "medium";
        } else {
            val = "";
        }

        return val;
    }


    /**
     * With addOriginal, strips a trailing /original or /medium to get the bare path and encodes
     * it. Without it, a URL starting with https ends up ending in original, medium or the appended
     * /original. Anything else is returned as given and is not encoded.
     */
    public static String getRecordsUrl(String recordsUrl, boolean addOriginal) {

        String imageUrl = "";

        if (addOriginal) {

            if (recordsUrl.endsWith("/original")) {
                // replace removes every occurrence, not only the suffix; for example,
                // "/a/original/b/original" becomes "/a/b".
                imageUrl = recordsUrl.replace("/original", "");
            } else if (recordsUrl.endsWith("/medium")) {
                imageUrl = recordsUrl.replace("/medium", "");
            } else {
                imageUrl = recordsUrl;
            }
            imageUrl = encodeUnreliableUrl(imageUrl);
        } else {
            // Any string that starts with "https" also starts with "http", so this test passes
            // exactly for https URLs. An http URL takes the else branch.
            if (recordsUrl.startsWith("http") && recordsUrl.startsWith("https")) {
                if (recordsUrl.endsWith("original")) {
                    imageUrl = encodeUnreliableUrl(recordsUrl);
                } else if (recordsUrl.endsWith("medium")) {
                    imageUrl = encodeUnreliableUrl(recordsUrl);
                } else {
                    imageUrl = encodeUnreliableUrl(recordsUrl) + "/original";
                }
            } else {
                imageUrl = recordsUrl;
            }
        }

        return imageUrl;
    }

    /**
     * With addOriginal, returns the encoded bare path. Otherwise it forces the medium size: an
     * original suffix is swapped for medium, a medium suffix is kept, and anything else gets
     * /medium appended after encoding.
     */
    public static String getDoctorUrl(String doctorUrl, boolean addOriginal) {

        String imageUrl = "";

        if (addOriginal) {

            if (doctorUrl.endsWith("/original")) {
                imageUrl = doctorUrl.replace("/original", "");
            } else if (doctorUrl.endsWith("/medium")) {
                imageUrl = doctorUrl.replace("/medium", "");
            } else {
                imageUrl = doctorUrl;
            }
            imageUrl = encodeUnreliableUrl(imageUrl);
        } else {
            if (doctorUrl.endsWith("original")) {
                // replace swaps every "original" in the string, including any earlier in the path,
                // not only the final segment.
                imageUrl = doctorUrl.replace("original", "medium");
                imageUrl = encodeUnreliableUrl(imageUrl);
            } else if (doctorUrl.endsWith("medium")) {
                imageUrl = encodeUnreliableUrl(doctorUrl);
            } else {
                imageUrl = encodeUnreliableUrl(doctorUrl) + "/medium";
            }
        }

        return imageUrl;
    }

    /**
     * Appends /thumbnail without checking for an existing size suffix, so ".../x/medium" becomes
     * ".../x/medium/thumbnail".
     */
    public static String getDoctorUrl(String doctorUrl) {

        return encodeUnreliableUrl(doctorUrl) + "/thumbnail";
    }

    /**
     * Follows the same rules as getDoctorUrl(String, boolean). The only difference is that
     * encoding always happens before any suffix is appended.
     */
    public static String getPracticeUrl(String imageUrl, boolean addOriginal) {

        String practiceUrl = "";

        if (addOriginal) {
            if (imageUrl.endsWith("/original")) {
                practiceUrl = Utils.encodeUnreliableUrl(imageUrl.replace("/original", ""));
            } else if (imageUrl.endsWith("/medium")) {
                practiceUrl = Utils.encodeUnreliableUrl(imageUrl.replace("/medium", ""));
            } else {
                practiceUrl = Utils.encodeUnreliableUrl(imageUrl);
            }

        } else {

            if (imageUrl.endsWith("original")) {
                practiceUrl = Utils.encodeUnreliableUrl(imageUrl.replace("original", "medium"));
            } else if (imageUrl.endsWith("medium")) {
                practiceUrl = Utils.encodeUnreliableUrl(imageUrl);
            } else {
                practiceUrl = Utils.encodeUnreliableUrl(imageUrl) + "/medium";
            }
        }


        return practiceUrl;
    }

    /**
     * Gives the same result as getPracticeUrl(imageUrl, false).
     */
    public static String getPracticeUrl(String imageUrl) {

        String practiceUrl;

        if (imageUrl.endsWith("original")) {
            practiceUrl = Utils.encodeUnreliableUrl(imageUrl.replace("original", "medium"));
        } else if (imageUrl.endsWith("medium")) {
            practiceUrl = Utils.encodeUnreliableUrl(imageUrl);
        } else {
            practiceUrl = Utils.encodeUnreliableUrl(imageUrl) + "/medium";
        }

        return practiceUrl;
    }

    /**
     * Maps an original or medium suffix to thumbnail, keeps an existing thumbnail suffix, and
     * otherwise appends /thumbnail. Null returns null, but "" is left unchanged by
     * encodeUnreliableUrl and comes back as "/thumbnail".
     */
    public static String getPracticeThumbUrl(String imageUrl) {

        if (imageUrl == null) {
            return null;
        }

        String practiceUrl = "";

        if (imageUrl.endsWith("original")) {
            practiceUrl = Utils.encodeUnreliableUrl(imageUrl.replace("original", "thumbnail"));
        } else if (imageUrl.endsWith("medium")) {
            practiceUrl = Utils.encodeUnreliableUrl(imageUrl.replace("medium", "thumbnail"));
        } else if (imageUrl.endsWith("thumbnail")) {
            practiceUrl = Utils.encodeUnreliableUrl(imageUrl);
        } else {
            practiceUrl = Utils.encodeUnreliableUrl(imageUrl) + "/thumbnail";
        }


        return practiceUrl;
    }

    /**
     * Splits the string with java.net.URL, then rebuilds it with the multi-argument URI
     * constructor, which percent-encodes characters that are illegal in each component. For
     * example, a space in the path becomes %20. That constructor always quotes '%', so an already
     * encoded %20 becomes %2520. Empty input, null, or input URL cannot parse (such as an unknown
     * protocol) is returned as given.
     */
    public static String encodeUnreliableUrl(String unreliableUrl) {

        if (!TextUtils.isEmpty(unreliableUrl)) {
            try {
                URL url = new URL(unreliableUrl);

                URI uri = new URI(url.getProtocol(),
                        url.getUserInfo(), url.getHost(), url.getPort(),
                        url.getPath(), url.getQuery(), url.getRef());
                return uri.toURL().toString();
            } catch (URISyntaxException e) {
                LogUtils.logException(e);
            } catch (MalformedURLException e) {
                LogUtils.logException(e);
            }
        }

        return unreliableUrl;
    }

    /**
     * Scans from the end, so the last default photo with a non-null url wins. Returns "" when
     * there is none. The list must be non-null.
     */
    public static String getDefaultDoctorImageUrl(ArrayList<Search.DoctorPhoto> photos) {

        if (!photos.isEmpty()) {
            for (int i = photos.size() - 1; i >= 0; i--) {
                if (photos.get(i).is_default == true) {
                    if (photos.get(i).url != null) {
                        return photos.get(i).url;
                    }
                }
            }
        }
        return "";
    }

    /**
     * Uses the same backward scan as getDefaultDoctorImageUrl, but reads the photo_default and
     * photo_url fields.
     */
    public static String getDefaultDoctorImageOtherUrl(ArrayList<Search.DoctorPhoto> photos) {

        if (!photos.isEmpty()) {
            for (int i = photos.size() - 1; i >= 0; i--) {
                if (photos.get(i).photo_default == true) {
                    if (photos.get(i).photo_url != null) {
                        return photos.get(i).photo_url;
                    }
                }
            }
        }
        return "";
    }

    public static int getDoctorDefaultImage() {

        return R.drawable.ic_doctor_placeholder;
    }

    /**
     * Returns 3 for Singapore, ignoring case, and 2 for any other value, including null or empty.
     */
    public static int slotCount(String countryName) {
        if (!TextUtils.isEmpty(countryName) && COUNTRY_SINGAPORE.equalsIgnoreCase(countryName)) {
            return 3;
        }
        return 2;
    }

    /**
     * A null map counts as empty.
     */
    public static boolean isEmptyMap(Map map) {

        return map == null || map.size() <= 0;

    }


    /**
     * Picks today's entry by Calendar.DAY_OF_WEEK in the default time zone. If that day is present
     * and passes checkAvailability(practiceType), returns its label with three "start - end"
     * session strings. Otherwise returns null, and a null visitTimings also gives null. A null
     * session time is concatenated as the text "null", giving "null - null".
     */
    public static TimeSlotFormatted getTodaysTime(Context context, BaseProfile.VisitTimings visitTimings, int practiceType) {

        Calendar calendar = Calendar.getInstance();
        int day = calendar.get(Calendar.DAY_OF_WEEK);
        TimeSlotFormatted timeSlotFormatted = null;

        if (visitTimings != null) {

            switch (day) {
                case Calendar.MONDAY:
                    if (visitTimings.monday != null && visitTimings.monday.checkAvailability(practiceType)) {
                        timeSlotFormatted = new TimeSlotFormatted();
                        timeSlotFormatted.day = context.getString(R.string.day_mon);

                        timeSlotFormatted.session1 = visitTimings.monday.session1_start_time + " - " + visitTimings.monday.session1_end_time;

                        timeSlotFormatted.session2 = visitTimings.monday.session2_start_time + " - " + visitTimings.monday.session2_end_time;

                        timeSlotFormatted.session3 = visitTimings.monday.session3_start_time + " - " + visitTimings.monday.session3_end_time;

                    }
                    break;
                case Calendar.TUESDAY:
                    if (visitTimings.tuesday != null && visitTimings.tuesday.checkAvailability(practiceType)) {
                        timeSlotFormatted = new TimeSlotFormatted();
                        timeSlotFormatted.day = context.getString(R.string.day_tue);

                        timeSlotFormatted.session1 = visitTimings.tuesday.session1_start_time + " - " + visitTimings.tuesday.session1_end_time;

                        timeSlotFormatted.session2 = visitTimings.tuesday.session2_start_time + " - " + visitTimings.tuesday.session2_end_time;

                        timeSlotFormatted.session3 = visitTimings.tuesday.session3_start_time + " - " + visitTimings.tuesday.session3_end_time;

                    }
                    break;
                case Calendar.WEDNESDAY:
                    if (visitTimings.wednesday != null && visitTimings.wednesday.checkAvailability(practiceType)) {
                        timeSlotFormatted = new TimeSlotFormatted();
                        timeSlotFormatted.day = context.getString(R.string.day_wed);

                        timeSlotFormatted.session1 = visitTimings.wednesday.session1_start_time + " - " + visitTimings.wednesday.session1_end_time;

                        timeSlotFormatted.session2 = visitTimings.wednesday.session2_start_time + " - " + visitTimings.wednesday.session2_end_time;

                        timeSlotFormatted.session3 = visitTimings.wednesday.session3_start_time + " - " + visitTimings.wednesday.session3_end_time;

                    }
                    break;
                case Calendar.THURSDAY:
                    if (visitTimings.thursday != null && visitTimings.thursday.checkAvailability(practiceType)) {
                        timeSlotFormatted = new TimeSlotFormatted();
                        timeSlotFormatted.day = context.getString(R.string.day_thu);

                        timeSlotFormatted.session1 = visitTimings.thursday.session1_start_time + " - " + visitTimings.thursday.session1_end_time;

                        timeSlotFormatted.session2 = visitTimings.thursday.session2_start_time + " - " + visitTimings.thursday.session2_end_time;

                        timeSlotFormatted.session3 = visitTimings.thursday.session3_start_time + " - " + visitTimings.thursday.session3_end_time;

                    }
                    break;
                case Calendar.FRIDAY:
                    if (visitTimings.friday != null && visitTimings.friday.checkAvailability(practiceType)) {
                        timeSlotFormatted = new TimeSlotFormatted();
                        timeSlotFormatted.day = context.getString(R.string.day_fri);

                        timeSlotFormatted.session1 = visitTimings.friday.session1_start_time + " - " + visitTimings.friday.session1_end_time;

                        timeSlotFormatted.session2 = visitTimings.friday.session2_start_time + " - " + visitTimings.friday.session2_end_time;

                        timeSlotFormatted.session3 = visitTimings.friday.session3_start_time + " - " + visitTimings.friday.session3_end_time;

                    }
                    break;
                case Calendar.SATURDAY:
                    if (visitTimings.saturday != null && visitTimings.saturday.checkAvailability(practiceType)) {
                        timeSlotFormatted = new TimeSlotFormatted();
                        timeSlotFormatted.day = context.getString(R.string.day_sat);

                        timeSlotFormatted.session1 = visitTimings.saturday.session1_start_time + " - " + visitTimings.saturday.session1_end_time;

                        timeSlotFormatted.session2 = visitTimings.saturday.session2_start_time + " - " + visitTimings.saturday.session2_end_time;

                        timeSlotFormatted.session3 = visitTimings.saturday.session3_start_time + " - " + visitTimings.saturday.session3_end_time;

                    }
                    break;
                case Calendar.SUNDAY:
                    if (visitTimings.sunday != null && visitTimings.sunday.checkAvailability(practiceType)) {
                        timeSlotFormatted = new TimeSlotFormatted();
                        timeSlotFormatted.day = context.getString(R.string.day_sun);

                        timeSlotFormatted.session1 = visitTimings.sunday.session1_start_time + " - " + visitTimings.sunday.session1_end_time;

                        timeSlotFormatted.session2 = visitTimings.sunday.session2_start_time + " - " + visitTimings.sunday.session2_end_time;

                        timeSlotFormatted.session3 = visitTimings.sunday.session3_start_time + " - " + visitTimings.sunday.session3_end_time;

                    }
                    break;
            }
        }
        return timeSlotFormatted;
    }

    /**
     * Returns seven entries with Monday first. Each carries three session strings, the entry for
     * today gets isAvailableToday, and isClosed is set wherever checkAvailability fails. Unlike
     * getTodaysTime, this needs visitTimings and every day to be non-null. From Tuesday on,
     * isClosed is set after add, which still works because the list holds the same object.
     */
    public static ArrayList<TimeSlotFormatted> createAvailableTimingsList(Context context, BaseProfile.VisitTimings visitTimings, int practiceType) {

        ArrayList<TimeSlotFormatted> timeSlotFormatted = new ArrayList<>();
        Calendar calendar = Calendar.getInstance();
        int day = calendar.get(Calendar.DAY_OF_WEEK);

        TimeSlotFormatted monday = new TimeSlotFormatted();
        monday.day = (context.getString(R.string.day_mon));
        monday.session1 = (visitTimings.monday.session1_start_time + " - " + visitTimings.monday.session1_end_time);
        monday.session2 = (visitTimings.monday.session2_start_time + " - " + visitTimings.monday.session2_end_time);
        monday.session3 = (visitTimings.monday.session3_start_time + " - " + visitTimings.monday.session3_end_time);
        if (day == Calendar.MONDAY) {
            monday.isAvailableToday = true;
        }
        if (!visitTimings.monday.checkAvailability(practiceType)) {
            monday.isClosed = true;
        }
        timeSlotFormatted.add(monday);

        TimeSlotFormatted tuesday = new TimeSlotFormatted();
        tuesday.day = (context.getString(R.string.day_tue));
        tuesday.session1 = (visitTimings.tuesday.session1_start_time + " - " + visitTimings.tuesday.session1_end_time);
        tuesday.session2 = (visitTimings.tuesday.session2_start_time + " - " + visitTimings.tuesday.session2_end_time);
        tuesday.session3 = (visitTimings.tuesday.session3_start_time + " - " + visitTimings.tuesday.session3_end_time);
        if (day == Calendar.TUESDAY) {
            tuesday.isAvailableToday = true;
        }
        timeSlotFormatted.add(tuesday);
        if (!visitTimings.tuesday.checkAvailability(practiceType)) {
            tuesday.isClosed = true;
        }


        TimeSlotFormatted wednesday = new TimeSlotFormatted();
        wednesday.day = (context.getString(R.string.day_wed));
        wednesday.session1 = (visitTimings.wednesday.session1_start_time + " - " + visitTimings.wednesday.session1_end_time);
        wednesday.session2 = (visitTimings.wednesday.session2_start_time + " - " + visitTimings.wednesday.session2_end_time);
        wednesday.session3 = (visitTimings.wednesday.session3_start_time + " - " + visitTimings.wednesday.session3_end_time);
        if (day == Calendar.WEDNESDAY) {
            wednesday.isAvailableToday = true;
        }
        timeSlotFormatted.add(wednesday);
        if (!visitTimings.wednesday.checkAvailability(practiceType)) {
            wednesday.isClosed = true;
        }


        TimeSlotFormatted thursday = new TimeSlotFormatted();
        thursday.day = (context.getString(R.string.day_thu));
        thursday.session1 = (visitTimings.thursday.session1_start_time + " - " + visitTimings.thursday.session1_end_time);
        thursday.session2 = (visitTimings.thursday.session2_start_time + " - " + visitTimings.thursday.session2_end_time);
        thursday.session3 = (visitTimings.thursday.session3_start_time + " - " + visitTimings.thursday.session3_end_time);
        if (day == Calendar.THURSDAY) {
            thursday.isAvailableToday = true;
        }
        timeSlotFormatted.add(thursday);
        if (!visitTimings.thursday.checkAvailability(practiceType)) {
            thursday.isClosed = true;
        }


        TimeSlotFormatted friday = new TimeSlotFormatted();
        friday.day = (context.getString(R.string.day_fri));
        friday.session1 = (visitTimings.friday.session1_start_time + " - " + visitTimings.friday.session1_end_time);
        friday.session2 = (visitTimings.friday.session2_start_time + " - " + visitTimings.friday.session2_end_time);
        friday.session3 = (visitTimings.friday.session3_start_time + " - " + visitTimings.friday.session3_end_time);
        if (day == Calendar.FRIDAY) {
            friday.isAvailableToday = true;
        }
        timeSlotFormatted.add(friday);
        if (!visitTimings.friday.checkAvailability(practiceType)) {
            friday.isClosed = true;
        }


        TimeSlotFormatted saturday = new TimeSlotFormatted();
        saturday.day = (context.getString(R.string.day_sat));
        saturday.session1 = (visitTimings.saturday.session1_start_time + " - " + visitTimings.saturday.session1_end_time);
        saturday.session2 = (visitTimings.saturday.session2_start_time + " - " + visitTimings.saturday.session2_end_time);
        saturday.session3 = (visitTimings.saturday.session3_start_time + " - " + visitTimings.saturday.session3_end_time);
        if (day == Calendar.SATURDAY) {
            saturday.isAvailableToday = true;
        }
        timeSlotFormatted.add(saturday);
        if (!visitTimings.saturday.checkAvailability(practiceType)) {
            saturday.isClosed = true;
        }


        TimeSlotFormatted sunday = new TimeSlotFormatted();
        sunday.day = (context.getString(R.string.day_sun));
        sunday.session1 = (visitTimings.sunday.session1_start_time + " - " + visitTimings.sunday.session1_end_time);
        sunday.session2 = (visitTimings.sunday.session2_start_time + " - " + visitTimings.sunday.session2_end_time);
        sunday.session3 = (visitTimings.sunday.session3_start_time + " - " + visitTimings.sunday.session3_end_time);
        if (day == Calendar.SUNDAY) {
            sunday.isAvailableToday = true;
        }
        timeSlotFormatted.add(sunday);
        if (!visitTimings.sunday.checkAvailability(practiceType)) {
            sunday.isClosed = true;
        }

        return timeSlotFormatted;
    }


    /**
     * Keeps the RGB channels and replaces alpha with opacity scaled to 0 to 255, truncated. For
     * example, 0.5 gives 127 (from 127.5). Only the upper bound of 255 is clamped.
     */
    public static int getAplhaColor(int color, float opacity) {
        return Color.argb(Math.min(255, (int) (opacity * 255)), Color.red(color), Color.green(color), Color.blue(color));
    }

    /**
     * Checks whether the device locale contains the stored last_selected_language, which defaults
     * to "en_". If it does not, each SPECIAL_LOCALES entry it contains stamps
     * lang_modified_timestamp, clears specialities_last_modified_at and makes the result true. For
     * example, stored "en_" with device pt_BR gives true, while fr_FR gives false. The stored
     * language is not updated here.
     */
    public static boolean isLocaleChanged(Context context) {
        boolean isLocaleChanged = false;

        com.priridex.fabric.core.utils.PreferenceUtils preferenceUtils = new com.priridex.fabric.core.utils.PreferenceUtils(context);
        String newLocales = Locale.getDefault().toString();
        boolean isEnglish = newLocales.contains(preferenceUtils.getStringPreference("last_selected_language", "en_"));

        if (!isEnglish) {
            for (String specialLocale : SPECIAL_LOCALES) {
                if (newLocales.contains(specialLocale)) {
                    isLocaleChanged = true;
                    preferenceUtils.set("lang_modified_timestamp", System.currentTimeMillis() + "");
                    preferenceUtils.set("specialities_last_modified_at", "");
                }
            }
        }
        return isLocaleChanged;
    }

    public static void launchWebViewForUrl(Activity activity, String url, String title) {

        WebViewActivity.start(activity, title, url);

    }

    /**
     * The handler is started by explicit class name, so the system picker never appears. A
     * RuntimeException from the default handler is logged and falls through to the list scan.
     * Packages are compared by substring against this app's package name. If every handler
     * matches, nothing starts and no message is shown.
     */
    public static void launchWebBrowserForUrl(Activity activity, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setData(Uri.parse(url));

        // Prefer the default handler unless it is this app or a chooser
        ResolveInfo defaultInfo = activity.getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY);
        if (defaultInfo != null && !defaultInfo.activityInfo.packageName.contains("com.priridex.fabric")) {
            ActivityInfo activityInfo = defaultInfo.activityInfo;
            try {
                if (!activityInfo.name.equals("com.android.internal.app.ResolverActivity")
                        && !activityInfo.name.equals("com.huawei.android.internal.app.HwResolverActivity")) {
                    intent.setClassName(activityInfo.applicationInfo.packageName, activityInfo.name);
                    activity.startActivity(intent);
                    return;
                }
            } catch (RuntimeException e) {
                LogUtils.logException(e);
            }
        }

        // Otherwise open the first handler that is not this app
        List<ResolveInfo> resolveInfos = activity.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        if (!resolveInfos.isEmpty()) {
            Iterator<ResolveInfo> iterator = resolveInfos.iterator();
            while (iterator.hasNext()) {
                ResolveInfo info = iterator.next();
                if (!info.activityInfo.packageName.contains("com.priridex.fabric")) {
                    ActivityInfo activityInfo = info.activityInfo;
                    intent.setClassName(activityInfo.packageName, activityInfo.name);
                    activity.startActivity(intent);
                    return;
                }
            }
        }
    }

    /**
     * Divides by density and truncates; for example, 100 px at density 2.625 gives 38 (from
     * 38.09).
     */
    public static int pxToDp(Context context, int px) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        return (int) (px / (displayMetrics.density));
    }

    /**
     * scaledDensity includes the user's font scale, and the fractional part is kept.
     */
    public static float pxToSp(Context context, float px) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        return (px / displayMetrics.scaledDensity);
    }

    /**
     * Returns the raw response body decoded with the platform default charset. Returns null when
     * there is no error, no response or an empty body.
     */
    public static String getVolleyErrorMessage(VolleyError volleyError) {
        String message = null;

        if (volleyError != null) {
            NetworkResponse networkResponse = volleyError.networkResponse;
            if (networkResponse != null) {
                if (networkResponse.data != null && networkResponse.data.length > 0) {
                    message = new String(networkResponse.data);
                }
            }
        }

        return message;
    }

    /**
     * True while the stored version is lower than the fixed number here; for example, a stored 790
     * gives true and a stored 795 gives false. The unqualified PreferenceUtils here resolves to
     * this package's class, not the core.utils one used elsewhere in this class.
     */
    public static boolean showRateUsDialogForCurrentVersion(Context context) {
        int current_version = 795;
        int last_rate_us_dialog_shown_version = PreferenceUtils.getIntegerPrefs(context, "last_rate_us_dialog_shown_version");
        return current_version > last_rate_us_dialog_shown_version;
    }

    /**
     * apply() writes asynchronously. A null context is ignored.
     */
    public static void setBoardingSkippedState(Context context, boolean skippedState) {
        if (null != context) {
            SharedPreferences sharedPreferences = FabricApplication.getSharedPreference(context);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putBoolean(IS_BOARDING_SKIPPED, skippedState);
            editor.apply();
        }
    }

    /**
     * Builds a flag image URL from the density bucket and a code. "ID", in any case, is mapped to
     * "IDN", and other codes are used as given. Below density 1 the bucket is "", which leaves an
     * empty path segment.
     */
    public static String imageFetch(String urlPart, Context context) {

        String concatUrl = "";
        if (urlPart.equalsIgnoreCase("ID")) {

            concatUrl = "https://www.health-portal.example" + "/bundles/portalapp/images/flags/" + Utils.getScreenDensity(context) + "/" + "IDN" + ".png";


        } else {

            concatUrl = "https://www.health-portal.example" + "/bundles/portalapp/images/flags/" + Utils.getScreenDensity(context) + "/" + urlPart + ".png";

        }
        return concatUrl;

    }

    /**
     * Checks only for null and isFinishing(). An activity that is not finishing counts as alive.
     */
    public static boolean isActivityAlive(Activity activity) {

        if (activity == null || activity.isFinishing()) {
            return false;
        }
        return true;
    }

    /**
     * First reads the currency through the city's state and country, where any null link counts as
     * a miss. If that gives "", it queries the cities provider by city name and takes the first
     * row's currency. The query uses LIKE ignoring case, so % or _ in a name act as wildcards. A
     * null cursor throws inside the try, and the catch logs it. A null context or city gives "".
     */
    public static String getCurrencyCode(Context context, com.priridex.fabric.entity.BaseProfile.City city) {

        String curr = "";

        if (null != context && null != city) {

            try {
                curr = city.state.country.currency;
            } catch (NullPointerException npe) {
                LogUtils.logException(npe);
            }

            if (TextUtils.isEmpty(curr)) {
                try {
                    String[] projection = new String[]{"name", "currency"};

                    String selection = "name LIKE ? COLLATE NOCASE";
                    String[] args = new String[]{city.name};

                    Cursor cursor = context.getContentResolver().query(Cities.City.getContentUri(), projection, selection, args, null);
                    if (cursor.moveToFirst()) {
                        curr = cursor.getString(cursor.getColumnIndex("currency"));
                    }
                    cursor.close();

                } catch (NullPointerException npe) {
                    LogUtils.logException(npe);
                }
            }

        }

        return curr;

    }

    /**
     * Opens WebViewActivity with the address as the intent data and the title under
     * "bundle_title".
     */
    public static void launchPriridexBlueBook(Activity activity) {

        Intent intent = new Intent(activity, WebViewActivity.class);
        intent.setData(Uri.parse("https://www.health-portal.example/bluebook/india"));
        Bundle bundle = new Bundle();
        bundle.putString("bundle_title", activity.getString(R.string.priridex_blue_book));
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    @Deprecated
    public static void launchTerms(Activity activity) {
        Intent intent = new Intent(activity, WebViewActivity.class);
        intent.setData(Uri.parse("https://www.health-portal.example/company/terms?param=mobile"));
        Bundle bundle = new Bundle();
        bundle.putString("bundle_title", activity.getString(R.string.terms_title));
        intent.putExtras(bundle);
        activity.startActivity(intent);

    }

    /**
     * Starts with the release string, then reflects over the fields of Build.VERSION_CODES and
     * appends name and "sdk=" for each field whose int value equals SDK_INT. getInt ignores the
     * object argument for static fields. When SDK_INT matches no field, only the release part is
     * returned.
     */
    public static String getOSVersion() {
        StringBuilder strBuild = new StringBuilder();
        strBuild.append("android : ").append(Build.VERSION.RELEASE);
        for (Field fld : Build.VERSION_CODES.class.getFields()) {
            String fieldName = fld.getName();
            int sdkVersion = -1;
            try {
                sdkVersion = fld.getInt(new Object());
            } catch (IllegalArgumentException e) {
                LogUtils.logException(e);
            } catch (IllegalAccessException e) {
                LogUtils.logException(e);
            } catch (NullPointerException e) {
                LogUtils.logException(e);
            }
            if (sdkVersion == Build.VERSION.SDK_INT) {
                strBuild.append(" : ").append(fieldName).append(" : ").append("sdk=").append(sdkVersion);
            }
        }
        return strBuild.toString();
    }

    /**
     * NameNotFoundException is the only sign that the package is absent, and it is logged before
     * false is returned.
     */
    public static boolean isPackageInstalled(String packagename, Context context) {
        PackageManager pm = context.getPackageManager();
        try {
            pm.getPackageInfo(packagename, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            LogUtils.logException(e);
            return false;
        }
    }


    /**
     * Returns true when loginId already exists in the table selected by type. TYPE_SPECIALIIY
     * checks LoginData by user_id. TYPE_LOCALITY checks appointments by priridex_id.
     */
    public static Boolean isDuplicateLoginIdExists(String loginId, Context context, int type) {

        String selection = "";
        String[] selectionArgs = null;
        String[] projection = null;
        Uri uri = null;

        switch (type) {
            case TYPE_SPECIALIIY:
                uri = LoginData.CONTENT_URI;
                projection = new String[]{"_id"};
                selection = "user_id = ? ";
                selectionArgs = new String[]{loginId};
                break;

            case TYPE_LOCALITY:
                uri = AppointmentObject.Appointment.getContentUri();
                projection = new String[]{"priridex_id"};
                selection = "priridex_id = ? ";
                selectionArgs = new String[]{loginId};
                break;
        }

        Boolean loginExists = false;
        // Any type other than the two constants leaves uri null when it reaches this query.
        Cursor cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs, null);
        if (cursor != null) {
            // A null cursor counts as no match, so the result is false.
            loginExists = cursor.getCount() != 0;
            cursor.close();
        }
        return loginExists;

    }

    /**
     * Looks up a string resource named after the upper-cased code; for example, "inr" looks for
     * INR. getIdentifier returns 0 when no such resource exists, and getString(0) then throws
     * NotFoundException, so the code itself is returned. currency must be non-null.
     */
    public static String getCurrencySymbol(Resources resources, String packageName, String currency) {
        int id = resources.getIdentifier(currency.toUpperCase(Locale.US), "string", packageName);
        String sym;
        try {
            sym = resources.getString(id);
        } catch (Resources.NotFoundException e) {
            LogUtils.logException(e);
            sym = currency;
        }
        return sym;
    }

    public static String getHealthApiUrlWithLocale() {
        return "https://www.health-portal.example" + Utils.getLocaleStringForUrl() + "/health/api";
    }

    /**
     * Shifts a "yyyy-MM-dd HH:mm:ss" value by offset minutes in the device time zone. For example,
     * 23:30:00 with an offset of 60 becomes 00:30:00 on the next day, and negative offsets move
     * back. A parse failure is logged and gives "".
     */
    public static String getDateWithOffset(String inputDate, int offset) {
        Date localDate;
        String date = "";

        try {
            localDate = dateFormatRecords.parse(inputDate);
            Calendar cal = Calendar.getInstance();
            cal.setTime(localDate);

            // offset is in minutes
            cal.add(Calendar.SECOND, offset * 60);
            date = (dateFormatRecords.format(cal.getTime()));
        } catch (ParseException pe) {
            LogUtils.logException(pe);
        }

        return date;


    }

    /**
     * Returns 0 for null, blank, padded, non-numeric or out-of-range text, so a failure cannot be
     * told apart from a real "0".
     */
    public static int stringToInt(String value) {
        int intVal = 0;
        try {
            intVal = Integer.valueOf(value);
        } catch (NumberFormatException ne) {
            LogUtils.logException(ne);
        }
        return intVal;
    }

}

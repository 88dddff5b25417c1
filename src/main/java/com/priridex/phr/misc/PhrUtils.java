/*
 * Central store of shared constants for a personal health record feature: string keys for bundles,
 * preferences and broadcasts, request and result codes, sync and deletion flags, and display
 * labels. It also has a few small helpers. One maps a completion percentage to a color resource.
 * One strips a path down to its file extension. One builds a timestamped JPEG path inside the
 * app's private self-upload directory. The rest are enums that turn constants into display text
 * and back, a mutable two-value holder, and the self-upload mode codes. Nothing here keeps state
 * between calls except the two static maps, which start empty.
 */
package com.priridex.phr.misc;

import android.content.Context;
import android.text.TextUtils;

import com.priridex.phr.R;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

/**
 * Holds only static members, so callers use it without an instance; being final, it cannot be
 * subclassed.
 */
public final class PhrUtils {


    /**
     * Most keys below are plain strings looked up by value, so two constants with the same text
     * address the same entry. For example, RECORD_ID and BUNDLE_RECORD_ID are both "record_id",
     * and ARG_REMINDER_ID and BUNDLE_REMINDER_ID are both "reminder_id".
     */
    public static final String TOP = "top";
    /**
     * Differs from LOCATION only in the case of its first letter, so the two keys are distinct in
     * any case-sensitive map or bundle.
     */
    public static final String LOCATION_VIEW = "location";
    public static final String BOTTOM = "bottom";
    public static final String LOCATION = "Location";
    public static final String QUESTION_TXT = "question_txt";
    public static final String DATA = "data";
    public static final String RESIZE_RUNNING_STATE = "resize_state";
    public static final String PROFILE_GENDER = "gender";
    public static final String SNOOZE_TIMING = "snooze timing";
    public static final String IMG_PROFILE_UPLOAD_PATH = "profile_upload_path";
    public static final String IMG_PROFILE_SAVED_PATH = "profile_saved_path";
    public static final String KEY = "key";
    public static final String IMAGE_VIEW = "Image";
    public static final String VALUE = "value";
    /**
     * Notification tokens 300 and 400 differ, so a notification posted under one does not replace
     * one posted under the other.
     */
    public static final int CST_ADD_RECORD_NOTIFICATION_TOKEN = 300;
    public static final int CST_ADD_MEDICIN_NOTIFICATION_TOKEN = 400;
    public static final String PROFILE_DOB = "dob";
    public static final String PROFILE_NAME = "name";
    /**
     * Shares the value "mobile" with MOBILE_VIEW, so code reading either key reads the same entry.
     */
    public static final String PROFILE_PHONE_NUMBER = "mobile";
    public static final String EMAIL = "email";
    public static final String DEFAULT_COUNTRY_CODE = "+91";
    public static final String CHANGE_CONTACT_NO = "change_contact_no";
    public static final String FILTER = "filter";
    public static final String HEIGHT_VIEW = "height";
    public static final String MEASUREMENT_UNIT = "measurement_unit";
    public static final String CITY = "city";
    public static final String STATE = "state";
    public static final String PINCODE = "pincode";
    public static final String COUNTRY = "country";
    public static final String STREET_ADDRESS = "street_address";
    public static final String PROFILE_PAGE_POSITION = "page_position";
    public static final String MULTISELECT_CHIP_VIEW = "multiselect-chip";
    public static final String IS_APPLICABLE_CATEGORY = "is_applicable_category";
    public static final String PROFILE_CATEGORY = "profile_category";
    public static final String DIALOG = "dialog";
    public static final String COLLECTION_VIEW = "collection";
    public static final String EMERGENCY_VIEW = "emergency";
    public static final String PROFILE_DATA_UNANSWERED = "profile_data_unanswerd";
    public static final String PROFILE_TOTAL_QUESTION_WEIGHT = "profile_total_weight";
    public static final String PROFILE_ANSWERED_QUESTION_WEIGHT = "profile_answered_weight";
    public static final String PROFILE_COMPLETION_PERCENTAGE = "profile_completion_percentage";
    public static final String ACTION_PROFILE_PERCENTAGE_CHANGED = "porfile_percentage_changed";
    public static final String ARG_DAY = "day";
    public static final String ARG_MONTH = "month";
    public static final String ARG_YEAR = "year";
    public static final String DATE_VIEW = "Date";
    /**
     * The pattern uses uppercase MM for month; lowercase mm would format minutes instead.
     */
    public static final String DATE_FORMAT_YMD = "yyyy-MM-dd";
    public static final String CHIP_VIEW = "chip";
    public static final String ENUM_VIEW = "enum";
    public static final String FREE_TEXT = "free_text";
    public static final String COUNTRY_JSON_PATH = "json/countries.json";
    public static final String LONGITUDE = "longitude";
    public static final String LATITUDE = "latitude";
    public static final String LOCALITY = "locality";
    public static final String WEIGHT_VIEW = "weight";
    public static final String WIZARD_TYPE = "wizard_type";
    public static final String DIR_SELF_UPLOAD = "SelfuploadFiles";
    public static final String PREF_RECORD_TYPE = "record_type";
    public static final String GALLERY_PICKER_COUNT = "gallery_picker_count";
    /**
     * The DAY_ codes, spread over this line and the ones further down, run 0 for today, 1 for
     * yesterday, 2 for the past seven days, 3 for the past thirty days and 4 for a custom range,
     * so each filter choice has its own value.
     */
    public static final int DAY_PAST_SEVEN_DAY = 2;
    public static final int DAY_TODAY = 0;
    public static final String MOBILE_VIEW = "mobile";
    public static final String MOBILE = "Mobile";
    public static final String PROFILE_DATA_ATTR = "profile data attr";
    public static final String RECORD_GROUP_ID = "record_group_id";
    public static final String RECORD_ID = "record_id";
    public static final String RECORDED_AT = "recorded_at";
    public static final String ATTR = "attr";
    public static final String RECORD_OBJECT_IDENTIFIER = "object_identifier";
    public static final String RECORD_GROUP_DELETED = "record_group_deleted";
    public static final String OBJECT_IDENTIFIERS = "object_identifiers";
    public static final String SYNC_STATE = "sync_state";
    /**
     * Deletion and sync flags are strings rather than ints and must be compared with equals.
     * DELETED and SYNCED are both "1", and NOT_DELETED and NOT_SYNCED are both "0". Only
     * SYNC_FAILED uses "-1", so a sync column holds one of three values.
     */
    public static final String DELETED = "1";
    public static final String NOT_DELETED = "0";
    public static final String SYNCED = "1";
    public static final String NOT_SYNCED = "0";
    public static final String SYNC_FAILED = "-1";
    public static final String SOURCE_ORDER = "order";
    public static final String LOCAL_PREFIX = "LOCAL";
    public static final int DAY_PAST_THIRTY_DAY = 3;
    public static final int DAY_YESTERDAY = 1;
    public static final int DAY_CUSTOM = 4;
    public static final String POSITION = "position";

    public static final String BUNDLE_FROM_PHR_NOTICATION = "bundle_from_phr_notification";
    public static final String BUNDLE_FROM_PROFILE = "bundle_from_profile";
    public static final String NEED_RECORD_REPLACE = "record_replace";
    public static final String PREF_IS_CSAT_FOR_REMINDER_NEEDED = "is_csat_for_reminder_needed";
    public static final String PREF_FLASH_MODE = "flash_mode";
    public static final String ARG_CAMERA_TITLE = "arg_camera_title";
    public static final String ALARM_NOTIFICATION_ID = "alarm_notification_id";
    public static final String ALARM_TIME_ID = "alarm_time_id";
    public static final String ALARM_SNOOZE_COUNT = "alarm_snooze_count";

    public static final String HEALTH_RECORD_SYNC_STATUS = "records_sync_status";
    public static final String RECORDS_COUNT = "records_count";
    /**
     * SOURCE_SELF_UPLOAD and SELF_UPLOAD hold the same text "self_upload", so they are
     * interchangeable wherever the value is compared.
     */
    public static final String SOURCE_SELF_UPLOAD = "self_upload";
    public static final String SELF_UPLOAD = "self_upload";

    public static final String PREF_HAS_RECORD = "pref_has_record";
    public static final String PHR_REDIRECTION_TYPE = "phr_redirection_type";
    public static final String PUSH_APPOINTMENT_BUNDLE = "push_appointment_bundle";
    public static final String REMINDER_INIT_SYNC_DONE = "reminder_init_sync_done";
    public static final String ADHERENCE_INIT_SYNC_DONE = "sdherence_init_sync_done";
    public static final String REMINDER_LAST_SYNC_TIME = "reminder_last_sync_time";
    public static final String ADHERENCE_LAST_SYNC_TIME = "adherence_last_sync_time";
    public static final String RECORDS_INIT_SYNC_DONE = "record_init_sync_done";
    public static final String RECORDS_LAST_SYNC_TIME = "record_last_sync_time";
    public static final String REMINDER_TIME_MAPPING_PREF = "reminder_time_mapping_pref";
    public static final String URL = "url";
    /**
     * The four PHR_ACTION_ codes run from 1 to 4, one per action, so a switch on them needs no
     * shared case.
     */
    public static final int PHR_ACTION_ADD_RECORD = 1;
    public static final int PHR_ACTION_ADD_REMINDER = 2;
    public static final int PHR_ACTION_OPEN_RECORD = 3;
    public static final int PHR_ACTION_OPEN_REMINDER = 4;
    public static final String IS_FROM_PHR = "is_from_phr";
    public static final String QUESTION = "question";
    public static final String QUESTION_WEIGHT = "question_weight";
    public static final String ARG_IMAGELIST = "imagelist";
    public static final String OPTION_DETAILS = "option_details";
    public static final String ARG_APPOINTMENT_TIME_IN_MILLIS = "appointment_time";
    public static final String ARG_PRESCRIPTION_ID = "prescription_id";
    public static final String ARG_IS_SHOW_ACTION = "arg_is_show_action";
    public static final String ARG_SELF_UPLOAD_TYPE = "arg_selfupload_type";
    /**
     * The manufacturer strings are all lowercase, so a device-reported name must be lowercased
     * before an equals check against them.
     */
    public static final String MANUFACTURER_XIAOMI = "xiaomi";
    public static final String MANUFACTURER_VIVO = "vivo";
    public static final String MANUFACTURER_OPPO = "oppo";
    public static final String MANUFACTURER_ONEPLUS = "oneplus";
    public static final String DEVICE_BOOT_TIME = "device_boot_time";
    public static final String DEVICE_BOOT_TIME_DIFF = "device_boot_time_diff";
    public static final String PATIENT_NAME = "patient_name";
    public static final String SEARCH_RESULT = "search_result";
    public static final String BUNDLE_RECORD_ID = "record_id";
    public static final String TITLE = "title";
    public static final String BUNDLE_START_DATE = "start_date";
    public static final String BUNDLE_END_DATE = "end_date";
    public static final String BUNDLE_DATE = "date_time";
    public static final String BUNDLE_REMINDER_ID = "reminder_id";
    public static final String BUNDLE_REMINDER_DAY = "reminder_day";
    public static final String SEARCH_FROM_URL = "searchFromUrl";
    public static final String POP_UP_NOTIFICATION_SETTING = "pop up notification setting";
    public static final String IS_VIBRATE_ACTIVATED = "is vibrate activated";
    public static final String IS_LED_ACTIVATED = "is led activated";
    public static final String NO_POP_UP_NOTIFICATION = "No popup notification";
    public static final String ALWAYS_SHOW_POP_UP = "Always show popup";
    /**
     * The escaped quotes put literal quotation marks around on and off in the displayed option
     * text.
     */
    public static final String SCREEN_ON_POP_UP = "Only when screen is\"on\"";
    public static final String SCREEN_OFF_POP_UP = "Only when screen\"off\"";
    public static final String PICK_LOCATION_ONLY = "pick location only";
    public static final String PHR_SHARE_TOOL_TIP = "phr_share_tool_tip";
    public static final String TOTAL_APPOINTMENTS_COUNT = "total_appointments_count";
    public static final String TOTAL_HEALTH_RECORDS_COUNT = "total_health_records_count";
    public static final String REMINDER_LOCAL_ID = "reminder_local_id";
    public static final int PROFILE_EMAIL_ADDED_VERSION = 123;
    /**
     * 20 MB in bytes: 20 * 1024 * 1024 = 20,971,520. Compare it against byte lengths.
     */
    public static final int MAX_FILE_SIZE_BYTES = 20 * 1024 * 1024;
    public static final String CATEGORY_POSITION = "category_position";
    /**
     * These two separators build query strings: "?" starts the first parameter and "&" joins later
     * ones. DIMENSION_THUMBNAIL already starts with "?", so it only fits a URL that has no query
     * yet.
     */
    public static final String QUESTION_MARK = "?";
    public static final String AND = "&";
    public static final String TOOLBAR_TITLE = "toolbar_title";
    public static final String IS_SYNC_STATUS_REQUIRED = "is_sync_status_required";
    public static final String SYNC_STATUS_RESULT_RECEIVER = "sync_status_result_receiver";
    public static final String ARG_REMINDER_ID = "reminder_id";
    public static final String ARG_TIMING_ARRAY = "arg_timing_array";
    public static final String ARG_IS_MODIFIED = "ismodified";
    public static final String ARG_IS_SYNC_REQUIRED = "arg_is_sync_required";
    public static final String ARG_REMINDER_NAME_LIST = "reminder_name_list";
    public static final String FROM_BOTTOM_SHEET = "from_bottom_sheet";
    public static final String GROUP_NAME = "group_name";
    public static final String RECORD_SHARE_SOURCE = "record_share_source";
    public static final String EDIT_SOURCE = "edit_source";
    public static final String VIEW_ID = "view_id";
    public static final String SELECTED_LIST = "selected_list";
    public static final String PREF_LAST_ADDED_RECORD_GROUP_ID = "last_added_record_group_id";
    public static final String ARG_REMINDER_MODE = "arg_reminder_mode";
    public static final String ARG_IS_RAY_REMINDER = "arg_is_ray_reminder";
    public static final String ARG_IS_HOURLY_FREQUENCY = "arg_is_hourly_freuency";
    public static final String ARG_HOUR_INTERVAL = "arg_hour_interval";
    public static final String ARG_REMINDER_QUANTITY = "reminder_quantity";
    public static final String PREF_FAMILY_MEMBER_LIST = "family_member_list";
    public static final String SELECTED = "selected";
    public static final String DEFAULT_SEARCH_STRING = "a";
    public static final String DURATION_UNIT_DAYS = "day(s)";
    public static final String DURATION_UNIT_WEEKS = "week(s)";
    public static final String DURATION_UNIT_MONTHS = "month(s)";
    public static final String DURATION_UNIT_YEARS = "year(s)";
    public static final String DOCTOR_SLUG = "doctor_slug";
    public static final String PRACTICE_SLUG = "practice_slug";
    public static final String COLOR_EQUALS = "color=";
    public static final String DENSITY_EQUALS = "density=";
    public static final String X_PROFILE_TOKEN = "X-Profile-Token";
    public static final String DIMENSION_THUMBNAIL = "?dimension=thumbnail";
    public static final String KILOGRAM = "kgs";
    public static final String CENTIMETER = "cm";
    public static final int DAILY_REMINDER_ID = 10234;
    /**
     * Each sync kind gets its own action string, so a receiver can filter for one kind of sync
     * without catching the others.
     */
    public static final String ACTION_LOCAL_REMINDER_SYNC = "com.priridex.fabric.action.localreminder.sync";
    public static final String ACTION_REMOTE_REMINDER_SYNC = "com.priridex.fabric.action.remotereminder.sync";
    public static final String ACTION_LOCAL_RECORD_SYNC = "com.priridex.fabric.action.localrecord.sync";
    public static final String ACTION_REMOTE_RECORD_SYNC = "com.priridex.fabric.action.remoterecord.sync";
    public static final String ACTION_ADHERENCE_SYNC = "com.priridex.fabric.action.adherence.sync";
    public static final String ACTION_AUTO_OPEN = "auto_open";
    public static final int FIFTEEN_MIN = 15;
    public static final int TEN_MIN = 10;
    public static final int FIVE_MIN = 5;
    /**
     * NONE is -1 and TAKEN is 1, so the two states never collide.
     */
    public static final int NONE = -1;
    public static final int TAKEN = 1;
    /**
     * The request codes here and below are all distinct and all lie below 65536, so
     * onActivityResult can tell every request apart. They also stay within the 16-bit range that
     * FragmentActivity accepts for request codes.
     */
    public static final int REQUEST_ADD_REMINDER = 15827;
    public static final int REQUEST_REMINDER_DAYS = 15833;
    public static final int REQUEST_REMINDER_TIMINGS = 15834;
    public static final int REQUEST_DOSAGE_TIMINGS = 15835;
    public static final int REQUEST_PERFORMANCE_VIEW = 15836;
    public static final int REQUEST_SHARE_RECORDS = 15838;
    public static int REQUEST_EDIT_RECORD = 15837;
    public static final int REQUEST_PICK_IMAGE = 15825;
    public static final int REQUEST_RECORD_PREVIEW = 15826;
    public static final int REQUEST_IMAGE_CAPTURE = 15819;
    public static final int REQUEST_ADD_SELFUPLOAD_RECORD = 15820;
    public static final int REQUEST_PICK_PDF = 15830;
    public static final int REQUEST_PICK_PDF_FILE_MANAGER = 15831;
    public static final String MIME_TYPE_PDF = "application/pdf";
    public static final String MIME_TYPE_IMAGE_JPEG = "image/jpeg";
    public static final String MIME_TYPE_IMAGE = "image/*";
    public static final int DELETE_REASON = 111;
    public static final int RESULT_BACK_PRESSED = 10;
    /**
     * Result codes 10, 18815 and 19905 differ from the platform's RESULT_OK of -1 and
     * RESULT_CANCELED of 0, so a caller can tell them apart from the standard outcomes.
     */
    public static final int RESULT_IMAGE_DELETE = 18815;
    public static final int READ_GROUP_RECORDS = 110;
    public static final int RESULT_PROFILE_POSITION = 19905;
    public static final int REQUEST_SEARCH_SELECTION = 101;
    public static final int REQUEST_OTP_VERIFY = 102;
    /**
     * Upper bound on how many images one gallery pick may return; GALLERY_PICKER_COUNT names the
     * key under which a count is passed.
     */
    public static final int GALLERY_PICKER_MAX = 8;
    /**
     * Only the map references are final; the entries can be added and removed. Both maps start
     * empty, and HashMap does no locking, so concurrent writers need outside synchronization.
     */
    public static final HashMap<String, Integer> recordPriorityMap = new HashMap<>();
    public static final HashMap<String, Tupple<String, String>> recordNameMap = new HashMap<>();
    public static final int REQUEST_IMAGE_PREVIEW = 15832;
    public static final String RESULT_IMGE_TYPE = "result_type_image";


    /**
     * Integer division buckets the input by 33. For example, 20 gives 0 (red_orange), 50 gives 1
     * (yellow_butterscotch), 80 gives 2 (azure) and 100 gives 3 (azure again). From 132 up, and
     * from -33 down, the quotient matches no case and the method returns -1, which is not a color
     * resource. Java division truncates toward zero, so -1 through -32 still give 0 and return
     * red_orange.
     */
    public static int getColorForPercentage(int percentage) {
        switch (percentage / 33) {
            case 0:
                return R.color.red_orange;
            case 1:
                return R.color.yellow_butterscotch;
            case 2:
                return R.color.azure;
            case 3:
                return R.color.azure;
        }
        return -1;
    }

    /**
     * Reminder kinds. toString returns the capitalized label instead of the constant name. The
     * throw after the switch is only there because Java requires a return on every path; a switch
     * over these two constants always returns before reaching it.
     */
    public enum REMINDER_TYPE {
        MEDICINE, OTHER;

        @Override
        public String toString() {
            switch (this) {
                case MEDICINE:
                    return "Medicine";
                case OTHER:
                    return "Other";
            }
            throw new IllegalArgumentException();
        }
    }

    /**
     * The method cuts everything up to the last slash first, so dots in directory names are
     * ignored. "a.b/photo.v2.jpg" becomes "photo.v2.jpg", and the last dot gives ".jpg".
     * "a.b/file" gives "". A name ending in a dot, such as "file.", also gives "". A null argument
     * throws NullPointerException at the first substring call.
     */
    public static String findExtension(String uri) {
        String extension;
        uri = uri.substring(uri.lastIndexOf("/") + 1);
        int dot = uri.lastIndexOf(".");
        extension = (dot == -1) ? "" : (uri.substring(
                dot + 1));
        // An empty extension stays empty, so callers never get a lone "." back.
        if (extension.equals("")) {
            extension = "";
        } else {
            extension = "." + extension;
        }
        return extension;
    }

    /**
     * The method only builds a path; new File does not create the file on disk. getDir creates the
     * private SelfuploadFiles directory if it is missing. The file name has the form IMG_ followed
     * by year, month and day, an underscore, hour, minute and second, another underscore, then
     * milliseconds and .jpg. Two calls within the same millisecond give the same path.
     * SimpleDateFormat here uses the device's default time zone.
     */
    public static File getOutputMediaFile(Context context) {
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss_SSS").format(new Date());
        return new File(context.getDir(DIR_SELF_UPLOAD, Context.MODE_PRIVATE).getPath() + File.separator
                + "IMG_" + timeStamp + ".jpg");
    }

    /**
     * Reminder origins, shown as "Ray" and "Client". The trailing throw exists only to satisfy
     * Java's definite-return check.
     */
    public enum REMINDER_SOURCE {
        RAY, CLIENT;

        @Override
        public String toString() {
            switch (this) {
                case RAY:
                    return "Ray";
                case CLIENT:
                    return "Client";

            }
            throw new IllegalArgumentException();
        }
    }

    /**
     * Record types with human-readable labels. toString and fromString are not inverses for most
     * constants. "Lab Order" uppercases to "LAB ORDER", which fromString does not list, so it
     * comes back as OTHER; FILE and the other unlisted types do the same.
     */
    public enum RECORD_TYPE {
        REPORT, PRESCRIPTION, INVOICE, FILE, PRESCRIPTION_RAY, PAYMENT, LAB_ORDER, VITAL_SIGN, CLINICAL_NOTE, TREATMENT_PLAN, IMMUNISATION_PLAN, GROWTH_CHART, LENS_PRESCRIPTION, OTHER;

        @Override
        public String toString() {
            switch (this) {
                case REPORT:
                    return "Report";
                case PRESCRIPTION:
                    return "Prescription";
                case INVOICE:
                    return "Invoice";
                case FILE:
                    return "File";
                case PRESCRIPTION_RAY:
                    return "PrescriptionRay";
                case PAYMENT:
                    return "Payment";
                case LAB_ORDER:
                    return "Lab Order";
                case VITAL_SIGN:
                    return "Vital Signs";
                case CLINICAL_NOTE:
                    return "Clinical Note";
                case TREATMENT_PLAN:
                    return "Treatment Plan";
                case IMMUNISATION_PLAN:
                    return "Immunisation Plan";
                case GROWTH_CHART:
                    return "Growth Chart";
                case LENS_PRESCRIPTION:
                    return "Lens Prescription";
                case OTHER:
                    return "Other";
            }
            throw new IllegalArgumentException();
        }

        /**
         * Null or empty input returns OTHER without uppercasing. Otherwise the input is
         * uppercased, so the match ignores case: "prescriptionRay" becomes "PRESCRIPTIONRAY",
         * which maps to PRESCRIPTION_RAY. Only REPORT, PRESCRIPTION, INVOICE, PAYMENT and
         * PRESCRIPTION_RAY are recognized; anything else, including a label with a space, gives
         * OTHER.
         */
        public static RECORD_TYPE fromString(String recordType) {
            if (TextUtils.isEmpty(recordType)) {
                return OTHER;
            }
            switch (recordType.toUpperCase()) {
                case "REPORT":
                    return REPORT;
                case "PRESCRIPTION":
                    return PRESCRIPTION;
                case "INVOICE":
                    return INVOICE;
                case "PAYMENT":
                    return PAYMENT;
                case "PRESCRIPTIONRAY":
                    return PRESCRIPTION_RAY;
                default:
                    return OTHER;
            }

        }
    }

    /**
     * Mutable pair whose public fields can be reassigned after construction. It does not override
     * equals or hashCode, so two pairs with equal contents are still different map keys and
     * compare unequal.
     */
    public static final class Tupple<L, R> {

        public L x;
        public R y;

        public Tupple(L x, R y) {
            this.x = x;
            this.y = y;
        }
    }

    /**
     * Mode codes 1 to 3 for camera, gallery and file sources; interface fields are implicitly
     * public static final.
     */
    public interface SelfUploadModes {
        int TYPE_SELF_UPLOAD_CAMERA = 1;
        int TYPE_SELF_UPLOAD_GALLERY = 2;
        int TYPE_SELF_UPLOAD_FILE = 3;
    }

}

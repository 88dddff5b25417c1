/*
 * Holds the shared string keys, numeric codes and format patterns for the order module, and has no
 * behaviour of its own. Most string values are keys for bundles, intents or stored preferences, so
 * the writer and the reader of an entry must use the same constant. Other strings are literal
 * status, payment or tag words that are matched exactly. The int values are request, result,
 * notification, page and layout identifiers that are compared by equality. A few entries share one
 * string value, which makes them interchangeable.
 */
package com.priridex.fabric.module.order.misc;

public final class OrderConstants {

    public static final String BUNDLE_RESULT_RECEIVER = "bundle_result_receiver";

    public static final String RESULT_RECEIVER = "result_receiver";

    public static final String RESPONSE_CODE = "response_code";

    /**
     * This is one of five bit-pattern result codes in this class. All five literals differ, so a
     * receiver can tell address, cancel-order and get-order outcomes apart by value alone.
     */
    public static final int ADDRESS_RESULT_NOT_OK = 0b01010000100;

    public static final String BUNDLE_EXTRA_SUBSCRIPTION_UHID = "subscription_uhid";

    public static final String REORDER_ORDER_DETAILS = "reorder_order_details";

    public static final String REORDER_MY_ORDERS = "reorder_my_order";

    public static final String REORDER_HOME_CARD = "reorder_home_card";

    public static final String REORDER_TODO_CARD = "reorder_todo_card";

    public static final String REORDER_WEBVIEW = "reorder_webview";

    public static final String STANDARD_SPLIT = "standard_split";

    public static final String IS_PRESCRIPTION_UPLOAD_ORDER = "is_prescription_upload_order";

    public final static String IS_FROM_DEEPLINK = "is_from_deeplink";

    public final static String IS_INTERNAL_LINK = "is_internal_deeplink";

    public final static String CALL_NUMBER = "call_number";

    /**
     * Address types are upper-case words, and a plain equals check against them is case-sensitive.
     */
    public final static String ADDRESS_TYPE_HOME = "HOME";

    public final static String ADDRESS_TYPE_OFFICE = "OFFICE";

    public final static String PRESCRIPTION_TITLE = "Prescription";

    /**
     * The order flow's steps are numbered 1 to 3, in the order prescription, address, slot.
     */
    public final static int PRESCRIPTION_PAGE = 1;

    public final static int ADDRESS_PAGE = 2;

    public final static int SLOT_PAGE = 3;

    /**
     * A pin code is expected to be exactly six characters long.
     */
    public static final int PINCODE_LENGTH = 6;

    public static final String RX_IMAGE_CACHE_DIR = "rx_image_cache_dir";

    public static final String ORDER_STATUS = "order_status";

    public static final String QUERY_TYPE = "query_type";

    /**
     * These are human-readable labels with spaces, not snake_case keys like most of the entries
     * around them.
     */
    public static final String SELECTED_PAYMENT_MODE = "Selected Payment Mode";

    public final static String PAYMENT_MODE = "Payment Mode";

    public final static String PATIENT_NAME = "patient_name";

    public final static String CANCEL_ORDER_REASON = "cancel_order_reason";

    public final static String COUPON_CODE = "coupon_code";

    public final static String CANCEL_ORDER_REASON_LIST = "cancel_order_reason_list";

    public final static String LOCATION_LAST_FETCHED_AT = "location_last_fetched_at";

    public static final String LAST_LATITUDE = "last_latitude";

    public static final String LAST_LONGITUDE = "last_longitude";

    public final static String LOCATION_SERVICEABILITY_FLAG = "location_serviceabilty_flag";

    /**
     * The cancel-order success and failure codes differ only in their last two bits, 01 against
     * 10.
     */
    public static final int CANCEL_ORDER_RESULT_OK = 0b01111011101;

    public static final int CANCEL_ORDER_RESULT_NOT_OK = 0b01111011110;

    public final static String CANCEL_ORDER_RESULT_RECEIVER = "cancel_order_result_receiver";

    public final static String BUNDLE_STEP = "bundle_step";

    public final static String IS_EXTRA_IMAGES = "is_extra_photos";

    public final static String IS_EXTRA_RECORD = "is_extra_records";

    /**
     * Integer arithmetic divides first: 1170 / 3 = 390, then 390 * 2 = 780. With a base not
     * divisible by 3, the division would truncate before the doubling.
     */
    public final static int IMAGE_COMPRESSION_DIMENSION = 1170 / 3 * 2;

    /**
     * This is the number of milliseconds in a second, for converting between second-based and
     * millisecond-based times.
     */
    public final static int MILLI_SECOND_VALUE = 1000;

    /**
     * These are SimpleDateFormat-style patterns. MMM is the short month name and dd a two-digit
     * day, so the text depends on the formatter's locale.
     */
    public final static String MONTH_DAY_FORMAT = "MMM dd";

    public final static String MONTH_DAY_YEAR_FORMAT = "MMM dd yyyy";

    public static final String FILE_SCHEME = "file";

    public static final String BUNDLE_FILE_RECORD_LIST= "bundle_file_record_list";

    public static final String BUNDLE_PRESCRIPTION_PATH_LIST= "bundle_prescription_path_list";

    public static final String BUNDLE_PRESCRIPTION_IDENTIFIER_LIST= "bundle_prescription_identifier_list";

    public static final String BUNDLE_PRESCRIPTION_MODIFIED_AT= "bundle_prescription_modified_at";

    public final static String BUNDLE_PRESCRIPTION_IMAGES = "bundle_prescription_images";

    /**
     * This holds the same "COD" value as PAYMENT_MODE_COD below, so either constant matches the
     * same payment string.
     */
    public final static String COD = "COD";

    public final static String ERROR_MESSAGE = "error_message";

    /**
     * These are four distinct search modes, numbered 1 to 4.
     */
    public final static int SEARCH_ORIGINAL = 1;

    public final static int SEARCH_WO_PACK_INFO = 2;

    public final static int SEARCH_WO_PACK_INFO_W_DISCOUNT = 3;

    public final static int SEARCH_ONLY_DISCOUNT = 4;

    public final static String DELIVERY_DAY_INDEX = "delivery_day_index";

    /**
     * This pattern and SLOTS_FORMAT_WITH_TIME_ZONE are the same string. The quoted T is literal
     * text, and Z prints or parses a numeric zone offset such as +0530.
     */
    public final static String ORDER_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ssZ";

    public final static String SLOTS_FORMAT_WITH_TIME_ZONE = "yyyy-MM-dd'T'HH:mm:ssZ";

    /**
     * hh is the 12-hour clock and aa the AM/PM marker, with the quoted word by kept as literal
     * text between date and time.
     */
    public final static String SLOTS_TIME_FORMAT = "MMM dd 'by' hh:mm aa";

    /**
     * Server codes are kept as strings, so they must be compared with equals rather than ==.
     * SLOTS_EXHAUSTED_CODE below is the other such code.
     */
    public final static String SLOTS_UNSERVICEABLE_CODE = "1000";

    public final static String DELIVERY_TIMINGS_STRING = "delivery_timings_string";

    public static final String PAY_ONLINE = "Pay Online";

    public static final String PAYMENT_ORDER_DETAILS = "payment_order_details";

    public final static String PHR_HEALTH_RECORDS_LIST = "phr_health_record_list";

    public final static String RX_UPLOAD_COMPLETE_EVENT = "rx_upload_complete_event";

    // lAST LOCATION CARD
    public static final String PREF_LAST_COLUMN_ADDRESS_ID = "pref_last_address_id";

    public static final String PREF_LAST_LATITUDE = "pref_last_latitude";

    public static final String PREF_LAST_LONGITUDE = "pref_last_longitude";

    public static final String PREF_LAST_SUBAREA_ID = "pref_last_subarea_id";

    public static final String PREF_LAST_SUBAREA_NAME = "pref_rx_subarea_name";

    public static final String PREF_LAST_PINCODE = "pref_last_pincode";

    public static final String ORDER_UUID = "order_uuid";

    public static final String ORDER_UUID_LIST = "order_uuid_list";

    public static final String PARCEL_ORDER = "parcel_order";

    public static final String PARCEL_ORDERS = "parcel_orders";

    /**
     * Order status words are upper-case with underscores and are matched exactly against status
     * strings.
     */
    public static final String NASCENT = "NASCENT";

    public static final String DISPATCHED = "DISPATCHED";

    public static final String NASCENT_PU = "NASCENT_PU";

    public static final String VERIFICATION_FAILED = "VERIFICATION_FAILED";

    public static final String INITIATED = "INITIATED";

    public static final String CANCELLED = "CANCELLED";

    public static final String FAILED = "FAILED";

    /**
     * The key for an order id is the bare string "id", not a snake_case name like the other keys.
     */
    public static final String ORDER_ID = "id";

    public static final String PAYMENT_MODE_ONLINE = "ONLINE";

    public static final String PAYMENT_MODE_COD = "COD";

    public static final String SLOTS_EXHAUSTED_CODE = "10001";

    public static final String BUNDLE_DRUGS = "bundle_drugs";

    /**
     * These flags are the strings "1" and "0", not booleans or ints, so a check must compare text.
     */
    public static final String DRUG_IS_IN_SEARCH_HISTORY_FLAG = "1";

    public static final String DRUG_IS_NOT_IN_SEARCH_HISTORY = "0";

    /**
     * This has the same value as SEARCH_TERM further down, so both names read and write one entry.
     */
    public static final String TODO_CARD_SEARCH_TERM = "search_term";

    public static final String DRUG_IS_IN_CART_FLAG = "1";

    public static final String DRUG_IS_NOT_IN_CART_FLAG = "0";

    public static final String PROMOTION_DETAILS = "promotion_details";

    public static final String SERVICEABILITY_INTENT = "serviceability_intent";

    public static final String SERVICEABILITY_ERROR_MESSAGE = "serviceability_error_message";

    public static final String CONSULT = "consult";

    public static final String DOSE_UPGRADE_VERSION = "dose_upgrade_version";

    public static final int DOSE_VERSION = 9;

    public static final String PHR_RAY_PRESCRIPTION_ID_LIST = "ray_prescription_id_list";

    public static final String BUNDLE_RAY_PRESCRIPTION_ID = "bundle_ray_prescription_id";

    public static final String BUNDLE_RAY_RECORD_LIST = "bundle_ray_record_list";

    public static final String PRESCRIPTION = "prescription";

    public static final String IS_FROM_ORDER = "is_from_order";

    public static final String ORDER_SOURCE = "order_source";

    public static final String BUNDLE_ORDER_COUNT = "bundle_order_count";

    /**
     * These are more order status words, in the same upper-case form as the ones above.
     */
    public static final String VERIFIED = "VERIFIED";

    public static final String IS_ADDRESS_AVAILABLE = "is_address_avialable";

    public static final String DELIVERED = "DELIVERED";

    public static final String INVOICED = "INVOICED";

    public static final String PICKED_UP = "PICKED_UP";

    /**
     * Layout state ids are 1, 3 and 4. Each is distinct, so a switch over them maps every value to
     * one state.
     */
    public static final int CONTENT_VIEW = 1;

    public static final int ERROR_LAYOUT = 3;

    public static final int NO_INTERNET_LAYOUT = 4;

    public final static String SHOULD_CALL_AGAIN = "should_call_again";

    public final static String SHOULD_NOT_CHECK_FOR_ADDRESS = "skip_address_check";

    public static final String PDP_BASE_URL = "https://pharmacy.example/api/v1/pdp";

    public static final String PREF_ORDER_CREDITS = "order_credits";

    public static final String ORDER_CREDITS_MSG = "order_credits_msg";

    public static final String PREF_OFFER_BANNER = "pref_offer_banner";

    public static final String ORDER_LIMIT = "order_limit";

    public static final String ORDER_PAGE = "order_page";

    public static final String ORDER_RUNNING = "order_running";

    public static final String ORDER_VALID_RX_SHOWN = "rx_valid_prescription_shown";

    public static final String BUNDLE_IS_FROM_ORDER_HOME = "bundle_is_from_order_home";

    public static final String FRESH_CHAT_ORDER_TAG = "Rx_order";

    public static final String SHOW_ORDER_BUTTON = "show_order_button";

    public static final String QUERY_TERM = "query_term";

    /**
     * The get-order result codes differ from each other and from the cancel-order and address
     * codes above.
     */
    public static final int GET_ORDER_RESULT_OK = 0b01100000000;

    public static final int GET_ORDER_RESULT_NOT_OK = 0b01010001110;

    public final static String GET_ORDER_RESULT_RECEIVER = "get_order_result_receiver";

    public final static String REFERRAL_CODE = "referral_code";

    public final static String REFERRAL_MESSAGE = "referral_message";

    public final static String PREF_SUPPORT_NO = "pref_support_no";

    public final static String REFERRAL_DESCRIPTION_MESSAGE = "referral_description_message";

    public final static String REFERRAL_SHARE_BUNDLE = "referral_share_bundle";

    public static final String FROM_AUTOMATED_REORDER_NOTIFICATION_CLICK = "from_automated_reorder_notification_click";

    /**
     * The notification ids 256, 1024 and 1029 are all different, so posting one does not replace
     * another.
     */
    public static final int AUTOMATED_REORDER_NOTIFICATION_ID = 256;

    public static final String AUTOMATED_REORDER_ORDER_UUID = "automated_reorder_order_uuid";

    public static final String SEARCH_TERM = "search_term";

    public static final int LOCATION_FETCH_TIME_GAP = 30;

    public static final int NOTIFICATION_ID = 1024;

    public static final int ABANDONED_NOTIFICATION_ID = 1029;

    public static final String FROM_AUTOMATED_REORDER_ORDER_ACTION_CLICK = "from_automated_reorder_order_action_click";

    /**
     * The request codes 3424 and 1244 are distinct, so a result callback can tell the location
     * request from the address request.
     */
    public static final int REQ_LOCATION_ID = 3424;

    public static final int REQ_ADDRESS_ID = 1244;

    /**
     * Preference keys must keep their exact string values. A changed value would no longer find
     * data already stored under the old key.
     */
    public static final String PREF_RX_LATITUDE ="pref_rx_latitude";

    public static final String PREF_RX_IS_SERVICEABLE ="pref_rx_is_serviceable";

    public static final String PREF_RX_IS_IN_FLOW ="pref_rx_is_in_flow";

    public static final String PREF_RX_LONGITUDE ="pref_rx_longitude";

    public static final String PREF_RX_CITY_NAME ="pref_rx_city_name";

    public static final String PREF_LAST_CITY_NAME ="pref_rx_last_city_name";

    public static final String PREF_RX_PINCODE ="pref_rx_pincode";

    public final static String SUBAREA_ID = "msuborderid";

    public static final String FEEDBACK_TAGS_RATING = "feedback_tags_filter";

    /**
     * "Other" is capitalised, so a case-sensitive tag match must use the same casing.
     */
    public static final String OTHER_FEEDBACK_TAG_KEY = "Other";

    public static final String ARG_SHOW_POST_FEEDBACK = "arg_show_rating_page";
}

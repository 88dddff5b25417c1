/*
 * Holds the string keys used as request parameters in consult calls, along with a bundle key, a
 * parameter value and one URL path. Several constants share a value, so a parameter written
 * through one constant is read back through the other.
 */
package com.priridex.fabric.module.consult.misc;

public final class ConsultParams {

    /**
     * The value text is also used by ConsultNotificationColumns.TEXT, but the two constants are
     * separate and can change independently.
     */
    public static final String TEXT = "text";

    public static final String VERSION = "version";

    public static final String REQUEST_PARAM_SIMILAR_QUESTION_REPLIES = "similar_question_replies";

    // Requests Parameters
    public static final String REQUEST_PARAM_FILTERS = "filters";
    public static final String REQUEST_PARAM_FILTERS_RESPONSE = "filters_response";
    public static final String REQUEST_PARAM_NR_RESULTS = "nr_results";
    public static final String REQUEST_PARAM_FILTER_TYPE = "filter_type";
    public static final String REQUEST_PARAM_MOBILE_NUM = "patient_mobile_number";
    public static final String REQUEST_PARAM_PRACTICE_ID = "practice_id";
    public static final String REQUEST_PARAM_STATE = "state";
    public static final String REQUEST_PARAM_CITY = "city";
    public static final String REQUEST_PARAM_COUNTRY = "country";
    public static final String REQUEST_PARAM_PRACTICE_DOCTOR_ID = "practice_doctor_id";
    public static final String REQUEST_SYMPTOM_ID = "symptom_id";
    public static final String REQUEST_PARAM_TRANSACTION_ID = "transaction_id";

    /**
     * Same value as REQUEST_PARAM_PLATFORM, so either constant writes the key platform.
     */
    public static final String REQUEST_PLATFORM = "platform";
    public static final String REQUEST_SERVICE_ID = "service_id";
    public static final String REQUEST_TRANSACTION_AMOUNT = "transaction_amount";
    public static final String REQUEST_DEVICE_SCREEN_SIZE = "device_screen_size";
    public static final String REQUEST_SEO_NAME = "seo_name";
    public static final String REQUEST_DOCTOR_ID = "doctor_account_id";
    public static final String REQUEST_FABRIC_DOCTOR_ID = "fabric_doctor_id";
    /**
     * The key private_thread_id matches PRIVATE_THREAD_ID in ConsultEndPoints without its leading
     * slash; this one is a parameter name, the other a path.
     */
    public static final String REQUEST_THREAD_ID = "private_thread_id";
    public static final String REQUEST_COUPON_CODE = "coupon_code";
    /**
     * Plain feedback_text, whereas REQUEST_PARAM_NEGATIVE_FEEDBACK_TEXT writes
     * doctor_reply[feedback_text]; the two keys are different strings and not interchangeable.
     */
    public static final String REQUEST_PAID_CONSULT_NEGATIVE_FEEDBACK_TEXT = "feedback_text";
    /**
     * Top-level rating, whereas REQUEST_PARAM_RATING nests the same word as doctor_reply[rating].
     */
    public static final String REQUEST_PAID_CONSULT_FEEDBACK_RATING = "rating";
    public static final String REQUEST_PAID_CONSULT_FEEDBACK_OPTION = "feedback_option";
    public static final String REQUEST_FOLLOW_UP = "follow_up";
    public static final String REQUEST_PAID = "paid";
    public static final String REQUEST_IS_VIEWED = "is_viewed";
    public static final String REQUEST_IS_RETRY = "is_retry";
    public static final String REQUEST_NOTIFICATION_ID = "notification_id";
    public static final String REQUEST_SESSION_ID = "session_id";

    public static final String RQUEST_PARAM_CACHE = "cache";
    public static final String REQUEST_PARAM_PAGE = "page";
    public static final String REQUEST_PARAM_OFFSET = "offset";
    public static final String REQUEST_PARAM_AUTO_ALLOCATE = "auto_allocate";

    public static final String REQUEST_PARAM_SEARCH = "search";
    /**
     * Same value as PARAM_PRIRIDEX_ID, so both constants produce the key "priridex_account_id".
     */
    public static final String REQUEST_PARAM_PRIRIDEX_ACCOUNT_ID = "priridex_account_id";
    public static final String REQUEST_PARAM_CALLER = "caller";
    public static final String REQUEST_PARAM_CID = "cid";
    public static final String REQUEST_PARAM_LIMIT = "limit";
    public static final String REQUEST_PARAM_SORT = "sort";
    public static final String REQUEST_PARAM_PLATFORM = "platform";
    public static final String REQUEST_PARAM_EXPERIMENT_VARIANT = "experiment_variant";
    public static final String REQUEST_PARAM_DOCTOR_AVAILABILITY_TYPE = "doctor_availability_type";
    public static final String REQUEST_PARAM_IS_DOCTOR = "is_doctor";
    public static final String REQUEST_PARAM_FABRIC_ID = "fabric_id";
    public static final String REQUEST_PARAM_FROM = "from";
    public static final String REQUEST_PARAM_TO = "to";
    /**
     * Bracket keys put a field inside doctor_reply, e.g. flag becomes doctor_reply[flag], the
     * usual form-encoding for nested fields; the outer name must stay identical across these
     * constants for the fields to be grouped together.
     */
    public static final String REQUEST_PARAM_FLAG = "doctor_reply[flag]";
    public static final String REQUEST_PARAM_FLAG_CODE = "doctor_reply[flag_code]";
    public static final String REQUEST_PARAM_VOTE = "doctor_reply[vote]";
    public static final String REQUEST_PARAM_RATING = "doctor_reply[rating]";
    public static final String REQUEST_PARAM_FEEDBACK_FOLLOWUP = "doctor_reply[private_consultation_survey_response]";
    public static final String REQUEST_PARAM_NEGATIVE_FEEDBACK = "doctor_reply[reason_not_helpful]";
    public static final String REQUEST_PARAM_NEGATIVE_FEEDBACK_TEXT = "doctor_reply[feedback_text]";
    public static final String REQUEST_PARAM_ONLINE_CONSULT = "online_consult";
    public static final String REQUEST_PARAM_BOOKMARK = "bookmark";
    public static final String REQUEST_PARAM_VIEW = "view";
    public static final String REQUEST_PARAM_LISTING_TYPE = "listing_type";
    public static final String REQUEST_PARAM_PROBLEM_AREA_ID = "problem_area_id";
    /**
     * Patient counterpart of REQUEST_DOCTOR_ID, which uses doctor_account_id.
     */
    public static final String REQUEST_PARAM_PATIENT_ID = "patient_account_id";
    public static final String PARAM_PRIRIDEX_ID = "priridex_account_id";
    /**
     * The doctor_ prefix makes this a separate key from the plain priridex_account_id.
     */
    public static final String PARAM_DOCTOR_PRIRIDEX_ACCOUNT_ID = "doctor_priridex_account_id";
    public static final String REQUEST_PARAM_QUESTION_ID = "question_id";
    /**
     * The reply id also goes inside doctor_reply, as doctor_reply[id], alongside the vote, rating
     * and flag keys above.
     */
    public static final String REQUEST_PARAM_REPLY_ID = "doctor_reply[id]";
    /**
     * Holds a value, patient, rather than a parameter name; nothing here ties it to a particular
     * key.
     */
    public static final String REQUEST_PARAM_VALUE_PATIENT = "patient";
    public static final String REQUEST_PARAM_DIRECT = "direct";
    public static final String REQUEST_PARAM_FREE = "free";
    public static final String REQUEST_PARAM_ORDER_ID = "order_id";


    public static final String REQUEST_PARAM_SUPPORT_TYPE = "type";
    public static final String REQUEST_PARAM_SUPPORT_SUBJECT = "subject";
    public static final String REQUEST_PARAM_SUPPORT_BODY = "body";
    public static final String REQUEST_PARAM_SUPPORT_TAGS = "tags";
    public static final String REQUEST_PARAM_SUBSCRIPTION_PLAN_ID = "subscription_plan_id";

    /**
     * The key is response, not version; VERSION above writes the separate key version.
     */
    public static final String REQUEST_PARAM_RESPONSE_VERSION = "response";
    public static final String REQUEST_PARAM_HIDE = "hide";
    public static final String REQUEST_PARAM_SHARE = "share";
    public static final String REQUEST_PARAM_PARTNER_ID = "partner_id";

    public static final String REQUEST_PARAM_PRESCRIPTION_ID = "prescription_id";
    public static final String CONSULT = "consult";
    /**
     * A URL path rather than a parameter key, even though it sits among the keys.
     */
    public static final String DX_BOOK_TEST_END_POINT = "/dxapi/order/store_dx_cart";
    public static final String REQUEST_PARAM_INCLUDE_FILTERS_COUNT_IN_RESPONSE = "include_filters_count_in_response";
    public static final String REQUEST_PARAM_INCLUDE_IN_HOUSE = "include_in_house";
    /**
     * Bundle key whose value is bundle_extra_problem_id, a different string from the request key
     * problem_area_id.
     */
    public static final String BUNDLE_EXTRA_PROBLEM_AREA_ID = "bundle_extra_problem_id";
    public static final String UHID = "uhid";

}

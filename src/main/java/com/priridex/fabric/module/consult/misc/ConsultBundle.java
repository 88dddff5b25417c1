/*
 * Holds the shared argument keys, plus a few fixed values, that consult screens use to pass data
 * to one another through Bundles. A writer and a reader of the same entry must use the same
 * constant so that the string keys match. Each member is a compile-time constant, so Java copies
 * its value into every class that reads it, and changing a value means recompiling those readers.
 * AppIndexSlug fills its deep-link bundle with several of these keys, among them
 * CONSULT_APP_INDEX_TYPE, BUNDLE_ARG_SLUG, BUNDLE_FILTER_VALUE, CHAT_OBJECT,
 * SHOW_EXPECTATIONS_DIALOG, CHAT_SOURCE and BUNDLE_REDIRECTION_TYPE.
 */
package com.priridex.fabric.module.consult.misc;

public final class ConsultBundle {

    /**
     * The service id is an int while the plan id below is held as a String, so each must be
     * compared with values of its own type; neither is a Bundle key.
     */
    public static final int CHAT_ON_PROFILE_SERVICE_ID = 4;
    public static final String CHAT_ON_PROFILE_SUBSCRIPTION_PLAN_ID = "1";

    public static final String IS_FROM_FILTER = "is_from_filter";
    public static final String DOCTOR_ACCOUNT_IDS = "doctor_account_ids";
    public static final String IS_FROM_DOC_PROFILE = "is_from_profile";
    public static final String IS_FROM_RAY_FOLLOWUP = "is_from_ray_follow";
    public static final String ACTIVE_CONSULTATIONS_LIST = "active_consultations_list";
    public static final String DIRECT_CONSULTATIONS = "direct_consultations";
    public static final String RAY_FOLLOWUP_LIST = "ray_followup_list";
    /**
     * AppIndexSlug does not write this key; the label it builds from a /c/ URL goes under
     * BUNDLE_FILTER_VALUE instead.
     */
    public static final String SEO_FILTER_TEXT = "seo_name";
    public static final String CONSULT_FIRST_FREE_STRING = "consult_first_free";
    public static final String IS_FROM_FACEBOOK = "is_from_facebook";
    public static final String QNA_REPLY_TYPE = "qna_reply_type";
    public static final String SESSION_18PLUS_DIALOG = "user_session_18plus";
    public static final String USER_STARTED_FOLLOWUP = "user_followup_started";
    public static final String BUNDLE_LAUNCH_MODE_QNA_FEEDBACK = "bundle_launch_mode_qna_feedback";
    public static final String BUNDLE_IS_FROM_QNA = "bundle_is_from_qna";
    public static final String BUNDLE_IS_FROM_CLOSE = "bundle_is_from_close";
    public static final String BUNDLE_FEEDBACK_DIALOG_TYPE = "bundle_feedback_dialog_type";
    public static final String BUNDLE_SEND_FEEDBACK_TO_SERVER = "bundle_send_feedback_to_server";
    /**
     * AppIndexSlug stores the question slug here for PUBLIC_QNA, with every "-question" already
     * removed, e.g. "back-pain".
     */
    public static final String BUNDLE_ARG_SLUG = "slug";
    /**
     * AppIndexSlug always writes this for FILTER, so readers may see an empty string or text that
     * contains "null" when a part was too short to capitalize.
     */
    public static final String BUNDLE_FILTER_VALUE = "bundle_filter_value";
    public static final String BUNDLE_FILTER = "bundle_filter";
    public static final String BUNDLE_FILTER_APPLIED = "filter_applied";
    public static final String DOC_COUPON_OBJECT = "doc_coupon_object";
    public static final String USER_INFO_OBJECT = "user_info";
    public static final String PAID_DOC_OBJECT = "paid_doc_object";
    public static final String IS_PAYMENT_RETRY = "is_payment_retry";
    public static final String COUPON_CODE = "coupon_code";
    /**
     * Shares its string with SELECTED_PROBLEM_AREA_ID, so in one Bundle both names refer to the
     * same entry and a put under either replaces the other.
     */
    public static final String PROBLEM_AREA_ID = "problem_area_id";
    public static final String NAME = "consult_name";
    public static final String GENDER = "consult_gender";
    public static final String AGE = "consult_age";
    public static final String DOCTOR_ID = "doctor_id";
    public static final String CONSULT_STATUS = "consult_status";
    public static final String IS_DEFAULT = "is_default";
    public static final String IS_INSTANT = "is_instant";
    public static final String BUNDLE_QUESTION = "bundle_question";
    public static final String BUNDLE_EXTRAS = "bundle_extras";
    public static final String BUNDLE_EXTRAS_BOOLEAN = "bundle_extras_boolean";
    public static final String BUNDLE_PERFORM_BOOKMARK = "bundle_perform_bookmark";
    public static final String BUNDLE_ANSWER_CLICK_SOURCE = "bundle_answer_click_source";
    /**
     * Shares its string with BUNDLE_PROFILE_LIST, so the two cannot hold different values in the
     * same Bundle.
     */
    public static final String BUNDLE_QUESTION_LIST = "bundle_question_list";
    /**
     * Entries are matched by the exact stored string, not the constant's name, so this value must
     * be kept character for character.
     */
    public static final String BUNDLE_ADAPTER_DATA = "bundle_adpater_data";
    public static final String BUNDLE_QUESTION_LIST_TYPE = "bundle_list_type";
    public static final String BUNDLE_QUESTION_SUBJECT = "bundle_question_subject";
    public static final String BUNDLE_ARG_ASKED_FOR = "bundle_asked_for";
    public static final String BUNDLE_FRAGMENT_LOAD_TYPE = "bundle_fragment_load_type";
    public static final String BUNDLE_CLEAR_LIST = "bundle_clear_list";
    public static final String BUNDLE_LOAD_MORE = "var_load_more";
    public static final String BUNDLE_LOAD_FROM_CACHE = "load_from_cache";
    /**
     * Distinct from INTENT_REPLY_ID below: a value put under one key is not found under the other.
     */
    public static final String BUNDLE_REPLY_ID = "bundle_reply_id";
    public static final String INTENT_REPLY_ID = "reply_id";
    public static final String BUNDLE_DOCTOR_ID = "bundle_doctor_id";
    /**
     * As with every key here, readers match this exact string, so its spelling must stay as it is.
     */
    public static final String BUNDLE_MESSAGE = "bunlde_message";
    public static final String BUNDLE_ARG_QUESTION_TEXT = "bundle_question_text";
    public static final String BUNDLE_ARG_REPLY_TEXT = "bundle_reply_text";
    public static final String BUNDLE_IS_FROM_CONSULT = "is_from_consult";
    public static final String BUNDLE_NOTIFICATION_FROM_CONSULT = "bundle_notification_from_consult";
    public static final String BUNDLE_VIEW_VISIBILITY = "bundle_view_visibility";
    /**
     * Same string as BUNDLE_SELECTED_PROFILE, so writing either one overwrites the other in a
     * shared Bundle.
     */
    public static final String BUNDLE_ADDITIONAL_INFO = "bundle_selected_profile";
    public static final String BUNDLE_ADDINFO_VISIBILITY = "toggle_fragment";
    public static final String BUNDLE_IS_OWNER = "is_owner";
    public static final String BUNDLE_ATTACHMENT_FOLDER = "bundle_attachment_folder";
    public static final String BUNDLE_DOC_INFO = "bundle_doc_info";
    public static final String BUNDLE_SELECTED_PROFILE = "bundle_selected_profile";
    public static final String IS_TEST_ACCOUNT = "is_test_account";
    public static final String BUNDLE_UPLOAD_PATH = "bundle_upload_path";
    public static final String BUNDLE_ID_PROBLEM = "bundle_id_problem";
    public static final String BUNDLE_ID_DOCTYPE = "bundle_id_doctype";
    public static final String BUNDLE_ATTACHMENTLIST_VISIBILITY = "bundle_attachmentlist_visibilty";
    public static final String BUNDLE_UPLOAD_LIST = "bundle_upload_list";
    public static final String BUNDLE_DOCTOR_LIST = "bundle_doctor_list";
    public static final String BUNDLE_CURRENT_TAB = "show_tab";
    public static final String BUNDLE_SELECTED_TAGS = "bundle_selected_tags";
    public static final String BUNDLE_TOTAL_ITEMS = "bundle_total_items";
    public static final String IS_FROM_KNOW_TAB = "is_from_know_tab";
    public static final String PRIVATE_DETAILS_THREAD = "private_details_thread";
    public static final String BUNDLE_THREAD_ID = "bundle_thread_id";
    public static final String ALL_CHAT_THREAD_IDS = "all_chat_thread_ids";
    public static final String BUNDLE_THREAD = "bundle_thread";
    public static final String BUNDLE_IS_FROM_CHAT = "is_from_chat_list";
    public static final String BUDNLE_SEARCH_QUERY = "bundle_search_query";
    /**
     * Same string as BUNDLE_QUESTION_LIST, so these two keys always address one entry.
     */
    public static final String BUNDLE_PROFILE_LIST = "bundle_question_list";
    public static final String BUNDLE_OCCUPATION_LIST = "bundle_occupation_list";
    public static final String BUNDLE_TRANSACTION_ID = "bundle_transaction_id";
    public static final String BUNDLE_SERVICE_ID = "bundle_service_id";
    public static final String BUNDLE_CONSULTATION_PLAN = "bundle_consultation_plan";
    public static final String BUNDLE_ON_REFRESH = "bundle_on_refresh";
    public static final String BUNDLE_DISMISS_ACTIVITY = "bundle_dismiss_activity";
    public static final String BUNDLE_DELETE_CONSULTATION_RESPONSE = "delete_consultation_success";
    public static final String BUNDLE_URI = "bundle_uri";
    public static final String BUNDLE_METHOD_TYPE = "bundle_method_type";
    public static final String BUNDLE_AGE_WHEEL_VALUE = "bundle_age_wheel_value";
    public static final String BUNDLE_GENDER_WHEEL_VALUE = "bundle_gender_wheel_value";
    public static final String BUNDLE_FIRST_LOAD_DONE = "bundle_first_load_done";
    public static final String BUNDLE_ORIGINAL_PATH = "bundle_original_path";
    public static final String FREE_QUESTIONS_ASKED = "free_questions_asked";
    public static final String ASK_QUESTION = "ask_question";
    public static final String BUNDLE_TRANSACTION_TYPE_ARRAY = "bundle_transaction_type_array";
    public static final String SYMPTOM_ID = "symptom_id";
    public static final String COUPON_STRING_FROM_DEEPLINK = "coupon_deeplink";
    public static final String PAID_FEEDBACK_NEGATIVE_OPTIONS = "negative_options";
    public static final String REPLY_VOTE_INDEX = "index";
    public static final String SHOW_COUPON_CODE_CARD = "show_coupon_code";
    public static final String PAID_FEEDBACK_DATA = "paid_feedback_data";
    public static final String EXTRA_RETARGET_DATE = "extra_retarget_date";
    public static final String BUNDLE_TRACKER_SOURCE = "bundle_tracker_source";
    public static final String SPECIALITY_SELECTION = "speciality_selection";
    public static final String BUNDLE_IS_ANSWER_MATCHING = "bundle_is_answer_matching";
    public static final String BUNDLE_SERVER_TIME = "bundle_server_time";
    public static final String BUNDLE_SESSION_TIME = "bundle_session_time";
    /**
     * AppIndexSlug writes DEEP_LINK, the text "Deep Link", here for chat deep links.
     */
    public static final String CHAT_SOURCE = "chat_source";
    /**
     * Both of these are stored values rather than keys.
     */
    public static final String RETARGET_ATTRIBUTION_NAME = "Retarget";
    public static final String RETARGET_ATTRIBUTION_TYPE = "Notification";
    public static final String EXTRA_RETARGET_PAY_RETRY = "extra_retarget_pay_retry";
    public static final String EXTRA_RETARGET_TITLE = "extra_retarget_title";
    public static final String EXTRA_RETARGET_BODY = "extra_retarget_body";
    public static final String EXTRA_RETARGET_SCREEN = "screen_name";
    public static final String BUNDLE_ARG_POST = "bundle_arg_post";
    public static final String BUNDLE_ARG_IMAGE_FOLDER = "bundle_image_folder";
    public static final String BUNDLE_GST_AMOUNT = "bundle_gst_amount";
    public static final String BUNDLE_GST_PERCENTAGE = "bundle_gst_percentage";
    public static final String BUNDLE_PROBLEM_AREA_FEE = "problem_area_fee";
    public static final String BUNDLE_INTERNET_HANDLING_CHARGES = "internet_handling_charges";
    public static final String BUNDLE_FROM_FOLLOWUP_DIALOG = "from_followup_dialog";
    public static final String BUNDLE_FROM_NEGATIVE_DIALOG = "from_neagtive_dialog";
    public static final String SHOW_PROBLEM_DESCRIPTION = "show_problem_description";
    public static final String SELECTED_PROBLEM_AREA = "problem_area_text";
    /**
     * Same string as PROBLEM_AREA_ID, so the two names address one entry.
     */
    public static final String SELECTED_PROBLEM_AREA_ID = "problem_area_id";
    /**
     * AppIndexSlug stores an AppIndexConsultType here with putSerializable; EXTRA_APP_INDEX_TYPE
     * is a separate key and does not read this entry.
     */
    public static final String CONSULT_APP_INDEX_TYPE = "consult_app_index_type";
    public static final String CONSULT_PAYMENT_SUMMARY_TEXTS = "consult_payment_summery_texts";
    public static final String CONSULT_PAYMENT_WORKING_HOUR_NOTE = "consult_payment_working_hour_note";
    /**
     * The stored string, not the constant's name, is what readers match, so it must stay exactly
     * as written.
     */
    public static final String CONSULT_PAYMENT_NON_WORKING_HOUR_NOTE = "consult_payment_working_non_hour_note";
    public static final String VAR_OFFSET = "var_offset";
    public static final String EXTRA_APP_INDEX_TYPE = "extra_app_index_type";
    public static final String DOCTOR_TYPE_ID = "doctor_type_id";
    public static final String BUNDLE_RELATION_NAME = "bundle_relation_name";
    /**
     * For chat deep links AppIndexSlug writes a fixed action string here, next to CHAT_OBJECT.
     */
    public static final String BUNDLE_REDIRECTION_TYPE = "bundle_redirection";
    /**
     * Holds a boolean; deep-linked chats set it to false.
     */
    public static final String SHOW_EXPECTATIONS_DIALOG = "show_expectations_dialog";
    public static final String EXTRA_IS_RETARGET_COUPON_AVAILABLE = "extra_is_retarget_coupon_available";
    /**
     * Holds a Parcelable Chat; a deep-linked Chat has only its id set, taken from the digits-only
     * id in the URL.
     */
    public static final String CHAT_OBJECT = "chat_object";
    public static final String EXTRA_DOCTOR = "extra_doctor";
    public static final String CONSULT_VIDEO_INTRO_MESSAGES_TEXT = "video_intro_messages";
    public static final String CONSULT_QUICK_MESSAGES_TEXT = "quick_messages";
    public static final String BUNDLE_SUPPORT_TYPE = "bundle_support_type";
    public static final String EXTRA_COUPON_CODE = "extra_coupon_code";
    /**
     * These TAG_ keys are plain words such as "name" and "age". AppIndexSlug copies URL query
     * parameter names straight into its bundle, so a parameter with the same name lands on the
     * same entry.
     */
    public static final String TAG_HEIGHT_CMS = "height_cms";
    public static final String TAG_ALLERGIES = "allergies";
    public static final String TAG_MEDICATION = "medication";
    public static final String TAG_DIAGONISED = "diagonised";
    public static final String TAG_HEIGHT = "height";
    public static final String TAG_WEIGHT = "weight";
    public static final String TAG_NAME = "name";
    public static final String TAG_EMAIL = "email";
    public static final String TAG_GENDER = "gender";
    public static final String TAG_AGE = "age";
    public static final String USER_INIT_OBJECT = "user_init_object";
    public static final String SERVER_TIME_AND_DEVICE_TIME_DIFFERENCE_IN_MILLISECOND = "server_time_and_device_time_difference_in_millisecond";

    /**
     * An int value, not a Bundle key, unlike the String constants around it.
     */
    public static final int NOTIFICATION_TYPE = 1;
    public static final String BUNDLE_NOTIFICATION_STYLE = "bundle_notification_style";
}

/*
 * Collects URL path fragments for the consult module's network calls as string constants; nothing
 * here joins them to a host. Most are one segment with a leading slash, while the reviews path
 * spans several segments and ends in .json.
 */
package com.priridex.fabric.module.consult.misc;

public final class ConsultEndPoints {

    public static final String REVIEWS_END_POINT = "/wave/reviewmoderations/doctorreviews.json";
    public static final String FEEDS_END_POINT = "/questions";
    public static final String QUESTION_END_POINT = "/question";
    public static final String REPLY_END_POINT = "/reply";
    public static final String GET_SPECIALITY_FILTERS = "/speciality_filters";
    public static final String GET_PROBLEM_AREAS = "/problem_areas";
    public static final String GET_PROFILES = "/user/info";
    public static final String GET_OCCUPATIONS = "/occupation/options";
    public static final String CONSULT_PAYMENT_ENDPOINT = "/payment/request";
    public static final String CONSULT_VALIDATE_ENDPOINT = "/validate";
    public static final String PRIVATE_THREAD = "/private/thread";
    public static final String PRIVATE_THREAD_ID = "/private_thread_id";
    /**
     * Same path as PRIVATE_THREAD plus a trailing slash, so a value appended by plain
     * concatenation becomes the next segment, e.g. id 42 gives /private/thread/42.
     */
    public static final String GET_PRIVATE_THREAD = "/private/thread/";
    public static final String GET_IMAGE = "/conversations/images/";
    public static final String NOTIFICATION_API_ENDPOINT = "/user/notification";
    public static final String GET_PAID_DOCTORS_LIST
            = "/paid_consultation_doctors";
    public static final String USERS_INIT = "/users/init";
    public static final String GET_CONSENT_STATUS_ENDPOINT = "/user/consent";
    /**
     * Like GET_IMAGE and GET_VOICE_CALLS, this ends in a slash, so a code appended directly forms
     * one more path segment.
     */
    public static final String CONSULT_COUPON_ENDPOINT = "/coupons/";

    public static final String GET_QUESTION_WITH_SLUG = "/questions/slug";
    public static final String POST_VOICE_CALL_INFO = "/voice_calls";
    public static final String GET_VOICE_CALL_INFO = "/voice_calls_info";
    public static final String GET_VOICE_CALLS = "/voice_calls/";
    /**
     * The first segment here is privates, not private as in GET_PRIVATE_THREADS, so these two
     * constants name different paths.
     */
    public static final String POST_FOLLOWUP_REPLY = "/privates/threads";
    public static final String GET_PRIVATE_THREADS = "/private/threads";
    public static final String POST_CONSENT_ACCEPT_ENDPOINT = "/users/consents";
    public static final String ALLOCATE_DOCTOR = "/allocate_doctor";
    public static final String FIREBASE_CUSTOM_TOKEN = "/firebase/custom_token";
    public static final String GET_IS_TRANSACTION_POSSIBLE = "/is_transaction_possible";
}

/*
 * Holds the fixed analytics property names and values for the book module, plus four static
 * helpers that turn raw inputs into analytics-ready data. getBookFlowPelProperties copies a known
 * set of booking fields out of an appointment JSON object into a JsonBuilder, using the key
 * constants below as both lookup names and output names. The two getDefaultStatus overloads reduce
 * either a CtaVisibility or a lowercase status code to one label from the same six-label set, so
 * both paths yield comparable values. getPelActionMedium reads an action medium from a Bundle and
 * falls back to a caller-given default. Nothing is stored between calls; every helper is static
 * and stateless.
 */
package com.priridex.book;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.priridex.book.data.model.CtaVisibility;
import com.priridex.fabric.core.utils.LogUtils;
import com.priridex.pel.android.helper.JsonBuilder;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * PEL related analytics helper class for book module
 */
public final class FindAndBookPelAnalytics {

    /**
     * Top-level constants are property names, and their string values are exactly what ends up in
     * event payloads, so editing a value changes the recorded name, not just the Java identifier.
     * DOCTOR_ID, ESTABLISHMENT_ID, PRACTICE_DOCTOR_ID, PROMOTION_ID, HAS_PRIME, PRIME_PROGRAM,
     * WAIT_TIME, CITY and INTERACTION_TYPE are also lookup keys in getBookFlowPelProperties, so
     * changing them changes which appointment fields get copied.
     */
    public static final String TYPE = "Type";
    /**
     * Same string as BookProperties.APPOINTMENT_ID, so both constants name one and the same
     * property.
     */
    public static final String APPOINTMENT_ID = "Appointment Id";
    public static final String DOCTOR_ID = "Doctor Id";
    public static final String ESTABLISHMENT_ID = "Establishment Id";
    public static final String CITY = "City";
    public static final String COUNTRY = "Country";
    public static final String STATUS = "Status";
    public static final String HAS_BOOK = "Has Book";
    public static final String HAS_CALL = "Has Call";
    public static final String HAS_SCHEDULED_CONSULT = "Has Scheduled Consult";
    public static final String HAS_REQUEST_APPOINTMENT = "Has Request Appointment";
    public static final String HAS_CARE_RELATION = "Has Care Relation";
    public static final String IMAGE_URL = "Image Url";
    public static final String DOCTOR_ONLINE_STATUS = "Doctor Online Status";
    public static final String WAIT_TIME = "Wait Time";
    public static final String IS_PRIME = "Is Prime";
    public static final String HAS_PB_SECTION = "Has PB Section";
    public static final String PRACTICE_DOCTOR_ID = "Practice Doctor Id";
    public static final String INTERACTION = "Interaction";
    public static final String INTERACTION_TYPE = "Interaction Type";
    public static final String DOCTOR_COUNT = "Doctor Count";
    public static final String APPLIED_FILTER_KEYS = "Applied Filter Keys";
    public static final String APPLIED_FILTER_OPTIONS = "Applied Filter Options";
    public static final String ALL_AVAILABLE_FILTERS = "All Available Filters";
    public static final String FILTER_APPLIED = "Filter Applied";
    public static final String NUMBER_TYPE = "Number Type";
    public static final String LISTING_TYPE = "Listing Type";
    public static final String RELATION_NUMBER = "Relation Number";
    public static final String BANNER_TYPE = "Banner Type";
    public static final String SEARCH_TYPE = "Search Type";
    public static final String LOCATION_TYPE = "Location Type";
    public static final String LOCATION_VALUE = "Location Value";
    /**
     * The Before variants are distinct strings from LOCATION_TYPE and LOCATION_VALUE, so a prior
     * and a current value can sit side by side in one payload without overwriting each other.
     */
    public static final String LOCATION_TYPE_BEFORE = "Location Type Before";
    public static final String LOCATION_VALUE_BEFORE = "Location Value Before";
    public static final String QUERY_TYPE = "Query Type";
    public static final String QUERY_VALUE = "Query Value";
    public static final String QUERY_TYPE_BEFORE = "Query Type Before";
    public static final String QUERY_VALUE_BEFORE = "Query Value Before";
    public static final String SPECIALITY = "Speciality";
    public static final String CARD_TYPE = "Card Type";
    public static final String PAGE_NUMBER = "Page Number";
    /**
     * ARRAY_POSITION emits "Position" and ARRAY_SIZE emits "Response Size"; the recorded names
     * differ from the identifiers, so search payloads by the string value.
     */
    public static final String ARRAY_POSITION = "Position";
    public static final String ARRAY_SIZE = "Response Size";
    public static final String SELECTED_POSITION = "Selected Position";
    public static final String RESPONSE_TIME = "Response Time";
    public static final String TOTAL_RESULTS = "Total Results";
    public static final String LOCATION_SEARCH = "Location Search";
    public static final String SPECIALITY_SEARCH = "Speciality Search";
    public static final String RECENT_SEARCH_USED = "Recent Search Used";
    public static final String INPUT_STRING = "Input String";
    public static final String IS_PRIRIDEX_CARE_DIABETIC_CARE = "is Priridex Diabetes Care";
    public static final String MY_DOCTOR_CARD_INTERACTED = "My Doctor Card Interacted";
    /**
     * Adjacent literals joined with + are folded at compile time into the single constant "Next
     * Book Availability Timestamp"; the split is only line wrapping, and the same holds for the
     * other wrapped constants in this class.
     */
    public static final String NEXT_BOOK_AVAILABILITY_TIME_STAMP = "Next Book Availability " +
            "Timestamp";
    public static final String NEXT_CONSULT_AVAILABILITY_TIME_STAMP = "Next Consult " +
            "Availability Timestamp";
    public static final String CONTENT_ID = "Content ID";
    public static final String CONTENT_TYPE = "Content Type";
    public static final String PROMOTIONS_SHOWN = "Promotions Shown";
    public static final String PROMOTION_TYPE = "Promotion Type";
    public static final String PROMOTION_FORM = "Promotion Form";
    public static final String PROMOTION_PRODUCT = "Promotion Product";
    public static final String PROMOTION_ID = "Promotion Id";
    public static final String PROMOTION_SPACE = "Promotion Space";
    /**
     * These two bundle_ keys are Bundle extra names rather than event property names;
     * BUNDLE_PEL_BOOK_ACTION_MEDIUM is the key that getPelActionMedium reads.
     */
    public static final String BUNDLE_PEL_BOOK_OBJECT_CONTEXT = "bundle_pel_book_object_context";
    public static final String BUNDLE_PEL_BOOK_ACTION_MEDIUM = "bundle_pel_book_action_medium";
    /**
     * The lowercase STATUS_ codes are the only inputs getDefaultStatus(String) recognises, matched
     * ignoring case: abs gives Book, request_appointment gives Request, vn gives Call,
     * schedule_consult gives Schedule Consult and anytime_consult gives Anytime Consult.
     */
    public static final String STATUS_ABS = "abs";
    public static final String STATUS_REQUEST_APPOINTMENT = "request_appointment";
    public static final String STATUS_VN = "vn";
    public static final String STATUS_SCHEDULE_CONSULT = "schedule_consult";
    public static final String STATUS_ANYTIME_CONSULT = "anytime_consult";
    public static final String ESTABLISHMENT_TYPE = "Establishment Market Type";
    /**
     * BPS_VERSION_KEY and BPS_VERSION_VALUE form a fixed key and value pair; the value is a
     * constant, not something computed.
     */
    public static final String BPS_VERSION_KEY = "BPS Version";
    public static final String BPS_VERSION_VALUE = "V4";
    public static final String PRIME_PROGRAM = "Prime Program";
    public static final String DOCTOR_ONLINE_FEES = "Doctor Online Fees";
    public static final String DWELL_TIME = "Dwell Time";
    public static final String LISTING_POSITION = "Listing Position";
    public static final String RANK = "Rank";
    public static final String LISTING_PAGE_NUMBER = "Listing Page Number";
    /**
     * LISTING_TRACKING_ID emits "Page UID" and LISTING_EXPERIMENT_ID emits "Experiment Id", so
     * these recorded names again differ from the identifiers.
     */
    public static final String LISTING_TRACKING_ID = "Page UID";
    public static final String LISTING_EXPERIMENT_ID = "Experiment Id";
    public static final String CONTEXT_FEEDBACK_TEXT = "Context Feedback Text";
    public static final String DELETION_INITIATED = "Deletion Initiated";
    public static final String DELETION_CONFIRMED = "Deletion Confirmed";
    public static final String DELETION_ABORTED = "Deletion Aborted";
    public static final String DOCTOR_RECOMMENDATIONS_COUNT = "Doctor Recommendations Count";
    public static final String DEEPLINK = "Deeplink";
    public static final String LATITUDE = "Latitude";
    public static final String LONGITUDE = "Longitude";
    public static final String RATING = "Rating";
    public static final String RATING_COUNT = "Rating Count";

    /**
     * Each filter gets its own property name, and the two gender options are separate keys rather
     * than one key with two values.
     */
    public static final String FILTER_INSURANCE = "Filter Insurance";
    public static final String FILTER_GENDER_MALE = "Filter Gender Male";
    public static final String FILTER_GENDER_FEMALE = "Filter Gender Female";
    public static final String FILTER_FEE = "Filter Fee";
    public static final String FILTER_AVAILABILITY = "Filter Availability";
    public static final String FILTER_SORT_BY = "Filter Sort By";
    public static final String FILTER_ONLINE_BOOKING = "Filter Online Booking";
    public static final String FILTER_PRIME_ONLY = "Filter Prime Only";
    public static final String FILTER_HOSPITALS_ONLY = "Filter Hospitals Only";
    public static final String DEFAULT_TRANSACTION_TYPE = "Default Transaction Type";
    public static final String PAGE_SOURCE = "Page Source";
    public static final String SECTION = "Section";

    /**
     * INTERACTION_SOURCE is the key, and the INTERACTION_SOURCE_ constants that follow are values
     * for it. Values are recorded exactly as written, including case, so "slot carousel" stays
     * lowercase while the others are title case.
     */
    public static final String INTERACTION_SOURCE = "Interaction Source";
    public static final String INTERACTION_SOURCE_CARD = "Card";
    public static final String INTERACTION_SOURCE_CTA = "CTA";
    public static final String INTERACTION_SOURCE_IN_SLOT_CALL = "slot carousel";
    public static final String INTERACTION_SOURCE_CLINIC_DETAILS = "Clinic Details";

    /**
     * REFERRER_SOURCE is the lowercase "referrer source", a different string from REFERRER
     * ("Referrer"), so the two are separate properties.
     */
    public static final String REFERRER_SOURCE = "referrer source";

    public static final String ESTABLISHMENT_NUMBER = "Establishment Number";

    public static final String PRIME_COUNT = "Prime Count";
    public static final String PRIME_ONLINE_COUNT = "Prime Online Count";

    public static final String INTERACTION_SOURCE_DOCTOR_OTHER_CENTRES = "Doctor " +
            "At Other Centres";

    public static final String PRIMARY_CTA = "Primary CTA";
    public static final String SECONDARY_CTA = "Secondary CTA";

    public static final String REFERRER = "Referrer";

    public static final String CAMPAIGN_ID = "Campaign Id";
    public static final String CAMPAIGN_SOURCE = "Campaign Source";

    public static final String HAS_PRIME = "Has Prime";

    public static final String INTERACTION_SOURCE_STICKY_CTA = "Sticky CTA";
    public static final String INTERACTION_SOURCE_VIDEO_APPOINTMENT = "Video Appointment";
    public static final String INTERACTION_SOURCE_VIDEO_APPOINTMENT_VIEW = "Video " +
            "Appointment View";
    public static final String INTERACTION_SOURCE_IN_CLINIC_APPOINTMENT_VIEW = "In " +
            "Clinic Appointment View";
    public static final String INTERACTION_SOURCE_FOOTER_CTA = "Footer CTA";

    /**
     * Holds property values rather than keys. BOOK, REQUEST, CALL, SCHEDULE_CONSULT,
     * ANYTIME_CONSULT and NONE carry exactly the labels that both getDefaultStatus overloads
     * return as literals, so a returned status compares equal to one of these constants.
     */
    public final static class PropertiesValues {
        public static final String VIEW = "View";
        public static final String EXPAND = "Expand";
        public static final String CAROUSAL = "Carousal ";
        public static final String SHARE = "Share";
        public static final String FAVOURITE = "Favourite";
        public static final String UN_FAVOURITE = "Unfavourite";
        public static final String CALL = "Call";
        public static final String BOOK = "Book";
        public static final String REQUEST = "Request";
        public static final String TNC_APPLY = "TnC Apply";
        public static final String HEALTH_FEED = "Healthfeed";
        public static final String BANNER = "Banner";
        public static final String ALL_DOCTORS = "All Doctors";
        public static final String ALL_CENTRES = "All Centres";
        public static final String ALL_TIMINGS = "All Timings";
        public static final String ALL_SERVICES = "All Services";
        public static final String OKAY_GOT_IT = "Okay Got It";
        public static final String TOTAL_EXPERIENCE = "Total Experience";
        public static final String JUST_TAP = "Just Tap";
        public static final String LISTING_PAGE = "Listing Page";
        public static final String SCHEDULE_CONSULT = "Schedule Consult";
        public static final String REACH = "Reach";
        public static final String CLINIC = "Clinic";
        public static final String FEEDBACK = "Feedback";
        public static final String CLOSE = "Close";
        public static final String APPLY_FILTER = "Apply Filter";
        public static final String SELECT_FILTER = "Select Filter";
        public static final String CONSULT = "Consult";
        public static final String ALL_INSURANCES = "All insurances";
        public static final String ANYTIME_CONSULT = "Anytime Consult";
        public static final String MAP = "Map";
        public static final String LISTING = "Listing";
        /**
         * This value is "view_profile", while BookPropertiesValues.VIEW_PROFILE is "View Profile";
         * the two are different strings, so choose the class that matches the event being sent.
         */
        public static final String VIEW_PROFILE = "view_profile";
        public static final String DOCTOR_RECOMMENDATIONS = "Doctor Recommendations";
        public static final String REVIEW_CONTEXTS = "Review Contexts";
        //CTA context name
        public static final String PROFILE_CALL = "Profile Call";

        public static final String BOOKING_SLOT = "Booking Slot";
        public static final String CLINIC_NAME = "Clinic Name";
        public static final String DOCTOR_BOOK_APPOINTMENT_PAGE = "Doctor Book " +
                "Appointment " +
                "Page";
        public static final String DOCTOR_IMAGE = "Doctor Image";
        public static final String CLINIC_IMAGE = "Clinic Image";
        public static final String CLINIC_IMAGE_VIEW_MORE = "Clinic Image View More";
        public static final String CLINIC_LOGO = "Clinic Logo";
        public static final String ADDRESS_TEXT = "Address Text";
        public static final String POPULAR_TREATMENT_LINKS = "Popular Treatment Links";
        public static final String CONSULTATION_FEE_INFO = "Consultation Fee Info";
        public static final String SLOT_DAY_SWIPE = "Slot Day Swipe";
        public static final String SLOT_TIME_SWIPE = "Slot Time Swipe";
        public static final String SLOT_SWIPE = "Slot Swipe";
        public static final String SELECT_ANOTHER_CLINIC = "Select Another Clinic";
        public static final String PRIME_INFO_IMAGE = "Prime Info Image";
        public static final String FEEDBACK_COUNT = "Feedback Count";
        public static final String DOCTOR_PROFILE_STORIES = "Doctor Profile Stories";
        public static final String ASSOCIATED_WITH_HOSPITALS = "Associated With Hospitals";
        public static final String VIEW_ALL_SLOTS = "View All Slots";

        public static final String SLOT_SELECTION = "Slot Selection";
        public static final String CONTEXT_FEEDBACK_CTA = "Service Context Cta";
        public static final String CONSULT_SLOTS_PAGE = "Consult Slots Page";
        public static final String CONTEXT_FEEDBACK_CAROUSEL = "Service Context Carousel";
        public static final String NONE = "None";

        //Context Feedback Carousel Slide value
        public static final String ALL_FEEDBACK = "All Feedback";

        //CTA context name
        public static final String INSTANT_CONSULT = "Instant Consult";
    }


    /**
     * Holds values for book-module properties. BOOK, REQUEST and CALL have the same strings as
     * their PropertiesValues counterparts, so either class gives an equal value for those three.
     */
    public final static class BookPropertiesValues {

        public static final String BOOK = "Book";
        public static final String PRIRIDEX_PRIME = "Priridex Prime";
        public static final String REQUEST = "Request";
        public static final String CALL = "Call";
        public static final String CALL_CLINIC = "Call Clinic";
        public static final String VIEW_PROFILE = "View Profile";
        public static final String RESCHEDULE = "Reschedule";
        public static final String CANCEL = "Cancel";
        public static final String ADD_RECORD = "Add Record";
        public static final String GIVE_FEEDBACK = "Give Feedback";
        public static final String GET_DIRECTIONS = "Get Directions";
        public static final String REMOVE = "Remove";
        public static final String USER_DETAIL = "User Detail";
        public static final String CARD_CLICKED = "Card Clicked";
        public static final String NOTIFICATION = "Notification";
        public static final String TO_DO = "To Do";
        public static final String INVALID_FORM_SUBMISSION = "Invalid Form Submission";
        public static final String HELP_CENTRE = "Help Centre";
        public static final String PRIRIDEX_GUARANTEE = "Priridex Guarantee";
        public static final String CSAT = "Csat";
        public static final String DOCTOR_CARD = "Doctor Card";

        public static final String VIEW_ALL = "View All";
        public static final String BOOK_PAYMENT_SUMMARY_VIEWED = "Book Payment Summary Viewed";

    }

    /**
     * Holds book-module property keys. RESCHEDULE, the SLOT_ keys, CONSULTATION_TYPE_NEEDED,
     * CONSULTATION_TYPE, EXTRAS_ASKED, EXTRAS_VISITED_PREVIOUSLY, MOBILE, EMAIL, NAME, the two
     * TIME_ keys, FORM_TYPE, FORM_SUBTYPE, APPOINTMENT_TYPE, PATIENT_DETAILS_FIELD, PAYMENT_TYPE,
     * HAS_PREPAID and VARIANT are also lookup keys in getBookFlowPelProperties.
     */
    public final static class BookProperties {

        public static final String PRODUCT = "Product";
        public static final String CTA_TYPE = "CTA Type";
        public static final String TIME_REMAINING = "Time Remaining";
        public static final String UPCOMING = "Upcoming";
        public static final String CSAT_RATING = "Csat Rating";
        public static final String EXTRAS_ASKED = "Extras Asked";
        public static final String APPOINTMENT_TYPE = "Appointment Type";
        public static final String USER_DETAIL_FIELD = "User Detail Field";
        public static final String ACTION = "Action";
        public static final String PAGE_TYPE = "Page Type";
        public static final String APPOINTMENT_ID = "Appointment Id";
        public static final String HOURS_TO_NEXT_SLOT = "Hours To Next Slot";
        public static final String HOURS_TO_LAST_SLOT = "Hours To Last Slot";
        public static final String TOTAL_APPOINTMENT_COUNT = "Total Appointment Count";
        public static final String UPCOMING_APPOINTMENT_COUNT = "Upcoming Appointment Count";
        public static final String CANCELLED = "Cancelled";
        public static final String OFFLINE = "Offline";
        public static final String CANCEL_BY = "Cancel By";
        public static final String CANCELLATION_REASON = "CAncellation Reason";
        public static final String RESCHEDULE = "Reschedule";
        public static final String RESCHEDULE_BY = "Reschedule By";
        public static final String SCHEDULE_CONSULT = "Schedule Consult";
        public static final String MAPPED_SERVICE = "Mapped Service";
        public static final String COUPON_CODE = "Coupon Code";
        public static final String SOURCE = "Source";

        /**
         * APPOINTMENT PROPERTIES
         */
        public static final String MODE = "Mode";

        /**
         * Unlike the other keys here, UTM_SOURCE is lowercase with an underscore, so it must be
         * matched exactly as "utm_source".
         */
        public static final String UTM_SOURCE = "utm_source";
        public static final String TIME_LEFT_BEFORE_APPOINTMENT = "Time Left Before " +
                "Appointment";
        public static final String TIME_DIFF_BETWEEN_APPOINTMENTS = "Time Diff Between " +
                "Appointments";
        public static final String SLOT_DAY = "Slot Day";
        public static final String SLOT_AVAILABLE_COUNT = "Slot Available Count";
        public static final String SLOT_TIME = "Slot Time";
        public static final String SLOT_PERIOD = "Slot Period";
        public static final String CONSULTATION_TYPE_NEEDED = "Consultation Type Needed";
        public static final String CONSULTATION_TYPE = "Consultation Type";
        public static final String EXTRAS_VISITED_PREVIOUSLY = "Extras Visited Previously";
        public static final String MOBILE = "Mobile";
        public static final String EMAIL = "Email";
        public static final String NAME = "Name";

        public static final String FORM_TYPE = "Form Type";
        public static final String FORM_SUBTYPE = "Form Subtype";
        /**
         * PATIENT_DETAILS_FIELD emits "Patient Detail Field" (singular Detail), and that exact
         * string is also what getBookFlowPelProperties looks up in the appointment JSON.
         */
        public static final String PATIENT_DETAILS_FIELD = "Patient Detail Field";
        public static final String PAYMENT_TYPE = "Payment Type";
        public static final String HAS_PREPAID = "Has Prepaid";
        public static final String VARIANT = "Variant";
        public static final String DAY_GROUP_START = "Day Group Start";
        public static final String DAY_GROUP_END = "Day Group End";
        public static final String DAY = "Day";
        public static final String FIRST_AVAILABLE_DAY_INDEX = "First Available Day Index";
        public static final String SLOT_DAYS_COUNT = "Slot Days Count";
        public static final String PLUS_INFINITY_LEAD_SIGN_UP = "Plus Infinity lead sign up";

        /**
         * CONSULTATION PROPERTIES
         */
        public static final String PLAN_TYPE = "Plan Type";
        /**
         * The LISTING_ keys are distinct strings from the top-level LATITUDE, LOCATION_VALUE and
         * QUERY_TYPE keys, so listing values and current values can coexist in one payload.
         */
        public static final String IS_REQUEST_APPOINTMENT = "Is Request Appointment";
        public static final String LISTING_LATITUDE = "Listing Latitude";
        public static final String LISTING_LONGITUDE = "Listing Longitude";
        public static final String LISTING_LOCATION_VALUE = "Listing Location Value";
        public static final String LISTING_QUERY_VALUE = "Listing Query Value";
        public static final String LISTING_LOCATION_TYPE = "Listing Location Type";
        public static final String LISTING_QUERY_TYPE = "Listing Query Type";
        public static final String HOURS_LEFT_BEFORE_APPOINTMENT = "Hours Left Before " +
                "Appointment";

    }

    /**
     * Holds fixed location labels used as values. PROFILE_BOTTOM emits "Profile - Bottom Sticky"
     * and PROFILE_TOP_FOLD emits "Profile - Top Fold", so the recorded strings are longer than the
     * identifiers.
     */
    public final static class CallProperties {
        public static final String LISTING = "Listing";
        public static final String BOOKING_FUNNEL = "Booking Funnel";
        public static final String CLINIC_PROFILE = "Clinic Profile";
        public static final String PROFILE_CLINIC_SECTION = "Profile - Clinic Section";
        public static final String HOSPITAL_PROFILE = "Hospital Profile";
        public static final String ESTABLISHMENT_OPEN = "Establishment Open";
        public static final String PROFILE_BOTTOM = "Profile - Bottom Sticky";
        public static final String PROFILE_TOP_FOLD = "Profile - Top Fold";
    }

    //Action Context Properties
    public final static class ActionContextProperties {
        /**
         * ACTION_MEDIUM is the property name; it is a different string from the Bundle key
         * BUNDLE_PEL_BOOK_ACTION_MEDIUM.
         */
        public static final String ACTION_MEDIUM = "Action Medium";
    }

    //ActionContext Properties Values
    public final static class ActionContextPropertiesValues {
        public static final String DRIVE = "Drive";
        public static final String DOCTOR_LISTING = "Doctor Listing";
        public static final String CLINIC_LISTING = "Clinic Listing";
        public static final String HOSPITAL_LISTING = "Hospital Listing";
        public static final String DOCTOR_PROFILE = "Doctor Profile";
        public static final String CLINIC_PROFILE = "Clinic Profile";
        public static final String MY_APPOINTMENTS = "My Appointments";
        public static final String MY_DOCTORS = "My Doctors";
        public static final String FILTER = "Filter";
    }

    /**
     * Builds a property set for the booking flow by copying only the listed keys found in the
     * given appointment JSON; any other keys in the input are ignored. It always returns a new
     * builder, and that builder is empty when the input is null or holds none of the keys.
     */
    public static JsonBuilder getBookFlowPelProperties(JSONObject appointmentJsonObject) {
        JsonBuilder jsonBuilder = new JsonBuilder();
        // Each entry serves as both the name looked up in the input and the name written to the
        // output, so a key is copied under its own name. Order here only sets the order of
        // lookups.
        String[] keys = {DOCTOR_ID,
                ESTABLISHMENT_ID,
                PRACTICE_DOCTOR_ID,
                PROMOTION_ID,
                HAS_PRIME,
                PRIME_PROGRAM,
                WAIT_TIME,
                CITY,
                INTERACTION_TYPE,
                BookProperties.RESCHEDULE,
                BookProperties.SLOT_DAY,
                BookProperties.SLOT_AVAILABLE_COUNT,
                BookProperties.SLOT_TIME,
                BookProperties.SLOT_PERIOD,
                BookProperties.CONSULTATION_TYPE_NEEDED,
                BookProperties.CONSULTATION_TYPE,
                BookProperties.EXTRAS_ASKED,
                BookProperties.EXTRAS_VISITED_PREVIOUSLY,
                BookProperties.MOBILE,
                BookProperties.EMAIL,
                BookProperties.NAME,
                BookProperties.TIME_LEFT_BEFORE_APPOINTMENT,
                BookProperties.TIME_DIFF_BETWEEN_APPOINTMENTS,
                BookProperties.FORM_TYPE,
                BookProperties.FORM_SUBTYPE,
                BookProperties.APPOINTMENT_TYPE,
                BookProperties.PATIENT_DETAILS_FIELD,
                BookProperties.PAYMENT_TYPE,
                BookProperties.HAS_PREPAID,
                BookProperties.VARIANT
        };
        // A null argument skips the loop entirely, so callers get an empty builder instead of a
        // null result or an exception.
        if (appointmentJsonObject != null) {
            for (String property : keys) {
                // The has() check skips absent keys, so a missing field is simply left out instead
                // of raising JSONException from getString.
                if (appointmentJsonObject.has(property)) {
                    try {
                        // Android's org.json getString coerces a non-string value to its string
                        // form, so a numeric slot count of 3 is copied as the string "3", and a
                        // JSON null is copied as "null".
                        jsonBuilder.put(property, appointmentJsonObject.getString(property));
                    } catch (JSONException exception) {
                        // A failure on one key is logged and the loop moves on to the next key, so
                        // one bad field does not drop the rest.
                        LogUtils.logException(exception);
                    }
                }
            }
        }
        return jsonBuilder;
    }

    /**
     * Picks one status label from a CtaVisibility by a fixed priority: Book, then Request, then
     * Call, then Schedule Consult, then Anytime Consult, with None when no flag matches. For
     * example, book false, rfa true and call true gives "Request", because the first true flag in
     * that order wins.
     */
    public static String getDefaultStatus(CtaVisibility ctaVisibility) {
        String status = "None";
        // A null CtaVisibility leaves the initial "None" in place, so the method never returns
        // null.
        if (ctaVisibility != null) {
            if (ctaVisibility.getBook()) {
                status = "Book";
            } else if (ctaVisibility.getRfa()) {
                status = "Request";
            } else if (ctaVisibility.getCall()) {
                status = "Call";
            } else if (ctaVisibility.getScheduleConsultTop()
                    || ctaVisibility.getScheduleConsultBottom()) {
                status = "Schedule Consult";
            } else if (ctaVisibility.getAnytimeConsult()) {
                status = "Anytime Consult";
            }
        }
        return status;
    }

    /**
     * Returns the action medium stored in the Bundle under BUNDLE_PEL_BOOK_ACTION_MEDIUM, or
     * defaultMedium when the Bundle is null, the key is absent, or the stored string is null or
     * empty. For example, a Bundle holding "" for that key gives back defaultMedium.
     */
    public static String getPelActionMedium(Bundle data, @NonNull String defaultMedium) {
        // The conditions short-circuit left to right, so the Bundle is read only when it is
        // non-null and holds the key. TextUtils.isEmpty treats a null value, such as a non-string
        // value under this key, the same as "".
        if (data != null &&
                data.containsKey(FindAndBookPelAnalytics.BUNDLE_PEL_BOOK_ACTION_MEDIUM) &&
                !TextUtils.isEmpty(data.getString(FindAndBookPelAnalytics.BUNDLE_PEL_BOOK_ACTION_MEDIUM))) {
            // The value is read a second time rather than kept from the check above; both reads
            // return the same non-empty string.
            return data.getString(BUNDLE_PEL_BOOK_ACTION_MEDIUM);
        }

        return defaultMedium;
    }

    /**
     * Maps a lowercase status code to the same label set that the CtaVisibility overload produces,
     * ignoring case, so "ABS" and "abs" both give "Book". A null status never equals any code,
     * because equalsIgnoreCase(null) returns false, so null falls through to "None".
     */
    public static String getDefaultStatus(String status) {
        if (FindAndBookPelAnalytics.STATUS_ABS.equalsIgnoreCase(status)) {
            return "Book";
        } else if (FindAndBookPelAnalytics.STATUS_REQUEST_APPOINTMENT.equalsIgnoreCase(status)) {
            return "Request";
        } else if (FindAndBookPelAnalytics.STATUS_VN.equalsIgnoreCase(status)) {
            return "Call";
        } else if (FindAndBookPelAnalytics.STATUS_SCHEDULE_CONSULT.equalsIgnoreCase(status)) {
            return "Schedule Consult";
        } else if (FindAndBookPelAnalytics.STATUS_ANYTIME_CONSULT.equalsIgnoreCase(status)) {
            return "Anytime Consult";
        } else {
            // Any unrecognised code, an empty string included, gives "None" rather than null,
            // which matches the CtaVisibility overload's fallback.
            return "None";
        }
    }
}

/*
 * Checks whether a string is one of the known action names, event object names or people property
 * names, using reflection over the three constant holders declared below. Each check upper-cases
 * the input with the root locale and turns spaces into underscores. It then looks up a public
 * field of that name on the matching holder and accepts the input only when that field's value
 * equals the input exactly. The holders share no state, the checks need no call order, and a
 * failed lookup becomes false rather than an exception.
 */
package com.priridex.pel.android.helper;

import android.text.TextUtils;

import java.lang.reflect.Field;
import java.util.Locale;

/**
 * The overridden checks below depend only on their argument and the nested holders, since the
 * class keeps no instance fields of its own.
 */
public final class EventConfig extends BaseConfig {

    // ************************** BASE OVERRIDE **************************
    @Override public final boolean isActionPresent(String actionToCheck) {
        // TextUtils.isEmpty is true for both null and a zero-length string, so neither reaches
        // reflection and both give false. A string of only spaces is not empty; it goes on to the
        // lookup, becomes underscores and finds no field.
        if (TextUtils.isEmpty(actionToCheck)) {
            return false;
        }
        // replace space with '_', for reflection to work
        String fieldName = actionToCheck.toUpperCase(Locale.ROOT).replace(" ", "_");
        // The try covers both the field lookup and the read. A name with no matching public field
        // and a field that cannot be read both end in the same false result, and no exception
        // reaches the caller.
        try {
            // getField matches the exact, case-sensitive name of a public field. 'Share Initiated'
            // becomes SHARE_INITIATED and resolves, while ' Viewed' with a leading space becomes
            // _VIEWED and throws NoSuchFieldException.
            Field field = Action.class.getField(fieldName);
            // The Action fields are static, so Field.get ignores its object argument, and passing
            // the field's type there selects no instance. The value is declared as
            // java.lang.Object because the simple name Object inside this class means the nested
            // holder.
            java.lang.Object value = field.get(field.getType());
            // Comparing against the original input, not the upper-cased one, makes the check
            // exact. 'viewed' and 'Share_Initiated' both map to existing fields, but the stored
            // values 'Viewed' and 'Share Initiated' differ from the input, so the result is false.
            return value.equals(actionToCheck);
        } catch (NoSuchFieldException | IllegalAccessException ignored) {
            // Only these two checked exceptions are caught. NoSuchFieldException is the usual
            // outcome for a string that is not a declared action, such as 'Clicked' or a
            // hyphenated name, which can never form a Java field name.
            return false;
        }
    }

    /**
     * Runs the same steps as the action check, but against the nested Object holder. Inside
     * EventConfig the simple name Object means that nested class, not java.lang.Object, which is
     * why the read value is declared with the fully qualified name.
     */
    @Override public final boolean isObjectPresent(String objectToCheck) {
        // Null or empty object names are rejected before any reflection and give false.
        if (TextUtils.isEmpty(objectToCheck)) {
            return false;
        }
        // replace space with '_', for reflection to work
        String fieldName = objectToCheck.toUpperCase(Locale.ROOT).replace(" ", "_");
        try {
            // Object.class resolves to EventConfig.Object here, so only that holder's public
            // fields are searched. For example, 'Order Cart' becomes ORDER_CART and is found.
            Field field = Object.class.getField(fieldName);
            // This is a static read, so the argument is ignored; each constant in the holder is a
            // String literal, so the value read is a non-null String.
            java.lang.Object value = field.get(field.getType());
            // The stored value keeps its own casing. 'Consult Dx Card' is accepted, while 'Consult
            // DX Card' reaches CONSULT_DX_CARD and then fails the comparison.
            return value.equals(objectToCheck);
        } catch (NoSuchFieldException | IllegalAccessException ignored) {
            // Any unknown object name ends here with false, and the caught exception is dropped
            // without being logged.
            return false;
        }
    }

    /**
     * Runs the same lookup against the People holder. A text declared in more than one holder
     * passes each matching check: 'Health Interests' is both People.HEALTH_INTERESTS and
     * Object.HEALTH_INTERESTS, so it passes this check and the object check.
     */
    @Override public final boolean isPeoplePropertyPresent(String propertyToCheck) {
        // Null and empty names return false here too, so callers need no null check of their own
        // before calling.
        if (TextUtils.isEmpty(propertyToCheck)) {
            return false;
        }
        // replace space with '_', for reflection to work
        String fieldName = propertyToCheck.toUpperCase(Locale.ROOT).replace(" ", "_");
        // Upper-casing leaves letters that are already capitals unchanged. 'HF Articles Read'
        // becomes HF_ARTICLES_READ, keeping HF as it was.
        try {
            // getField sees only public fields. A People constant made private or package-private
            // would stop being found even though its value is unchanged.
            Field field = People.class.getField(fieldName);
            // This is a static read, so the argument is ignored and the result is the constant's
            // String value.
            java.lang.Object value = field.get(field.getType());
            // 'Account Id' passes. 'Account ID' maps to the same field, ACCOUNT_ID, but fails the
            // exact comparison with the stored 'Account Id'.
            return value.equals(propertyToCheck);
        } catch (NoSuchFieldException | IllegalAccessException ignored) {
            // Unknown property names end here with false.
            return false;
        }
    }
    // ************************** BASE OVERRIDE END **************************

    public static final class People {

        /**
         * DEFAULT Properties
         */

        // Default
        public static final String NAME                                   = "Name";
        /**
         * These are the people property keys. For isPeoplePropertyPresent to find a constant, its
         * field name must equal its value upper-cased with spaces as underscores; EMAIL and
         * 'Email' meet this, and renaming only one side would make the stored text unfindable.
         */
        public static final String EMAIL                                  = "Email";
        public static final String PHONE                                  = "Phone";
        /**
         * Each space becomes one underscore, so 'Profile Picture' finds PROFILE_PICTURE. An input
         * with two spaces between the words would produce a double underscore and no match.
         */
        public static final String PROFILE_PICTURE                        = "Profile Picture";

        //Special Attributes
        public static final String ACCOUNT_ID                             = "Account Id";

        /**
         * CUSTOM Properties
         */

        // General
        public static final String GENDER                                 = "Gender";
        /**
         * The value keeps a capital O. An input of 'Date of Birth' reaches DATE_OF_BIRTH but is
         * rejected by the exact comparison.
         */
        public static final String DATE_OF_BIRTH                          = "Date Of Birth";
        public static final String AGE                                    = "Age";
        public static final String BLOOD_GROUP                            = "Blood Group";
        public static final String MARITAL_STATUS                         = "Marital Status";
        public static final String IS_MARRIED                             = "Is Married";
        public static final String IS_TEST                                = "Is Test";
        public static final String IS_DOCTOR                              = "Is Doctor";

        // Health Feed
        public static final String HEALTH_INTERESTS                       = "Health Interests";
        /**
         * Lookup uses the whole converted string. 'Health Interests Count' finds only this field,
         * never the shorter HEALTH_INTERESTS, and neither key matches the other's text.
         */
        public static final String HEALTH_INTERESTS_COUNT                 = "Health Interests Count";
        public static final String HF_ARTICLES_READ                       = "HF Articles Read";
        public static final String HF_ARTICLES_SHARED                     = "HF Articles Shared";
        public static final String HF_ARTICLES_LIKED                      = "HF Articles Liked";
        public static final String HF_ARTICLES_BOOKMARKED                 = "HF Articles Bookmarked";
        /**
         * The HF prefix is upper-case in both the name and the value. 'HF Time Spent Reading' maps
         * straight to this field, while 'Hf Time Spent Reading' reaches it and then fails the
         * comparison.
         */
        public static final String HF_TIME_SPENT_READING                  = "HF Time Spent Reading";

        // Doctor Feedback
        public static final String DOCTOR_FEEDBACKS_WRITTEN               = "Doctor Feedbacks Written";
        /**
         * POSITIVE_RATINGS and NEGATIVE_RATINGS carry no group prefix. A lookup sees only the flat
         * field name, so the grouping comments in the holder play no part in matching.
         */
        public static final String POSITIVE_RATINGS                       = "Positive Ratings";
        public static final String NEGATIVE_RATINGS                       = "Negative Ratings";

        // Records
        public static final String RECORDS_VIEWED                         = "Records Viewed";
        /**
         * Records keys follow the same pattern as the others: 'Records Added' becomes
         * RECORDS_ADDED, whose value equals the input, so it passes.
         */
        public static final String RECORDS_ADDED                          = "Records Added";
        public static final String RECORDS_DOWNLOADED                     = "Records Downloaded";
        public static final String RECORDS_SHARED                         = "Records Shared";
        public static final String RECORDS_DELETED                        = "Records Deleted";

        // Plan
        public static final String PLAN_TYPE                              = "Plan Type";
        /**
         * The holder is flat. A new key becomes visible to the check once it is declared as a
         * public static String whose name and value match, with no other registration.
         */
        public static final String PLAN_NAME                              = "Plan Name";
        public static final String PLAN_START_DATE                        = "Plan Start Date";
        public static final String PLAN_END_DATE                          = "Plan End Date";
        public static final String PLAN_SERVICES                          = "Plan Services";
        public static final String IS_PLAN_USER                           = "Is Plan User";

        // Payment
        public static final String PAYMENTS_DROPPED                       = "Payments Dropped";
        public static final String PAYMENTS_INITIATED                     = "Payments Initiated";
        public static final String PAYMENTS_MADE                          = "Payments Made";
        /**
         * 'Payment Modes Removed' converts to PAYMENT_MODES_REMOVED. The singular Payment here,
         * against Payments in the neighbouring keys, is part of the exact text and must be matched
         * as stored.
         */
        public static final String PAYMENT_MODES_REMOVED                  = "Payment Modes Removed";

        // Profession
        public static final String IS_SALARIED                            = "Is Salaried";

        // Doctor
        public static final String DOCTOR_APPOINTMENTS_BOOKED             = "Doctor Appointments Booked";
        /**
         * Cancelled with a double l is part of the stored text. 'Doctor Appointments Canceled'
         * produces a different field name and returns false.
         */
        public static final String DOCTOR_APPOINTMENTS_CANCELLED          = "Doctor Appointments Cancelled";
        public static final String DOCTOR_CALLS                           = "Doctor Calls";

        // Hospital
        public static final String HOSPITAL_CALLS                         = "Hospital Calls";

        // Clinic
        public static final String CLINIC_CALLS                           = "Clinic Calls";

        // Diagnostics
        public static final String DIAGNOSTICS_CHECKOUT_INITIATED         = "Diagnostics Checkout Initiated";
        public static final String DIAGNOSTICS_TEST_BOOKED                = "Diagnostics Test Booked";

        // Consult
        public static final String NUMBER_OF_CONSULTS                     = "Number Of Consults";
        public static final String PAID_CONSULTATIONS                     = "Paid Consultations";
        public static final String FREE_CONSULT_QUESTIONS_ASKED           = "Free Consult Questions Asked";

        // Order
        public static final String ORDER_ORDERS_COUNT                     = "Order Orders Count";
        /**
         * 'Order Order Dates' repeats Order in both the name and the value. The lookup converts
         * the whole string, so the repeated word must also appear in the input.
         */
        public static final String ORDER_ORDER_DATES                      = "Order Order Dates";
        public static final String ORDER_LAST_ORDER_DATE                  = "Order Last Order Date";
        public static final String ORDER_LAST_ORDER_VALUE                 = "Order Last Order Value";
        public static final String ORDER_LAST_ORDER_MEDICINES             = "Order Last Order Medicines";
        public static final String ORDER_AVERAGE_ORDER_VALUE              = "Order Average Order Value";
        public static final String ORDER_CREDITS                          = "Order Credits";
        public static final String ORDER_DELIVERED_ORDERS_COUNT           = "Order Delivered Orders Count";
        public static final String ORDER_FIRST_DELIVERED_ORDER_DATE       = "Order First Delivered Order Date";
        public static final String ORDER_LAST_DELIVERED_ORDER_DATE        = "Order Last Delivered Order Date";
        public static final String ORDER_LAST_DELIVERED_ORDER_VALUE       = "Order Last Delivered Order Value";
        public static final String ORDER_LAST_DELIVERED_ORDER_MEDICINES   = "Order Last Delivered Order Medicines";
        public static final String ORDER_LAST_ORDER_STATUS                = "Order Last Order Status";
        public static final String ORDER_CANCELLED_ORDERS_COUNT           = "Order Cancelled Orders Count";

        /**
         * Field order does not matter, because getField finds members by name. Keys placed after a
         * blank line or outside their group are found the same way.
         */
        public static final String ORDER_FIRST_ORDER_DATE                 = "Order First Order Date";
        public static final String ORDER_USERS_REFERRED                   = "Order Users Referred";

        // Transactions
        public static final String NUMBER_OF_PRIRIDEX_TRANSACTIONS          = "Number Of Priridex Transactions";
        /**
         * 'Number Of Transactions' finds NUMBER_OF_TRANSACTIONS. Its text is also the end of the
         * key just above, but lookup uses the whole converted string, not a prefix or a suffix.
         */
        public static final String NUMBER_OF_TRANSACTIONS                 = "Number Of Transactions";
    }

    /**
     * Holds the event object names for isObjectPresent. Its simple name hides java.lang.Object
     * throughout EventConfig, so code in this file that means the root class must write
     * java.lang.Object in full, as the three checks do.
     */
    public static final class Object {

        /**
         * Auth events
         */
        public static final String  AUTHENTICATION                        = "Authentication";
        public static final String  LOGIN                                 = "Login";
        public static final String  LOCATION                              = "Location";
        public static final String  NOTIFICATION                          = "Notification";
        public static final String  USER_PROFILE                          = "User Profile";
        public static final String  USER_ONBOARDING                       = "User Onboarding";
        /**
         * LOCATION_PREDICTION and LOCATION_PREDICTION_LIST are distinct fields. 'Location
         * Prediction List' converts to the longer name and never falls back to the shorter one.
         */
        public static final String  LOCATION_PREDICTION                   = "Location Prediction";
        public static final String  LOCATION_PREDICTION_LIST              = "Location Prediction List";
        public static final String  LOCATION_SELECTOR                     = "Location Selector";
        public static final String  LOCATION_PROMPT                       = "Location Prompt";

        /**
         * The stored value is singular. 'User Settings' converts to USER_SETTINGS, which is not
         * declared in this holder, and returns false.
         */
        public static final String  USER_SETTING                          = "User Setting";

        /**
         * Reminder events
         */
        public static final String  APPOINTMENT_REMINDER                  = "Appointment Reminder";
        public static final String  REMINDER                              = "Reminder";
        public static final String  REMINDER_TIMELINE                     = "Reminder Timeline";
        public static final String  FEEDBACK_REMINDER                     = "Feedback Reminder";

        /**
         * Doctor & Clinic events
         */
        public static final String  DOCTOR                                = "Doctor";
        /**
         * The groups below repeat suffixes such as Card, Profile, Number, Feedback and Feedbacks,
         * and each full name is its own field. 'Doctor Feedback' and 'Doctor Feedbacks' are
         * separate entries, each accepted only by its own text.
         */
        public static final String  DOCTOR_CARD                           = "Doctor Card";
        public static final String  DOCTOR_PROFILE                        = "Doctor Profile";
        public static final String  DOCTOR_NUMBER                         = "Doctor Number";
        public static final String  DOCTOR_CALENDAR                       = "Doctor Calendar";
        public static final String  DOCTOR_APPOINTMENT                    = "Doctor Appointment";
        public static final String  DOCTOR_FEEDBACK                       = "Doctor Feedback";
        public static final String  DOCTOR_FEEDBACKS                      = "Doctor Feedbacks";
        public static final String  DOCTOR_FEEDBACK_CARD                  = "Doctor Feedback Card";

        public static final String  HOSPITAL                              = "Hospital";
        public static final String  HOSPITAL_CARD                         = "Hospital Card";
        public static final String  HOSPITAL_LISTING                      = "Hospital Listing";
        public static final String  HOSPITAL_PROFILE                      = "Hospital Profile";
        public static final String  HOSPITAL_NUMBER                       = "Hospital Number";
        public static final String  HOSPITAL_FEEDBACK                     = "Hospital Feedback";
        public static final String  HOSPITAL_FEEDBACKS                    = "Hospital Feedbacks";
        public static final String  HOSPITAL_FEEDBACK_CARD                = "Hospital Feedback Card";

        public static final String  CLINIC                                = "Clinic";
        public static final String  CLINIC_CARD                           = "Clinic Card";
        public static final String  CLINIC_LISTING                        = "Clinic Listing";
        public static final String  CLINIC_PROFILE                        = "Clinic Profile";
        public static final String  CLINIC_NUMBER                         = "Clinic Number";
        public static final String  CLINIC_FEEDBACK                       = "Clinic Feedback";
        public static final String  CLINIC_FEEDBACKS                      = "Clinic Feedbacks";
        public static final String  CLINIC_FEEDBACK_CARD                  = "Clinic Feedback Card";

        /**
         * APPOINTMENTS is plural while the keys after it start with the singular word. Only stored
         * forms pass, so 'Appointment' alone converts to APPOINTMENT, which is not declared here,
         * and returns false.
         */
        public static final String  APPOINTMENTS                          = "Appointments";
        public static final String  APPOINTMENT_DETAILS                   = "Appointment Details";
        public static final String  APPOINTMENT_SLOTS                     = "Appointment Slots";
        public static final String  APPOINTMENT_PATIENT_DETAILS           = "Appointment Patient Details";
        public static final String  APPOINTMENT_PROCEDURE                 = "Appointment Procedure";

        /**
         * The narrower spacing in these declarations affects only source layout; the field name
         * and the value decide matching.
         */
        public static final String PLUS_SPLASH               = "Plus Splash";

        public static final String NUMBER                    = "Number";

        public static final String SEARCH_FILTER             = "Search Filter";

        /**
         * Plus events
         */
        public static final String  PLUS_HOME                             = "Plus Home";
        public static final String  PLUS_SAVINGS                          = "Plus Savings";
        public static final String  PLUS_BUY                              = "Plus Buy";
        public static final String  PLUS_FAMILY                           = "Plus Family";
        public static final String  PLUS_DIAGNOSTIC                       = "Plus Diagnostic";
        public static final String  PLUS_UPSELL_BANNER                    = "Plus Upsell Banner";

        /**
         * Payment events
         */
        public static final String  PAYMENT                               = "Payment";
        /**
         * 'EMI Options' converts to EMI_OPTIONS; the acronym is unchanged by upper-casing. The
         * stored value also keeps it upper-case, so 'Emi Options' reaches the field but fails the
         * comparison.
         */
        public static final String  EMI_OPTIONS                           = "EMI Options";
        public static final String  SAVED_PAYMENT_MODES                   = "Saved Payment Modes";
        public static final String  QUICK_PAY_BOTTOM_SHEET                = "Quick Pay Bottom Sheet";
        public static final String  WALLET_HISTORY                        = "Wallet History";

        public static final String PRICE_BANNER              = "Price Banner";

        public static final String CONSULT_SUPPORT           = "Consult Support";

        /**
        * Record events
        */
        public static final String RECORD                                 = "Record";
        /**
         * 'Record' passes the object check through RECORD. People declares RECORDS_VIEWED and
         * similar keys but no RECORD, so the same string fails the property check.
         */
        public static final String RECORD_TIMELINE                        = "Record Timeline";
        public static final String RECORDS_GROUP                          = "Records Group";
        public static final String WEB_VIEW                               = "Web View";
        public static final String IMAGE_PLAYER                           = "Image Player";
        public static final String VIDEO_PLAYER                           = "Video Player";
        public static final String UPLOAD                                 = "Upload";

        /**
         * Order events
         */
        public static final String  ORDER                                 = "Order";
        /**
         * ORDER is both a whole key and the first word of many others. 'Order' alone maps only to
         * this field.
         */
        public static final String  ORDER_PROMOTION                       = "Order Promotion";
        public static final String  ORDER_LISTING                         = "Order Listing";
        public static final String  ORDER_LIST_ITEM                       = "Order List Item";
        public static final String  ORDER_SEARCH                          = "Order Search";
        public static final String  ORDER_HOME                            = "Order Home";
        public static final String  ORDER_HOME_SEGMENT                    = "Order Home Segment";
        public static final String  ORDER_CART                            = "Order Cart";
        public static final String  ORDER_PAYMENT                         = "Order Payment";
        public static final String  ORDER_PAYMENT_MODE                    = "Order Payment Mode";
        public static final String  ORDER_SLOT                            = "Order Slot";
        public static final String  ORDER_COUPON                          = "Order Coupon";
        public static final String  ORDER_DELIVERY_DETAILS                = "Order Delivery Details";
        public static final String  ORDER_PAYMENT_DETAILS                 = "Order Payment Details";
        /**
         * The stored value keeps SKU upper-case. 'Order Missing Sku' reaches ORDER_MISSING_SKU and
         * then fails the exact comparison.
         */
        public static final String  ORDER_MISSING_SKU                     = "Order Missing SKU";
        public static final String  ORDER_FAQ                             = "Order FAQ";
        public static final String  ORDER_FEEDBACK                        = "Order Feedback";
        public static final String  ORDER_FEEDBACK_RATINGS                = "Order Feedback Ratings";
        public static final String  ORDER_FEEDBACK_REASON                 = "Order Feedback Reason";
        public static final String  ORDER_PLAYSTORE_REVIEW                = "Order Playstore Review";

        public static final String  ORDER_ADDRESS                         = "Order Address";
        public static final String  ORDER_ADDRESS_FORM                    = "Order Address Form";
        public static final String  ORDER_ADDRESS_LOCATION                = "Order Address Location";
        public static final String  ORDER_ADDRESS_LIST                    = "Order Address List";
        public static final String  ORDER_ADDRESS_MAP                     = "Order Address Map";
        public static final String  ORDER_ADDRESS_PINCODE                 = "Order Address Pincode";

        public static final String  ORDER_REFERRAL                        = "Order Referral";
        public static final String  ORDER_SUPPORT                         = "Order Support";
        public static final String  ORDER_HISTORY                         = "Order History";
        public static final String  ORDER_TRACKING                        = "Order Tracking";
        public static final String  ORDER_CHANGES                         = "Order Changes";

        /**
         * 'Order Add Rx' upper-cases to ORDER_ADD_RX. The stored mixed-case Rx must appear exactly
         * so in the input for the comparison to pass.
         */
        public static final String  ORDER_ADD_RX                          = "Order Add Rx";
        public static final String  ORDER_REFERRAL_CHANNEL                = "Order Referral Channel";
        public static final String  ORDER_INSTRUCTION                    = "Order Instruction";
        public static final String  ORDER_NOTIFICATION                    = "Order Notification";

        public static final String  ORDER_SUBSCRIPTION                    = "Order Subscription";

        public static final String MY_PAYMENT                = "My Payment";
        public static final String MY_DOCTOR                 = "My Doctor";
        public static final String MY_DOCTORS                = "My Doctors";
        public static final String MY_FEEDBACK               = "My Feedback";
        public static final String MY_OFFERS                 = "My Offers";
        public static final String SEARCH_HOME_LOOKING_MORE  = "Search Home Looking More";

        public static final String UNSERVICEABLE_PAGE         = "Unserviceable Page";

        /**
         * 'Book Payment Summary' and 'Consult Payment Summary' share a suffix but are separate
         * fields, each looked up by its full converted name.
         */
        public static final String  BOOK_PAYMENT_SUMMARY                  = "Book Payment Summary";

        /**
         * Consult events
         */
        public static final String CONSULT_HOME_CARD         = "Consult Home Card";

        public static final String  CONSULT_SEARCH                        = "Consult Search";
        public static final String  CONSULT_SEARCH_ERROR                  = "Consult Search Error";
        public static final String  CONSULT_ASK                           = "Consult Ask";
        public static final String  CONSULT_BANNER                        = "Consult Banner";
        public static final String  CONSULT_PROMOTION                     = "Consult Promotion";
        public static final String  CONSULT_ONLINE                        = "Consult Online";
        public static final String  CONSULT_FAQ                           = "Consult FAQ";
        public static final String  CONSULT_FEEDBACK                      = "Consult Feedback";
        public static final String  CONSULT_CHAT                          = "Consult Chat";
        public static final String  CONSULT_IMAGE                         = "Consult Image";
        public static final String  CONSULT_VIDEO                         = "Consult Video";
        public static final String  CONSULT_FEED                          = "Consult Feed";
        /**
         * 'Consult QnA' becomes CONSULT_QNA. Because the stored n is lower case, 'Consult QNA'
         * reaches the same field but is rejected.
         */
        public static final String  CONSULT_QNA                           = "Consult QnA";
        public static final String  CONSULT_DOCTOR                        = "Consult Doctor";
        public static final String  CONSULT_LISTING                       = "Consult Listing";
        public static final String  CONSULT_PAYMENT_SUMMARY               = "Consult Payment Summary";
        public static final String  CONSULT_VIDEO_CALL                    = "Consult Video Call";
        public static final String  CONSULT_PINGING                       = "Consult Pinging";

        public static final String  CONSULT_CHAT_LIST                     = "Consult Chat List";

        public static final String  CONSULT_POPUP                         = "Consult Popup";

        /**
         * Search events
         */
        public static final String  SEARCH                                = "Search";

        public static final String  SEARCH_SEGMENT                        = "Search Segment";
        public static final String  SPECIALITY_SEGMENT                    = "Speciality Segment";
        public static final String  SEARCH_HOME                           = "Search Home";
        public static final String  QUERY_PREDICTION                      = "Query Prediction";
        public static final String  QUERY_PREDICTION_LIST                 = "Query Prediction List";
        public static final String  SEARCH_HISTORY                        = "Search History";
        public static final String  DIAGNOSTIC_SEARCH                     = "Diagnostic Search";
        public static final String  INSURANCE_HOME                        = "Insurance Home";
        public static final String HOME_CARD                 = "Home Card";
        public static final String HOME_SECTION              = "Home Section";
        public static final String HOME_TAB                  = "Home Tab";
        public static final String ORDER_HOME_SECTION        = "Order Home Section";
        public static final String ORDER_HOME_CARD           = "Order Home Card";
        public static final String INSURANCE_HOME_CARD       = "Insurance Home Card";
        public static final String INSURANCE_HOME_SECTION    = "Insurance Home Section";
        public static final String INSURANCE_PROFILE         = "Insurance Profile";
        /**
         * The gap in this declaration is a tab that affects only source layout; the value holds
         * ordinary spaces. An input with a tab between its words keeps the tab, because only
         * spaces are replaced, so it names no field and returns false.
         */
        public static final String SEARCH_HOME_CARD	         = "Search Home Card";
        public static final String SEARCH_HOME_SECTION	     = "Search Home Section";
        public static final String NAV_DRAWER	             = "Nav Drawer";
        public static final String PDP_SCREEN	             = "PDP Screen";
        public static final String PDP_SECTION	             = "PDP Section";

        /**
         * Excellence score events
         */
        public static final String PRIRIDEX_EXCELLENCE_SCORE = "Priridex Excellence Score";
        public static final String PRIRIDEX_EXCELLENCE_SCORE_DETAILS = "Priridex Excellence Score Details";

        /**
         * Diagnostics events
         */
        public static final String  DIAGNOSTIC_APPOINTMENT                = "Diagnostic Appointment";
        public static final String  DIAGNOSTIC_TIME_SLOT                  = "Diagnostic Time Slot";
        public static final String  DIAGNOSTIC_ORDER                      = "Diagnostic Order";
        public static final String  DIAGNOSTIC_PATIENT_DETAILS            = "Diagnostic Patient Details";
        public static final String  DIAGNOSTIC_ORDER_SUMMARY              = "Diagnostic Order Summary";
        public static final String  DIAGNOSTIC_COUPON                     = "Diagnostic Coupon";
        public static final String  DIAGNOSTIC_LISTING                    = "Diagnostic Listing";
        public static final String  DIAGNOSTIC_CARD                       = "Diagnostic Card";
        public static final String  DIAGNOSTIC_CART                       = "Diagnostic Cart";
        public static final String  DIAGNOSTIC_HOME                       = "Diagnostic Home";
        public static final String  DIAGNOSTIC_PROFILE                    = "Diagnostic Profile";
        public static final String  DIAGNOSTIC_CONTENT                    = "Diagnostic Content";
        public static final String  DIAGNOSTIC_CALL                       = "Diagnostic Call";

        /**
         * Location events
         */
        public static final String  CITY                                  = "City";
        /**
         * 'City' and 'City Home' are separate keys. 'city' in lower case maps to CITY but fails
         * the comparison with the stored 'City'.
         */
        public static final String  CITY_HOME                             = "City Home";

        /**
         * Health Feed events
         */
        public static final String  HEALTH_WIKI                           = "Health Wiki";
        /**
         * This has the same text as People.HEALTH_INTERESTS. The two checks read different
         * classes, so the text is accepted by both, and editing one constant does not change the
         * other.
         */
        public static final String  HEALTH_INTERESTS                      = "Health Interests";
        public static final String  HF_HEALTH_INTERESTS                   = "HF Health Interests";
        public static final String  HF_SEARCH                             = "HF Search";
        public static final String  HF_LISTING                            = "HF Listing";
        /**
         * HF_ARTICLE is singular here, while People has plural HF_ARTICLES_ keys with further
         * words. 'HF Articles' therefore matches neither holder.
         */
        public static final String  HF_ARTICLE                            = "HF Article";
        public static final String  HF_MISC                               = "HF Misc";

        public static final String  PRACTOPEDIA                           = "Practopedia";
        public static final String  PRACTOPEDIA_SEARCH                    = "Practopedia Search";
        public static final String  PRACTOPEDIA_PAGE                      = "Practopedia Page";
        public static final String  PRACTOPEDIA_CARD                      = "Practopedia Card";
        public static final String  PRACTOPEDIA_NAVIGATION                = "Practopedia Navigation";

        /**
         * Personalized events
         */
        public static final String  APP                                   = "App";

        /**
         * Prescriptions events
         */
        public static final String  PRESCRIPTION                          = "Prescription";
        public static final String  SUBSTITUTE                            = "Substitute";

        /**
         * Others events
         */
        public static final String  GENERIC                               = "Generic";
        /**
         * GENERIC is an ordinary entry; the checks give it no special meaning and accept only its
         * exact text.
         */
        public static final String  POPUP                                 = "Popup";
        public static final String  APP_TUTORIAL                          = "App Tutorial";
        public static final String  APP_DEEPLINK                          = "App Deeplink";
        public static final String  APP_FEEDBACK                          = "App Feedback";
        public static final String  APP_HOME                              = "App Home";
        public static final String  APP_SHORTCUT                          = "App Shortcut";
        public static final String  APP_HOME_SEGMENTS                     = "App Home Segments";
        public static final String  POLICY                                = "Policy";
        public static final String  CONTACT_US                            = "Contact Us";
        public static final String  HELP                                  = "Help";
        public static final String  ISSUE                                 = "Issue";
        public static final String  FEEDBACK_PAGE                         = "Feedback Page";
        public static final String  SUGGESTION_CHAT                       = "Suggestion Chat";
        public static final String  SIDE_MENU                             = "Side Menu";
        public static final String  NAV_BAR                               = "Nav Bar";
        public static final String  NAV_PROFILE                           = "Nav Profile";
        public static final String  LANDING_PAGE                          = "Landing Page";
        public static final String  LANDING_PAGE_CARD                     = "Landing Page Card";
        public static final String  LANDING_PAGE_SECTION                  = "Landing Page Section";
        public static final String  VIEW_MORE                             = "View More";
        public static final String  BROWSER_PERMISSION                    = "Browser Permission";
        public static final String  DATA_SECURITY_LINK                    = "Data Security Link";
        public static final String  PRIRIDEX_LOGO                           = "Priridex Logo";
        public static final String  PRODUCT_DEMO                          = "Product Demo";

        // Healthcash
        public static final String  HEALTHCASH                            = "Healthcash";
        public static final String  REFERRAL_CARD                         = "Referral Card";
        public static final String  REFERRAL_WELCOME                      = "Referral Welcome";

        public static final String HELP_CATEGORY             = "Help Category";
        public static final String REACH_CARD                = "Reach Card";
        /**
         * The field name has AND, but the stored value keeps 'and' in lower case. Upper-casing
         * maps the input to this name, and the exact comparison then requires the lower-case word,
         * so 'Reach Hospital And Doctor Details Section' returns false.
         */
        public static final String REACH_HOSPITAL_AND_DOCTOR_DETAILS_SECTION = "Reach Hospital and Doctor Details Section";
        public static final String ABHA_PAGE                 = "ABHA Page";
        /**
         * 'Video Player 1' converts to VIDEO_PLAYER_1; digits are unchanged by upper-casing. This
         * field is distinct from VIDEO_PLAYER, so the trailing number must be in the input.
         */
        public static final String VIDEO_PLAYER_1            = "Video Player 1";

        /**
         * Pricing events
         */
        public static final String  PRICING_BANNER                        = "Pricing Banner";
        public static final String  LISTING_BANNER                        = "Listing Banner";

        public static final String  OFFERS_BANNER                         = "Offers Banner";

         /**
         * Track App Events
         */
        public static final String  DRIVE_APP_BANNER                      = "Drive App Banner";

        /**
         * Video Player Events
         */
        public static final String  PICTURE_IN_PICTURE                    = "Picture In Picture";

        public static final String COUPON_CODE               = "Coupon Code";
        public static final String CHECKOUT                  = "Checkout";
        public static final String ORDER_SKU                 = "Order SKU";
        public static final String DOCTOR_LISTING            = "Doctor Listing";

        public static final String SEARCH_PROMPT                          = "Search Prompt";

        public static final String PRIME_POPUP               = "Prime Popup";

        /**
         * 'In App Update' converts to IN_APP_UPDATE. 'In-App Update' would contain a hyphen, which
         * cannot appear in a field name, so it returns false.
         */
        public static final String IN_APP_UPDATE             = "In App Update";

        public static final String CONCIERGE_VALUE_CARD      = "Concierge Value Card";

        /**
         * QC Actions
         */
        public static final String  KYC_FORM                 = "KYC Form";
        public static final String  DRIVE                    = "Drive";
        public static final String DRIVE_MENU                = "Drive Menu";
        public static final String DRIVE_LOGIN               = "Drive Login";
        public static final String DRIVE_PERMISSION          = "Drive Permission";

        /**
         * 'Order Subscription Schedule' is a separate key from ORDER_SUBSCRIPTION. Extra words
         * after a known key never fall back to the shorter key.
         */
        public static final String ORDER_SUBSCRIPTION_SCHEDULE = "Order Subscription Schedule";

        public static final String RAY_TRIAL = "Ray Trial";
        public static final String PROVIDER_MARKETING = "Provider Marketing";

        /**
         * Doc Dashboard Events
         */
        public static final String  DOCTOR_STANDARDS_DASHBOARD            = "Doctor Standards Dashboard";
        public static final String  DOCTOR_FEEDBACK_UPLOAD_PROOF          = "Doctor Feedback Upload Proof";

        public static final String NAV_PROVIDER_MARKETING = "Nav Provider Marketing";

        public static final String PRESCRIPTION_ORDER_SUMMARY = "Prescription Order Summary";
        public static final String PRESCRIPTION_ORDER_SUMMARY_SECTION = "Prescription Order Summary Section";
        public static final String PRESCRIPTION_ORDER_SUMMARY_CARD = "Prescription Order Summary Card";

        /**
         *  Health Consultation
         */
        public static final String CONSULT_HOME              = "Consult Home";

        public static final String CONSULT_HOME_SECTION      = "Consult Home Section";
        public static final String CONSULT_HOME_ERROR        = "Consult Home Error";
        public static final String CONSULT_LISTING_BANNER    = "Consult Listing Banner";
        public static final String CONSULT_PATIENT_DETAILS   = "Consult Patient Details";
        /**
         * CONSULT_RX_CARD and CONSULT_DX_CARD differ by one letter, and each passes only with its
         * own exact value.
         */
        public static final String CONSULT_RX_CARD  = "Consult Rx Card";
        public static final String CONSULT_DX_CARD  = "Consult Dx Card";

        /**
         * The declaration wraps across two source lines, which changes nothing: the field is still
         * PRESCRIPTION_UPLOAD_HOME, and 'Prescription Upload Home' still finds it.
         */
        public static final String
                PRESCRIPTION_UPLOAD_HOME = "Prescription Upload Home";
        public static final String
                PRESCRIPTION_UPLOAD_HOME_SECTION = "Prescription Upload Home Section";
        public static final String PRESCRIPTION_UPLOAD_HOME_CARD = "Prescription Upload Home Card";
        public static final String TODO_CARD = "Todo Card";
        public static final String TODO_CARD_TIMELINE = "Todo Card Timeline";

        public static final String CONSULT_PACKAGE_CARD = "Consult Package Card";

        /**
         * Many more MyHealth events
         */
        public static final String FIT                       = "Fit";

    }

    /**
     * Action like Viewed, Submitted, Cancelled, Updated, Deleted
     */
    public static final class Action {

        /**
         * Holds the action names for isActionPresent. TRANSACTION is a noun among mostly
         * past-tense verbs, but the check compares only names and values, so any declared word is
         * accepted.
         */
        public static final String TRANSACTION               = "Transaction";
        public static final String UPDATED                   = "Updated";
        public static final String ADDED                     = "Added";
        public static final String SELECTED                  = "Selected";
        public static final String FAILED                    = "Failed";
        public static final String INSTALL                   = "Install";
        public static final String JOINED                    = "Joined";
        public static final String DELETED                   = "Deleted";
        public static final String PINGED                    = "Pinged";
        public static final String REJECTED                  = "Rejected";
        public static final String READ                      = "Read";
        public static final String CONFIRMED                 = "Confirmed";
        public static final String REMOVED                   = "Removed";
        public static final String INTERACTED                = "Interacted";
        /**
         * 'Share Initiated' converts to SHARE_INITIATED. Two-word actions follow the same
         * space-to-underscore rule as the single words.
         */
        public static final String SHARE_INITIATED           = "Share Initiated";
        public static final String ADD_INITIATED             = "Add Initiated";
        public static final String SKIPPED                   = "Skipped";
        public static final String DISMISSED                 = "Dismissed";
        public static final String ACCEPTED                  = "Accepted";
        public static final String DOWNLOADED                = "Downloaded";
        public static final String VIEWED                    = "Viewed";
        public static final String CALLED                    = "Called";
        public static final String EDITED                    = "Edited";
        /**
         * RETRY is present tense while most neighbours are past tense. 'Retried' converts to
         * RETRIED, which is not declared here, and returns false.
         */
        public static final String RETRY                    = "Retry";
        public static final String CANCELLED                 = "Cancelled";
        public static final String SEARCHED                  = "Searched";
        public static final String COMPLETED                 = "Completed";
        public static final String RECEIVED                  = "Received";

        public static final String OPENED                    = "Opened";
        public static final String ENTERED                   = "Entered";
        public static final String APPLIED                   = "Applied";
        public static final String PLACED                    = "Placed";
        public static final String SHARED                    = "Shared";
        public static final String EXPANDED                  = "Expanded";
        public static final String ENDED                     = "Ended";
        public static final String SUCCESSFUL                = "Successful";
        public static final String SENT                      = "Sent";
        /**
         * REMOVE and REMOVED are separate entries holding 'Remove' and 'Removed'. Both pass the
         * check, each only with its own exact text.
         */
        public static final String REMOVE                    = "Remove";
        public static final String CLOSED                    = "Closed";
        public static final String IMPRESSION                = "Impression";
        public static final String STARTED                   = "Started";

        /**
         * INITIATED stands alone, while SHARE_INITIATED, ADD_INITIATED and EDIT_INITIATED are
         * longer keys. 'Initiated' maps only to this field.
         */
        public static final String INITIATED                 = "Initiated";

        /**
         * 'Update Cancelled' converts to UPDATE_CANCELLED, which is distinct from both UPDATED and
         * CANCELLED.
         */
        public static final String UPDATE_CANCELLED          = "Update Cancelled";

        // QC Actions
        public static final String SUBMITTED                 = "Submitted";
        public static final String EDIT_INITIATED            = "Edit Initiated";
        public static final String ADD_COMPLETED             = "Add Completed";
        public static final String EDIT_COMPLETED            = "Edit Completed";
        /**
         * 'Status' passes through STATUS like any other declared word. Because the check reads
         * this class by reflection, a public static String added anywhere in it becomes a valid
         * action as soon as its name and value match.
         */
        public static final String STATUS                    = "Status";

    }
}

/*
 * Integer and string constants shared by the chat code: view states, error codes, sender types,
 * adapter view types, content types, transaction statuses and subscription kinds. Groups reuse
 * small numbers independently, so a value only has meaning inside its own group.
 */
package com.priridex.fabric.module.consult.connect;

public final class ChatUtils {

    /**
     * View states run 0 to 3 with no gaps, and VIEW_STATE_ERROR shares the value 1 with
     * NO_INTERNET_ERROR in a separate group.
     */
    public static final int VIEW_STATE_CONTENT = 0;
    public static final int VIEW_STATE_ERROR = 1;
    public static final int VIEW_STATE_EMPTY = 2;
    public static final int VIEW_STATE_LOADING = 3;

    public static final int NO_INTERNET_ERROR = 1;
    public static final int FIREBASE_AUTH_ERROR = 2;
    public static final int UNKNOWN_ERROR = 9;

    public static final class UserType {
        /**
         * Sender types are negative, -1 and -2, while the two system types are positive, 4 and 5.
         */
        public static final int TYPE_USER = -1;
        public static final int TYPE_OTHERS = -2;

        public static final int TYPE_SYSTEM_USER = 4;
        public static final int TYPE_SYSTEM_ALL = 5;
    }

    public static final class ChatAdapterViewTypes {
        /**
         * Some view types are products of the sender type, for example -1 * 11 = -11, -1 * 12 =
         * -12, -2 * 11 = -22 and -2 * 13 = -26. The others are literals, and all eleven values are
         * negative and distinct.
         */
        public static final int TYPE_USER_TXT = UserType.TYPE_USER * 11;
        public static final int TYPE_OTHERS_TXT = -21;

        public static final int TYPE_USER_IMG = UserType.TYPE_USER * 12;
        public static final int TYPE_OTHERS_IMG = UserType.TYPE_OTHERS * 11;

        public static final int TYPE_USER_AUDIO = UserType.TYPE_USER * 16;
        public static final int TYPE_OTHERS_AUDIO = UserType.TYPE_OTHERS * 13;

        public static final int TYPE_USER_PDF = UserType.TYPE_USER * 17;
        public static final int TYPE_OTHERS_PDF = -27;

        public static final int TYPE_DATE = -28;
        public static final int TYPE_SYSTEM_RICH = -29;
        public static final int TYPE_SYSTEM_TXT = -31;
    }

    public static final class MessageContentType {
        public static final int TYPE_TXT = 1;
        public static final int TYPE_IMG = 2;
        public static final int TYPE_AUDIO = 6;
        public static final int TYPE_PDF = 7;
        public static final int TYPE_SYSTEM_RICH = 9;
    }

    public static final class TransactionType {
        public static final String INITIATED = "initiated";
        /**
         * The name says FAILED, but the stored status string is "failure", and that is what
         * comparisons must match.
         */
        public static final String FAILED = "failure";
        public static final String QUEUED = "queued";
        public static final String ACTIVE = "active";
        public static final String EXPIRED = "expired";
        public static final String COMPLETED = "completed";
        public static final String CANCELLED = "cancelled";
    }

    public static final class SubscriptionType {
        public static final int TYPE_PAID = 1;
        public static final int TYPE_FOLLOW_UP = 2;
        public static final int TYPE_AUTO_ALLOCATION = 4;
        public static final int TYPE_ONGOING_FOLLOWUP = 5;
    }

    public static final String IMAGE = "Image";
}

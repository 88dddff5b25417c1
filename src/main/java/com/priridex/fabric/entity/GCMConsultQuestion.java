/*
 * Holds one notification payload that Gson fills from the JSON keys named in @SerializedName, plus
 * a nested holder of notification-type string constants. The class has an implicit no-arg
 * constructor, so Gson runs the field initializers before reading the JSON. As a result, the first
 * group of fields keeps its "" or 0 default when a key is absent, while the later uninitialized
 * fields stay null, or 0 for ringDuration.
 */
package com.priridex.fabric.entity;

import com.google.gson.annotations.SerializedName;

public class GCMConsultQuestion {

    /**
     * Non-static inner class used only for its constants; the string values drop the _TYPE and
     * _SUBTYPE suffixes of the names, e.g. RAY_FOLLOW_UP_CANCELLED_TYPE holds
     * "RAY_FOLLOW_UP_CANCELLED".
     */
    public class GCMConsultNotificationType {

        public static final String PAID_CONSULTATION_FEEDBACK
                = "PAID_CONSULTATION_FEEDBACK";

        public static final String PAID_CONSULTATION_CANCELLATION
                = "PAID_CONSULTATION_CANCELLATION";

        public static final String PAID_CONSULTATION_ANSWERED
                = "PAID_CONSULTATION_ANSWERED";

        public static final String PAID_CONSULTATION_PATIENT_REMINDER
                = "PAID_CONSULTATION_PATIENT_REMINDER";

        public static final String RAY_FOLLOW_UP_CANCELLED_TYPE
                = "RAY_FOLLOW_UP_CANCELLED";

        public static final String RAY_FOLLOW_UP_EXPIRED_SUBTYPE
                = "RAY_FOLLOW_UP_EXPIRED";

        public static final String RAY_FOLLOWUP_CREATED_SUBTYPE
                = "RAY_FOLLOW_UP_CREATED";

        public static final String RAY_FOLLOW_UP_COMPLETED_SUBTYPE
                = "RAY_FOLLOW_UP_COMPLETED";

        public static final String RAY_FOLLOW_UP_ANSWERED_TYPE
                = "RAY_FOLLOW_UP_ANSWERED";

        public static final String VIDEO_CALL_TYPE
                = "VIDEO_CALL";

        public static final String RAY_FOLLOW_UP_DELETED_TYPE
                = "RAY_FOLLOW_UP_DELETED";
    }

    @SerializedName("notification_id")
    public int notification_id = 0;

    @SerializedName("text")
    public String text = "";

    @SerializedName("subject")
    public String subject = "";

    @SerializedName("question_id")
    public int question_id = 0;

    @SerializedName("consult_type")
    public String consult_type = "";

    @SerializedName("profile_picture")
    public String profilePicture = "";

    public String slug = "";

    /**
     * From here down, fields have no initializer, so a missing key leaves null instead of "".
     */
    @SerializedName("notification_sub_type")
    public String notificationSubType;

    @SerializedName("caller_name")
    public String callerName;

    @SerializedName("expiry_time")
    public String expiryTime;

    @SerializedName("channel_id")
    public String channelId;

    @SerializedName("video_call_id")
    public String videoCallId;

    @SerializedName("ring_duration")
    public int ringDuration;
}

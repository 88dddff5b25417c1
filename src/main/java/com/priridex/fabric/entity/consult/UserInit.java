/*
 * Holds the consult start-up settings that Gson parses from JSON and copies them into
 * SharedPreferences through one shared editor. A caller first hands in an editor with setEditor,
 * then calls the handle and save methods it needs, and finally calls commitEditor. Each handle or
 * save method only stages values under fixed keys, and commitEditor writes them out with apply.
 * Lists and objects that preferences can't hold directly are stored either as string sets or as
 * Gson JSON strings. The object also travels between Android components as a Parcelable, and the
 * Parcel constructor reads fields in exactly the order writeToParcel writes them.
 */
package com.priridex.fabric.entity.consult;

import android.content.SharedPreferences;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.collection.ArraySet;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;
import com.priridex.fabric.core.utils.CollectionUtils;
import com.priridex.fabric.module.consult.model.ChatBenefits;
import com.priridex.fabric.module.consult.model.ConsultPaidDoctors;
import com.priridex.fabric.module.consult.model.Feedback;
import com.priridex.fabric.module.consult.model.PaymentScreenTips;
import com.priridex.fabric.module.consult.model.PaymentSummaryText;
import com.priridex.fabric.module.consult.model.RetargetUserNotificationContent;
import com.priridex.fabric.module.consult.model.Suggestion;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Set;
import java.util.TreeSet;

public class UserInit implements Parcelable {
    public static final String BUNDLE_BENFITS = "bundle_benefits";

    /**
     * Same text as the literal key that handleSuggestions writes, so either spelling reaches the
     * same preference.
     */
    public static final String BUNDLE_SUGGESTION_LIST = "bundle_suggestion_list";

    /**
     * The key strings differ from the constant names, so code reading these values back has to go
     * through the constants rather than the names.
     */
    public static final String BUNDLE_PAYMENT_SUMMARY_DISCLAIMERS = "payment_summary_texts";
    public static final String BUNDLE_PAYMENT_SCREEN_TEXTS = "payment_summary_promos";

    public static final Parcelable.Creator<UserInit> CREATOR = new Parcelable.Creator<UserInit>() {
        @Override
        public UserInit createFromParcel(Parcel parcel) {
            return new UserInit(parcel);
        }

        @Override
        public UserInit[] newArray(int size) {
            return new UserInit[size];
        }
    };

    @SerializedName("coupon")
    private ConsultPaidDoctors.ConsultCoupon coupon = new ConsultPaidDoctors.ConsultCoupon();
    @SerializedName("show_problem_description")
    private boolean showProblemDescription = true;
    @SerializedName("show_coupon")
    private boolean showCoupon = true;
    @SerializedName("feedback_options")
    private Feedback feedbackOptions = null;
    @SerializedName("retarget_user_notifications")
    public ArrayList<RetargetUserNotificationContent> retargetUserNotificationContentArrayList = new ArrayList<>();
    @SerializedName("payment_screen_texts")
    public PaymentSummaryText paymentSummaryText;
    @SerializedName("patient_quick_messages")
    public ArrayList<String> quickMessages;
    @SerializedName("show_retarget_coupon")
    public boolean isRetargetCouponAvailable;
    @SerializedName("patient_suggestions_for_follow_up")
    ArrayList<Suggestion> mSuggestionArrayList = new ArrayList<>();
    @SerializedName("patient_video_intro_messages")
    public ArrayList<String> videoIntroMessages;
    @SerializedName("chat_benefits")
    public ChatBenefits chatBenefits;
    @SerializedName("payment_screen_tips")
    public ArrayList<PaymentScreenTips> paymentScreenTips;
    @SerializedName("payment_summary_disclaimer")
    public ArrayList<String> paymentDisclaimers;



    /**
     * Shared by every method that stages values and null until setEditor is called, so any method
     * that reaches a put before then throws a NullPointerException.
     */
    private SharedPreferences.Editor mEditor;

    /**
     * Reads fields in exactly the order writeToParcel writes them; moving or adding a field on one
     * side only shifts every later read and corrupts the rebuilt object.
     */
    public UserInit(Parcel in) {
        coupon = in.readParcelable(ConsultPaidDoctors.ConsultCoupon.class.getClassLoader());
        showProblemDescription = in.readByte() != 0;
        showCoupon = in.readByte() != 0;
        feedbackOptions = in.readParcelable(Feedback.class.getClassLoader());
        paymentSummaryText = in.readParcelable(PaymentSummaryText.class.getClassLoader());
        quickMessages = in.createStringArrayList();
        isRetargetCouponAvailable = in.readByte() != 0;
        retargetUserNotificationContentArrayList = in.createTypedArrayList(RetargetUserNotificationContent.CREATOR);
        mSuggestionArrayList = in.createTypedArrayList(Suggestion.CREATOR);
        videoIntroMessages = in.createStringArrayList();
        chatBenefits = in.readParcelable(ChatBenefits.class.getClassLoader());
        paymentScreenTips = in.createTypedArrayList(PaymentScreenTips.CREATOR);
        paymentDisclaimers = in.createStringArrayList();
    }

    /**
     * Flushes everything staged by the other methods with apply, which updates memory at once and
     * writes to disk in the background; it must come after setEditor and the staging calls.
     */
    public void commitEditor() {
        mEditor.apply();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Stages the coupon flag, message and code, then returns the message for display. With no
     * coupon, nothing is staged and the empty string is returned. showCoupon is saved only on this
     * path, so it is not stored when coupon is null.
     */
    public String getDiscountCoupon() {
        if (null != coupon) {
            mEditor.putBoolean("show_coupon_code", showCoupon);
            String couponMsg = coupon.getMessage();
            mEditor.putString("consult_first_free", couponMsg);
            mEditor.putString("extra_coupon_code", coupon.getCode());
            return couponMsg;
        }
        return "";
    }

    public Feedback getFeedbackOptions() {
        return feedbackOptions;
    }

    public boolean getProblemDiscription() {
        return showProblemDescription;
    }

    /**
     * Copies the messages into an ArraySet because preferences store string sets; duplicates
     * collapse, so ["Hi", "Hi", "Thanks"] is saved as two entries. An empty list stages nothing
     * and leaves any earlier saved set in place.
     */
    public void handleQuickMsg() {
        if (!CollectionUtils.isEmptyList(quickMessages)) {
            Set<String> messages = new ArraySet<>();
            messages.addAll(quickMessages);
            mEditor.putStringSet("quick_messages", messages);
        }
    }

    /**
     * The retarget flag is always staged. Each entry is then matched by screen name against four
     * known screens, and its title, message and retarget flag go under that screen's keys. Entries
     * for other screens are ignored, and if two entries name the same screen the later one's
     * values win, because each put replaces the earlier one.
     */
    public void handleReTargetNotificationContent() {
        mEditor.putBoolean("extra_is_retarget_coupon_available", isRetargetCouponAvailable);
        if (!CollectionUtils.isEmptyList(retargetUserNotificationContentArrayList)) {
            for (RetargetUserNotificationContent retargetUserNotificationContent : retargetUserNotificationContentArrayList) {
                if ("payment_failed".equals(retargetUserNotificationContent.screenName)) {
                    mEditor.putString("payment_failed_title", retargetUserNotificationContent.title);
                    mEditor.putString("payment_failed_message", retargetUserNotificationContent.message);
                    mEditor.putBoolean("payment_failed_is_retarget", retargetUserNotificationContent.isRetargetEnabled);
                }
                if ("payment_summary".equals(retargetUserNotificationContent.screenName)) {
                    mEditor.putString("payment_summary_title", retargetUserNotificationContent.title);
                    mEditor.putString("payment_summary_message", retargetUserNotificationContent.message);
                    mEditor.putBoolean("payment_summary_is_retarget", retargetUserNotificationContent.isRetargetEnabled);
                }
                if ("basic_detail".equals(retargetUserNotificationContent.screenName)) {
                    mEditor.putString("basic_detail_title", retargetUserNotificationContent.title);
                    mEditor.putString("basic_detail_message", retargetUserNotificationContent.message);
                    mEditor.putBoolean("basic_detail_is_retarget", retargetUserNotificationContent.isRetargetEnabled);
                }
                if ("problem_description".equals(retargetUserNotificationContent.screenName)) {
                    mEditor.putString("problem_description_title", retargetUserNotificationContent.title);
                    mEditor.putString("problem_description_message", retargetUserNotificationContent.message);
                    mEditor.putBoolean("problem_description_is_retarget", retargetUserNotificationContent.isRetargetEnabled);
                }
            }
        }
    }

    /**
     * The TypeToken gives Gson the full generic list type, so each element is encoded as a
     * Suggestion; an empty list stages nothing.
     */
    public void handleSuggestions() {
        if (!CollectionUtils.isEmptyList(mSuggestionArrayList)) {
            Type listType = new TypeToken<ArrayList<Suggestion>>() {
            }.getType();
            Gson gson = new Gson();
            String suggestions = gson.toJson(mSuggestionArrayList, listType);
            mEditor.putString("bundle_suggestion_list", suggestions);
        }
    }

    /**
     * Summary texts go through a TreeSet, which sorts them and drops duplicates, so ["b", "a",
     * "b"] becomes {"a", "b"}. The two hour notes are stored alongside as plain strings.
     */
    public void handleSummaryMsg() {
        if (null != paymentSummaryText) {
            Set<String> summaries = new TreeSet<>();
            summaries.addAll(paymentSummaryText.summaryTexts);
            mEditor.putStringSet("consult_payment_summery_texts", summaries);
            mEditor.putString("consult_payment_working_hour_note", paymentSummaryText.workingHourNote);
            mEditor.putString("consult_payment_working_non_hour_note", paymentSummaryText.nonWorkingHourNote);
        }
    }

    /**
     * Same pattern as handleQuickMsg, applied to the video intro messages under their own key.
     */
    public void handleVideoIntroMsg() {
        if (!CollectionUtils.isEmptyList(videoIntroMessages)) {
            Set<String> messages = new ArraySet<>();
            messages.addAll(videoIntroMessages);
            mEditor.putStringSet("video_intro_messages", messages);
        }
    }

    /**
     * Stored as one JSON string because preferences cannot hold the object; a null chatBenefits
     * stages nothing.
     */
    public void saveChatBenefits() {
        if (chatBenefits != null) {
            Gson gson = new Gson();
            String chatBenefitsString = gson.toJson(chatBenefits);
            mEditor.putString(BUNDLE_BENFITS, chatBenefitsString);
        }
    }

    /**
     * Saved as a JSON array string, which keeps order and duplicates, unlike the string-set
     * methods.
     */
    public void savePaymentDisclaimer() {
        if (!CollectionUtils.isEmptyList(paymentDisclaimers)) {
            Gson gson = new Gson();
            String strDisclaimers = gson.toJson(paymentDisclaimers);
            mEditor.putString(BUNDLE_PAYMENT_SUMMARY_DISCLAIMERS, strDisclaimers);
        }
    }

    /**
     * Encodes the tips with their full generic type; an empty list leaves any earlier stored value
     * untouched.
     */
    public void savePaymentScreenTexts() {
        if (!CollectionUtils.isEmptyList(paymentScreenTips)) {
            Type listType = new TypeToken<ArrayList<PaymentScreenTips>>(){}.getType();
            Gson gson = new Gson();
            String promos = gson.toJson(paymentScreenTips, listType);
            mEditor.putString(BUNDLE_PAYMENT_SCREEN_TEXTS, promos);
        }
    }

    /**
     * Must run before any staging method; the same editor is reused across calls until
     * commitEditor applies it.
     */
    public void setEditor(SharedPreferences.Editor editor) {
        mEditor = editor;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeParcelable(coupon, flags);
        parcel.writeByte((byte) (showProblemDescription ? 1 : 0));
        parcel.writeByte((byte) (showCoupon ? 1 : 0));
        parcel.writeParcelable(feedbackOptions, flags);
        parcel.writeParcelable(paymentSummaryText, flags);
        parcel.writeStringList(quickMessages);
        parcel.writeByte((byte) (isRetargetCouponAvailable ? 1 : 0));
        parcel.writeTypedList(retargetUserNotificationContentArrayList);
        parcel.writeTypedList(mSuggestionArrayList);
        parcel.writeStringList(videoIntroMessages);
        parcel.writeParcelable(chatBenefits, flags);
        parcel.writeTypedList(paymentScreenTips);
        parcel.writeStringList(paymentDisclaimers);
    }
}

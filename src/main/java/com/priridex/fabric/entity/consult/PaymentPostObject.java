/*
 * Request bodies for starting or retrying a consultation payment, serialized by Gson under the key
 * on each field and also Parcelable so a request can travel in a Parcel. PaymentPostObject carries
 * the account, contact details, message text, doctor, plan, nested user info, coupon and problem
 * area. RetryPaymentPostObject instead points at an existing private thread and carries is_retry.
 * In both classes, the Parcel constructor must read fields in exactly the order writeToParcel
 * writes them.
 */
package com.priridex.fabric.entity.consult;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.priridex.fabric.entity.ConsultProfile;

public class PaymentPostObject implements Parcelable {

    @SerializedName("priridex_account_id")
    private int priridex_account_id = 0;

    @SerializedName("first_name")
    private String first_name = "";

    @SerializedName("user_email")
    private String user_email = "";

    @SerializedName("user_phone")
    private String user_phone = "";

    @SerializedName("doctor_account_id")
    private int doctor_account_id = 0;

    @SerializedName("text")
    private String text = "";

    @SerializedName("doctor_subscription_plan_id")
    private int subscription_plan_id = 1;

    @SerializedName("user_info")
    private ConsultProfile.UserInfo user_info  = new ConsultProfile.UserInfo();

    @SerializedName("coupon_code")
    private String couponCode = "";

    @SerializedName("problem_area_id")
    private String problemAreaId = "";

    /**
     * Reads fields in write order, which is not the declaration order: text comes right after
     * first_name and before the email and phone strings.
     */
    protected PaymentPostObject(Parcel in){
        this.priridex_account_id = in.readInt();
        this.first_name = in.readString();
        this.text = in.readString();
        this.user_email = in.readString();
        this.user_phone = in.readString();
        this.doctor_account_id = in.readInt();
        this.subscription_plan_id = in.readInt();
        // A null user_info written by writeParcelable comes back as null here, not as an empty
        // UserInfo.
        this.user_info = in.readParcelable(ConsultProfile.UserInfo.class.getClassLoader());
        this.couponCode = in.readString();
        this.problemAreaId = in.readString();
    }

    public static final Creator<PaymentPostObject> CREATOR = new Creator<PaymentPostObject>() {
        @Override
        public PaymentPostObject createFromParcel(Parcel in) {
            return new PaymentPostObject(in);
        }

        @Override
        public PaymentPostObject[] newArray(int size) {
            return new PaymentPostObject[size];
        }
    };

    /**
     * Parameters are not in field order: text comes before first_name. The account id also arrives
     * as a String, while every other id is an int.
     */
    public PaymentPostObject(String priridex_account_id, String text, String first_name,
                                  String user_email, String user_phone,
                                  int doctor_account_id, int subscription_plan_id,
                                  ConsultProfile.UserInfo user_info, String couponCode,
                                  String problemAreaId
                                  ){
        // Parses the id string, so "42" becomes 42. A null, empty or non-numeric string throws
        // NumberFormatException, and the constructor then does not complete.
        this.priridex_account_id = Integer.valueOf(priridex_account_id);
        this.first_name = first_name;
        this.text = text;
        this.user_email = user_email;
        this.user_phone = user_phone;
        this.doctor_account_id = doctor_account_id;
        this.subscription_plan_id = subscription_plan_id;
        this.user_info = user_info;
        this.couponCode = couponCode;
        this.problemAreaId = problemAreaId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Uses the same order as the Parcel constructor; any added field must go at the same position
     * in both.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(priridex_account_id);
        dest.writeString(first_name);
        dest.writeString(text);
        dest.writeString(user_email);
        dest.writeString(user_phone);
        dest.writeInt(doctor_account_id);
        dest.writeInt(subscription_plan_id);
        dest.writeParcelable(user_info, flags);
        dest.writeString(couponCode);
        dest.writeString(problemAreaId);
    }

    /**
     * Body for retrying a payment on an existing private thread. Its declaration order,
     * constructor order and parcel order all follow one sequence.
     */
    public static class RetryPaymentPostObject implements Parcelable {

    @SerializedName("is_retry")
    private boolean is_retry = false;

    @SerializedName("doctor_subscription_plan_id")
    private int subscription_plan_id = 0;

    @SerializedName("priridex_account_id")
    private int priridex_account_id = 0;

    @SerializedName("private_thread_id")
    private int private_thread_id = 0;

    @SerializedName("doctor_account_id")
    private int doctor_account_id = 0;

    @SerializedName("coupon_code")
    private String couponCode = "";

    @SerializedName("problem_area_id")
    private String problemAreaId = "";

    protected RetryPaymentPostObject(Parcel in) {
        // A boolean is stored as one byte: writeToParcel writes 1 for true and 0 for false, and
        // any nonzero byte reads back as true.
        is_retry = in.readByte() != 0;
        subscription_plan_id = in.readInt();
        priridex_account_id = in.readInt();
        private_thread_id = in.readInt();
        doctor_account_id = in.readInt();
        couponCode = in.readString();
        problemAreaId = in.readString();
    }

    public static final Creator<RetryPaymentPostObject> CREATOR = new Creator<RetryPaymentPostObject>() {
        @Override
        public RetryPaymentPostObject createFromParcel(Parcel in) {
            return new RetryPaymentPostObject(in);
        }

        @Override
        public RetryPaymentPostObject[] newArray(int size) {
            return new RetryPaymentPostObject[size];
        }
    };

    /**
     * All ids are already ints here, unlike the String account id taken by the outer class's
     * public constructor.
     */
    public RetryPaymentPostObject(boolean is_retry, int subscription_plan_id, int priridex_account_id,
                                  int private_thread_id, int doctor_account_id, String couponCode,
                                  String problemAreaId){
        this.is_retry = is_retry;
        this.subscription_plan_id = subscription_plan_id;
        this.priridex_account_id = priridex_account_id;
        this.private_thread_id = private_thread_id;
        this.doctor_account_id = doctor_account_id;
        this.couponCode = couponCode;
        this.problemAreaId = problemAreaId;
    }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeByte((byte) (is_retry ? 1 : 0));
            dest.writeInt(subscription_plan_id);
            dest.writeInt(priridex_account_id);
            dest.writeInt(private_thread_id);
            dest.writeInt(doctor_account_id);
            dest.writeString(couponCode);
            dest.writeString(problemAreaId);
        }
    }
}

/*
 * Holds the referral texts, link and code read from JSON through the Gson key names, and lets them
 * travel between Android components as a Parcel. writeToParcel and the private Parcel constructor
 * form a pair that must agree on field order.
 */
package com.priridex.fabric.referral.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ReferralEntity implements Parcelable {

    @SerializedName("title")
    public String title;

    @SerializedName("sub_title")
    public String subtitle;

    @SerializedName("app_share_message")
    public String appShareMessage;

    @SerializedName("app_welcome_message")
    public String appWelcomeMessage;

    @SerializedName("referral_url")
    public String referralUrl;

    @SerializedName("referral_code")
    public String referralCode;

    /**
     * Returns 0 because no field is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the six strings in a fixed order: title, subtitle, share message, welcome message,
     * code, then URL; code comes before URL here even though the fields are declared the other way
     * round.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        dest.writeString(this.subtitle);
        dest.writeString(this.appShareMessage);
        dest.writeString(this.appWelcomeMessage);
        dest.writeString(this.referralCode);
        dest.writeString(this.referralUrl);
    }

    public ReferralEntity() {
    }

    /**
     * Reads back in exactly the write order; reading in any other order would swap values
     * silently, for example code and URL.
     */
    private ReferralEntity(Parcel in) {
        this.title = in.readString();
        this.subtitle = in.readString();
        this.appShareMessage = in.readString();
        this.appWelcomeMessage = in.readString();
        this.referralCode = in.readString();
        this.referralUrl = in.readString();
    }

    public static final Creator<ReferralEntity> CREATOR = new Creator<ReferralEntity>() {
        @Override
        public ReferralEntity createFromParcel(Parcel source) {
            return new ReferralEntity(source);
        }

        @Override
        public ReferralEntity[] newArray(int size) {
            return new ReferralEntity[size];
        }
    };
}

/*
 * Carries the details of an app promotion campaign, filled by Gson from the JSON keys named in
 * @SerializedName and passed between Android components as a Parcelable. writeToParcel and the
 * Parcel constructor handle all eight fields in the same order, with the two booleans stored as
 * single bytes, so a round trip restores every field.
 */
package com.priridex.fabric.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class AppCampaignDetails implements Parcelable {

    @SerializedName("promo_code")
    public String promo_code = "";

    @SerializedName("promos_stopped")
    public boolean promos_stopped = false;

    @SerializedName("active_campaign_name")
    public String active_campaign_name = "";

    @SerializedName("country_currency_code")
    public String country_currency_code = "";

    @SerializedName("offer_amount")
    public String offer_amount = "";

    @SerializedName("country")
    public String country = "";

    @SerializedName("terms_and_conditions_url")
    public String terms_and_conditions_url = "";

    @SerializedName("is_valid")
    public boolean is_valid = false;

    public static final Parcelable.Creator<AppCampaignDetails> CREATOR = new Creator<AppCampaignDetails>() {
        @Override
        public AppCampaignDetails createFromParcel(Parcel source) {
            return new AppCampaignDetails(source);
        }

        @Override
        public AppCampaignDetails[] newArray(int size) {
            return new AppCampaignDetails[size];
        }
    };

    /**
     * Reads fields in exactly the order writeToParcel writes them. Adding a field to one side
     * without the other shifts every later read, so the values after it end up in the wrong
     * fields.
     */
    public AppCampaignDetails(Parcel in) {
        promo_code = in.readString();
        promos_stopped = in.readByte() != 0;
        active_campaign_name = in.readString();
        country_currency_code = in.readString();
        offer_amount = in.readString();
        country = in.readString();
        terms_and_conditions_url = in.readString();
        is_valid = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(promo_code);
        // 1 for true and 0 for false; the reader treats any nonzero byte as true.
        dest.writeByte((byte) (promos_stopped ? 1 : 0));
        dest.writeString(active_campaign_name);
        dest.writeString(country_currency_code);
        dest.writeString(offer_amount);
        dest.writeString(country);
        dest.writeString(terms_and_conditions_url);
        dest.writeByte((byte) (is_valid ? 1 : 0));
    }
}

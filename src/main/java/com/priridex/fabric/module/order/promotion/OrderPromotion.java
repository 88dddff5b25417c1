/*
 * Holds one order promotion, filled by Gson from the JSON keys named in the annotations, and lets
 * it travel between Android components as a Parcelable. The Parcel constructor must read fields in
 * exactly the order writeToParcel writes them: image URL, title, a marker byte plus the
 * description list, coupon, foot note, CTA text and support number.
 */
package com.priridex.fabric.module.order.promotion;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class OrderPromotion implements Parcelable {
    @SerializedName("image_url")
    public String imageUrl;
    @SerializedName("title")
    public String title;
    @SerializedName("description_list")
    public ArrayList<String> descriptionList;
    @SerializedName("coupon")
    public String coupon;
    @SerializedName("foot_note")
    public String footNote;
    @SerializedName("cta_text")
    public String ctaText;
    @SerializedName("support_no")
    public String supportNo;

    public OrderPromotion(Parcel in) {
        imageUrl = in.readString();
        title = in.readString();
        // A 0x01 marker means a list follows; any other byte restores null, so a null list stays
        // null after the round trip instead of becoming empty.
        if (in.readByte() == 0x01) {
            descriptionList = new ArrayList();
            in.readList(descriptionList, String.class.getClassLoader());
        } else {
            descriptionList = null;
        }
        coupon = in.readString();
        footNote = in.readString();
        ctaText = in.readString();
        supportNo = in.readString();
    }

    public static final Creator<OrderPromotion> CREATOR = new Creator<OrderPromotion>() {
        @Override
        public OrderPromotion createFromParcel(Parcel in) {
            return new OrderPromotion(in);
        }

        @Override
        public OrderPromotion[] newArray(int size) {
            return new OrderPromotion[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * True only when title and CTA text are both non-null and non-empty; every other field may be
     * missing.
     */
    public boolean validate() {
        return !(TextUtils.isEmpty(title) || TextUtils.isEmpty(ctaText));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(imageUrl);
        dest.writeString(title);
        // The constructor reads this marker byte before it reads the list.
        if (descriptionList == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(descriptionList);
        }
        dest.writeString(coupon);
        dest.writeString(footNote);
        dest.writeString(ctaText);
        dest.writeString(supportNo);
    }
}

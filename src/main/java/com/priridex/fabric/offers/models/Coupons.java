/*
 * Coupon entry mapped from JSON by Gson and passed between components as a Parcelable. Identity
 * rests on the numeric id alone: equals and hashCode both use it, so two coupons with the same id
 * but different text count as the same in sets and list lookups.
 */
package com.priridex.fabric.offers.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Coupons implements Parcelable {

    @SerializedName("active")
    public Boolean active;

    @SerializedName("coupon_code")
    public String couponCode;

    @SerializedName("coupon_url")
    public String url;

    @SerializedName("description")
    public String description;

    @SerializedName("id")
    public int id;

    @SerializedName("title")
    public String title;

    @SerializedName("product")
    public Product product;

    @SerializedName("tag")
    public String tag;

    @SerializedName("type")
    public String type;

    @SerializedName("cta_text")
    public String ctaText;

    public Coupons() {}

    /**
     * Reads fields in exactly the order writeToParcel writes them (id, title, description, url,
     * couponCode, active byte, type, product); changing one side without the other shifts every
     * later value.
     */
    private Coupons(Parcel in) {
        id = in.readInt();
        title = in.readString();
        description = in.readString();
        url = in.readString();
        couponCode = in.readString();
        // Any nonzero byte reads as true; the writer emits 1 for true and 0 for false.
        active = in.readByte() != 0;
        type = in.readString();
        product = in.readParcelable(Product.class.getClassLoader());
    }

    public static final Creator<Coupons> CREATOR = new Creator<Coupons>() {
        @Override
        public Coupons createFromParcel(Parcel in) {
            return new Coupons(in);
        }

        @Override
        public Coupons[] newArray(int size) {
            return new Coupons[size];
        }
    };

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        // Comparing getClass rather than using instanceof means a subclass instance never equals a
        // plain Coupons, even with the same id.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        Coupons coupon = (Coupons) obj;
        return this.id == coupon.id;
    }

    @Override
    public int hashCode() {
        // Returning the id keeps hashCode consistent with equals.
        return id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(title);
        dest.writeString(description);
        dest.writeString(url);
        dest.writeString(couponCode);
        dest.writeByte((byte) (active ? 1 : 0));
        dest.writeString(type);
        dest.writeParcelable(product, flags);
    }
}

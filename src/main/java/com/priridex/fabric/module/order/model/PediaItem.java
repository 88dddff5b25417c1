/*
 * Models an item decoded from JSON with display text, an mds id, a type string and an optional
 * nested Drug, and makes both classes Parcelable. PediaItem writes its three strings and then
 * hands the Drug to Parcel.writeValue, which calls Drug.writeToParcel. On reading, readValue
 * rebuilds the Drug through its CREATOR. Each class reads its fields in the same order it writes
 * them, with a marker byte before each nullable price.
 */
package com.priridex.fabric.module.order.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.StringDef;

import com.google.gson.annotations.SerializedName;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class PediaItem implements Parcelable {

    /**
     * SOURCE retention means these constants are checked only by lint, and only where the
     * annotation is applied. It is not applied to the type field, so any string from JSON is
     * stored there.
     */
    @Retention(RetentionPolicy.SOURCE)
    @StringDef({
            PediaType.TYPE_DRUG,
            PediaType.TYPE_DRUG_COMBINATION
    })
    public @interface PediaType {
        String TYPE_DRUG = "drug";
        String TYPE_DRUG_COMBINATION = "drug_combination";
    }

    @SerializedName("display_text")
    public String displayText;

    @SerializedName("mds_id")
    public String mdsId;

    @SerializedName("type")
    public String type;

    /**
     * May be null when the JSON has no drug object. writeValue and readValue carry the null
     * through the parcel.
     */
    @SerializedName("drug")
    public Drug drug;

    public PediaItem() {
    }

    public PediaItem(Parcel in) {
        displayText = in.readString();
        mdsId = in.readString();
        type = in.readString();
        drug = (Drug) in.readValue(Drug.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(displayText);
        dest.writeString(mdsId);
        dest.writeString(type);
        dest.writeValue(drug);
    }

    @SuppressWarnings("unused")
    public static final Parcelable.Creator<PediaItem> CREATOR = new Parcelable.Creator<PediaItem>() {
        @Override
        public PediaItem createFromParcel(Parcel in) {
            return new PediaItem(in);
        }

        @Override
        public PediaItem[] newArray(int size) {
            return new PediaItem[size];
        }
    };

    /**
     * Drug details nested inside the item. They are parceled field by field, with the primitives
     * and the nullable prices handled separately.
     */
    public static final class Drug implements Parcelable {

        @SerializedName("brand_name")
        public String brandName;

        @SerializedName("manufacturer_name")
        public String manufacturerName;

        @SerializedName("slug")
        public String slug;

        @SerializedName("order_enabled")
        public boolean orderEnabled;

        @SerializedName("is_available")
        public boolean isAvailable;

        /**
         * Filled from the dose_id key. Because it is a primitive int, it stays 0 when the key is
         * missing; quantityPerPack behaves the same way.
         */
        @SerializedName("dose_id")
        public int drugId;

        /**
         * mrp and discount are boxed so that an absent price is null rather than 0.0, and the
         * marker byte carries that null through parceling.
         */
        @SerializedName("mrp")
        public Double mrp;

        @SerializedName("discount")
        public Double discount;

        @SerializedName("requires_prescription")
        public boolean requiresPrescription;

        @SerializedName("product_name")
        public String productName;

        @SerializedName("pack_type")
        public String packType;

        @SerializedName("quantity_per_pack")
        public int quantityPerPack;

        @SerializedName("pack_content_type")
        public String packContentType;

        @SerializedName("pack")
        public String pack;

        @SerializedName("pack_info")
        public String packInfo;

        public Drug() {
        }

        /**
         * Must mirror writeToParcel field for field. Booleans come back as true for any nonzero
         * byte.
         */
        public Drug(Parcel in) {
            brandName = in.readString();
            manufacturerName = in.readString();
            slug = in.readString();
            orderEnabled = in.readByte() != 0x00;
            isAvailable = in.readByte() != 0x00;
            drugId = in.readInt();
            // Example: an mrp of 120.0 arrives as byte 0x01 followed by the double 120.0. A null
            // mrp arrives as 0x00 alone, so the very next byte is discount's marker.
            if (in.readByte() == 0x00) {
                mrp = null;
            } else {
                mrp = in.readDouble();
            }
            if (in.readByte() == 0x00) {
                discount = null;
            } else {
                discount = in.readDouble();
            }
            requiresPrescription = in.readByte() != 0x00;
            productName = in.readString();
            packType = in.readString();
            quantityPerPack = in.readInt();
            packContentType = in.readString();
            pack = in.readString();
            packInfo = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(brandName);
            dest.writeString(manufacturerName);
            dest.writeString(slug);
            dest.writeByte((byte) (orderEnabled ? 0x01 : 0x00));
            dest.writeByte((byte) (isAvailable ? 0x01 : 0x00));
            dest.writeInt(drugId);
            if (mrp == null) {
                dest.writeByte((byte) (0x00));
            } else {
                dest.writeByte((byte) (0x01));
                dest.writeDouble(mrp);
            }
            if (discount == null) {
                dest.writeByte((byte) (0x00));
            } else {
                dest.writeByte((byte) (0x01));
                dest.writeDouble(discount);
            }
            dest.writeByte((byte) (requiresPrescription ? 0x01 : 0x00));
            dest.writeString(productName);
            dest.writeString(packType);
            dest.writeInt(quantityPerPack);
            dest.writeString(packContentType);
            dest.writeString(pack);
            dest.writeString(packInfo);
        }

        /**
         * Android looks this field up by name to unparcel a Drug, including when PediaItem's
         * readValue rebuilds one.
         */
        @SuppressWarnings("unused")
        public static final Parcelable.Creator<Drug> CREATOR = new Parcelable.Creator<Drug>() {
            @Override
            public Drug createFromParcel(Parcel in) {
                return new Drug(in);
            }

            @Override
            public Drug[] newArray(int size) {
                return new Drug[size];
            }
        };
    }
}

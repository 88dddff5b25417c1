/*
 * Coupon model used three ways: Gson fills it from JSON, it round-trips through a Parcel, and get
 * resolves a CouponColumns name to a field value. The transient orderId is skipped by Gson but is
 * written to the Parcel and exposed as the order_id column, which ties a coupon to an order
 * locally. The column constants, the index map and the switch in get must stay aligned when a
 * field is added.
 */
package com.priridex.fabric.module.order.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.provider.BaseColumns;
import android.util.SparseArray;

import com.google.gson.annotations.SerializedName;
import com.priridex.fabric.entity.BaseEntity;

public class Coupon extends BaseEntity implements Parcelable {

    @SerializedName("min_order_amount")
    public float minOrderAmount = 0;

    @SerializedName("max_discount")
    public float maxDiscount = -1;

    /**
     * Keys 0 to 9 are appended in order, so the index that indexOfValue returns equals the case
     * number used in get.
     */
    private static final SparseArray<String> couponColumnsMap = new SparseArray<>();

    static {
        couponColumnsMap.append(0,  CouponColumns.ID);
        couponColumnsMap.append(1,  CouponColumns.ORDER_ID);
        couponColumnsMap.append(2,  CouponColumns.COUPON_ID);
        couponColumnsMap.append(3,  CouponColumns.COUPON_CODE);
        couponColumnsMap.append(4,  CouponColumns.DESCRIPTION);
        couponColumnsMap.append(5,  CouponColumns.APPLIED_ON);
        couponColumnsMap.append(6,  CouponColumns.DISCOUNT_TYPE);
        couponColumnsMap.append(7,  CouponColumns.DISCOUNT_VALUE);
        couponColumnsMap.append(8,  CouponColumns.MIN_ORDER_AMOUNT);
        couponColumnsMap.append(9,  CouponColumns.MAX_DISCOUNT);
    }

    public static final Creator<Coupon> CREATOR = new Creator<Coupon>() {
        @Override
        public Coupon createFromParcel(Parcel in) {
            return new Coupon(in);
        }

        @Override
        public Coupon[] newArray(int size) {
            return new Coupon[size];
        }
    };

    @Override
    public Object get(String propertyName) {
        // SparseArray.indexOfValue compares with ==, so pass the CouponColumns constants (equal
        // string literals are interned and also match); an unknown name gives -1 and falls to
        // default.
        switch (couponColumnsMap.indexOfValue(propertyName)){
            // The _id column has no field in this class, so it reads as null.
            case 0  : return null ;
            case 1  : return orderId ;
            case 2  : return couponId ;
            case 3  : return couponCode ;
            case 4  : return description ;
            case 5  : return appliedOn ;
            case 6  : return discountType ;
            case 7  : return discountValue ;
            case 8  : return minOrderAmount;
            case 9  : return maxDiscount;
            default : return null;
        }
    }

    public static final class CouponColumns {
        public static final String ID = BaseColumns._ID;
        public static final String ORDER_ID = "order_id";
        public static final String COUPON_ID = "coupon_id";
        public static final String COUPON_CODE = "coupon_code";
        public static final String DESCRIPTION = "description";
        public static final String APPLIED_ON = "applied_on";
        public static final String DISCOUNT_TYPE = "discount_type";
        public static final String DISCOUNT_VALUE = "discount_value";
        public static final String MIN_ORDER_AMOUNT = "min_order_amount";
        public static final String MAX_DISCOUNT = "max_discount";

        /**
         * Same order as the index map, with ID first.
         */
        public static final String[] couponColumnNames = {
                ID,
                ORDER_ID,
                COUPON_ID,
                COUPON_CODE,
                DESCRIPTION,
                APPLIED_ON,
                DISCOUNT_TYPE,
                DISCOUNT_VALUE,
                MIN_ORDER_AMOUNT,
                MAX_DISCOUNT,
                };
    }

    /**
     * Must read in writeToParcel order: orderId, the presence byte and couponId, the four strings,
     * then the three floats.
     */
    public Coupon(Parcel in) {
        this.orderId = in.readInt();
        // Byte 0 restores a null couponId; otherwise the int that follows is boxed.
        this.couponId = in.readByte() == 0 ? null : in.readInt();
        this.couponCode = in.readString();
        this.description = in.readString();
        this.appliedOn = in.readString();
        this.discountType= in.readString();
        this.discountValue = in.readFloat();
        this.minOrderAmount = in.readFloat();
        this.maxDiscount = in.readFloat();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        dest.writeInt(orderId);

        // The presence byte keeps a null couponId distinct from 0. Calling writeInt directly would
        // unbox null and throw a NullPointerException.
        if (couponId == null) {
            dest.writeByte((byte) 0);
        }
        else {
            dest.writeByte((byte) 1);
            dest.writeInt(couponId);
        }

        dest.writeString(couponCode);
        dest.writeString(description);
        dest.writeString(appliedOn);
        dest.writeString(discountType);
        dest.writeFloat(discountValue);
        dest.writeFloat(minOrderAmount);
        dest.writeFloat(maxDiscount);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return "Coupon{" +
                "orderId=" + orderId +
                ", couponId=" + couponId +
                ", couponCode='" + couponCode + '\'' +
                ", description='" + description + '\'' +
                ", appliedOn='" + appliedOn + '\'' +
                ", discountType='" + discountType + '\'' +
                ", discountValue=" + discountValue +
                ", minOrderAmount=" + minOrderAmount +
                ", maxDiscount=" + maxDiscount +
                '}';
    }

    /**
     * Boxed, so a coupon without an id can hold null; the Parcel code carries that null through.
     */
    @SerializedName("id")
    public Integer couponId;

    @SerializedName("coupon_code")
    public String couponCode;

    @SerializedName("description")
    public String description;

    @SerializedName("applied_on")
    public String appliedOn;

    @SerializedName("discount_type")
    public String discountType;

    @SerializedName("discount_value")
    public float discountValue;

    // Extra Data
    public transient int orderId;
}

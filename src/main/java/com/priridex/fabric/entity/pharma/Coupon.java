/*
 * Models a discount coupon that Gson fills from JSON keys, that passes between Android components
 * as a Parcel, and whose fields can be read by column name through get. The static block loads the
 * CouponColumns names into couponColumnsMap under keys 0 to 9, and get switches on that position.
 * The map, the switch cases and couponColumnNames therefore share one order. writeToParcel and the
 * Parcel constructor must also agree field for field.
 */
package com.priridex.fabric.entity.pharma;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;

import com.google.gson.annotations.SerializedName;
import com.priridex.fabric.entity.BaseEntity;

public class Coupon extends BaseEntity implements Parcelable {

    /**
     * Position-to-name table filled once in the static block. Its keys are appended in ascending
     * order from 0, so the index that indexOfValue returns in get equals the key.
     */
    private static final SparseArray<String> couponColumnsMap;
    @SerializedName(value = "id")
    public Integer couponId;
    @SerializedName(value = "coupon_code")
    public String couponCode;
    @SerializedName(value = "description")
    public String description;
    @SerializedName(value = "applied_on")
    public String appliedOn;
    @SerializedName(value = "discount_type")
    public String discountType;
    @SerializedName(value = "discount_value")
    public float discountValue;
    @SerializedName(value = "min_order_amount")
    public float minOrderAmount = 0;
    @SerializedName(value = "max_discount")
    public float maxDiscount = -1;
    /**
     * Gson skips transient fields, so this stays 0 after parsing until code assigns it. It is
     * still carried through the Parcel and returned by get for order_id.
     */
    public transient int orderId;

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
     * Reads in exactly the order writeToParcel writes: orderId, a null flag and then couponId,
     * four strings, three floats. Reordering either side shifts every later value.
     */
    protected Coupon(Parcel in) {
        this.orderId = in.readInt();
        // A flag byte of 0 means couponId was null when written, so no int follows. Any other flag
        // means the next int is the id.
        this.couponId = in.readByte() == 0 ? null : in.readInt();
        this.couponCode = in.readString();
        this.description = in.readString();
        this.appliedOn = in.readString();
        this.discountType = in.readString();
        this.discountValue = in.readFloat();
        this.minOrderAmount = in.readFloat();
        this.maxDiscount = in.readFloat();
    }

    @Override
    protected Object get(String column) {

        Object value;
        // SparseArray.indexOfValue compares with == rather than equals, so callers should pass the
        // CouponColumns constants themselves. For example COUPON_CODE is found at index 3 and
        // returns couponCode. _id sits at index 0 and has no case, so it returns null, as does any
        // name that is not found (-1).
        switch (couponColumnsMap.indexOfValue(column)) {

            case 1:
                value = orderId;
                break;
            case 2:
                value = couponId;
                break;
            case 3:
                value = couponCode;
                break;
            case 4:
                value = description;
                break;
            case 5:
                value = appliedOn;
                break;
            case 6:
                value = discountType;
                break;
            case 7:
                value = discountValue;
                break;
            case 8:
                value = minOrderAmount;
                break;
            case 9:
                value = maxDiscount;
                break;
            default:
                value = null;
                break;
        }
        return value;
    }

    public static final class CouponColumns {

        public static final String ID = "_id";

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
         * Same order as the couponColumnsMap keys, so position i here matches case i in get.
         */
        public static final String[] couponColumnNames = new String[]{
            CouponColumns.ID,
            CouponColumns.ORDER_ID,
            CouponColumns.COUPON_ID,
            CouponColumns.COUPON_CODE,
            CouponColumns.DESCRIPTION,
            CouponColumns.APPLIED_ON,
            CouponColumns.DISCOUNT_TYPE,
            CouponColumns.DISCOUNT_VALUE,
            CouponColumns.MIN_ORDER_AMOUNT,
            CouponColumns.MAX_DISCOUNT
        };
    }

    static {
        couponColumnsMap = new SparseArray<String>();
        couponColumnsMap.append(0, CouponColumns.ID);
        couponColumnsMap.append(1, CouponColumns.ORDER_ID);
        couponColumnsMap.append(2, CouponColumns.COUPON_ID);
        couponColumnsMap.append(3, CouponColumns.COUPON_CODE);
        couponColumnsMap.append(4, CouponColumns.DESCRIPTION);
        couponColumnsMap.append(5, CouponColumns.APPLIED_ON);
        couponColumnsMap.append(6, CouponColumns.DISCOUNT_TYPE);
        couponColumnsMap.append(7, CouponColumns.DISCOUNT_VALUE);
        couponColumnsMap.append(8, CouponColumns.MIN_ORDER_AMOUNT);
        couponColumnsMap.append(9, CouponColumns.MAX_DISCOUNT);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.orderId);
        // A nullable Integer cannot go straight through writeInt, so a 0/1 byte first records
        // whether an id follows. The Parcel constructor reads this flag before the id.
        if (this.couponId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.couponId);
        }
        dest.writeString(this.couponCode);
        dest.writeString(this.description);
        dest.writeString(this.appliedOn);
        dest.writeString(this.discountType);
        dest.writeFloat(this.discountValue);
        dest.writeFloat(this.minOrderAmount);
        dest.writeFloat(this.maxDiscount);
    }
}

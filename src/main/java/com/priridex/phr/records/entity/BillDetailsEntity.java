/*
 * Holds one line of a bill as parsed by Gson, copies it through an Android Parcel and orders lines
 * by their detail type. writeToParcel and the Parcel constructor move the ten fields in the same
 * order, and that order must be kept whenever a field is added or moved. BillEntity carries a list
 * of these and rebuilds it through CREATOR.
 */
package com.priridex.phr.records.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class BillDetailsEntity implements Parcelable, Comparable<BillDetailsEntity> {

    @SerializedName("invoice_detail_discount")
    public float invoice_detail_discount;

    @SerializedName("invoice_detail_discount_type")
    public String invoice_detail_discount_type;

    @SerializedName("invoice_detail_id")
    public long invoice_detail_id;

    @SerializedName("invoice_detail_label")
    public String invoice_detail_label;

    @SerializedName("invoice_detail_quantity")
    public int invoice_detail_quantity;

    @SerializedName("invoice_detail_total_cost")
    public float invoice_detail_total_cost;

    @SerializedName("invoice_detail_total_discount")
    public float invoice_detail_total_discount;

    @SerializedName("invoice_detail_total_tax")
    public float invoice_detail_total_tax;

    @SerializedName("invoice_detail_type")
    public String invoice_detail_type;

    @SerializedName("invoice_detail_unit_cost")
    public float invoice_detail_unit_cost;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int i) {

        dest.writeFloat(invoice_detail_discount);
        dest.writeString(invoice_detail_discount_type);
        dest.writeLong(invoice_detail_id);
        dest.writeString(invoice_detail_label);
        dest.writeInt(invoice_detail_quantity);
        dest.writeFloat(invoice_detail_total_cost);
        dest.writeFloat(invoice_detail_total_discount);
        dest.writeFloat(invoice_detail_total_tax);
        dest.writeString(invoice_detail_type);
        dest.writeFloat(invoice_detail_unit_cost);
    }

    /**
     * Android finds this static field by name when it unparcels a BillDetailsEntity, for example
     * inside BillEntity.details.
     */
    public static final Parcelable.Creator<BillDetailsEntity> CREATOR = new Parcelable.Creator() {

        @Override
        public final BillDetailsEntity createFromParcel(final Parcel in) {
            return new BillDetailsEntity(in);
        }

        @Override
        public final BillDetailsEntity[] newArray(final int size) {
            return new BillDetailsEntity[size];
        }

    };

    /**
     * Numbers come back as primitives, so a missing value is 0 both before and after parcelling,
     * while strings keep null.
     */
    public BillDetailsEntity(final Parcel in) {
        invoice_detail_discount = in.readFloat();
        invoice_detail_discount_type = in.readString();
        invoice_detail_id = in.readLong();
        invoice_detail_label = in.readString();
        invoice_detail_quantity = in.readInt();
        invoice_detail_total_cost = in.readFloat();
        invoice_detail_total_discount = in.readFloat();
        invoice_detail_total_tax = in.readFloat();
        invoice_detail_type = in.readString();
        invoice_detail_unit_cost = in.readFloat();
    }

    @Override
    public int compareTo(final BillDetailsEntity another) {
        // Compares by String natural order, which is case-sensitive with uppercase letters before
        // lowercase ones, so "Tax" sorts before "item". A null invoice_detail_type on either side
        // throws NullPointerException. Two lines with equal types compare as 0 even if their other
        // fields differ.
        return this.invoice_detail_type.compareTo(another.invoice_detail_type);
    }

}

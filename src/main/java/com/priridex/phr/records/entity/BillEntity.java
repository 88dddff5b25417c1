/*
 * Extends the shared record fields with an invoice: a list of BillDetailsEntity lines plus totals
 * and identifiers. Both parcel methods handle the base fields first through super, then the
 * invoice fields in one matching order.
 */
package com.priridex.phr.records.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class BillEntity extends BaseRecordEntity {

    @SerializedName("details")
    public ArrayList<BillDetailsEntity> details;

    @SerializedName("invoice_description")
    public String invoice_description;

    @SerializedName("invoice_generated_on")
    public String invoice_generated_on;

    @SerializedName("invoice_id")
    public String invoice_id;

    @SerializedName("invoice_number")
    public String invoice_number;

    @SerializedName("invoice_total_cost")
    public float invoice_total_cost;

    @SerializedName("invoice_total_discount")
    public float invoice_total_discount;

    @SerializedName("invoice_total_paid")
    public float invoice_total_paid;

    @SerializedName("invoice_total_tax")
    public float invoice_total_tax;

    @Override
    public void writeToParcel(final Parcel dest, final int i) {
        super.writeToParcel(dest,i);
        // writeList stores each line as a tagged Parcelable with its class name, so the reader
        // needs a class loader that can find BillDetailsEntity. A null list reads back as null.
        dest.writeList(details);
        dest.writeString(invoice_description);
        dest.writeString(invoice_generated_on);
        dest.writeString(invoice_id);
        dest.writeString(invoice_number);
        dest.writeFloat(invoice_total_cost);
        dest.writeFloat(invoice_total_discount);
        dest.writeFloat(invoice_total_paid);
        dest.writeFloat(invoice_total_tax);
    }

    public static final Parcelable.Creator<BillEntity> CREATOR = new Parcelable.Creator() {

        @Override
        public final BillEntity createFromParcel(final Parcel in) {
            return new BillEntity(in);
        }

        @Override
        public final BillEntity[] newArray(final int size) {
            return new BillEntity[size];
        }

    };

    /**
     * The CREATOR above routes here. super(in) must run first because the base fields sit at the
     * front of the parcel.
     */
    public BillEntity(final Parcel in) {
        super(in);
        details = in.readArrayList(BillDetailsEntity.class.getClassLoader());
        invoice_description = in.readString();
        invoice_generated_on = in.readString();
        invoice_id = in.readString();
        invoice_number = in.readString();
        // The totals are primitive floats, so an absent total reads as 0.0 rather than null.
        invoice_total_cost = in.readFloat();
        invoice_total_discount = in.readFloat();
        invoice_total_paid = in.readFloat();
        invoice_total_tax = in.readFloat();
    }

}

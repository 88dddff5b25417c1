package com.priridex.fabric.module.order.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * One drug of an order reduced to its id and the quantity ordered, as sent with split requests
 * ("drug_list") and kept on the order ("drugs_summary").
 */
public class DrugSummary implements Parcelable {
    public static final Creator<DrugSummary> CREATOR = new Creator<DrugSummary>() {
        @Override
        public DrugSummary createFromParcel(Parcel in) {
            return new DrugSummary(in);
        }

        @Override
        public DrugSummary[] newArray(int size) {
            return new DrugSummary[size];
        }
    };

    @SerializedName("drug_id")
    private int drugId;

    @SerializedName("quantity")
    private int quantity;

    public DrugSummary() {
    }

    protected DrugSummary(Parcel in) {
        drugId = in.readInt();
        quantity = in.readInt();
    }

    public int getDrugId() {
        return drugId;
    }

    public void setDrugId(int drugId) {
        this.drugId = drugId;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    /**
     * Quantities of drug orders arrive as text; anything that is not a whole number counts as 0.
     */
    public void setQuantity(String quantity) {
        try {
            this.quantity = Integer.parseInt(quantity == null ? "" : quantity.trim());
        } catch (NumberFormatException e) {
            this.quantity = 0;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(drugId);
        dest.writeInt(quantity);
    }
}

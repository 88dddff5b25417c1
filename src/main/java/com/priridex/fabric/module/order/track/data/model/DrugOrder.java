/*
 * One drug line of an order, filled by Gson and stored as a Room row.
 */
package com.priridex.fabric.module.order.track.data.model;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;

@Entity
public class DrugOrder {

    @SerializedName("id")
    public int drugId;

    /**
     * Room generates this key, so inserting the same drug twice makes two rows; drugId is not
     * unique.
     */
    @PrimaryKey(autoGenerate = true)
    public int primaryId;

    /**
     * Has no serialized name, so Gson fills it only from a JSON key named orderUuid; it links the
     * row to its order.
     */
    public String orderUuid;

    @SerializedName("pack_info")
    public String packInfo;

    @SerializedName("company")
    public String company;

    @SerializedName("quantity")
    public int quantity;

    @SerializedName("discount")
    public float discount;

    @SerializedName("mrp")
    public float mrp;

    @SerializedName("sku")
    public String sku;
}

/*
 * Holds the drug_modifications section Gson reads for an order: a title and a list of per-drug
 * entries giving the drug, its action type and its price, discount and quantity values.
 */
package com.priridex.fabric.module.order.track.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DrugModifications {

    /**
     * These are the known action_type values; actionType is a plain String, so any other value is
     * kept as it arrives.
     */
    public static final String ACTION_QUANTITY_CHANGE = "QUANTITY_CHANGE";
    public static final String ACTION_PRICE_CHANGE = "PRICE_CHANGE";
    public static final String ACTION_REMOVED = "REMOVED";
    public static final String ACTION_MISSING = "MISSING";

    @SerializedName("data_type")
    public String dataType;

    @SerializedName("title")
    public String title;

    @SerializedName("drugs")
    public List<DrugModification> drugModifications;

    public final class DrugModification {

        @SerializedName("drug_id")
        public int drugId;

        @SerializedName("drug_name")
        public String drugName;

        @SerializedName("tag")
        public String tag;

        @SerializedName("action_type")
        public String actionType;

        @SerializedName("substituted_for")
        public String substitutedForDrugName;

        /**
         * Gson leaves a primitive field at 0 when its key is missing from the JSON.
         */
        @SerializedName("price")
        public double price;

        @SerializedName("old_price")
        public double oldPrice;

        @SerializedName("discount")
        public int discount;

        @SerializedName("quantity")
        public int quantity;

        @SerializedName("old_quantity")
        public int oldQuantity;
    }
}

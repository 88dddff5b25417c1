/*
 * Gson model for an abandoned-cart request, holding device identifiers and a list of drug ids with
 * their quantities under snake_case JSON keys.
 */
package com.priridex.fabric.module.order.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class AbandonedCartRequestEntity {

    @SerializedName("device_reg_id")
    public String deviceRegId;

    @SerializedName("device_type")
    public String deviceType;

    @SerializedName("cart")
    public List<AbandonedDrug> cart;

    public AbandonedCartRequestEntity() {
        // Starts empty, so the cart serializes as [] rather than being dropped as a null field.
        this.cart = new ArrayList<>();
    }

    public static class AbandonedDrug {
        @SerializedName("id")
        public int id;

        @SerializedName("quantity")
        public String quantity;
    }
}

/*
 * Gson target for an order-tracking response: the list of step slots, one details slot,
 * call-to-action fields, the payable amount and a flag for showing the price.
 */
package com.priridex.fabric.module.order.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class TrackOrder {

    /**
     * Starts out empty, so a response without "steps" leaves an empty list instead of null; an
     * explicit JSON null still sets it to null.
     */
    @SerializedName("steps")
    public List<TrackOrderSlot> trackOrderSlots = new ArrayList<>();

    @SerializedName("details")
    public TrackOrderSlot trackOrderDetails;

    @SerializedName("cta_value")
    public String ctaValue;

    @SerializedName("cta_id")
    public int ctaId;

    @SerializedName("cta_url")
    public String ctaUrl;

    @SerializedName("sub_order_id")
    public int subOrderId;

    @SerializedName("dummy_cta_text")
    public String dummyCtaText;

    @SerializedName("payable_amount")
    public String payableAmount;

    @SerializedName("show_price")
    public boolean showPrice;

    /**
     * Leaves out ctaId, ctaUrl and subOrderId; ctaValue is printed under the label "cta".
     */
    @Override
    public final String toString() {
        return "TrackOrder{" +
                "trackOrderSlots=" + trackOrderSlots +
                ", trackOrderDetails=" + trackOrderDetails +
                ", cta='" + ctaValue + '\'' +
                ", dummyCtaText='" + dummyCtaText + '\'' +
                ", showPrice=" + showPrice +
                ", payableAmount='" + payableAmount + '\'' +
                '}';
    }
}

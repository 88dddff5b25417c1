/*
 * Gson model of an order-tracking screen: an ordered list of step slots, a details slot, the cta
 * and dummy_cta_text strings, whether to show the price, and the payable amount.
 */
package com.priridex.fabric.entity.pharma;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class TrackOrder {

    @SerializedName(value = "steps")
    public List<TrackOrderSlot> trackOrderSlots = new ArrayList<>();
    @SerializedName(value = "details")
    public TrackOrderSlot trackOrderDetails;
    @SerializedName(value = "cta")
    public String cta;
    @SerializedName(value = "dummy_cta_text")
    public String dummyCtaText;
    @SerializedName(value = "show_price")
    public boolean showPrice;
    @SerializedName(value = "payable_amount")
    public String payableAmount;

    @Override
    public String toString() {
        return "TrackOrder{" +
                "trackOrderSlots=" + trackOrderSlots +
                ", trackOrderDetails=" + trackOrderDetails +
                ", cta='" + cta + '\'' +
                ", dummyCtaText='" + dummyCtaText + '\'' +
                ", showPrice=" + showPrice +
                ", payableAmount='" + payableAmount + '\'' +
                '}';
    }
}

/*
 * Holds the details_list array that Gson reads into PaymentDetails items; the field stays null
 * when that key is absent.
 */
package com.priridex.fabric.module.order.track.data.model;

import com.google.gson.annotations.SerializedName;
import com.priridex.fabric.module.order.model.PaymentDetails;

import java.util.List;

public class TrackPaymentDetails {

    @SerializedName("details_list")
    public List<PaymentDetails> paymentDetailsList;
}

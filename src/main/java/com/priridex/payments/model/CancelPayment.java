/*
 * Carries the apiStatus and message of a cancel-payment response, filled in by Gson.
 */
package com.priridex.payments.model;

import com.google.gson.annotations.SerializedName;

public class CancelPayment {

    @SerializedName("apiStatus")
    public String apiStatus;

    @SerializedName("message")
    public String message;
}

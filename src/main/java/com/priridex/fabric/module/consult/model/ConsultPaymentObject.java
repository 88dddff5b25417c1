/*
 * Carries user, account, text and plan identifiers as a Gson-mapped value with camelCase keys. The
 * constructor sets every field and there are no getters, so the values are read only by Gson
 * through reflection when the object is serialized.
 */
package com.priridex.fabric.module.consult.model;

import com.google.gson.annotations.SerializedName;

public class ConsultPaymentObject {
    @SerializedName("userId")
    private int userId;

    @SerializedName("firstName")
    private String firstName;

    @SerializedName("userEmail")
    private String userEmail;

    @SerializedName("userPhone")
    private String userPhone;

    @SerializedName("priridexAccountId")
    private int priridexAccountId;

    @SerializedName("text")
    private String text;

    @SerializedName("subscriptionPlanId")
    private int subscriptionPlanId;

    /**
     * Stores each argument as given, with no null or range checks.
     */
    public ConsultPaymentObject(int userId, String firstName, String userEmail, String userPhone,
                                int priridexAccountId, String text, int subscriptionPlanId) {
        this.userId = userId;
        this.firstName = firstName;
        this.userEmail = userEmail;
        this.userPhone = userPhone;
        this.priridexAccountId = priridexAccountId;
        this.text = text;
        this.subscriptionPlanId = subscriptionPlanId;
    }
}

/*
 * Payment request body whose seven private fields are set once by the constructor and have no
 * getters or setters. Under Gson-style reflective serialization, each field goes out under its
 * SerializedName key, which here matches the field name.
 */
package com.priridex.fabric.entity;

import com.google.gson.annotations.SerializedName;

public class ConsultPaymentObject {
    @SerializedName("userId")
    private int userId = 0;
    @SerializedName("firstName")
    private String firstName = "";
    @SerializedName("userEmail")
    private String userEmail = "";
    @SerializedName("userPhone")
    private String userPhone = "";
    @SerializedName("priridexAccountId")
    private int priridexAccountId = 0;
    @SerializedName("text")
    private String text = "";
    @SerializedName("subscriptionPlanId")
    private int subscriptionPlanId = 0;


    /**
     * The only constructor, and it requires every field. It overwrites the field initializers at
     * once, so passing null strings leaves those fields null.
     */
    public ConsultPaymentObject(int userId,
                                String firstName,
                                String userEmail,
                                String userPhone,
                                int priridexAccountId,
                                String text,
                                int subscriptionPlanId) {
        this.userId = userId;
        this.firstName = firstName;
        this.userEmail = userEmail;
        this.userPhone = userPhone;
        this.priridexAccountId = priridexAccountId;
        this.text = text;
        this.subscriptionPlanId = subscriptionPlanId;
    }
}

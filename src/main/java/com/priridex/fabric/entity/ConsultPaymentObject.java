package com.priridex.fabric.entity;

import com.google.gson.a.c;

/**
 * Payment request body; every field is set once in the constructor.
 */
public class ConsultPaymentObject {
    /**
     * The keys are camelCase here, while the other entities use snake_case.
     */
    @c(a = "userId")
    private int userId = 0;
    @c(a = "firstName")
    private String firstName = "";
    @c(a = "userEmail")
    private String userEmail = "";
    @c(a = "userPhone")
    private String userPhone = "";
    @c(a = "priridexAccountId")
    private int priridexAccountId = 0;
    @c(a = "text")
    private String text = "";
    @c(a = "subscriptionPlanId")
    private int subscriptionPlanId = 0;


    /**
     * There are no setters, so values cannot change after construction; the field defaults are
     * always overwritten.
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

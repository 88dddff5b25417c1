/*
 * Plain holder of payment-summary inputs, with no parsing or parceling. One constructor takes a
 * chosen paid doctor and a chat id. The other takes a fee split, a speciality and a problem
 * description instead. Fields a constructor does not take keep Java defaults: null, false or 0.
 */
package com.priridex.fabric.module.consult.model;

import com.priridex.fabric.module.consult.network.entity.FeeSplit;

public class PaymentSummaryBundle {


    public boolean isPaymentRetry;
    public ConsultPaidDoctors.PaidDoctor paidDoctor;
    public String chatId;
    public boolean isFromRayFollowUp;
    public String subscriptionPlanId;
    public FeeSplit feeSplit;
    public int speciality;
    public String problemDescription;

    /**
     * Doctor-based path: feeSplit and problemDescription stay null and speciality stays 0.
     */
    public PaymentSummaryBundle(boolean isPaymentRetry, ConsultPaidDoctors.PaidDoctor paidDoctor, String chatId, boolean isFromRayFollowUp, String subscriptionPlanId) {
        this.isPaymentRetry = isPaymentRetry;
        this.paidDoctor = paidDoctor;
        this.chatId = chatId;
        this.isFromRayFollowUp = isFromRayFollowUp;
        this.subscriptionPlanId = subscriptionPlanId;
    }

    /**
     * Fee-split path; like the first constructor, it sets isPaymentRetry, isFromRayFollowUp and
     * subscriptionPlanId from its arguments.
     */
    public PaymentSummaryBundle(boolean isPaymentRetry, FeeSplit feeSplit, int speciality, boolean isFromRayFollowUp, String subscriptionPlanId, String problemDescription) {
        this.isPaymentRetry = isPaymentRetry;
        this.paidDoctor = paidDoctor;
        this.chatId = chatId;
        this.isFromRayFollowUp = isFromRayFollowUp;
        this.subscriptionPlanId = subscriptionPlanId;
        this.feeSplit = feeSplit;
        this.speciality = speciality;
        this.problemDescription = problemDescription;
    }
}

/*
 * A data-binding holder for the credits history screen. The constructor stores six display
 * strings, and each instance gets its own ReferralModel. MyCreditsHistoryFragment builds it with
 * only the title set and passes empty strings for the rest.
 */
package com.priridex.payments.mypayments;

import androidx.databinding.BaseObservable;

import com.priridex.fabric.referral.models.ReferralModel;

public final class MyCreditsHistoryModel extends BaseObservable {

    public String creditTitle;
    public String currentCredit;
    public String transactionDate;
    public String transactionProduct;
    public String transactionAmount;
    public String expiryDate;
    public ReferralModel referralModel = new ReferralModel();

    public MyCreditsHistoryModel(String creditTitle, String currentCredit,
                          String transactionDate, String transactionProduct,
                          String transactionAmount, String expiryDate) {
        this.creditTitle = creditTitle;
        this.currentCredit = currentCredit;
        this.transactionDate = transactionDate;
        this.transactionProduct = transactionProduct;
        this.transactionAmount = transactionAmount;
        this.expiryDate = expiryDate;
    }

}

/*
 * Holds the referral code, share description and credits note that the share layout binds to, with
 * plain getters and setters.
 */
package com.priridex.fabric.module.order.feedback;

import android.text.TextUtils;

import androidx.annotation.Nullable;

public class ShareViewModel {
    public String referralCode;
    public String shareMessage;
    public String creditsMessage;

    public final String getReferralCode() {
        return referralCode;
    }

    public final void setReferralCode(
            String referralCode) {
        this.referralCode = referralCode;
    }

    public final String getShareMessage() {
        return shareMessage;
    }

    public final void setShareMessage(String shareMessage) {
        this.shareMessage = shareMessage;
    }

    public final String getCreditsMessage() {
        return creditsMessage;
    }

    public final void setCreditsMessage(@Nullable String creditsMessage) {
        // Empty or null notes are ignored, so any earlier value stays; if none was ever set,
        // getCreditsMessage returns null.
        if (!TextUtils.isEmpty(creditsMessage)) {
            this.creditsMessage = creditsMessage;
        }
    }
}

/*
 * Holds referral screen state for data binding: each setter stores its value and then calls
 * notifyChange, so any bound view re-reads every property rather than only the one that changed.
 * Binding expressions read the getters; callers should go through the setters, since writing the
 * public fields directly sends no change notice.
 */
package com.priridex.fabric.referral.models;

import androidx.databinding.BaseObservable;

public class ReferralModel extends BaseObservable {

    public String title;
    public String subtitle;
    public String referralCode;
    public String referralUrl;
    public String appShareMessage;
    /**
     * Drives the WhatsApp share option; set it through setWhatsappInstalled so bound views update.
     */
    public boolean whatsappInstalled;
    public String waButtonLabel;
    public String shareMessage;

    public final String getAppShareMessage() {
        return this.appShareMessage;
    }

    public final String getReferralCode() {
        return this.referralCode;
    }

    public final String getReferralUrl() {
        return this.referralUrl;
    }

    public final String getSubtitle() {
        return this.subtitle;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getWaButtonLabel() {
        return this.waButtonLabel;
    }

    public final boolean isWhatsappInstalled() {
        return this.whatsappInstalled;
    }

    public final void setAppShareMessage(String appShareMessage) {
        this.appShareMessage = appShareMessage;
        // notifyChange refreshes all bindings on this object, not just appShareMessage; the other
        // setters do the same.
        this.notifyChange();
    }

    public final void setReferralCode(String referralCode) {
        this.referralCode = referralCode;
        this.notifyChange();
    }

    public final void setReferralUrl(String referralUrl) {
        this.referralUrl = referralUrl;
        this.notifyChange();
    }

    public final void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        this.notifyChange();
    }

    public final void setTitle(String title) {
        this.title = title;
        this.notifyChange();
    }

    public final void setWaButtonLabel(String waButtonLabel) {
        this.waButtonLabel = waButtonLabel;
        this.notifyChange();
    }

    public final void setWhatsappInstalled(boolean whatsappInstalled) {
        this.whatsappInstalled = whatsappInstalled;
        this.notifyChange();
    }

}

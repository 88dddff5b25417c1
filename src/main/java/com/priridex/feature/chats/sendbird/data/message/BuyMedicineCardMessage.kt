/*
 * Card message for buying medicine. It carries title, promo, call-to-action, prescription and
 * footer fields, each read on access from the first value stored under a key in the inherited
 * sortedMetaArray. Unlike the audio and image messages, it always renders. Instances come only
 * from getBuyMedicineCard, which runs the init block that sets the message type.
 */
package com.priridex.feature.chats.sendbird.data.message

import com.priridex.feature.chats.sendbird.data.MessageType

class BuyMedicineCardMessage private constructor() : PriridexBaseMessage() {

    /**
     * Getters without a fallback return null when their key is missing; a key present with an
     * empty list makes first() throw.
     */
    val title: String?
        get() = sortedMetaArray["title"]?.first()
    val version: String?
        get() = sortedMetaArray["versions"]?.first()
    val promoText: String?
        get() = sortedMetaArray["promo_text"]?.first()
    val promoTextColor: String?
        get() = sortedMetaArray["promo_text_color"]?.first()
    val ctaText: String?
        get() = sortedMetaArray["cta_text"]?.first()
    val ctaBgColor: String?
        get() = sortedMetaArray["cta_bg_color"]?.first()
    val prescriptionId: String?
        get() = sortedMetaArray["prescription_id"]?.first()
    /**
     * prescriptionUploadFlow, fileUUID and footerText fall back to an empty string, so callers get
     * a non-null value even when the key is missing.
     */
    val prescriptionUploadFlow: String
        get() = sortedMetaArray["prescription_upload_flow"]?.first() ?: ""
    val fileUUID: String
        get() = sortedMetaArray["file_uuid"]?.first() ?: ""
    val callActionType: String?
        get() = sortedMetaArray["call_action_type"]?.first()
    val footerText: String
        get() = sortedMetaArray["footer_text"]?.first() ?: ""

    /**
     * Always true, so the card is shown even when every metadata key is missing.
     */
    override val shouldRender: Boolean
        get() = true

    init {
        this.messageType = MessageType.BuyMedicineCardMessage
    }

    /**
     * The base message is compared first, then the fields. prescriptionUploadFlow and fileUUID are
     * not compared here, so two cards that differ only in those are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BuyMedicineCardMessage) return false
        if (!super.equals(other)) return false

        if (title != other.title) return false
        if (version != other.version) return false
        if (promoText != other.promoText) return false
        if (promoTextColor != other.promoTextColor) return false
        if (ctaText != other.ctaText) return false
        if (ctaBgColor != other.ctaBgColor) return false
        if (prescriptionId != other.prescriptionId) return false
        if (callActionType != other.callActionType) return false
        if (footerText != other.footerText) return false
        if (shouldRender != other.shouldRender) return false

        return true
    }

    /**
     * Hashes exactly the fields that equals compares, so equal cards get equal hashes. footerText
     * needs no null check because of its empty-string fallback.
     */
    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (version?.hashCode() ?: 0)
        result = 31 * result + (promoText?.hashCode() ?: 0)
        result = 31 * result + (promoTextColor?.hashCode() ?: 0)
        result = 31 * result + (ctaText?.hashCode() ?: 0)
        result = 31 * result + (ctaBgColor?.hashCode() ?: 0)
        result = 31 * result + (prescriptionId?.hashCode() ?: 0)
        result = 31 * result + (callActionType?.hashCode() ?: 0)
        result = 31 * result + footerText.hashCode()
        result = 31 * result + shouldRender.hashCode()
        return result
    }

    companion object {
        /**
         * Because the constructor is private, this factory is the only way to build a card.
         */
        fun getBuyMedicineCard() = BuyMedicineCardMessage()
    }
}

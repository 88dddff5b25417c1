/*
 * A chat message that holds a lab-test booking card. Every field is a getter over the base
 * message's sortedMetaArray: it looks up its key and takes the first value of that list. Nothing
 * is cached, so each read reflects the meta as it is at that moment. Instances come only from
 * getBookTestCard, and the init block tags each one as MessageType.BookTestCardMessage.
 */
package com.priridex.feature.chats.sendbird.data.message

import com.priridex.feature.chats.sendbird.data.MessageType

/**
 * The doctor's card offering the prescribed lab tests. Built only through getBookTestCard, and
 * init sets messageType for every instance. Its fields are read from the message's meta array.
 */
class BookTestCardMessage private constructor() : PriridexBaseMessage() {

    val title: String?
        get() = sortedMetaArray["title"]?.first()
    val promoText: String?
        get() = sortedMetaArray["promo_text"]?.first()
    val promoTextColor: String?
        get() = sortedMetaArray["promo_text_color"]?.first()
    val ctaText: String?
        get() = sortedMetaArray["cta_text"]?.first()
    val ctaTextV2: String?
        get() = sortedMetaArray["cta_text_v2"]?.first()
    val ctaBgColor: String?
        get() = sortedMetaArray["cta_bg_color"]?.first()
    val ctaIcon: String?
        get() = sortedMetaArray["cta_icon"]?.first()
    val tatText: String?
        get() = sortedMetaArray["tat_text"]?.first()
    val prescriptionId: String?
        get() = sortedMetaArray["prescription_id"]?.first()
    val callActionType: String?
        get() = sortedMetaArray["call_action_type"]?.first()
    val callActionTypeV2: String?
        get() = sortedMetaArray["call_action_type_v2"]?.first()
    /** The prescribed tests, one name per entry. */
    val prescriptionsTests: List<String>?
        get() = sortedMetaArray["prescriptions_tests"]
    /** The first three tests as one comma-separated line. */
    val tests: String
        get() = prescriptionsTests.orEmpty().take(3).joinToString(", ")
    /**
     * The only text field here that never yields null: a missing key gives an empty string.
     */
    val footerText: String
        get() = sortedMetaArray["footer_text"]?.first() ?: ""

    override val shouldRender: Boolean
        get() = true

    init {
        this.messageType = MessageType.BookTestCardMessage
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BookTestCardMessage) return false
        if (!super.equals(other)) return false
        // Two cards are equal when the base fields match and six meta fields match. Promo text,
        // colours, icons, tat text and the other call action types are ignored.
        return title == other.title && prescriptionId == other.prescriptionId &&
            prescriptionsTests == other.prescriptionsTests && ctaTextV2 == other.ctaTextV2 &&
            callActionType == other.callActionType && footerText == other.footerText
    }

    /**
     * Hashes only four of the fields that equals compares, so equal cards still share a hash.
     */
    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (prescriptionId?.hashCode() ?: 0)
        result = 31 * result + (prescriptionsTests?.hashCode() ?: 0)
        result = 31 * result + footerText.hashCode()
        return result
    }

    companion object {
        fun getBookTestCard() = BookTestCardMessage()
    }
}

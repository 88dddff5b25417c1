/*
 * Turns a raw chat message type string into one of a fixed set of singleton message kinds, with
 * Unsupported for anything unrecognised.
 */
package com.priridex.feature.chats.sendbird.data

import java.io.Serializable

sealed class MessageType : Serializable {

    companion object {
        /**
         * Matching is exact and case-sensitive, so "Text" or " text" gives Unsupported, not
         * TextMessage; the result is always one of the objects below.
         */
        fun getMessageType(type: String): MessageType {
            return when (type) {
                "video_call" -> VideoCallMessage
                "card_buy_medicine" -> BuyMedicineCardMessage
                "pdf" -> PdfMessage
                "text" -> TextMessage
                "audio" -> AudioMessage
                "image" -> ImageMessage
                "card_book_test" -> BookTestCardMessage
                else -> Unsupported
            }
        }
    }

    object BookTestCardMessage : MessageType()
    object ImageMessage : MessageType()
    object TextMessage : MessageType()
    object PdfMessage : MessageType()
    object AudioMessage : MessageType()
    object VideoCallMessage : MessageType()
    object BuyMedicineCardMessage : MessageType()
    object Unsupported : MessageType()
}

/*
 * Extensions that detect prescription image messages by the prescription_id key in sortedMetaArray
 * and read its first value.
 */
package com.priridex.fabric.consult.connect.sendbird.util

import com.priridex.feature.chats.sendbird.data.message.ImageMessage

fun ImageMessage.getPrescriptionId(): String? {
    return (sortedMetaArray["prescription_id"] as List<String>?)?.first()
}

fun ImageMessage.isPrescriptionMessage(): Boolean {
    return sortedMetaArray.containsKey("prescription_id")
}

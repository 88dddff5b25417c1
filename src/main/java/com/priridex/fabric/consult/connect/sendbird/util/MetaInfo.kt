/*
 * Declares read-only consultation channel data: permission flags, participant ids, and thread and
 * transaction identifiers. All are nullable except isActive, which is a non-null Boolean.
 */
package com.priridex.fabric.consult.connect.sendbird.util

interface MetaInfo {
    val cancelConsultation: Boolean?
    val completeConsultation: Boolean?
    val deleteConsultation: Boolean?
    val doctorId: String?
    val followUpMessageLeft: String?
    val help: Boolean?
    val patientId: Int?
    val prescription: Boolean?
    val privateThreadId: String?
    val quickQuestion: Boolean?
    val reallocation: Boolean?
    val sendImage: Boolean?
    val sendPdf: Boolean?
    val timeStamp: Long?
    val transactionId: Int?
    val isActive: Boolean
    val isAudioAvailable: Boolean?
}

/*
 * Exposes consultation channel flags and identifiers as MetaInfo by reading them from a MetaData
 * held in memory. updateMeteData must be called before any property is read, because each getter
 * reads the lateinit field. Values are computed on every access, so they reflect the latest
 * MetaData passed in.
 */
package com.priridex.fabric.consult.connect.sendbird.util

import com.priridex.accounts.contract.AccountsRepository
import com.priridex.feature.chats.sendbird.data.model.MetaData
import javax.inject.Inject

class ChannelMetaInfo @Inject constructor(
    private val accountsRepository: AccountsRepository
) : MetaInfo {

    /**
     * Replaced whole on each updateMeteData call; reading it before the first call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var metaData: MetaData

    override val cancelConsultation: Boolean?
        get() = metaData.getCancelConsultation()

    override val completeConsultation: Boolean?
        get() = metaData.getCompleteConsultation()

    override val deleteConsultation: Boolean?
        get() = metaData.getDeleteConsultation()

    /**
     * Passes the signed-in account's userId to MetaData and returns the result as a string.
     */
    override val doctorId: String
        get() = metaData.getParticipantSendbirdUserId(accountsRepository.userId).toString()

    override val followUpMessageLeft: String?
        get() = metaData.getFollowUpMessageLeft()

    override val help: Boolean?
        get() = metaData.getHelp()

    /**
     * Derived from doctorId, so it also depends on accountsRepository.userId; a null lookup or
     * null userId yields null.
     */
    override val patientId: Int?
        get() = metaData.getMySendbirdUserId(doctorId)?.userId?.toInt()

    override val prescription: Boolean?
        get() = metaData.getPrescription()

    override val privateThreadId: String?
        get() = metaData.getPrivateThreadId()

    override val quickQuestion: Boolean?
        get() = metaData.getQuickQuestion()

    override val reallocation: Boolean?
        get() = metaData.getReallocation()

    override val sendImage: Boolean?
        get() = metaData.getSendImage()

    override val sendPdf: Boolean?
        get() = metaData.getSendPdf()

    override val timeStamp: Long?
        get() = metaData.getTimeStamp()?.toLong()

    override val transactionId: Int?
        get() = metaData.getTransactionId()?.toInt()

    override val isActive: Boolean
        get() = metaData.isActive()

    override val isAudioAvailable: Boolean?
        get() = metaData.isAudioCallAvailable()

    fun updateMeteData(metaData: MetaData) {
        this.metaData = metaData
    }
}

// Stand-in for the Salesforce Messaging In-App SDK (com.salesforce.android.smi), which no Maven
// registry serves: the mappers the SDK files in the tree call and do not hold.
package com.salesforce.android.smi.core.internal.data.mapper

import com.salesforce.android.smi.core.internal.data.domain.DeviceRegistrationStatus
import com.salesforce.android.smi.core.internal.data.install.InstallBuild
import com.salesforce.android.smi.core.internal.data.local.dto.DatabaseAuthorizationToken
import com.salesforce.android.smi.core.internal.data.local.dto.DatabaseConversation
import com.salesforce.android.smi.core.internal.data.local.dto.DatabaseConversationWithRelated
import com.salesforce.android.smi.core.internal.data.local.dto.DatabaseNotificationToken
import com.salesforce.android.smi.core.internal.data.local.dto.DatabaseTermsAndConditions
import com.salesforce.android.smi.network.data.domain.auth.Auth
import com.salesforce.android.smi.network.data.domain.conversation.Conversation
import com.salesforce.android.smi.network.data.domain.conversation.CoreConversation
import com.salesforce.android.smi.network.data.domain.prechat.termsAndConditions.TermsAndConditions
import com.salesforce.android.smi.network.internal.dto.request.RegisterDeviceRequest

/** Maps every item of a list. */
internal inline fun <I, O> List<I>.mapList(transform: (I) -> O): List<O> = map(transform)

/** Maps every item of a list with its position. */
internal inline fun <I, O> List<I>.mapListIndexed(transform: (Int, I) -> O): List<O> = mapIndexed(transform)

internal fun DatabaseConversationWithRelated.mapToConversation(): Conversation {
    val participantsBySubject = participants.associateBy { it.participant.subject }
    return CoreConversation(
        identifier = conversation.identifier,
        developerName = conversation.developerName,
        participants = mapToParticipantList(participants),
        createdAt = conversation.createdAt,
        activeParticipants = activeParticipants.mapNotNull { participantsBySubject[it.subject] }.map { mapToParticipant(it) },
        inboundHighWatermarkEntry = inboundEntry?.let { mapToConversationEntry(it) },
        outboundHighWatermarkEntry = outboundEntry?.let { mapToConversationEntry(it) },
        lastActivity = lastActivity?.let { mapToConversationEntry(it) },
        lastActivityTimestamp = conversation.lastActivityTimestamp,
        preChatFields = mapToPreChatFieldList(preChatFields),
        preChatSubmissionTimestamp = conversation.preChatSubmissionTimestamp,
        termsAndConditions = conversation.termsAndConditions?.let {
            TermsAndConditions(it.isTermsAndConditionsEnabled, it.isTermsAndConditionsRequired, it.label).apply {
                userInput = it.isChecked.toString()
                errorType = it.errorType
            }
        },
    )
}

internal fun List<DatabaseConversationWithRelated>.mapToConversationList(): List<Conversation> = map { it.mapToConversation() }

internal fun CoreConversation.mapToDatabaseConversation() = DatabaseConversation(
    identifier = identifier,
    developerName = developerName,
    createdAt = createdAt,
    inboundHighWatermarkEntryId = inboundHighWatermarkEntry?.identifier,
    outboundHighWatermarkEntryId = outboundHighWatermarkEntry?.identifier,
    lastActivityTimestamp = lastActivityTimestamp,
    preChatSubmissionTimestamp = preChatSubmissionTimestamp,
    termsAndConditions = termsAndConditions?.let { DatabaseTermsAndConditions(it) },
)

internal fun DatabaseAuthorizationToken.mapToAuth() = Auth(
    rawJwt = jwt,
    refreshToken = refreshToken,
    isAuthenticated = isAuthenticated,
    lastEventId = lastEventId,
)

internal fun Auth.mapToDatabaseAuth() = DatabaseAuthorizationToken(
    jwt = rawJwt,
    refreshToken = refreshToken,
    lastEventId = lastEventId,
    isAuthenticated = isAuthenticated,
)

internal fun RegisterDeviceRequest.mapToDatabaseNotificationToken() = DatabaseNotificationToken(
    deviceId = deviceId,
    deviceToken = (this as? RegisterDeviceRequest.RegisterPushNotificationsRequest)?.deviceToken.orEmpty(),
    appVersion = appVersion,
    status = DeviceRegistrationStatus.Unregistered,
    capabilitiesVersion = InstallBuild.capabilitiesVersion,
)

internal fun DatabaseNotificationToken.mapToNetworkDevice(): RegisterDeviceRequest =
    if (deviceToken.isEmpty()) {
        RegisterDeviceRequest.UnregisterPushNotificationsRequest(deviceId, appVersion)
    } else {
        RegisterDeviceRequest.RegisterPushNotificationsRequest(deviceId, appVersion, deviceToken)
    }

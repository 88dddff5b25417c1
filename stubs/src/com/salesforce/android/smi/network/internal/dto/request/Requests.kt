// Stand-in for the Salesforce Messaging In-App SDK (com.salesforce.android.smi), which no Maven
// registry serves: request bodies of its messaging service, written from the SDK files in the tree.
package com.salesforce.android.smi.network.internal.dto.request

/** Registers this device for push notifications, or takes it off. */
sealed class RegisterDeviceRequest {
    abstract val deviceId: String
    abstract val appVersion: String?

    data class RegisterPushNotificationsRequest(
        override val deviceId: String,
        override val appVersion: String?,
        val deviceToken: String,
    ) : RegisterDeviceRequest()

    data class UnregisterPushNotificationsRequest(
        override val deviceId: String,
        override val appVersion: String?,
    ) : RegisterDeviceRequest()
}

/** Asks for a verified access token with the app's proof of who the user is. */
internal data class AuthenticatedTokenRequest(
    override val orgId: String,
    override val developerName: String,
    override val deviceId: String,
    override val capabilitiesVersion: String,
    override val customerIdentityToken: String,
    override val userVerificationType: com.salesforce.android.smi.network.api.auth.UserVerificationToken.UserVerificationType,
) : com.salesforce.android.smi.network.internal.dto.request.unauthenticated.AuthorizationTokensRequest,
    com.salesforce.android.smi.network.internal.dto.request.userVerification.UserVerificationTokensRequest

/** A message the user sends; [message] is written with its type (messageType and format). */
internal data class SendMessageRequest(
    val message: com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.Message,
    val esDeveloperName: String,
    val clientTimestamp: Long,
)

/** An entry that is not a message, such as a typing indicator. */
internal data class SendEntryRequest(
    val entryType: String,
    val id: String,
    val clientTimestamp: Long,
)

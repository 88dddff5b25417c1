// Stand-in for the Salesforce Messaging In-App SDK (com.salesforce.android.smi), which no Maven
// registry serves: written from what the app and the SDK files in the tree use of it.
package com.salesforce.android.smi.core

import android.content.Context
import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.common.internal.util.NetworkConnectivityStatus
import com.salesforce.android.smi.core.data.domain.businessHours.BusinessHoursInfo
import com.salesforce.android.smi.core.data.domain.remoteConfiguration.RemoteConfiguration
import com.salesforce.android.smi.core.events.CoreEvent
import com.salesforce.android.smi.core.internal.InternalCoreClient
import com.salesforce.android.smi.core.internal.InternalCoreClientFactory
import com.salesforce.android.smi.network.api.auth.UserVerificationProvider
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/** The messaging service for one configuration: its conversations, settings and events. */
interface CoreClient {
    val configuration: Configuration
    val events: Flow<CoreEvent>
    val networkConnectivityStatusFlow: Flow<NetworkConnectivityStatus>

    /** The client of the conversation with [conversationId]. */
    fun conversationClient(conversationId: UUID): ConversationClient

    /** The client of the configured conversation, or of a new one when none is configured. */
    fun conversationClient(): ConversationClient

    suspend fun retrieveRemoteConfiguration(): Result<RemoteConfiguration>
    suspend fun retrieveBusinessHours(): Result<BusinessHoursInfo>

    fun registerUserVerificationProvider(provider: UserVerificationProvider)
    fun registerHiddenPreChatValuesProvider(provider: PreChatValuesProvider)

    /** Starts listening for the conversation's events in [scope]. */
    fun start(scope: CoroutineScope)
    fun stop()
    fun destroy()

    companion object {
        val factory: CoreClientFactory get() = InternalCoreClientFactory

        /** Hands the push token of this device to the messaging service. */
        suspend fun provideDeviceToken(context: Context, token: String): Result<String> =
            InternalCoreClient.provideDeviceToken(context, token)
    }
}

/** Builds and keeps the one [CoreClient] of the app. */
interface CoreClientFactory {
    val sdkVersion: String
    fun create(context: Context, configuration: Configuration): CoreClient
    fun destroy(context: Context)
}

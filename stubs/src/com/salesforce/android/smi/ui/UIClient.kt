// Stand-in for the Salesforce Messaging In-App SDK's UI (com.salesforce.android.smi.ui), which no
// Maven registry serves: written from what the app and the SDK files in the tree call.
package com.salesforce.android.smi.ui

import android.content.Context
import android.content.Intent
import com.salesforce.android.smi.core.Configuration
import com.salesforce.android.smi.core.CoreConfiguration
import com.salesforce.android.smi.ui.internal.InternalUIClient
import java.io.Serializable
import java.util.UUID

/** The core configuration plus the conversation the UI shows. */
data class UIConfiguration @JvmOverloads constructor(
    val configuration: CoreConfiguration,
    val conversationId: UUID,
    override val isUserVerificationRequired: Boolean = configuration.isUserVerificationRequired,
) : Configuration by configuration, Serializable

/** Opens the conversation screen for its configuration. */
interface UIClient {
    val configuration: UIConfiguration

    /** The intent that opens the conversation screen. */
    fun createOpenConversationIntent(context: Context): Intent

    fun openConversationActivity(context: Context)

    companion object {
        val factory: UIClientFactory get() = InternalUIClient
    }
}

interface UIClientFactory {
    fun create(configuration: UIConfiguration): UIClient
}

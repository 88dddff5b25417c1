// Stand-in for the Salesforce Messaging In-App SDK (com.salesforce.android.smi), which no Maven
// registry serves: written from what the app and the SDK files in the tree use of it.
package com.salesforce.android.smi.core

import java.io.Serializable
import java.net.URL

/** Where the messaging service is and which deployment of it the app uses. */
interface Configuration : Serializable {
    val serviceAPI: URL
    val organizationId: String
    val developerName: String
    /** Whether conversations need the user verified (a JWT from the app) rather than a guest token. */
    val isUserVerificationRequired: Boolean
}

data class CoreConfiguration @JvmOverloads constructor(
    override val serviceAPI: URL,
    override val organizationId: String,
    override val developerName: String,
    override val isUserVerificationRequired: Boolean = false,
) : Configuration

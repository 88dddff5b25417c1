// Stand-in for the Salesforce Messaging In-App SDK (com.salesforce.android.smi), which no Maven
// registry serves: written from the SDK files in the tree.
package com.salesforce.android.smi.network.internal.dto.request.unauthenticated

/** What identifies the deployment and the device when an access token is asked for. */
interface AuthorizationTokensRequest {
    val orgId: String
    val developerName: String
    val deviceId: String
    val capabilitiesVersion: String
}

// Stand-in for the Salesforce Messaging In-App SDK (com.salesforce.android.smi), which no Maven
// registry serves: written from what the app and the SDK files in the tree use of it.
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.routing

import com.squareup.moshi.JsonClass

/** Why routing failed; None when it did not. */
enum class RoutingFailureType {
    None,
    Cancelled,
    RoutingError,
    SubmissionError,
}

/** What happened to the work item of a conversation. */
enum class RoutingWorkType {
    Assigned,
    Accepted,
    Declined,
    Closed,
}

/** The wait the routing estimated, when it was asked for one. */
@JsonClass(generateAdapter = false)
data class EstimatedWaitTime(
    val isEWTRequested: Boolean? = null,
    val estimatedWaitTimeInSeconds: Int? = null,
)

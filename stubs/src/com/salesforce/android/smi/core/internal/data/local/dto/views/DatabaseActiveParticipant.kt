// Stand-in for the Salesforce Messaging In-App SDK (com.salesforce.android.smi), which no Maven
// registry serves: written from what the app and the SDK files in the tree use of it.
package com.salesforce.android.smi.core.internal.data.local.dto.views

import androidx.room.DatabaseView
import java.util.UUID

/** A participant who joined a conversation and has not left it (the DatabaseActiveParticipant view). */
@DatabaseView(viewName = "DatabaseActiveParticipant")
internal data class DatabaseActiveParticipant(
    val conversationId: UUID,
    val subject: String,
)

/*
 * Converts participants between their stored form and the CoreParticipant form, one at a time or
 * as lists. The two list overloads share a Kotlin name and are told apart on the JVM by their
 * JvmName, because both take a List and would otherwise clash after type erasure. Only the variant
 * that reads a participant together with its related rows carries a client menu across; the plain
 * stored form sets no menu.
 */
package com.salesforce.android.smi.core.internal.data.mapper

import com.salesforce.android.smi.core.internal.data.local.dto.DatabaseParticipant
import com.salesforce.android.smi.core.internal.data.local.dto.DatabaseParticipantWithRelated
import com.salesforce.android.smi.core.internal.data.mapper.entryPayload.component.mapDatabaseToClientMenuOptionItemsList
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.event.entries.ParticipantClientMenu
import com.salesforce.android.smi.network.data.domain.participant.CoreParticipant
import com.salesforce.android.smi.network.data.domain.participant.Participant

@JvmName("mapDatabaseParticipantRelatedToParticipantList")
internal fun mapToParticipantList(input: List<DatabaseParticipantWithRelated>): List<CoreParticipant> =
    input.mapList { mapToParticipant(it) }

@JvmName("mapDatabaseParticipantToParticipantList")
internal fun mapToParticipantList(input: List<DatabaseParticipant>): List<CoreParticipant> =
    input.mapList { mapToParticipant(it) }

/**
 * Accepts any Participant, so the list mapper below can pass CoreParticipant values to it; no
 * client menu is written here.
 */
internal fun mapToDatabaseParticipant(input: Participant) = DatabaseParticipant(
    subject = input.subject,
    isLocal = input.isLocal,
    app = input.app,
    role = input.role,
    context = input.context,
    displayName = input.displayName
)

internal fun mapToDatabaseParticipantList(input: List<CoreParticipant>): List<DatabaseParticipant> =
    input.mapList { mapToDatabaseParticipant(it) }

internal fun mapToParticipant(input: DatabaseParticipant) = CoreParticipant(
    subject = input.subject,
    isLocal = input.isLocal,
    app = input.app,
    role = input.role,
    context = input.context,
    displayName = input.displayName
)

/**
 * with(input.participant) makes the six scalar fields come from the nested participant row, while
 * clientMenu is read from the wrapper itself.
 */
internal fun mapToParticipant(input: DatabaseParticipantWithRelated) = with(input.participant) {
    CoreParticipant(
        subject = subject,
        isLocal = isLocal,
        app = app,
        role = role,
        context = context,
        displayName = displayName,
        clientMenu = input.clientMenu?.let {
            ParticipantClientMenu(
                optionItems = mapDatabaseToClientMenuOptionItemsList(it.optionItems)
            )
        }
    )
}

// Stand-in for the Salesforce Messaging In-App SDK (com.salesforce.android.smi), which no Maven
// registry serves: the DAO declarations of its database, written from what the SDK's domain DAOs
// call on them.
package com.salesforce.android.smi.core.internal.data.local.dao.crossReference

import com.salesforce.android.smi.core.internal.data.local.dao.BaseDao
import com.salesforce.android.smi.core.internal.data.local.dto.crossReference.DatabaseConversationEntryParticipantCrossRef
import com.salesforce.android.smi.core.internal.data.local.dto.crossReference.DatabaseConversationParticipantCrossRef
import com.salesforce.android.smi.core.internal.data.local.dto.crossReference.DatabaseEntriesParticipantCrossRef
import com.salesforce.android.smi.core.internal.data.local.dto.crossReference.DatabaseFormOptionItemCrossRef
import com.salesforce.android.smi.core.internal.data.local.dto.crossReference.DatabaseFormOptionItemSelectionCrossRef
import com.salesforce.android.smi.core.internal.data.local.dto.crossReference.DatabaseOptionItemCrossRef

internal abstract class ConversationParticipantCrossRefDao : BaseDao<DatabaseConversationParticipantCrossRef>()

internal abstract class ConversationEntryParticipantCrossRefDao : BaseDao<DatabaseConversationEntryParticipantCrossRef>()

internal abstract class EntriesCrossRefDao : BaseDao<DatabaseEntriesParticipantCrossRef>()

internal abstract class OptionItemCrossRefDao : BaseDao<DatabaseOptionItemCrossRef>()

internal abstract class FormOptionItemCrossRefDao : BaseDao<DatabaseFormOptionItemCrossRef>()

internal abstract class FormOptionItemSelectionCrossRefDao : BaseDao<DatabaseFormOptionItemSelectionCrossRef>()

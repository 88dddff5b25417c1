/*
 * Emits participant user ids from metadata, keeping a null for each participant without an id.
 */
package com.priridex.fabric.consult.connect.sendbird.detail

import com.priridex.feature.chats.sendbird.data.model.MetaData
import kotlinx.coroutines.flow.FlowCollector

/**
 * A null is emitted when the metadata or its participant list is missing.
 */
internal val userIds:suspend (FlowCollector<List<String?>?>, MetaData?) -> Unit = { collector, meta ->
    collector.emit(meta?.meta?.participants?.map { it?.userId })
}

/*
 * A suspending mapper that returns the given metadata unchanged and ignores its Unit argument.
 */
package com.priridex.fabric.consult.connect.sendbird.detail

import com.priridex.feature.chats.sendbird.data.model.MetaData

internal val groupChannelMapper:suspend (MetaData?, Unit) -> MetaData?  = { meta, _ ->
    meta
}

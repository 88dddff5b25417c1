/*
 * Maps each list order to the pref key names for its changelog token, its synced-query token and
 * its synced URL list. Any order other than LATEST_LAST_MESSAGE and CHANNEL_NAME_ALPHABETICAL
 * falls to the chronological key, so for example METADATA_VALUE_ALPHABETICAL shares
 * CHRONOLOGICAL's entries.
 */
package com.sendbird.android

internal fun GroupChannelListQuery.Order.toLastChannelChangeLogsSyncTokenKey(): String = when (this) {
    GroupChannelListQuery.Order.LATEST_LAST_MESSAGE ->
        "KEY_LAST_CHANNEL_CHANGELOGS_SYNC_TOKEN_BY_LASTMESSAGE"
    GroupChannelListQuery.Order.CHANNEL_NAME_ALPHABETICAL ->
        "KEY_LAST_CHANNEL_CHANGELOGS_SYNC_TOKEN_BY_ALPHABETICAL"
    else ->
        "KEY_LAST_CHANNEL_CHANGELOGS_SYNC_TOKEN_BY_CHRONOLOGICAL"
}

internal fun GroupChannelListQuery.Order.toLastChannelSyncedTokenKey(): String = when (this) {
    GroupChannelListQuery.Order.LATEST_LAST_MESSAGE ->
        "KEY_LAST_CHANNEL_SYNCED_TOKEN_FROM_LASTMESSAGE"
    GroupChannelListQuery.Order.CHANNEL_NAME_ALPHABETICAL ->
        "KEY_LAST_CHANNEL_SYNCED_TOKEN_FROM_ALPHABETICAL"
    else ->
        "KEY_LAST_CHANNEL_SYNCED_TOKEN_FROM_CHRONOLOGICAL"
}

/**
 * These are the same keys that ChannelSyncManager's init reads back.
 */
internal fun GroupChannelListQuery.Order.toSyncedChannelUrlsKey(): String = when (this) {
    GroupChannelListQuery.Order.LATEST_LAST_MESSAGE ->
        "KEY_SYNCED_CHANNEL_URLS_BY_LASTMESSAGE"
    GroupChannelListQuery.Order.CHANNEL_NAME_ALPHABETICAL ->
        "KEY_SYNCED_CHANNEL_URLS_BY_ALPHABETICAL"
    else ->
        "KEY_SYNCED_CHANNEL_URLS_BY_CHRONOLOGICAL"
}

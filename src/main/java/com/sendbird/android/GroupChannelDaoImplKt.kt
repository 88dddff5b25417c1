/*
 * Holds the SQL pieces shared with GroupChannelDaoImpl: the ORDER BY builder used by its paged and
 * latest-channel reads, the full and blob-only column lists, and the drop statement.
 */
@file:JvmName("GroupChannelDaoImplKt")

package com.sendbird.android

/**
 * Pairs the order's column with the name of its channelSortOrder, so that name must be a valid SQL
 * direction for the clause to parse. LATEST_LAST_MESSAGE and any other order both sort by
 * last_message_ts.
 */
internal fun getOrderBy(order: GroupChannelListQuery.Order): String {
    val channelSortOrder = order.channelSortOrder
    return when (order) {
        GroupChannelListQuery.Order.CHRONOLOGICAL -> {
            "created_at ${channelSortOrder.name}"
        }
        GroupChannelListQuery.Order.CHANNEL_NAME_ALPHABETICAL -> {
            "channel_name ${channelSortOrder.name}"
        }
        GroupChannelListQuery.Order.LATEST_LAST_MESSAGE -> {
            "last_message_ts ${channelSortOrder.name}"
        }
        else -> {
            "last_message_ts ${channelSortOrder.name}"
        }
    }
}

/**
 * Every table column, in CREATE order; count() selects these.
 */
internal val CHANNEL_COLUMNS = arrayOf(
    "channel_url",
    "created_at",
    "has_last_message",
    "is_frozen",
    "is_super",
    "is_broadcast",
    "is_public",
    "custom_type",
    "member_count",
    "member_state",
    "channel_name",
    "last_message_ts",
    "synced_range_oldest",
    "synced_range_latest",
    "synced_range_prev_done",
    "serialized_data"
)

/**
 * Just the columns channelFromCursor reads, so reads skip the filter columns.
 */
internal val CHANNEL_COLUMNS_SERIALIZE = arrayOf(
    "synced_range_oldest",
    "synced_range_latest",
    "synced_range_prev_done",
    "serialized_data"
)

/**
 * Drops the channel table and its rows, unlike clear(), which deletes only the rows.
 */
internal const val CHANNEL_TABLE_DROP = "DROP TABLE IF EXISTS sendbird_channel_table"

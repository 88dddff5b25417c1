package com.sendbird.android

/**
 * The parameters used for getting the total unread channel count.
 *
 * @property superChannelFilter Enhances the query result with super channel filter. Default is [SuperChannelFilter.ALL]
 * @property channelCustomTypes List of Custom channel types
 */
data class GroupChannelTotalUnreadChannelCountParams @JvmOverloads constructor(
    val superChannelFilter: SuperChannelFilter = SuperChannelFilter.ALL,
    val channelCustomTypes: List<String>? = null
) {
    constructor(channelCustomTypes: List<String>?) :
            this(superChannelFilter = SuperChannelFilter.ALL, channelCustomTypes = channelCustomTypes)

    enum class SuperChannelFilter(val value: String) {
        ALL("all"),
        SUPER_CHANNEL_ONLY("super"),
        NONSUPER_CHANNEL_ONLY("nonsuper")
    }
}

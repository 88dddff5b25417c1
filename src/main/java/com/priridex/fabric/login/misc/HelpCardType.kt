package com.priridex.fabric.login.misc

/**
 * What a help card on the trouble-signing-in screen leads to.
 */
enum class HelpCardType {
    EMAIL,
    CHAT_SUPPORT
}

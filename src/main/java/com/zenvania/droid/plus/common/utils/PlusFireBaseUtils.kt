/*
 * Declares the keys of five remote config flags and builds a map giving each of them its fallback
 * value.
 */
package com.zenvania.droid.plus.common.utils

object PlusFireBaseUtils {
    const val CONFIG_PLUS_MONEY_BACK_MESSAGE = "plus_money_back_guarantee"
    const val CONFIG_PLUS_CASHBACK_ENABLED = "plus_cashback_enabled"
    const val CONFIG_PLUS_FAQ = "px_faq_enabled"
    const val CONFIG_PLUS_CHAT = "px_chat_enabled"
    const val CONFIG_PLUS_MAX_CASHBACK = "plus_max_cashback"

    /**
     * Each call builds a new map, so a caller changing it does not affect later calls.
     */
    fun getDefaultValues(): HashMap<String, Any> = hashMapOf<String, Any>().apply {
        put(CONFIG_PLUS_MONEY_BACK_MESSAGE, "")
        put(CONFIG_PLUS_CASHBACK_ENABLED, false)
        put(CONFIG_PLUS_MAX_CASHBACK, 500)
        put(CONFIG_PLUS_FAQ, false)
        put(CONFIG_PLUS_CHAT, true)
    }
}

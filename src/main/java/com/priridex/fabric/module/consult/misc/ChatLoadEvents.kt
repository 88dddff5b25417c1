/*
 * Names the four stages of a chat load, each with its string value.
 */
package com.priridex.fabric.module.consult.misc

enum class ChatLoadEvents(var value: String) {
    LOAD_INTENT("load_intent"),
    LOAD_COMPLETE("load_complete"),
    LOAD_FAIL("load_fail"),
    LOAD_CANCEL("load_cancel")
}

package com.priridex.fabric.consult.paid.instant

import com.priridex.fabric.module.consult.connect.library.DatabaseResult
import io.reactivex.functions.Consumer

// kind 0 delivers a chat result to an InstantActivity; any other kind forwards the value to a wrapped function.
class DispatchingConsumer(val target: Any, val kind: Int): Consumer<Any?> {
    /**
     * The cast depends on kind, so a mismatched target fails with ClassCastException here, not
     * when the consumer is built.
     */
    override fun accept(t: Any?) {
        if (kind == 0) {
            InstantActivity.onChatResult(target as InstantActivity, t as DatabaseResult<*>?)
        } else {
            @Suppress("UNCHECKED_CAST")
            (target as (Any?) -> Any?).invoke(t)
        }
    }
}

package com.priridex.fabric.module.order.feedbackV2


// Default per-item content type: every row reports none.
internal object ItemsDefaultKeyLambda : Function1<Any?, Any?> {
    /**
     * Returns null for every row, so all rows share one content type.
     */
    override fun invoke(p1: Any?): Any? = null
}

package com.priridex.fabric.module.consult.summary.view

import org.json.JSONObject

/**
 * Forwards the Dortarix response code and JSON to the fragment unchanged.
 */
class DortarixProcessSuccessCallback(private val fragment: PaymentSummaryFragment) :
    (Int, JSONObject) -> Unit {
    override fun invoke(responseCode: Int, responseJson: JSONObject) {
        fragment.onDortarixProcessSuccess(responseCode, responseJson)
    }
}

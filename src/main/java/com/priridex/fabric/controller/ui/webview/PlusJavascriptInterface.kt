package com.priridex.fabric.controller.ui.webview

import com.priridex.fabric.configurable.fields.view.MultiChangeObserver

/**
 * The web view's "Plus" bridge state: once the Plus data says the user is logged in,
 * [MultiChangeObserver] (kind 1) waits for the retail UHID and hands it back to the caller of
 * [handler]'s activity.
 */
class PlusJavascriptInterface(val handler: CareWebViewHandler) {

    /** Fetches the Plus data and observes it with the activity's lifecycle. */
    fun observePlusData() {
        handler.plusRepository.fetchPlusDataIfEnabled(false)
            .observe(handler.activity, MultiChangeObserver(this, 1))
    }
}

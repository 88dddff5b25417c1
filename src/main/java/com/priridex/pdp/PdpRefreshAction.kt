package com.priridex.pdp

/**
 * Pull-to-refresh handler; does nothing if the intent has no "pdp_url" extra.
 */
class PdpRefreshAction(private val activity: PdpActivity) : () -> Unit {
    override fun invoke() {
        // Reloads the page from the URL the activity was started with
        activity.intent.getStringExtra("pdp_url")?.let { pdpUrl -> activity.viewModel.load(pdpUrl) }
    }
}

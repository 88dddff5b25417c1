/*
 * Opens booking for the selected relation id with fixed positional flags.
 */
package com.priridex.provider.profile.ui

private fun ProviderProfileActivityV2.onRelationSelected(relationId: String?) {
    openBooking(false, true, false, relationId, false, null)
}

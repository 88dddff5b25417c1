package com.priridex.provider.profile.ui

/**
 * Callback for selecting a relation; opens booking with the slot selection view for the chosen relation id.
 */
private class RelationSelectAction(
    private val activity: ProviderProfileActivityV2
) : (String?) -> Unit {
    override fun invoke(relationId: String?) {
        // A null relation id is passed to openBooking unchanged.
        activity.openBooking(
            shouldOpenSlotSelectionView = true,
            shouldOpenMultiAccount = true,
            relationId = relationId
        )
    }
}

package com.priridex.provider.profile.ui

/**
 * Coroutine side effect that refetches both kinds of time slots for the selected relation.
 *
 * @param activity ProviderProfileActivityV2 instance
 */
private suspend fun TimeSlotsRefetchEffect(activity: ProviderProfileActivityV2) {
    val vm = activity.providerProfileViewModel
    // false and true request the two slot kinds. Each fetch is skipped when no relation is
    // selected.
    vm.getSelectedRelationId()?.let {
        vm.fetchTimeSlotsData(it, false)
    }
    vm.getSelectedRelationId()?.let {
        vm.fetchTimeSlotsData(it, true)
    }
}

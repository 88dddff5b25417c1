/*
 * Forwards each relation string it receives to onRelationSelected, the same handler that adapter
 * clicks reach.
 */
package com.priridex.provider.profile.ui

internal class RelationPickerCallback(private val activity: ProviderProfileActivityV2) :
    (String) -> Unit {

    override fun invoke(relation: String) {
        activity.onRelationSelected(relation)
    }
}

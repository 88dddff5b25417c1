/*
 * Closes the relation picker if one exists, then asks the activity to select the chosen relation
 * id.
 */
package com.priridex.provider.profile.ui

internal class RelationSelectedAction(private val activity: ProviderProfileActivity) : (String) -> Unit {
    override fun invoke(selectedRelationId: String) {
        activity.relationPickerDialog?.dismiss()
        activity.requestRelationSelection(selectedRelationId)
    }
}

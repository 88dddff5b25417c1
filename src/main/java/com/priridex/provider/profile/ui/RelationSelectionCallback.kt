/*
 * Dismisses any open relation picker, then hands the chosen relation string to the activity.
 */
package com.priridex.provider.profile.ui

class RelationSelectionCallback(
    private val activity: ProviderProfileActivity
) : (String) -> Unit {

    override fun invoke(selection: String) {
        activity.relationPickerDialog?.dismiss()
        activity.requestRelationSelection(selection)
    }
}

/*
 * Fixes one index to a click callback and yields a no-argument action.
 */
package com.priridex.provider.profile.ui.composables

class ClinicPhotoPressAction(
    private val onClinicPhotoClick: (Int) -> Unit,
    private val index: Int
) : () -> Unit {
    override fun invoke() {
        onClinicPhotoClick(index)
    }
}

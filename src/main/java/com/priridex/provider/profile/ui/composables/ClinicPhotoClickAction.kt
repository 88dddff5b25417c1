/*
 * Binds a photo index to a click callback and passes it on invoke.
 */
package com.priridex.provider.profile.ui.composables

class ClinicPhotoClickAction(
    private val onClinicPhotoClick: (Int) -> Unit,
    private val index: Int
) : () -> Unit {
    override fun invoke() {
        onClinicPhotoClick(index)
    }
}

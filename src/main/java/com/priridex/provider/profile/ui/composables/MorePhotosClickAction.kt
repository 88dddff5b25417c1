/*
 * Calls the photo click callback with the fixed index 3 when invoked.
 */
package com.priridex.provider.profile.ui.composables

class MorePhotosClickAction(
    private val onClinicPhotoClick: (Int) -> Unit
) : () -> Unit {
    override fun invoke() {
        onClinicPhotoClick(3)
    }
}

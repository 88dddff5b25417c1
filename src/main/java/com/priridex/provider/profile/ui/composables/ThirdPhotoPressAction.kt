package com.priridex.provider.profile.ui.composables

/**
 * Unlike ClinicPhotoPressAction, it takes no index because the tile's position is fixed.
 */
class ThirdPhotoPressAction(
    private val onClinicPhotoClick: (Int) -> Unit
) : () -> Unit {
    // Always reports photo index 3, the position of the "more photos" tile.
    override fun invoke() {
        onClinicPhotoClick(3)
    }
}

/*
 * Click handler object that takes an index and does nothing with it.
 */
package com.priridex.provider.profile.ui.composables

object ClinicExcellenceRatingNewPreviewOnClick : (Int) -> Unit {
    override fun invoke(index: Int) {
    }
}

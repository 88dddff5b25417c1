/*
 * Press handler object that takes an index and text and ignores both.
 */
package com.priridex.provider.profile.ui.composables

object ClinicExcellenceRatingNewPreviewOnPress : (Int, String) -> Unit {
    override fun invoke(index: Int, text: String) {
    }
}

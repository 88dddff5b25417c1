/*
 * Closes the sheet, then starts ABHA creation with the chosen relation as the "_relationship"
 * extra, launched through the host AbhaIntermediateActivity's abhaLauncher; any other host
 * launches nothing.
 */
package com.priridex.abdm.ui.home

import com.priridex.abdm.AbhaIntermediateActivity
import com.priridex.abdm.ui.create.CreateAbhaActivity

class CreateForRelationshipAction(
    private val closeBottomSheet: () -> Unit,
    private val fragment: AbhaHomeFragment
) : (String) -> Unit {
    override fun invoke(relation: String) {
        closeBottomSheet()
        val intent = CreateAbhaActivity.getIntentForResult(fragment.requireContext())
        intent.putExtra("_relationship", relation)
        (fragment.activity as? AbhaIntermediateActivity)?.abhaLauncher?.launch(intent)
    }
}

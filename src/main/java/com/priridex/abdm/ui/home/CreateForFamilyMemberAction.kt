/*
 * Starts ABHA creation for a family member by putting it in the create intent as "_family_member"
 * and launching through the host AbhaIntermediateActivity's abhaLauncher, then closes the sheet;
 * other hosts launch nothing.
 */
package com.priridex.abdm.ui.home

import com.priridex.abdm.AbhaIntermediateActivity
import com.priridex.abdm.model.response.FamilyMember
import com.priridex.abdm.ui.create.CreateAbhaActivity

class CreateForFamilyMemberAction(
    private val fragment: AbhaHomeFragment,
    private val closeBottomSheet: () -> Unit
) : (FamilyMember) -> Unit {
    override fun invoke(member: FamilyMember) {
        val intent = CreateAbhaActivity.getIntentForResult(fragment.requireContext())
        intent.putExtra("_family_member", member)
        (fragment.activity as? AbhaIntermediateActivity)?.abhaLauncher?.launch(intent)
        closeBottomSheet()
    }
}

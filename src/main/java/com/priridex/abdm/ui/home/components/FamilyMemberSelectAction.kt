/*
 * Click callback bound to one member, so invoking it calls onMemberSelect with that member.
 */
package com.priridex.abdm.ui.home.components

import com.priridex.abdm.model.response.FamilyMember

internal class FamilyMemberSelectAction(
    private val onMemberSelect: (FamilyMember) -> Unit,
    private val member: FamilyMember,
) : () -> Unit {
    override fun invoke() = onMemberSelect(member)
}

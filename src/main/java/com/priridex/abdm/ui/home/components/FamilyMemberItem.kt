/*
 * Renders one family member as a selectable card followed by a pale gray divider, and tapping the
 * card passes that member to onMemberSelect.
 */
package com.priridex.abdm.ui.home.components

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import com.priridex.abdm.components.CreateAbhaUserCard
import com.priridex.abdm.model.response.FamilyMember
import com.priridex.abdm.ui.theme.paleGray

@Composable
fun LazyItemScope.FamilyMemberItem(
    items: List<FamilyMember>,
    index: Int,
    onMemberSelect: (FamilyMember) -> Unit,
) {
    val member = items[index]
    // The click object is remembered per callback and member, so recomposition reuses the same
    // object.
    val onClick = remember(onMemberSelect, member) { FamilyMemberSelectAction(onMemberSelect, member) }
    CreateAbhaUserCard(member, onSelect = onClick)
    Divider(color = paleGray)
}

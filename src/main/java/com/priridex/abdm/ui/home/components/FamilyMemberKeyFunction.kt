/*
 * Turns a per-member key lambda into an index-based key function by looking up items[index].
 */
package com.priridex.abdm.ui.home.components

import com.priridex.abdm.model.response.FamilyMember

class FamilyMemberKeyFunction(
    private val key: (FamilyMember) -> Any,
    private val items: List<FamilyMember>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(items[index])
}

/*
 * Turns a per-member content-type lambda into an index-based one by looking up items[index] first.
 */
package com.priridex.abdm.ui.home.components

import com.priridex.abdm.model.response.FamilyMember

class FamilyMemberContentTypeFunction(
    private val contentType: (FamilyMember) -> Any?,
    private val items: List<FamilyMember>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}

/*
 * Content-type function that ignores its argument and always returns null.
 */
package com.priridex.abdm.ui.home.components

object FamilyMemberNoContentType : (Any?) -> Nothing? {
    override fun invoke(item: Any?): Nothing? = null
}

/*
 * Keys each relation row by its position and ignores the relation itself.
 */
package com.priridex.abdm.ui.home.components

import com.priridex.abdm.utils.Relations

internal object RelationItemKey : (Int, Relations) -> Any {
    override fun invoke(index: Int, item: Relations): Any = index
}

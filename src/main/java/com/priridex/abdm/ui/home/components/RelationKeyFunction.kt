/*
 * Index-based key function that passes both the position and items[index] to key.
 */
package com.priridex.abdm.ui.home.components

import com.priridex.abdm.utils.Relations

class RelationKeyFunction(
    private val key: (Int, Relations) -> Any,
    private val items: Array<Relations>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(index, items[index])
}

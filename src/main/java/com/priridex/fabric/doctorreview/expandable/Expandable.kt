/*
 * Contract for views that switch between a full and a shortened form.
 */
package com.priridex.fabric.doctorreview.expandable

interface Expandable {

    fun canExpand(): Boolean

    fun isExpanded(): Boolean

    fun expand()

    fun collapse()
}

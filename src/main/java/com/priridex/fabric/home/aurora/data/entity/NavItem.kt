/*
 * Holds one navigation entry's label, resource id, deep link and divider flag.
 */
package com.priridex.fabric.home.aurora.data.entity

data class NavItem(
    val name: String,
    val resId: Int,
    val deepLink: String,
    val hasDivider: Boolean = false
)

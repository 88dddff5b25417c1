/*
 * Carries two integers and an optional Option.
 */
package com.priridex.fabric.module.order.delivery

import com.priridex.fabric.module.order.model.Option

data class NavigationObject(
    val type: Int,
    val data: Int,
    val option: Option? = null
)

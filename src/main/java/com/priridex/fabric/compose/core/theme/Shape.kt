/*
 * Sets the app's Material corner shapes and picks a rounded shape for merged listings from a type
 * string and radius.
 */
package com.priridex.fabric.compose.core.theme

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Shapes
import androidx.compose.ui.unit.dp

val shapes = Shapes(
    small = RoundedCornerShape(4.dp),
    medium = RoundedCornerShape(4.dp),
    large = RoundedCornerShape(0.dp)
)

/**
 * Only "top-rounded" and "bottom-rounded" round corners; any other or null type is square. A null
 * radius gives 0.dp, e.g. ("bottom-rounded", 8) rounds the bottom corners by 8.dp.
 */
fun getShapeForMergedListing(type: String?, radius: Int?): RoundedCornerShape {
    return if(type == "top-rounded") {
        RoundedCornerShape(topStart = radius?.toFloat()?.dp?:0.dp, topEnd =  radius?.toFloat()?.dp?:0.dp)
    } else if (type == "bottom-rounded") {
        RoundedCornerShape(bottomEnd = radius?.toFloat()?.dp?:0.dp, bottomStart = radius?.toFloat()?.dp?:0.dp)
    } else {RoundedCornerShape(0.dp)}
}

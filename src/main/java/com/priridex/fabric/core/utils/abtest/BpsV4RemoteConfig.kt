/*
 * Splits the bps v4 config JSON into "non-plus" and "plus" objects. A missing half uses the
 * disabled defaults.
 */
package com.priridex.fabric.core.utils.abtest

import com.google.gson.annotations.SerializedName

data class BpsV4RemoteConfig(

    @SerializedName("non-plus")
    val nonPlus: BpsV4PlusNonPlus = BpsV4PlusNonPlus(),

    @SerializedName("plus")
    val plus: BpsV4PlusNonPlus = BpsV4PlusNonPlus()
)

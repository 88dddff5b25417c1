/*
 * A shared no-op callback that takes a SlotType and ignores its value.
 */
package com.priridex.provider.profile.ui.composables

internal class BookVideoPreviewLambda1 : (SlotType) -> Unit {

    override fun invoke(slotType: SlotType) {
    }

    companion object {
        @JvmField
        val INSTANCE = BookVideoPreviewLambda1()
    }
}

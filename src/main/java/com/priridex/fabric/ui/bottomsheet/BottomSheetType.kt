/*
 * Sheet kinds; TrackOrderHelp also says whether cancelling is offered.
 */
package com.priridex.fabric.ui.bottomsheet

sealed class BottomSheetType {
    object OrderFlow: BottomSheetType()
    data class TrackOrderHelp(val canUserCancelOrder: Boolean) : BottomSheetType()
}

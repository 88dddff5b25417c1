/*
 * Callbacks for option taps and dismissal; onDismissed is optional.
 */
package com.priridex.fabric.ui.bottomsheet

interface GenericBottomSheetInteraction {
    fun onOptionClicked(option: SheetOption)
    fun onDismissed() {}
}

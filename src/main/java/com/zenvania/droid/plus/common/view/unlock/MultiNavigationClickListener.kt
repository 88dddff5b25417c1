package com.zenvania.droid.plus.common.view.unlock

import android.view.View
import com.priridex.fabric.core.utils.KeyboardUtils
import com.priridex.fabric.module.order.newhome.OrderHomeActivityOld

/**
 * Shared click listener; [kind] selects the action run on [target]. Kind 4: a tap on the old
 * medicine home's search box container puts the focus in its search field and opens the keyboard.
 */
class MultiNavigationClickListener(val target: Any, val kind: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        when (kind) {
            4 -> {
                val activity = target as OrderHomeActivityOld
                KeyboardUtils.showSoftKeyboard(activity, activity.binding.searchEditText)
            }
        }
    }
}

/*
 * Stores one boolean flag per chat transaction in preferences that says whether a sticky popup
 * should show, and groups the constants for popup states and CTA action strings.
 */
package com.priridex.fabric.module.consult.misc

import android.content.Context
import com.priridex.fabric.core.utils.PreferenceUtils

class ConsultCancellationHelper {
    companion object {

        //PreferenceUtils Key
        const val TRANSACTION_ID = "transaction_id"
        const val SHOW_STICKY_POPUP = "show_sticky_popup_"

        fun setStickyPopupVisibility(context: Context, show: Boolean, chatTransactionId: Int) {
            // The key joins the prefix and the transaction id, so transaction 42 gives
            // show_sticky_popup_42 and each transaction keeps its own flag.
            val key = SHOW_STICKY_POPUP + chatTransactionId
            val prefs = PreferenceUtils(context)
            // Hiding removes the key rather than storing false, and reads then get the default
            // false.
            if (show) prefs.set(key, show)
            else if (!show) prefs.remove(key)
        }

        fun isStickyPopupVisible(context: Context, txnId: Int): Boolean {
            val key = SHOW_STICKY_POPUP + txnId
            val prefs = PreferenceUtils(context)
            return prefs.getBooleanPreference(key, false)
        }
    }

    object StickyPopup {
        const val SHOW = true
        const val HIDE = false
    }

    object CtaActions {
        const val CTA_ACTION_REALLOCATE = "reallocate"
        const val CTA_ACTION_CANCEL = "cancel"
        const val CTA_ACTION_WAIT = "wait"
    }
}

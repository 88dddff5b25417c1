/*
 * Submits the mobile login when the number field reports the Done action or an Enter key event.
 */
package com.priridex.fabric.cowin.vaccination.ui.auth

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView

internal class MobileLoginEditorActionListener(
    private val fragment: CowinMobileLoginFragment
) : TextView.OnEditorActionListener {
    override fun onEditorAction(view: TextView, actionId: Int, event: KeyEvent?): Boolean {
        // Either the Enter key or the Done action submits.
        if ((null != event && (KeyEvent.KEYCODE_ENTER == event.keyCode)) ||
            (EditorInfo.IME_ACTION_DONE == actionId)
        ) {
            fragment.onContinueClicked()
        }
        // Returning false leaves the event unconsumed, so the text view still applies its own
        // default for the action.
        return false
    }
}

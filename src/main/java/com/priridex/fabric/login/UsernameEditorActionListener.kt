/*
 * Editor listener that submits the user name on the Next action and then keeps the keyboard up on
 * the name field.
 */
package com.priridex.fabric.login

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.priridex.fabric.core.extensions.showSoftKeyboard

internal class UsernameEditorActionListener(
    private val fragment: NewUserNameFragment
) : TextView.OnEditorActionListener {

    override fun onEditorAction(view: TextView, actionId: Int, event: KeyEvent?): Boolean {
        // Only IME_ACTION_NEXT is handled; every other action returns false, so default handling
        // proceeds.
        return if (actionId == EditorInfo.IME_ACTION_NEXT) {
            fragment.submitUserName()
            // The keyboard is requested only while the fragment is attached to an activity.
            if (fragment.activity != null) {
                fragment.showSoftKeyboard(fragment.binding.nameEditText)
            }
            // Returning true consumes the action, so the default Next focus move does not run.
            true
        } else {
            false
        }
    }
}

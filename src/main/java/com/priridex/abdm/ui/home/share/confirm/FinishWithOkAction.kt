/*
 * Closes the host activity with RESULT_OK, setting the result before finish so the caller receives
 * it.
 */
package com.priridex.abdm.ui.home.share.confirm

import android.app.Activity

private class FinishWithOkAction(private val fragment: ConfirmFragment) : () -> Unit {
    override fun invoke() = fragment.requireActivity().run {
        setResult(Activity.RESULT_OK)
        finish()
    }
}

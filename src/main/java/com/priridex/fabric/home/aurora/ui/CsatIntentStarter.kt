/*
 * Runnable that adds the rating and a fixed source label to an intent as extras, starts it from
 * the dialog's activity, then dismisses the dialog.
 */
package com.priridex.fabric.home.aurora.ui

import android.content.Intent

class CsatIntentStarter(private val intent: Intent,
                        private val rating: Float,
                        private val dialog: CsatRatingDialog) : Runnable {

    override fun run() {
        intent.putExtra("Rating Value", rating)
        intent.putExtra("Rating Source", "Todo Card")
        // If the dialog has no activity, nothing starts, but the dialog is still dismissed.
        dialog.activity?.startActivity(intent)
        dialog.dismiss()
    }
}

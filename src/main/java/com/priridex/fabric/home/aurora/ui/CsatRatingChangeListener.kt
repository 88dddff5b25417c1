/*
 * Reacts to a positive CSAT rating by tracking it, resolving the dialog's deep link to an intent
 * and, 200 ms later, running CsatIntentStarter to open it and close the dialog.
 */
package com.priridex.fabric.home.aurora.ui

import android.os.Handler
import android.widget.RatingBar

class CsatRatingChangeListener(private val dialog: CsatRatingDialog) : RatingBar.OnRatingBarChangeListener {

    override fun onRatingChanged(ratingBar: RatingBar?, rating: Float, fromUser: Boolean) {
        // A rating of 0 does nothing; fromUser is not checked, so any change above 0 counts.
        if (rating > 0) {
            dialog.trackRatingInteraction(rating)
            // The binding's csatView must be set or !! throws; if no intent comes back, only the
            // tracking happens.
            var intent = dialog.internalLinkManager.getIntentByUrl(dialog.binding.csatView!!.deepLink)
            if (intent != null) {
                Handler().postDelayed(CsatIntentStarter(intent, rating, dialog), 200L)
            }
        }
    }
}

package com.priridex.fabric.core.nps

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import com.priridex.fabric.core.analytics.PelManager
import com.priridex.pel.android.helper.JsonBuilder
import javax.inject.Inject

/**
 * Asks the user how likely they are to recommend the app, on the usual 0 to 10 scale. The picked
 * score is tracked together with the properties the caller describes the user with.
 */
class NpsHelper @Inject constructor() {

    // The caller asks on each load of its data (stored, then fresh): one survey shows at a time.
    private var shown: AlertDialog? = null

    fun showNpsDialog(activity: Activity, properties: Map<String, String>) {
        if (activity.isFinishing || shown?.isShowing == true) return
        val scores = Array(11) { it.toString() }
        shown = AlertDialog.Builder(activity)
            .setTitle("How likely are you to recommend us to a friend?")
            .setItems(scores) { dialog, which ->
                val context = JsonBuilder()
                properties.forEach { (key, value) -> context.put(key, value) }
                context.put("Score", which)
                PelManager.sharedInstance.trackEvent("NPS", "Submitted", context)
                dialog.dismiss()
            }
            .setNegativeButton("Not now", null)
            .show()
    }
}

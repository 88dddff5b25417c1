/*
 * Click handler that opens the plus screen by building the internal "/plus" link and starting it
 * through the activity.
 */
package com.priridex.fabric.home.aurora

import android.view.View

class PlusClickListener(private val activity: MainActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.startDeeplink(activity.internalLinkManager.get().generateInternalLink("/plus"))
    }
}

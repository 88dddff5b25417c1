/*
 * Click handler for the side-menu profile entry. It records a "profile" interaction event first,
 * then opens the internal "/profile" link through the activity.
 */
package com.priridex.fabric.home.aurora

import android.view.View
import com.priridex.fabric.home.aurora.utils.AppHomeEventTracker

class ProfileClickListener(private val activity: MainActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        AppHomeEventTracker.SideMenu.trackInteracted(activity, "profile")
        activity.startDeeplink(activity.internalLinkManager.get().generateInternalLink("/profile"))
    }
}

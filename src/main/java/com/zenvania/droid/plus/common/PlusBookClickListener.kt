/*
 * Opens the Plus home screen through the view manager's navigator with the held entry point. It
 * does nothing once the weakly held activity has been collected or the reference is null.
 */
package com.zenvania.droid.plus.common

import android.app.Activity
import android.view.View
import java.lang.ref.WeakReference

class PlusBookClickListener(private val activityRef: WeakReference<Activity>?,
                            private val viewManager: PlusViewManager,
                            private val entryPoint: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        val activity = activityRef?.get() ?: return
        viewManager.plusNavigator.navigateToPlusHome(activity, entryPoint, "book", "")
    }
}

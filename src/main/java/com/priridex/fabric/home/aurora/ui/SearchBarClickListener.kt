/*
 * Click listener for the home search bar that tracks the search interaction with its variant and
 * experiment id, then has MainFragment start a fixed search deep link.
 */
package com.priridex.fabric.home.aurora.ui

import android.view.View
import com.priridex.fabric.home.aurora.utils.AppHomeEventTracker

class SearchBarClickListener(private val fragment: MainFragment,
                             private val variant: String,
                             private val experimentId: String) : View.OnClickListener {
    override fun onClick(v: View?) {
        AppHomeEventTracker.trackSearchInteracted(variant, experimentId)
        fragment.startDeeplink("exampleapp://consumer/search?open_search=true&query=AppHome")
    }
}

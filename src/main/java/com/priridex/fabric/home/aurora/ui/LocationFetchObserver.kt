/*
 * Handles a location fetch result for MainFragment: success runs the fragment's city-change
 * handling, failure shows a short location error toast, and either way the progress bars of both
 * the old and new app bars are hidden.
 */
package com.priridex.fabric.home.aurora.ui

import androidx.lifecycle.Observer
import com.priridex.fabric.R
import com.priridex.fabric.core.extensions.gone
import com.priridex.fabric.core.extensions.showShortToast

class LocationFetchObserver(private val fragment: MainFragment) : Observer<Boolean> {
    override fun onChanged(t: Boolean?) {
        // A null emission throws here because of !!, before either progress bar is hidden.
        val locationFetchSuccess: Boolean = t!!
        if (locationFetchSuccess) {
            fragment.handleCityChange()
        } else {
            fragment.showShortToast(R.string.location_error)
        }
        val progressBar = fragment.binding.appbar.progressBar
        gone(progressBar)
        val newProgressBar = fragment.binding.appbarNew.progressBar
        gone(newProgressBar)
    }
}

/*
 * Runs one of two actions, chosen by tag, with first and second cast to the types that case needs.
 * Tag 0 forwards a CameraCaptureFailure to its CameraCaptureCallback. Any other tag updates a
 * search result screen after a location lookup.
 */
package androidx.camera.camera2.internal

import android.view.View
import android.widget.Toast
import androidx.camera.core.impl.CameraCaptureCallback
import androidx.camera.core.impl.CameraCaptureFailure
import com.priridex.fabric.misc.GeoLocation
import com.priridex.fabric.search.result.SearchResultFragment
import com.priridex.pdp.R

/**
 * Runs one of several actions on [first] and [second], chosen by [tag].
 */
class r(
    val tag: Int,
    val first: Any?,
    val second: Any?
) : Runnable {

    override fun run() {

        when (tag) {

            0 -> {
                val callback = first as CameraCaptureCallback
                val failure = second as CameraCaptureFailure

                callback.onCaptureFailed(failure)
            }

            else -> {
                val locationStatus = first as GeoLocation.LocationStatus?
                val searchResultFragment = second as SearchResultFragment

                // A null status counts as a failed fetch. Only a newly fetched location resets the
                // results. Otherwise the progress container is hidden, the results list is shown
                // again and a short toast reports the failure.
                if (locationStatus != null && locationStatus.isNewLocationFetched) {
                    searchResultFragment.resetOnFilterChange()
                } else {
                    val updateFailed = R.string.update_failed_try_again
                    searchResultFragment.progressContainer.visibility = View.GONE
                    searchResultFragment.mResultRecyclerView.visibility = View.VISIBLE
                    searchResultFragment.updateFilterStripVisibility()
                    // toggleErrorState gets 0 only after the list and the filter strip have been
                    // restored.
                    searchResultFragment.toggleErrorState(0)

                    Toast.makeText(searchResultFragment.context, updateFailed, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
}

/*
 * Companion to the paged-list selector: returns the networkState LiveData of the same
 * PagedResponse type, so list contents and loading state can both be taken from one response.
 */
package com.priridex.provider.profile.viewmodel

import androidx.lifecycle.LiveData
import com.priridex.fabric.core.utils.NetworkState
import com.priridex.fabric.core.utils.PagedResponse
import com.priridex.provider.profile.ui.feedback.FeedbackRelationView

internal object RelationsNetworkStateSelector :
        (PagedResponse<Int, FeedbackRelationView>) -> LiveData<NetworkState>? {
    override fun invoke(
            response: PagedResponse<Int, FeedbackRelationView>
    ): LiveData<NetworkState>? {
        return response.networkState
    }
}

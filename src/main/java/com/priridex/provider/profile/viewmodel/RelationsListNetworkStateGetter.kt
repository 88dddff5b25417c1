/*
 * Takes the networkState LiveData from an Int-keyed PagedResponse of FeedbackRelationView items,
 * alongside RelationsListGetter, which reads pagedList from the same response.
 */
package com.priridex.provider.profile.viewmodel

import androidx.lifecycle.LiveData
import com.priridex.fabric.core.utils.NetworkState
import com.priridex.fabric.core.utils.PagedResponse
import com.priridex.provider.profile.ui.feedback.FeedbackRelationView

object RelationsListNetworkStateGetter :
    (PagedResponse<Int, FeedbackRelationView>) -> LiveData<NetworkState>? {
    override fun invoke(
        response: PagedResponse<Int, FeedbackRelationView>
    ) = response.networkState
}

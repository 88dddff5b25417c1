/*
 * Extracts the pagedList LiveData from an Int-keyed PagedResponse of FeedbackRelationView items;
 * RelationsListNetworkStateGetter reads networkState from the same response.
 */
package com.priridex.provider.profile.viewmodel

import androidx.lifecycle.LiveData
import androidx.paging.PagedList
import com.priridex.fabric.core.utils.PagedResponse
import com.priridex.provider.profile.ui.feedback.FeedbackRelationView

object RelationsListGetter :
    (PagedResponse<Int, FeedbackRelationView>) -> LiveData<PagedList<FeedbackRelationView>>? {
    override fun invoke(
        response: PagedResponse<Int, FeedbackRelationView>
    ) = response.pagedList
}

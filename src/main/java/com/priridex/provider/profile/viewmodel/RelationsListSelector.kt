/*
 * Function object that returns the pagedList LiveData of a PagedResponse with Int keys and
 * FeedbackRelationView items, so this selection can be passed where a mapping function is needed.
 */
package com.priridex.provider.profile.viewmodel

import androidx.lifecycle.LiveData
import androidx.paging.PagedList
import com.priridex.fabric.core.utils.PagedResponse
import com.priridex.provider.profile.ui.feedback.FeedbackRelationView

internal object RelationsListSelector :
        (PagedResponse<Int, FeedbackRelationView>) -> LiveData<PagedList<FeedbackRelationView>>? {
    override fun invoke(
            response: PagedResponse<Int, FeedbackRelationView>
    ): LiveData<PagedList<FeedbackRelationView>>? {
        return response.pagedList
    }
}

/*
 * Handles a tap on one sort option: it stores that option's review type in the adapter, then
 * closes the bottom sheet.
 */
package com.priridex.profile.feedback.view

import android.view.View
import com.priridex.profile.feedback.data.model.ReviewType

class SortingOptionClickListener(
        private val adapter: SortingOptionsAdapter,
        private val sortingKey: ReviewType
) : View.OnClickListener {

    override fun onClick(view: View?) {
        adapter.setReviewType(sortingKey)
        adapter.dismissBottomSheet()
    }
}

/*
 * Runs on every scroll change of the fragment's scroll view; when its bottom is reached, it
 * compares the recycler's layout manager with the fragment's total and loading flag, then marks
 * loading, stores the page number and calls the fragment's loader.
 */
package com.priridex.payments.mypayments

import android.view.View
import android.view.ViewTreeObserver
import com.priridex.fabric.core.extensions.isNetConnected
import com.priridex.fabric.core.ui.widgets.LinearLayoutManager

// Loads the next page of transactions once the scroll view reaches its bottom.
class HealthCashHistoryScrollListener(
  val fragment: HealthCashHistoryFragment,
  val layoutManager: LinearLayoutManager): ViewTreeObserver.OnScrollChangedListener {

  override fun onScrollChanged() {
    val lastView: View =
      fragment.binding.healthCashScrollView.getChildAt(fragment.binding.healthCashScrollView.childCount - 1)
    val bottomDetector: Int =
      lastView.bottom - (fragment.binding.healthCashScrollView.height + fragment.binding.healthCashScrollView.scrollY)
    // Zero means the last child's bottom edge sits exactly at the viewport's bottom.
    if (bottomDetector == 0) {
      val recyclerItemCount: Int = fragment.binding.txnHistoryRecyclerView.childCount
      val listSize: Int = layoutManager.itemCount
      val lastItem: Int = layoutManager.findLastVisibleItemPosition()
      if ((recyclerItemCount > 0 && listSize < fragment.totalItemCount) && ((lastItem + 5) > listSize) && !fragment.isLoadingMore) {
        if (fragment.context != null && fragment.context!!.isNetConnected()) {
          fragment.isLoadingMore = true
          // Pages hold 20 items: with 40 loaded, page 40/20+1 = 3 is requested.
          fragment.currentPage = (listSize / 20) + 1
          fragment.loadCreditTransactions(fragment.currentPage)
        }
      }
    }
  }
}

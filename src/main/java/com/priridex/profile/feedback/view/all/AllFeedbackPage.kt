/*
 * Manages one page of feedback for a single review type, and keeps a paged adapter that outlives
 * the page's views. createView inflates the layout once and connects the list to the adapter, and
 * setPagedList feeds it data. handleNetworkState drives both the adapter's footer row and the
 * page-wide progress bar and error group. removeView drops the view but keeps the adapter and its
 * list, so a later createView shows the same data.
 */
package com.priridex.profile.feedback.view.all

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.paging.PagedList
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.priridex.fabric.core.utils.NetworkState
import com.priridex.profile.feedback.R
import com.priridex.profile.feedback.data.model.ProfileFeedback
import com.priridex.profile.feedback.data.model.ReviewType
import com.priridex.profile.feedback.databinding.LayoutFeedbackPageBinding

class AllFeedbackPage(
    val reviewType: ReviewType,
    val title: String,
    showNewUI: Boolean,
    val onRetry: ((ReviewType) -> Unit)? = null
) {

    private val adapter: FeedbackPagedAdapter = FeedbackPagedAdapter(onRetry, reviewType, showNewUI)
    private var binding: LayoutFeedbackPageBinding? = null

    fun createView(container: ViewGroup): View {
        // A page that is already inflated returns its existing root; it is not inflated or
        // attached again.
        if (binding != null) return binding!!.root

        val layoutInflater = LayoutInflater.from(container.context)
        // attachToParent is true, so the new view is added to container here.
        val bindingView = DataBindingUtil.inflate<LayoutFeedbackPageBinding>(layoutInflater, R.layout.layout_feedback_page, container, true)
        with(bindingView) {
            recyclerViewFeedbackPage.layoutManager = LinearLayoutManager(root.context)
            recyclerViewFeedbackPage.adapter = adapter

            val divider = DividerItemDecoration(recyclerViewFeedbackPage.context, RecyclerView.VERTICAL)
            val drawable = ContextCompat.getDrawable(recyclerViewFeedbackPage.context, R.drawable.divider)
            // The !! throws if the divider drawable cannot be resolved.
            divider.setDrawable(drawable!!)
            recyclerViewFeedbackPage.addItemDecoration(divider)
        }
        binding = bindingView
        return bindingView!!.root
    }

    fun getView(): View? = binding?.root

    fun handleNetworkState(networkState: NetworkState?) {
        // The adapter gets every state, including null, and decides its footer itself; the page
        // views below change only while a view exists and the state is not null.
        adapter.handleNetworkState(networkState)
        binding?.run {
            networkState?.let {
                when {
                    // RUNNING leaves the list's visibility as it was, so rows already shown stay
                    // on screen under the progress bar.
                    networkState == NetworkState.RUNNING -> {
                        groupFeedbackPageError.visibility = View.GONE
                        progressBarFeedbackPage.visibility = View.VISIBLE
                    }
                    networkState == NetworkState.FAILED -> {
                        groupFeedbackPageError.visibility = View.VISIBLE
                        recyclerViewFeedbackPage.visibility = View.GONE
                        progressBarFeedbackPage.visibility = View.GONE
                    }
                    networkState == NetworkState.LOADED -> {
                        groupFeedbackPageError.visibility = View.GONE
                        recyclerViewFeedbackPage.visibility = View.VISIBLE
                        progressBarFeedbackPage.visibility = View.GONE
                    }
                    networkState == NetworkState.SUCCESS_FINISHED -> {
                        groupFeedbackPageError.visibility = View.GONE
                        recyclerViewFeedbackPage.visibility = View.VISIBLE
                        progressBarFeedbackPage.visibility = View.GONE
                    }
                }
            }
        }
    }

    fun removeView(parent: ViewGroup) {
        parent.removeView(binding?.root)
        // Clearing binding lets the next createView inflate a fresh view.
        binding = null
    }

    fun setPagedList(pagedList: PagedList<ProfileFeedback.ReviewItem>?) {
        adapter.submitList(pagedList)
    }
}

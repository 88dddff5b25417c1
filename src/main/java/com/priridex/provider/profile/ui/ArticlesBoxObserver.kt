/*
 * Makes the articles box open the feed for the given post details, but only when those details
 * report posts.
 */
package com.priridex.provider.profile.ui

import androidx.lifecycle.Observer
import com.priridex.fabric.controller.network.PostDetails

class ArticlesBoxObserver(private val activity: ProviderProfileActivityV1) : Observer<PostDetails> {

    override fun onChanged(response: PostDetails) {
        // With no posts, no listener is set here.
        if (response.hasPosts) {
            val viewBoxArticles = activity.binding.viewBoxArticles
            viewBoxArticles.setOnClickListener(FeedNavigationClickListener(activity, response))
        }
    }
}

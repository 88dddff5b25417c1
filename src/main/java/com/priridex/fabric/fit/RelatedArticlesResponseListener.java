/*
 * Fills DetailActivity's related-articles section from a FeedList response, or hides the section
 * when the response has no posts.
 */
package com.priridex.fabric.fit;

import android.view.View;

import com.android.volley.plus.Response;
import com.priridex.fabric.core.utils.CollectionUtils;
import com.priridex.healthfeed.FeedList;

public final class RelatedArticlesResponseListener implements Response.Listener<FeedList> {
    public final DetailActivity activity;

    public RelatedArticlesResponseListener(final DetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(final FeedList relatedArticles) {
        // A null response changes nothing; the section keeps whatever state it had.
        if (relatedArticles != null) {
            if (!CollectionUtils.isEmptyList(relatedArticles.postlist)) {
                activity.setRelatedArtilces(relatedArticles.postlist);
            } else {
                activity.relatedArticlesLayout.setVisibility(View.GONE);
            }
        }
    }
}

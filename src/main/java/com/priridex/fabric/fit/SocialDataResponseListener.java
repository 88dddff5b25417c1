/*
 * Applies fresh social counts to DetailActivity's post. It copies the counts, sets result 101 with
 * the post when likes or comments changed, and redraws the like state. It then passes the post and
 * social data to FitJobIntentService under the update-social-data action.
 */
package com.priridex.fabric.fit;

import android.content.Intent;
import android.os.Bundle;

import com.android.volley.plus.Response;
import com.priridex.fabric.core.utils.LogUtils;
import com.priridex.fabric.fit.misc.FitJobIntentService;
import com.priridex.healthfeed.PostSocialData;

public final class SocialDataResponseListener implements Response.Listener<PostSocialData> {
    public final DetailActivity activity;

    public SocialDataResponseListener(final DetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(final PostSocialData postSocialData) {
        if (postSocialData != null) {
            // Compared before the copy below overwrites the local values. Only likes and comments
            // count: share or view changes alone never set the result.
            boolean likeCommentCountEqual = (activity.post.postDetails.likeCount == postSocialData.socialData.likeCount) && (
                    activity.post.postDetails.commentCount == postSocialData.socialData.commentCount);
            // A NullPointerException during the copy is logged, not thrown, and the steps below
            // still run with whatever was copied.
            try {
                activity.post.postDetails.likeCount = postSocialData.socialData.likeCount;
                activity.post.postDetails.commentCount = postSocialData.socialData.commentCount;
                activity.post.postDetails.shareCount = postSocialData.socialData.shareCount;
                activity.post.postDetails.viewCount = postSocialData.socialData.viewCount;
                activity.post.postDetails.isLiked = postSocialData.socialData.isLiked;
            } catch (NullPointerException e) {
                LogUtils.logException(e);
            }

            // Example: local likes 5 and comments 2 against server likes 6 and comments 2 makes
            // the flag false, so the updated post is returned with code 101.
            if (!likeCommentCountEqual) {
                Intent intent = new Intent();
                intent.putExtra("post_bundle", activity.post);
                activity.setResult(101, intent);
            }

            activity.bindLikeState(activity.post);
            final Bundle bundle = new Bundle();
            bundle.putParcelable("post_bundle", activity.post);
            bundle.putParcelable("fit_social_data", postSocialData.socialData);
            // The service receives both the updated post and the raw social data in one bundle.
            FitJobIntentService.startFitService(activity, "com.priridex.fabric.action.ACTION_UPDATE_SOCIAL_DATA", bundle);
        }
    }
}

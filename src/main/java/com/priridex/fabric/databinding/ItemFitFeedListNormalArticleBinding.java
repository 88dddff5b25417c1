/*
 * Binds the normal article card in the feed list to typed fields for its author, title, image,
 * tags, like, bookmark and share controls. inflate builds the tree from
 * item_fit_feed_list_normal_article and calls bind. bind looks up thirteen children by id in a
 * fixed order and hands them, with the root, to the constructor. The card root serves as both
 * rootView and articleCard. Any child not found stops binding with a NullPointerException naming
 * its id, so callers get either every view or an exception.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priridex.fabric.R;
import com.priridex.fabric.core.ui.widgets.TextView;

public final class ItemFitFeedListNormalArticleBinding implements ViewBinding {
    @NonNull
    public final CardView rootView;

    @NonNull
    public final TextView articleAuthor;

    @NonNull
    public final ImageView articleBookmarkIv;

    /**
     * This is not a child: bind assigns the root CardView here, so it is the same object as
     * rootView.
     */
    @NonNull
    public final CardView articleCard;

    @NonNull
    public final LinearLayout articleContextualData;

    @NonNull
    public final TextView articleFeaturedTag;

    @NonNull
    public final TextView articleHealthInterestTag;

    @NonNull
    public final ImageView articleImage;

    @NonNull
    public final ImageView articleLikeIv;

    @NonNull
    public final TextView articleLikeTv;

    @NonNull
    public final ImageView articleShareClose;

    @NonNull
    public final ImageView articleShareIv;

    @NonNull
    public final RelativeLayout articleShareLayout;

    @NonNull
    public final TextView articleTitle;

    @NonNull
    public final ImageView articleWhatsappShare;

    /**
     * Parameters follow field order, and bind passes them by position. Reordering either side
     * swaps views of the same type without any compile error, for example among the six
     * ImageViews.
     */
    public ItemFitFeedListNormalArticleBinding(@NonNull CardView rootView,
                                               @NonNull TextView articleAuthor, @NonNull ImageView articleBookmarkIv,
                                               @NonNull CardView articleCard,
                                               @NonNull LinearLayout articleContextualData,
                                               @NonNull TextView articleFeaturedTag,
                                               @NonNull TextView articleHealthInterestTag,
                                               @NonNull ImageView articleImage, @NonNull ImageView articleLikeIv,
                                               @NonNull TextView articleLikeTv,
                                               @NonNull ImageView articleShareClose,
                                               @NonNull ImageView articleShareIv,
                                               @NonNull RelativeLayout articleShareLayout,
                                               @NonNull TextView articleTitle,
                                               @NonNull ImageView articleWhatsappShare) {
        this.rootView = rootView;
        this.articleAuthor = articleAuthor;
        this.articleBookmarkIv = articleBookmarkIv;
        this.articleCard = articleCard;
        this.articleContextualData = articleContextualData;
        this.articleFeaturedTag = articleFeaturedTag;
        this.articleHealthInterestTag = articleHealthInterestTag;
        this.articleImage = articleImage;
        this.articleLikeIv = articleLikeIv;
        this.articleLikeTv = articleLikeTv;
        this.articleShareClose = articleShareClose;
        this.articleShareIv = articleShareIv;
        this.articleShareLayout = articleShareLayout;
        this.articleTitle = articleTitle;
        this.articleWhatsappShare = articleWhatsappShare;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFitFeedListNormalArticleBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no container layout params and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFitFeedListNormalArticleBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false lets the inflater build layout params for the
        // root, while attachment is left to the caller's flag.
        View root = inflater.inflate(R.layout.item_fit_feed_list_normal_article, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent set to true throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFitFeedListNormalArticleBinding bind(@NonNull View rootView) {
        int id;
        // In this labelled block every failed lookup breaks out to the error code that follows it,
        // while success returns from inside. So the code after the block runs only when a view is
        // missing.
        missingId: {
            // id is set before each search so that after a break it still holds the id that
            // failed. The first missing view in this order is the one reported, even if later
            // views are missing too.
            id = R.id.articleAuthor;
            // findChildViewById searches the descendants of the root, not the root itself, and
            // returns null when no descendant has the id.
            TextView articleAuthor = ViewBindings.findChildViewById(rootView, id);
            if (articleAuthor == null) {
                break missingId;
            }

            id = R.id.articleBookmarkIv;
            ImageView articleBookmarkIv = ViewBindings.findChildViewById(rootView, id);
            if (articleBookmarkIv == null) {
                break missingId;
            }

            // The cast comes after two lookups. A root that is not a CardView but has those two
            // children fails here with ClassCastException rather than with a missing-view error.
            CardView articleCard = (CardView) rootView;

            id = R.id.articleContextualData;
            LinearLayout articleContextualData = ViewBindings.findChildViewById(rootView, id);
            if (articleContextualData == null) {
                break missingId;
            }

            id = R.id.articleFeaturedTag;
            TextView articleFeaturedTag = ViewBindings.findChildViewById(rootView, id);
            if (articleFeaturedTag == null) {
                break missingId;
            }

            id = R.id.articleHealthInterestTag;
            TextView articleHealthInterestTag = ViewBindings.findChildViewById(rootView, id);
            if (articleHealthInterestTag == null) {
                break missingId;
            }

            id = R.id.articleImage;
            ImageView articleImage = ViewBindings.findChildViewById(rootView, id);
            if (articleImage == null) {
                break missingId;
            }

            id = R.id.articleLikeIv;
            ImageView articleLikeIv = ViewBindings.findChildViewById(rootView, id);
            if (articleLikeIv == null) {
                break missingId;
            }

            id = R.id.articleLikeTv;
            TextView articleLikeTv = ViewBindings.findChildViewById(rootView, id);
            if (articleLikeTv == null) {
                break missingId;
            }

            id = R.id.articleShareClose;
            ImageView articleShareClose = ViewBindings.findChildViewById(rootView, id);
            if (articleShareClose == null) {
                break missingId;
            }

            id = R.id.articleShareIv;
            ImageView articleShareIv = ViewBindings.findChildViewById(rootView, id);
            if (articleShareIv == null) {
                break missingId;
            }

            id = R.id.articleShareLayout;
            RelativeLayout articleShareLayout = ViewBindings.findChildViewById(rootView, id);
            if (articleShareLayout == null) {
                break missingId;
            }

            id = R.id.articleTitle;
            TextView articleTitle = ViewBindings.findChildViewById(rootView, id);
            if (articleTitle == null) {
                break missingId;
            }

            id = R.id.articleWhatsappShare;
            ImageView articleWhatsappShare = ViewBindings.findChildViewById(rootView, id);
            if (articleWhatsappShare == null) {
                break missingId;
            }

            // This cast repeats the one made for articleCard, so both fields point at the same
            // root.
            return new ItemFitFeedListNormalArticleBinding((CardView) rootView, articleAuthor,
                    articleBookmarkIv, articleCard, articleContextualData, articleFeaturedTag,
                    articleHealthInterestTag, articleImage, articleLikeIv, articleLikeTv,
                    articleShareClose, articleShareIv, articleShareLayout, articleTitle,
                    articleWhatsappShare);
        }
        // getResourceName maps the numeric id back to its package:type/entry name, so the message
        // says which view is missing, for example a name ending in id/articleTitle.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

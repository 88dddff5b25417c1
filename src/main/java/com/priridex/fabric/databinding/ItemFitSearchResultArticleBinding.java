/*
 * Binds a search result article card holding an author, a title, an image and a like count inside
 * its own layout. inflate builds the tree from item_fit_search_result_article and calls bind. bind
 * looks up five children by id, reuses the root as articleCard and passes everything to the
 * constructor. A child that is not found stops binding with a NullPointerException naming its id.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priridex.fabric.R;
import com.priridex.fabric.core.ui.widgets.NetworkImageView;
import com.priridex.fabric.core.ui.widgets.TextView;

public final class ItemFitSearchResultArticleBinding implements ViewBinding {
    @NonNull
    public final CardView rootView;

    @NonNull
    public final TextView articleAuthor;

    /**
     * This is the same object as rootView, because bind assigns the root card here instead of a
     * found child.
     */
    @NonNull
    public final CardView articleCard;

    @NonNull
    public final NetworkImageView articleImage;

    @NonNull
    public final TextView articleLikeCount;

    @NonNull
    public final LinearLayout articleLikeCountLayout;

    @NonNull
    public final TextView articleTitle;

    /**
     * Parameters follow field order and bind fills them by position. The three TextViews and two
     * CardViews can be swapped by reordering without any compile error.
     */
    public ItemFitSearchResultArticleBinding(@NonNull CardView rootView,
                                             @NonNull TextView articleAuthor,
                                             @NonNull CardView articleCard,
                                             @NonNull NetworkImageView articleImage,
                                             @NonNull TextView articleLikeCount,
                                             @NonNull LinearLayout articleLikeCountLayout,
                                             @NonNull TextView articleTitle) {
        this.rootView = rootView;
        this.articleAuthor = articleAuthor;
        this.articleCard = articleCard;
        this.articleImage = articleImage;
        this.articleLikeCount = articleLikeCount;
        this.articleLikeCountLayout = articleLikeCountLayout;
        this.articleTitle = articleTitle;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFitSearchResultArticleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFitSearchResultArticleBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params, and attachment is done by hand below when
        // attachToParent is true. In that case parent must be non-null.
        View root = inflater.inflate(R.layout.item_fit_search_result_article, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFitSearchResultArticleBinding bind(@NonNull View rootView) {
        int id;
        // Each step sets id before its search, so a break leaves id on the first child not found.
        // With article_author and article_title both absent, only article_author is reported.
        missingId: {
            id = R.id.article_author;
            TextView articleAuthor = ViewBindings.findChildViewById(rootView, id);
            if (articleAuthor == null) {
                break missingId;
            }

            // The cast comes after the first lookup. A root that is not a CardView throws
            // ClassCastException here, but only if article_author was found.
            CardView articleCard = (CardView) rootView;

            id = R.id.article_image;
            NetworkImageView articleImage = ViewBindings.findChildViewById(rootView, id);
            if (articleImage == null) {
                break missingId;
            }

            id = R.id.article_like_count;
            TextView articleLikeCount = ViewBindings.findChildViewById(rootView, id);
            if (articleLikeCount == null) {
                break missingId;
            }

            id = R.id.article_like_count_layout;
            LinearLayout articleLikeCountLayout = ViewBindings.findChildViewById(rootView, id);
            if (articleLikeCountLayout == null) {
                break missingId;
            }

            id = R.id.article_title;
            TextView articleTitle = ViewBindings.findChildViewById(rootView, id);
            if (articleTitle == null) {
                break missingId;
            }

            return new ItemFitSearchResultArticleBinding((CardView) rootView, articleAuthor,
                    articleCard, articleImage, articleLikeCount, articleLikeCountLayout,
                    articleTitle);
        }
        // getResourceName maps the numeric id to its package:type/entry name so the message names
        // the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

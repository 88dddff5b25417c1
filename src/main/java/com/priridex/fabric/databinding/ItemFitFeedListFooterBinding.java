/*
 * Binds the feed list footer layout to typed fields: inflate builds the tree from
 * item_fit_feed_list_footer and hands the root to bind. bind casts the root, looks up four
 * required children by id and passes them to the constructor. A missing child ends binding with a
 * NullPointerException naming that id, so bind never returns a partly filled binding.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priridex.fabric.R;
import com.priridex.fabric.ui.materialdesign.MaterialProgressBar;
import com.priridex.fabric.core.ui.widgets.TextView;

public final class ItemFitFeedListFooterBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    /**
     * This is the same object as rootView, because bind casts the root itself rather than finding
     * a child.
     */
    @NonNull
    public final RelativeLayout cardView;

    @NonNull
    public final TextView noInternetTv;

    @NonNull
    public final MaterialProgressBar progressBar;

    @NonNull
    public final CardView refreshFeed;

    @NonNull
    public final TextView refreshFeedTv;

    public ItemFitFeedListFooterBinding(@NonNull RelativeLayout rootView,
                                        @NonNull RelativeLayout cardView, @NonNull TextView noInternetTv,
                                        @NonNull MaterialProgressBar progressBar, @NonNull CardView refreshFeed,
                                        @NonNull TextView refreshFeedTv) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.noInternetTv = noInternetTv;
        this.progressBar = progressBar;
        this.refreshFeed = refreshFeed;
        this.refreshFeedTv = refreshFeedTv;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFitFeedListFooterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFitFeedListFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                       boolean attachToParent) {
        // The parent only supplies layout params for the root, and the flag below decides
        // attachment. So parent must be non-null when attachToParent is true, or addView throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.item_fit_feed_list_footer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFitFeedListFooterBinding bind(@NonNull View rootView) {
        // A root that is not a RelativeLayout fails here with ClassCastException, before any child
        // lookup runs.
        RelativeLayout cardView = (RelativeLayout) rootView;

        int id;
        // Each step sets id before searching, so a break leaves id on the first child not found,
        // and that child is the one reported. findChildViewById searches below the root and
        // returns null on a miss.
        missingId: {
            id = R.id.no_internet_tv;
            TextView noInternetTv = ViewBindings.findChildViewById(rootView, id);
            if (noInternetTv == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            MaterialProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.refresh_feed;
            CardView refreshFeed = ViewBindings.findChildViewById(rootView, id);
            if (refreshFeed == null) {
                break missingId;
            }

            id = R.id.refresh_feed_tv;
            TextView refreshFeedTv = ViewBindings.findChildViewById(rootView, id);
            if (refreshFeedTv == null) {
                break missingId;
            }

            return new ItemFitFeedListFooterBinding((RelativeLayout) rootView, cardView, noInternetTv,
                    progressBar, refreshFeed, refreshFeedTv);
        }
        // Turns the numeric id into its readable package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Fills a RecyclerView with search-result posts from feedList.postlist, followed by one footer row
 * that drives paging. When the footer is bound while online and the server count is above the
 * loaded size, it shows a spinner and asks the callback for more. The next page then goes through
 * addData, which must come after initData. Otherwise the footer shows an end state, a refresh card
 * or a no-internet card. Tapping an article wraps the post in a FitPost and hands it to
 * launchDetailActivity.
 */
package com.priridex.fabric.fit.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.priridex.fabric.R;
import com.priridex.fabric.core.ui.widgets.NetworkImageView;
import com.priridex.fabric.core.ui.widgets.TextView;
import com.priridex.fabric.core.utils.CollectionUtils;
import com.priridex.fabric.core.utils.DeviceUtils;
import com.priridex.fabric.core.utils.SimpleImageLoader;
import com.priridex.fabric.core.utils.StringUtils;
import com.priridex.fabric.fit.misc.FitUtils;
import com.priridex.fabric.misc.Utils;
import com.priridex.healthfeed.FeedObject;
import com.priridex.healthfeed.FitPost;
import com.priridex.healthfeed.NewFeedList;

public final class FeedSearchResultsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * getItemViewType returns -1 only when there is no data, and getItemCount is then 0, so no row
     * is created for that type.
     */
    private static final int TYPE_ARTICLE = 1;
    private static final int TYPE_FOOTER = 2;
    public final Context context;
    public final SimpleImageLoader imageLoader;
    public final SearchResultAdapterCallback callback;
    /**
     * Null until initData. count is the server's total number of results, and it is compared with
     * postlist.size() to decide whether more pages remain.
     */
    public NewFeedList feedList;

    public FeedSearchResultsAdapter(final Context context, SimpleImageLoader imageLoader, SearchResultAdapterCallback callback) {
        this.context = context;
        this.imageLoader = imageLoader;
        this.callback = callback;
    }

    /**
     * Replaces the whole list and redraws every row, the footer included.
     */
    public final void initData(NewFeedList feedList) {
        this.feedList = feedList;
        notifyDataSetChanged();
    }

    /**
     * Appends a further page to the list set by initData; its rows go in before the footer.
     */
    public final void addData(NewFeedList feedList) {
        // The old size is also the footer's position, so new rows go in there. For example, with
        // 10 posts and the footer at 10, adding 5 inserts positions 10 to 14 and moves the footer
        // to 15.
        int index = this.feedList.postlist.size();
        this.feedList.postlist.addAll(feedList.postlist);
        notifyItemRangeInserted(index, feedList.postlist.size());
    }

    /**
     * A null or empty postlist gives 0, so no footer is shown either.
     */
    @Override
    public final int getItemCount() {
        // One extra item for the footer
        return feedList == null || CollectionUtils.isEmptyList(feedList.postlist) ? 0 : feedList.postlist.size() + 1;
    }

    @Override
    public final int getItemViewType(int position) {
        // Only the last position is the footer: with 3 posts there are 4 items, positions 0 to 2
        // are articles and 3 is the footer.
        return feedList == null || CollectionUtils.isEmptyList(feedList.postlist) ? -1 : (position == getItemCount() - 1) ? FeedSearchResultsAdapter.TYPE_FOOTER
                : FeedSearchResultsAdapter.TYPE_ARTICLE;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        // Rows of type -1 are skipped. A holder whose class does not match its type raises
        // ClassCastException, which is caught, so that row stays unbound.
        if (viewHolder.getItemViewType() > 0) {
            try {
                if (viewHolder.getItemViewType() == FeedSearchResultsAdapter.TYPE_ARTICLE) {
                    bindArticle((ArticleViewHolder) viewHolder, position);
                } else if (viewHolder.getItemViewType() == FeedSearchResultsAdapter.TYPE_FOOTER) {
                    updateFooter((FooterViewHolder) viewHolder);
                }
            } catch (ClassCastException exception) {
                Double maxDistance = Utils.MAX_DISTANCE;
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        switch (viewType) {
            case TYPE_ARTICLE:
                viewHolder = new ArticleViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_fit_search_result_article, viewGroup, false));
                break;
            case FeedSearchResultsAdapter.TYPE_FOOTER:
                viewHolder = new FooterViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_fit_feed_list_footer, viewGroup, false));
                break;
        }
        return viewHolder;
    }

    public final void bindArticle(ArticleViewHolder articleViewHolder, final int index) {
        // Article positions map straight onto postlist indexes. Posts with no details or no author
        // leave their views untouched.
        if (index > -1) {
            FeedObject object = feedList.postlist.get(index);
            if (object != null) {
                if (object.postDetails != null && object.author != null) {
                    articleViewHolder.image.setDefaultImageResId(R.drawable.ic_health_articles_placeholder);
                    // Without a URL or an image loader, the image view is hidden rather than left
                    // showing the placeholder.
                    if (!StringUtils.isEmptyString(object.postDetails.postImageUrl) && imageLoader != null) {
                        articleViewHolder.image.setVisibility(View.VISIBLE);
                        articleViewHolder.image.setImageUrl(object.postDetails.postImageUrl, imageLoader);
                    } else {
                        articleViewHolder.image.setVisibility(View.GONE);
                    }
                    articleViewHolder.title.setText(object.postDetails.title);
                    String author;
                    // Curated posts credit author.source. Other posts show the author name, plus
                    // ", " and the specialization when one is set; for example, name "N" and
                    // specialization "S" give "N, S".
                    if (FitUtils.isCuratedPost(new FitPost(object.postDetails, object.author))) {
                        author = object.author.source;
                    } else {
                        author = StringUtils.isEmptyString(object.author.specialization) ? object.author.name
                                : object.author.name + ", " + object.author.specialization;
                    }
                    articleViewHolder.author.setText(author);
                    articleViewHolder.likeCount.setText(String.valueOf(object.postDetails.likeCount));
                }
            }
        }
    }

    public final void updateFooter(FooterViewHolder footerViewHolder) {
        // Online with more results than are loaded, the footer shows the spinner and requests the
        // next page. Online with a count of 0, it shows the refresh card with the refresh text.
        // Online with everything loaded, it hides both. Offline, it shows the refresh card with
        // the no-internet text.
        if (feedList != null) {
            if (footerViewHolder.progressBar != null) {
                if (DeviceUtils.isNetConnected(context)) {
                    if (feedList != null && feedList.count > feedList.postlist.size()) {
                        footerViewHolder.progressBar.setVisibility(View.VISIBLE);
                        footerViewHolder.refreshCard.setVisibility(View.GONE);
                        // Paging happens here: each time the footer is bound while results remain,
                        // such as when it scrolls into view, the callback is asked for another
                        // page.
                        callback.fetchMoreSearchResults();
                    } else if (feedList != null && feedList.count == 0) {
                        footerViewHolder.progressBar.setVisibility(View.GONE);
                        footerViewHolder.refreshCard.setVisibility(View.VISIBLE);
                        footerViewHolder.noInternetText.setVisibility(View.GONE);
                        footerViewHolder.refreshText.setVisibility(View.VISIBLE);
                    } else {
                        footerViewHolder.progressBar.setVisibility(View.GONE);
                        footerViewHolder.refreshCard.setVisibility(View.GONE);
                    }
                } else {
                    footerViewHolder.progressBar.setVisibility(View.GONE);
                    footerViewHolder.refreshCard.setVisibility(View.VISIBLE);
                    footerViewHolder.noInternetText.setVisibility(View.VISIBLE);
                    footerViewHolder.refreshText.setVisibility(View.GONE);
                }
            }
        }
    }

    public final class ArticleViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final NetworkImageView image;
        public final TextView title;
        public final TextView author;
        public final TextView likeCount;

        public ArticleViewHolder(View view) {
            super(view);
            final CardView articleCard = view.findViewById(R.id.article_card);
            articleCard.setOnClickListener(this);
            title = view.findViewById(R.id.article_title);
            image = view.findViewById(R.id.article_image);
            author = view.findViewById(R.id.article_author);
            likeCount = view.findViewById(R.id.article_like_count);
        }

        @Override
        public final void onClick(View view) {
            switch (view.getId()) {
                case R.id.article_card:
                    if (getLayoutPosition() <= feedList.postlist.size()) {
                        // Article rows start at position 0, so the layout position indexes
                        // postlist directly.
                        FeedObject feedObject = feedList.postlist.get(getLayoutPosition());
                        if (feedObject != null) {
                            FitPost fitPost = new FitPost(feedObject.postDetails, feedObject.author);
                            // featuredPostType is set to the search-listing string before the
                            // launch, and isCurated uses the same FitUtils check as binding does.
                            feedObject.postDetails.featuredPostType = context.getString(R.string.SEARCH_LISTING);
                            callback.launchDetailActivity(fitPost, FitUtils.isCuratedPost(fitPost));
                        }
                    }
                    break;
            }
        }
    }

    public final class FooterViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final View progressBar;
        public final CardView refreshCard;
        public final TextView refreshText;
        public final TextView noInternetText;

        public FooterViewHolder(View view) {
            super(view);
            progressBar = view.findViewById(R.id.progress_bar);
            refreshCard = view.findViewById(R.id.refresh_feed);
            refreshCard.setOnClickListener(this);
            refreshText = view.findViewById(R.id.refresh_feed_tv);
            noInternetText = view.findViewById(R.id.no_internet_tv);
        }

        @Override
        public final void onClick(View view) {
            switch (view.getId()) {
                case R.id.refresh_feed:
                    // Of the states updateFooter sets, the refresh text is hidden only in the
                    // no-internet one. A tap acts there and does nothing in the count-of-0 state,
                    // where the text is visible.
                    if (refreshText.getVisibility() == View.GONE) {
                        if (DeviceUtils.isNetConnected(context)) {
                            callback.fetchMoreSearchResults();
                            // Rebinding the footer runs updateFooter again, which replaces the
                            // no-internet card with the state for the current connection and
                            // count.
                            notifyItemChanged(getItemCount() - 1);
                        }
                    }
                    break;
            }
        }
    }

    /**
     * Implemented by the adapter's owner to open a post's detail view and to load the next page of
     * results; addData appends that page.
     */
    public interface SearchResultAdapterCallback {
        void launchDetailActivity(FitPost fitPost, boolean isCurated);
        void fetchMoreSearchResults();
    }
}

/*
 * Drives a RecyclerView list of health articles in one of three modes chosen at construction: the
 * home feed with header rows, a health-interests feed, or a doctor's post list. In home mode the
 * row layout is header row(s), a text header, one row per feed entry (article, curated, explore
 * slider or tips slider), then a footer, and savedArticlesCount sets how far feed rows are
 * shifted. Binding the footer asks the callback for the next page while the server count exceeds
 * what is loaded, and the init methods swap in the grown response and notify the inserted range.
 * Article rows change like state in the UI before the like request is sent and undo that change if
 * the request fails. Header and slider rows send explore, bookmark and health-interest navigation
 * to the callback.
 */
package com.priridex.fabric.fit.adapters;

import android.animation.Animator;
import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.camera.camera2.internal.q3;
import androidx.camera.core.processing.r;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.android.volley.plus.Request;
import com.bumptech.glide.request.RequestOptions;
import com.priridex.fabric.FabricApplication;
import com.priridex.fabric.R;
import com.priridex.fabric.core.GlideApp;
import com.priridex.fabric.core.analytics.PelManager;
import com.priridex.fabric.core.inapp.review.InAppReviewHelper;
import com.priridex.fabric.core.ui.widgets.Button;
import com.priridex.fabric.core.utils.CollectionUtils;
import com.priridex.fabric.core.utils.DeviceUtils;
import com.priridex.fabric.core.utils.StringUtils;
import com.priridex.fabric.core.utils.TimeUtils;
import com.priridex.fabric.fit.misc.AutoFitHelper;
import com.priridex.fabric.fit.misc.AutofitTextView;
import com.priridex.fabric.fit.misc.FitAPIActions;
import com.priridex.fabric.fit.misc.FitPelManager;
import com.priridex.fabric.fit.misc.FitUtils;
import com.priridex.fabric.misc.AnimationUtils;
import com.priridex.fabric.misc.PreferenceUtils;
import com.priridex.healthfeed.ArticleTag;
import com.priridex.healthfeed.DetailPost;
import com.priridex.healthfeed.FeedList;
import com.priridex.healthfeed.FeedObject;
import com.priridex.healthfeed.FeedResponse;
import com.priridex.healthfeed.FitAuthor;
import com.priridex.healthfeed.FitHealthTip;
import com.priridex.healthfeed.FitPost;
import com.priridex.pel.android.Event;
import com.priridex.pel.android.helper.JsonBuilder;

import java.util.ArrayList;

/**
 * Each list and count field below is read by getItemCount, getItemViewType, getPostAt and the bind
 * code, so which of the three response fields is used depends only on the two mode flags.
 */
public final class FitArticlesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Used as the request-queue tag for like requests sent from article rows.
     */
    public static final String TAG = "In the Feed Adapter";
    public final Activity activity;
    public final FitArticlesAdapterCallback callback;
    /**
     * Home-feed data; created empty in the constructor so that initData can read its old size on
     * the first call.
     */
    public FeedResponse feedResponse;
    public boolean healthInterestsMode = false;
    /**
     * Allocated only when both doctorListingMode and healthInterestsMode are set; in other modes
     * it stays null and initHealthInterestsData would fail reading its size.
     */
    public FeedResponse healthInterestsResponse;
    /**
     * Allocated only in doctor listing mode without health interests; initDoctorPostList must be
     * called only in that mode.
     */
    public FeedList doctorFeedList;
    /**
     * Number of rows before the text header in home mode: 2 when saved articles exist (banner plus
     * bookmarks header), otherwise 1; getItemViewType refreshes it from preferences and getPostAt
     * and binding use the stored value.
     */
    public int savedArticlesCount = 1;
    public boolean doctorListingMode = false;
    public final InAppReviewHelper inAppReviewHelper;

    public Context context;

    /**
     * The context must be an Activity, since it is cast for the in-app review flow; the mode flags
     * fix which data fields are allocated and cannot be changed by the constructor afterwards.
     */
    public FitArticlesAdapter(Context context, FitArticlesAdapterCallback callback, boolean doctorListingMode,
                       boolean healthInterestsMode, InAppReviewHelper inAppReviewHelper) {
        this.context = context;
        this.activity = (Activity) context;
        feedResponse = new FeedResponse();
        this.callback = callback;
        this.doctorListingMode = doctorListingMode;
        this.healthInterestsMode = healthInterestsMode;
        if (doctorListingMode) {
            if (healthInterestsMode) {
                healthInterestsResponse = new FeedResponse();
            } else {
                doctorFeedList = new FeedList();
            }
        }
        this.inAppReviewHelper = inAppReviewHelper;
    }

    /**
     * Inflates one of the layouts named in the comment below; view types 3 and 4 share the same
     * slider layout and differ only in how onBindViewHolder fills the pager, and types 5 and 7
     * share ArticleViewHolder with different layouts.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // 0, 1: headers; 3: tips slider; 4: explore slider; 5, 7: articles; 6: footer
        switch (viewType) {
            case 0:
                return new ActionHeaderViewHolder(q3.a(parent,
                        R.layout.item_fit_feed_action_header, parent, false));
            case 1:
                return new ActionHeaderViewHolder(q3.a(parent,
                        R.layout.item_fit_feed_text_header, parent, false));
            case 4:
                return new ExploreSliderViewHolder(q3.a(parent,
                        R.layout.item_fit_feed_list_explore_slider, parent, false));
            case 3:
                return new ExploreSliderViewHolder(q3.a(parent,
                        R.layout.item_fit_feed_list_explore_slider, parent, false));
            case 7:
                return new ArticleViewHolder(q3.a(parent,
                        R.layout.item_fit_feed_list_article, parent, false));
            case 5:
                return new ArticleViewHolder(q3.a(parent,
                        R.layout.item_fit_feed_list_normal_article, parent, false));
            case 6:
                return new FooterViewHolder(q3.a(parent,
                        R.layout.item_fit_feed_list_footer, parent, false));
            // Any type not listed yields no holder; getItemViewType returns -1 when the active
            // list is empty, but getItemCount is then 0 so no row is requested.
            default:
                return null;
        }
    }

    /**
     * Dispatches on the holder class, not on the view type, so each branch must read the row index
     * with the same offset rules as getItemViewType and getPostAt.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (ActionHeaderViewHolder.class.isInstance(holder)) {
            ActionHeaderViewHolder actionHeaderViewHolder = (ActionHeaderViewHolder) holder;
            // The text-header layout holds no normal header view, so rows built from it keep their
            // inflated text and are not bound further.
            if (actionHeaderViewHolder.normalHeader == null) return;
            View contextualHeader = actionHeaderViewHolder.contextualHeader;
            View normalHeader = actionHeaderViewHolder.normalHeader;
            TextView headerText = actionHeaderViewHolder.headerText;
            // Row 0 is the banner row: while the remind-later preference is 0 it shows the
            // contextual banner, and any other value shows the plain explore header instead.
            if (position == 0) {
                if (PreferenceUtils.getIntegerPrefs(context, "explore_banner_remind_later", 0) == 0) {
                    contextualHeader.setVisibility(View.VISIBLE);
                    normalHeader.setVisibility(View.GONE);

                    // Index 0 of each banner string array is used when the user has already picked
                    // interests, index 1 otherwise, so the three arrays must stay aligned.
                    boolean isUserSelectedHis = (PreferenceUtils.getIntegerPrefs(context, "selected_interests", 0) > 0);
                    int index = isUserSelectedHis ? 0 : 1;
                    String headline = context.getResources().getStringArray(R.array.explore_banner_headers)[index];
                    String desc = context.getResources().getStringArray(R.array.explore_banner_desc)[index];
                    String cta = context.getResources().getStringArray(R.array.explore_banner_cta)[index];
                    actionHeaderViewHolder.contextualHeaderTitle.setText(headline);
                    actionHeaderViewHolder.contextualHeaderDesc.setText(desc);
                    actionHeaderViewHolder.contextualCta.setText(cta);
                } else {
                    contextualHeader.setVisibility(View.GONE);
                    normalHeader.setVisibility(View.VISIBLE);
                    normalHeader.setTag("EXPLORE");
                    headerText.setText(context.getString(R.string.explore_articles));
                }
            } else if (position < savedArticlesCount) {
                if (position == 1) {
                    contextualHeader.setVisibility(View.GONE);
                    normalHeader.setVisibility(View.VISIBLE);
                    normalHeader.setTag("BOOKMARKS");
                    headerText.setText(context.getString(R.string.read_later_header));
                }
            }
        } else if (ArticleViewHolder.class.isInstance(holder)) {
            ArticleViewHolder viewHolder = (ArticleViewHolder) holder;
            // getPostAt returns null for header rows and, in health-interests mode, a post without
            // details for non-article entries, so the null checks below skip those rows.
            FitPost post = getPostAt(position);
            if (post == null || post.postDetails == null || post.author == null) {
                return;
            }
            DetailPost data = post.postDetails;
            FitAuthor author = post.author;

            //healthInterest Tag
            if (!CollectionUtils.isEmptyList(data.topTags)) {
                viewHolder.healthInterestTag.setVisibility(View.VISIBLE);
                ArticleTag topTag = data.topTags.get(0);
                String tagName = topTag.tagName;
                viewHolder.healthInterestTag.setText(tagName);
                int color = topTag.isSelected == 1 ? R.color.azure : R.color.cool_grey;
                viewHolder.healthInterestTag.setTextColor(ContextCompat.getColor(context, color));
            } else {
                viewHolder.healthInterestTag.setVisibility(View.GONE);
            }

            //Post Image
            if (!TextUtils.isEmpty(data.postImageUrl)) {
                viewHolder.image.setVisibility(View.VISIBLE);
                GlideApp.with(context).applyDefaultRequestOptions(new RequestOptions()
                        .placeholder(R.drawable.ic_health_articles_placeholder))
                        .load(data.postImageUrl).into(viewHolder.image);
                // Only the view type 7 layout has the content block whose margin is moved; the
                // margin saved when the holder was built is put back when an image exists.
                if (viewHolder.getItemViewType() == 7 && viewHolder.articleContent != null) {
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) viewHolder.articleContent.getLayoutParams();
                    params.topMargin = viewHolder.articleContentTopMargin;
                    viewHolder.articleContent.setLayoutParams(params);
                }
            } else {
                viewHolder.image.setVisibility(View.GONE);
                // The margin is set in both branches because holders are recycled: a holder last
                // bound without an image would otherwise keep a top margin of 0.
                if (viewHolder.getItemViewType() == 7 && viewHolder.articleContent != null) {
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) viewHolder.articleContent.getLayoutParams();
                    params.topMargin = 0;
                    viewHolder.articleContent.setLayoutParams(params);
                }
            }

            //post Like
            if (data.likeCount > 0) {
                viewHolder.likeCount.setVisibility(View.VISIBLE);
                String likeCount = String.valueOf(data.likeCount);
                viewHolder.likeCount.setText(likeCount);
            } else {
                viewHolder.likeCount.setVisibility(View.INVISIBLE);
            }

            //is Liked
            viewHolder.likeIcon.setImageResource(data.isLiked == 0 ? R.drawable.ic_heart_grey : R.drawable.ic_heart_filled_system_blue);

            //Author Details
            String authorDetails = "";
            // Doctor-profile listing shows the post date instead of the author, since every post
            // there has the same author; other modes show "name, specialization", or only the
            // name, or for curated posts with no name the source.
            if (doctorListingMode && !healthInterestsMode) {
                authorDetails = TimeUtils.getFitCommentDate(data.createdAt);
            } else if (!StringUtils.isEmptyString(author.name)) {
                authorDetails = author.name;
                if (!StringUtils.isEmptyString(author.specialization)) {
                    authorDetails = authorDetails + ", " + author.specialization;
                }
            } else if (FitUtils.isCuratedPost(post) && !StringUtils.isEmptyString(author.source)) {
                authorDetails = author.source;
            }
            viewHolder.author.setText(authorDetails);


            //Post title
            viewHolder.title.setText(data.title);

            //Featured Post
            if (data.isFeatured == 0) {
                viewHolder.featuredTag.setVisibility(View.GONE);
            } else {
                viewHolder.featuredTag.setVisibility(View.VISIBLE);
            }
            // Recomputed on every bind, so the WhatsApp button follows the current install state.
            if (!FitUtils.hasWhatsappInstalled(context)) {
                viewHolder.whatsappShare.setVisibility(View.GONE);
            } else {
                viewHolder.whatsappShare.setVisibility(View.VISIBLE);
            }

        } else if (ExploreSliderViewHolder.class.isInstance(holder)) {
            ExploreSliderViewHolder viewHolder = (ExploreSliderViewHolder) holder;
            // Feed index is the row minus the header rows; with savedArticlesCount 2, row 3 maps
            // to feed entry 0.
            FeedObject object = feedResponse.feed.get(position - savedArticlesCount - 1);
            ExplorePagerAdapter exploreAdapter = null;
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) viewHolder.pager.getLayoutParams();
            if (viewHolder.getItemViewType() == 4) {
                ArrayList<ArticleTag> exploreDetails = object.exploreDetails;
                // Keeps every page of the slider alive, so swiping does not rebuild cards; the
                // height is set only when there are tags.
                viewHolder.pager.setOffscreenPageLimit(exploreDetails.size());
                if (exploreDetails.size() > 0) {
                    params.height = (int) context.getResources().getDimension(R.dimen.dimen_100);
                    viewHolder.pager.setLayoutParams(params);
                    exploreAdapter = new ExplorePagerAdapter(context, exploreDetails, 67, position);
                }
            } else if (viewHolder.getItemViewType() == 3) {
                params.height = (int) context.getResources().getDimension(R.dimen.promocard_height_230);
                viewHolder.pager.setLayoutParams(params);
                // Tips are wrapped as ArticleTag objects with the tip text in tagName so the same
                // pager adapter can show them with card type 68.
                ArrayList<FitHealthTip> healthTipDetails = object.tipDetails;
                viewHolder.pager.setOffscreenPageLimit(healthTipDetails.size());
                if (!CollectionUtils.isEmptyList(healthTipDetails)) {
                    ArrayList<ArticleTag> healthTips = new ArrayList<>();
                    for (FitHealthTip tips : healthTipDetails) {
                        ArticleTag tag = new ArticleTag();
                        tag.tagName = tips.healthTip;
                        healthTips.add(tag);
                    }
                    exploreAdapter = new ExplorePagerAdapter(context, healthTips, 68, position);
                }
            }
            // Page margin is in pixels, as ViewPager.setPageMargin takes raw pixels.
            viewHolder.pager.setPageMargin(16);
            // When the entry has no tags or tips, the pager is left with whatever adapter it
            // already had.
            if (exploreAdapter != null) {
                viewHolder.pager.setAdapter(exploreAdapter);
            }
        } else if (FooterViewHolder.class.isInstance(holder)) {
            FooterViewHolder viewHolder = (FooterViewHolder) holder;
            if (!DeviceUtils.isNetConnected(context)) {
                viewHolder.progressBar.setVisibility(View.GONE);
                viewHolder.refreshFeedCard.setVisibility(View.VISIBLE);
                viewHolder.noInternetText.setVisibility(View.VISIBLE);
                viewHolder.refreshFeedText.setVisibility(View.GONE);
            } else if ((feedResponse != null && !CollectionUtils.isEmptyList(feedResponse.feed)
                    && feedResponse.count > feedResponse.feed.size())
                    || (doctorFeedList != null && !CollectionUtils.isEmptyList(doctorFeedList.postlist)
                    && doctorFeedList.count > doctorFeedList.postlist.size())
                    || (healthInterestsResponse != null && !CollectionUtils.isEmptyList(healthInterestsResponse.feed)
                    && healthInterestsResponse.count > healthInterestsResponse.feed.size())) {
                // More items exist on the server than are loaded in one of the lists (for example
                // count 45 with 20 loaded), so showing the footer starts the next page load
                // through the callback.
                viewHolder.progressBar.setVisibility(View.VISIBLE);
                viewHolder.refreshFeedCard.setVisibility(View.GONE);
                callback.loadMoreFeeds();
            } else if (feedResponse != null && feedResponse.count == 0 && !doctorListingMode) {
                viewHolder.progressBar.setVisibility(View.GONE);
                viewHolder.refreshFeedCard.setVisibility(View.VISIBLE);
                viewHolder.noInternetText.setVisibility(View.GONE);
                viewHolder.refreshFeedText.setVisibility(View.VISIBLE);
            } else {
                viewHolder.progressBar.setVisibility(View.GONE);
                viewHolder.refreshFeedCard.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Type 7 is used only when the post's first top tag is selected by the user; everything else,
     * including positions where getPostAt returns null, gets type 5.
     */
    public final int getArticleViewType(int position) {
        FitPost post = getPostAt(position);
        if (post != null && !CollectionUtils.isEmptyList(post.postDetails.topTags)
                && post.postDetails.topTags.get(0) != null && post.postDetails.topTags.get(0).isSelected == 1) {
            return 7;
        }
        return 5;
    }

    /**
     * Besides choosing the type, this refreshes savedArticlesCount from preferences, which the
     * bind code and getPostAt then use with the same offsets.
     */
    @Override
    public int getItemViewType(int position) {
        if (!doctorListingMode && !CollectionUtils.isEmptyList(feedResponse.feed)) {
            int totalCount = getItemCount() - 1;
            // Worked example: saved articles present and 10 feed entries gives 14 rows; rows 0 and
            // 1 are type 0, row 2 is type 1, rows 3 to 12 are feed rows, row 13 is the footer.
            savedArticlesCount = PreferenceUtils.getIntegerPrefs(context, "saved_articles") > 0 ? 2 : 1;
            if (position == totalCount) {
                return 6;
            } else if (position < savedArticlesCount) {
                return 0;
            } else if (position == savedArticlesCount) {
                return 1;
            } else {
                // Feed entries of an unlisted type fall out of the switch and return -1 below.
                switch (feedResponse.feed.get(position - savedArticlesCount - 1).type) {
                    case "explore":
                        return 4;
                    case "article":
                        return getArticleViewType(position);
                    case "curated":
                        return getArticleViewType(position);
                    case "tips":
                        return 3;
                }
            }
        } else if (healthInterestsMode) {
            // Health-interests rows have no headers: every row before the last is an article row
            // of type 5, even entries that getPostAt does not treat as articles.
            if (!CollectionUtils.isEmptyList(healthInterestsResponse.feed)) {
                int totalCount = getItemCount() - 1;
                if (position == totalCount) {
                    return 6;
                } else {
                    return 5;
                }
            }
        } else {
            // Doctor listing rows work the same way: post rows of type 5, then the footer.
            if (!CollectionUtils.isEmptyList(doctorFeedList.postlist)) {
                int totalCount = getItemCount() - 1;
                if (position == totalCount) {
                    return 6;
                } else {
                    return 5;
                }
            }
        }
        // Returned when the active list is empty or a feed entry has an unknown type.
        return -1;
    }

    /**
     * Must agree with getItemViewType: the header count here is read from preferences again rather
     * than from savedArticlesCount, so both stay in step only while the preference does not change
     * between calls.
     */
    @Override
    public int getItemCount() {
        if (!doctorListingMode) {
            // The rows getItemViewType gives: the header(s) (2 with saved articles), the text header, the feed,
            // the footer. An empty list returns 0, so no footer is shown.
            if (!CollectionUtils.isEmptyList(feedResponse.feed)) {
                return (PreferenceUtils.getIntegerPrefs(context, "saved_articles") > 0 ? 2 : 1) + 2 + feedResponse.feed.size();
            }
        } else {
            if (healthInterestsMode) {
                if (!CollectionUtils.isEmptyList(healthInterestsResponse.feed)) {
                    // One extra row for the footer after the posts.
                    return 1 + healthInterestsResponse.feed.size();
                }
            } else {
                if (!CollectionUtils.isEmptyList(doctorFeedList.postlist)) {
                    return 1 + doctorFeedList.postlist.size();
                }
            }
        }
        return 0;
    }

    public void initData(FeedResponse response, boolean freshData) {
        // The old size is read before the field is replaced. The inserted count is the new size
        // minus the old one, so the response must hold the earlier items followed by the appended
        // page. For example, 20 old plus 10 new notifies 10 insertions starting after the header
        // rows and the 20 old rows.
        int sizeBeforeAppend = feedResponse.feed.size();
        feedResponse = response;
        if (freshData) {
            notifyDataSetChanged();
        } else {
            notifyItemRangeInserted(savedArticlesCount + 1 + sizeBeforeAppend, feedResponse.feed.size() - sizeBeforeAppend);
        }
    }

    /**
     * Same append rule as initData but with no header rows, so inserted rows start at the old list
     * size; for example 15 old and 30 new notifies 15 insertions at row 15.
     */
    public void initDoctorPostList(FeedList response, boolean freshData) {
        int sizeBeforeAppend = doctorFeedList.postlist.size();
        doctorFeedList = response;
        if (freshData) {
            notifyDataSetChanged();
        } else {
            notifyItemRangeInserted(sizeBeforeAppend, doctorFeedList.postlist.size() - sizeBeforeAppend);
        }
    }

    /**
     * Works like initDoctorPostList on the health-interests feed; the response must repeat the
     * earlier entries in front of the new page.
     */
    public void initHealthInterestsData(FeedResponse response, boolean freshData) {
        int sizeBeforeAppend = healthInterestsResponse.feed.size();
        healthInterestsResponse = response;
        if (freshData) {
            notifyDataSetChanged();
        } else {
            notifyItemRangeInserted(sizeBeforeAppend, healthInterestsResponse.feed.size() - sizeBeforeAppend);
        }
    }

    /**
     * Maps an adapter row to a post for the active mode; the same mapping is used by binding and
     * by every article click, so a change to the header offsets must be made here too.
     */
    public final FitPost getPostAt(int position) {
        FitPost post = new FitPost();
        if (!doctorListingMode) {
            // Header rows map to negative indices and return null; with savedArticlesCount 1, row
            // 2 is feed entry 0.
            if ((position - savedArticlesCount - 1) >= 0) {
                // The new post holds references to the feed entry's own details and author
                // objects, so like changes made through it update the entry in feedResponse.
                post.postDetails = feedResponse.feed.get(position - savedArticlesCount - 1).postDetails;
                post.author = feedResponse.feed.get(position - savedArticlesCount - 1).author;
            } else {
                return null;
            }
        } else {
            if (healthInterestsMode) {
                if (position >= 0) {
                    // Entries of other types leave the blank post built at the top, which the bind
                    // code skips when it has no details.
                    if (healthInterestsResponse.feed.get(position).type.equals("article")
                            || healthInterestsResponse.feed.get(position).type.equals("curated")) {
                        post = new FitPost(healthInterestsResponse.feed.get(position).postDetails,
                                healthInterestsResponse.feed.get(position).author);
                    }
                } else {
                    return null;
                }
            } else {
                if (position >= 0) {
                    // Returns the list element itself, so like changes made on it stay in
                    // doctorFeedList.
                    post = doctorFeedList.postlist.get(position);
                } else {
                    return null;
                }
            }
        }
        return post;
    }

    /**
     * Implemented by the screen that owns the list; the adapter calls it for navigation, sharing,
     * snackbars and page loading instead of acting itself.
     */
    public interface FitArticlesAdapterCallback {
        void onItemSelectedListener(int postPostion);

        void shareArticle(int postPostion, String medium, FitPost post);

        void loadMoreFeeds();

        void refreshView();

        void showSnackbar(int message, int duration);

        void launchDetailActivity(FitPost post, boolean isCurated);

        void showBookmarks();

        void showExplore();

        void showHealthInterestFeedFragment(ArticleTag tag);
    }

    /**
     * Row holder for article layouts; also receives the like request result through
     * UpdateActionUI, so the UI change it made before sending can be kept or undone.
     */
    public final class ArticleViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, FitAPIActions.UpdateActionUI {
        public final FitArticlesAdapter getOuterAdapter() {
            return FitArticlesAdapter.this;
        }

        public final CardView card;
        public final View articleContent;
        public final View shareLayout;
        public final com.priridex.fabric.core.ui.widgets.TextView healthInterestTag;
        public final com.priridex.fabric.core.ui.widgets.TextView featuredTag;
        public final ImageView image;
        public final com.priridex.fabric.core.ui.widgets.TextView title;
        public final com.priridex.fabric.core.ui.widgets.TextView author;
        public final com.priridex.fabric.core.ui.widgets.TextView likeCount;
        public final ImageView likeIcon;
        public final ImageView whatsappShare;
        /**
         * Top margin of the content block as inflated, saved so bind can restore it after a row
         * without an image set it to 0.
         */
        private final int articleContentTopMargin;

        public ArticleViewHolder(View itemView) {
            super(itemView);
            card = itemView.findViewById(R.id.articleCard);
            card.setOnClickListener(this);
            articleContent = itemView.findViewById(R.id.articleContent);
            // Stays 0 when the layout has no content block or its params carry no margins.
            articleContentTopMargin = articleContent != null && articleContent.getLayoutParams() instanceof ViewGroup.MarginLayoutParams
                    ? ((ViewGroup.MarginLayoutParams) articleContent.getLayoutParams()).topMargin : 0;
            healthInterestTag = itemView.findViewById(R.id.articleHealthInterestTag);
            featuredTag = itemView.findViewById(R.id.articleFeaturedTag);
            image = itemView.findViewById(R.id.articleImage);
            title = itemView.findViewById(R.id.articleTitle);
            author = itemView.findViewById(R.id.articleAuthor);
            likeCount = itemView.findViewById(R.id.articleLikeTv);
            likeIcon = itemView.findViewById(R.id.articleLikeIv);
            likeIcon.setOnClickListener(this);
            ImageView shareIcon = itemView.findViewById(R.id.articleShareIv);
            shareIcon.setOnClickListener(this);
            shareLayout = itemView.findViewById(R.id.articleShareLayout);
            shareLayout.setOnClickListener(this);
            ImageView shareClose = itemView.findViewById(R.id.articleShareClose);
            shareClose.setOnClickListener(this);
            whatsappShare = itemView.findViewById(R.id.articleWhatsappShare);
            whatsappShare.setOnClickListener(this);
        }

        /**
         * show true shrinks a circular clip from the card's diagonal to 0; show false grows it
         * from 0 to the diagonal, which is how the share layout appears after a like.
         */
        public void revealShareLayout(boolean show) {
            // The reveal centre is offset from the card's left and bottom edges by fixed pixel
            // amounts, 60 and 32.
            int x = card.getLeft() + (3 * 20);
            int y = card.getBottom() + (2 * 16);
            // The card's diagonal is the radius that covers the whole card; a 300 by 400 pixel
            // card gives 500.
            int startRadius = show ? (int) Math.hypot(card.getWidth(), card.getHeight()) : 0;
            int endRadius = show ? 0 : (int) Math.hypot(card.getWidth(), card.getHeight());

            //circular reveal of the share layout
            if (shareLayout.isAttachedToWindow()) {
                Animator shareAnim = ViewAnimationUtils.createCircularReveal(shareLayout, x, y, startRadius, endRadius);
                shareLayout.setVisibility(View.VISIBLE);
                shareAnim.start();
                if (show) {
                    // After a closing reveal a runnable is posted to run 200 ms later.
                    new Handler().postDelayed(new r(this, 4), 200);
                }
            }
        }

        /**
         * Builds the analytics info first, since every case that tracks an event uses it, then
         * acts on the tapped view.
         */
        @Override
        public void onClick(View v) {
            // The post is looked up again by the current layout position, so it follows the row
            // even if items moved after binding.
            FitPost post = getPostAt(getLayoutPosition());
            DetailPost data;
            if (post == null) {
                return;
            }
            data = post.postDetails;

            JsonBuilder additionalInfo = new JsonBuilder();
            if (data.isFeatured == 1) {
                additionalInfo.put(context.getString(R.string.ARTICLE_TYPE), context.getString(R.string.FEATURED));
            } else if (!CollectionUtils.isEmptyList(data.topTags) && post.postDetails.topTags.get(0).isSelected == 1) {
                additionalInfo.put(context.getString(R.string.ARTICLE_TYPE), context.getString(R.string.HEALTH_INTEREST));
            } else {
                additionalInfo.put(context.getString(R.string.ARTICLE_TYPE), context.getString(R.string.NON_HEALTH_INTEREST));
            }

            additionalInfo.put(context.getString(R.string.LISTING_POSITION), getLayoutPosition());

            switch (v.getId()) {
                case R.id.articleCard:
                    // Taps on the card are ignored while the share layout covers it.
                    if (shareLayout.getVisibility() != View.VISIBLE) {
                        // Home mode converts the row to a feed index by removing the header rows;
                        // other modes use the row directly.
                        int postPosition = !doctorListingMode ? getLayoutPosition() - savedArticlesCount - 1 : getLayoutPosition();
                        callback.onItemSelectedListener(postPosition);
                        callback.launchDetailActivity(post, FitUtils.isCuratedPost(post));
                    }
                    break;
                case R.id.articleLikeIv:
                    if (!DeviceUtils.isNetConnected(context)) {
                        callback.showSnackbar(R.string.no_internet, 1);
                        return;
                    }
                    // The request is built from the like state before it is flipped below, so it
                    // carries whether the post was liked at the time of the tap.
                    Request request = FitAPIActions.createLikeRequest(context, data.postId, data.isLiked == 1, this,
                            FitUtils.isCuratedPost(post));
                    // Disabled until updateOnSuccess or revertOnFailure turns it back on, so a
                    // second tap cannot send a request while one is pending.
                    likeIcon.setEnabled(false);
                    // Unliking lowers the count at once; for example 5 becomes 4, and 1 becomes 0,
                    // which hides the number.
                    if (data.isLiked == 1) {
                        data.isLiked = 0;
                        likeIcon.setImageResource(R.drawable.ic_heart_grey);
                        post.postDetails.likeCount -= 1;
                        if (post.postDetails.likeCount > 0) {
                            likeCount.setVisibility(View.VISIBLE);
                            likeCount.setText(String.valueOf(post.postDetails.likeCount));
                        } else {
                            likeCount.setVisibility(View.INVISIBLE);
                        }
                    } else {
                        //Launch In-App review prompt
                        inAppReviewHelper.launchInAppReviewFlow(activity, new ArticleLikeRatingPrompt(this));

                        // Liking raises the count at once and, unlike the unlike branch, always
                        // shows it, so a count of 0 becomes a visible 1.
                        data.isLiked = 1;
                        likeCount.setVisibility(View.VISIBLE);
                        likeIcon.setImageResource(R.drawable.ic_heart_filled_system_blue);
                        post.postDetails.likeCount += 1;
                        likeCount.setText(String.valueOf(post.postDetails.likeCount));
                    }
                    // The source string tells analytics which listing mode the like came from.
                    additionalInfo.put(context.getString(R.string.LIKE_SOURCE),
                            !doctorListingMode ? context.getString(R.string.HOME_LISTING) : healthInterestsMode ?
                                    context.getString(R.string.HI_LISTING) : context.getString(R.string.DOCTOR_PROFILE_LISTING));
                    FitPelManager.trackHFArticleIntereactedEvent(context, post, context
                            .getString(R.string.LIKE), post.postDetails.isLiked == 1, additionalInfo);
                    // The request is queued only after the UI and the tracked state were updated,
                    // so the event records the new liked value.
                    FabricApplication.getInstance().addToRequestQueue(request, FitArticlesAdapter.TAG);
                    break;

                case R.id.articleShareIv:
                    // Sharing and its tracking happen only when the post has a share URL.
                    if (!TextUtils.isEmpty(post.postDetails.shareUrl)) {
                        additionalInfo.put(context.getString(R.string.SHARE_SOURCE),
                                !doctorListingMode ? context.getString(R.string.HOME_LISTING) : healthInterestsMode ?
                                        context.getString(R.string.HI_LISTING) : context.getString(R.string.DOCTOR_PROFILE_LISTING));
                        additionalInfo.put(context.getString(R.string.SHARE_MEDIUM), context.getString(R.string.SHARE));
                        FitPelManager.trackHFArticleIntereactedEvent(context, post, context.getString(R.string.SHARE), true, additionalInfo);
                        FitUtils.sharePost(post, context);
                    }
                    break;

                case R.id.articleShareClose:
                    // The close button runs the shrinking reveal.
                    revealShareLayout(true);
                    break;

                case R.id.articleShareLayout:
                    // Tapping the share layout itself fades it out and hides it.
                    if (shareLayout.getVisibility() == View.VISIBLE) {
                        AnimationUtils.fadeOutAndHideView(shareLayout, 300, true);
                        shareLayout.setVisibility(View.GONE);
                    }
                    break;

                case R.id.articleWhatsappShare:
                    if (!TextUtils.isEmpty(post.postDetails.shareUrl)) {
                        additionalInfo.put(context.getString(R.string.SHARE_SOURCE),
                                !doctorListingMode ? context.getString(R.string.HOME_LISTING) : healthInterestsMode ?
                                        context.getString(R.string.HI_LISTING) : context.getString(R.string.DOCTOR_PROFILE_LISTING));
                        additionalInfo.put(context.getString(R.string.SHARE_MEDIUM), context.getString(R.string.WHATSAPP));
                        FitPelManager.trackHFArticleIntereactedEvent(context, post, context.getString(R.string.SHARE), true, additionalInfo);
                        // WhatsApp sharing goes through the callback with the adapter row, not the
                        // feed index.
                        callback.shareArticle(getLayoutPosition(), "whatsapp", post);

                        //Launch In-App review prompt
                        inAppReviewHelper.launchInAppReviewFlow(activity, new ArticleLikeRatingPromptAlt(this));
                    }
                    break;
            }
        }

        /**
         * Undoes the change made by the like tap by flipping the current state again; it does not
         * read the action string.
         */
        @Override
        public void revertOnFailure(String action) {
            if (!DeviceUtils.isNetConnected(context)) {
                callback.showSnackbar(R.string.no_internet, 1);
            }
            FitPost post = getPostAt(getLayoutPosition());
            if (post == null) {
                return;
            }
            DetailPost data = post.postDetails;
            // A post that shows as liked after a failed like goes back to unliked with one less
            // like, and the other way round.
            if (data.isLiked == 1) {
                data.isLiked = 0;
                likeIcon.setImageResource(R.drawable.ic_heart_grey);
                post.postDetails.likeCount -= 1;
                if (post.postDetails.likeCount > 0) {
                    likeCount.setVisibility(View.VISIBLE);
                    likeCount.setText(String.valueOf(post.postDetails.likeCount));
                } else {
                    likeCount.setVisibility(View.INVISIBLE);
                }
            } else {
                data.isLiked = 1;
                likeCount.setVisibility(View.VISIBLE);
                likeIcon.setImageResource(R.drawable.ic_heart_filled_system_blue);
                post.postDetails.likeCount += 1;
                likeCount.setText(String.valueOf(post.postDetails.likeCount));
            }
            // Re-enabled after the undo, ending the pending state set in onClick.
            likeIcon.setEnabled(true);
        }

        /**
         * Only the "like" action is handled; other actions leave the like icon as it is.
         */
        @Override
        public void updateOnSuccess(String action) {
            FitPost post = getPostAt(getLayoutPosition());
            if (post == null) {
                return;
            }
            switch (action) {
                case "like":
                    // After a successful like, the share layout is revealed to offer sharing.
                    if (post.postDetails.isLiked == 1) {
                        revealShareLayout(false);
                    }
                    likeIcon.setEnabled(true);
                    break;
            }
        }
    }

    /**
     * One holder class serves both header layouts; views missing from a layout are null, which is
     * why each listener is attached only after a null check.
     */
    public final class ActionHeaderViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final View normalHeader;
        public final View contextualHeader;
        public final com.priridex.fabric.core.ui.widgets.TextView headerText;
        public final com.priridex.fabric.core.ui.widgets.TextView contextualHeaderTitle;
        public final com.priridex.fabric.core.ui.widgets.TextView contextualHeaderDesc;
        public final Button contextualCta;

        public ActionHeaderViewHolder(View itemView) {
            super(itemView);
            normalHeader = itemView.findViewById(R.id.action_header_normal);
            if (normalHeader != null) {
                normalHeader.setOnClickListener(this);
            }
            contextualHeader = itemView.findViewById(R.id.action_header_contextual);
            headerText = itemView.findViewById(R.id.action_header_text);
            contextualHeaderTitle = itemView.findViewById(R.id.contextual_banner_header);
            contextualHeaderDesc = itemView.findViewById(R.id.contextual_banner_desc);
            contextualCta = itemView.findViewById(R.id.action_header_contextual_cta);
            if (contextualCta != null) {
                contextualCta.setOnClickListener(this);
            }
            Button remindLaterBtn = itemView.findViewById(R.id.action_header_contextual_remind);
            if (remindLaterBtn != null) {
                remindLaterBtn.setOnClickListener(this);
            }
        }

        /**
         * Banner and header taps store preferences and then rebind the header row so
         * onBindViewHolder picks the new state.
         */
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.action_header_contextual_cta:
                    String buttonTitle;
                    if (PreferenceUtils.getIntegerPrefs(context, "selected_interests", 0) > 0) {
                        buttonTitle = context.getString(R.string.UPDATE_HI);
                    } else {
                        buttonTitle = context.getString(R.string.SELECT_HI);
                    }
                    trackBannerInteraction(buttonTitle);

                    //Don't show the banner
                    PreferenceUtils.set(context, "explore_banner_remind_later", -1);
                    // Setting the preference to -1 makes row 0 bind the plain explore header from
                    // now on, because binding shows the banner only while the value is 0.
                    notifyItemChanged(0);
                    callback.showExplore();
                    break;

                case R.id.action_header_contextual_remind:
                    trackBannerInteraction(context.getString(R.string.REMIND_ME_LATER));

                    // Any value other than 0 hides the banner on the next bind, so this row
                    // switches to the plain header too.
                    PreferenceUtils.set(context, "explore_banner_remind_later", 3);
                    notifyItemChanged(getLayoutPosition());
                    break;

                case R.id.action_header_normal:
                    notifyItemChanged(getLayoutPosition());
                    // The tag set during binding decides whether bookmarks or explore opens.
                    if (v.getTag() == "BOOKMARKS") {
                        callback.showBookmarks();
                    } else if (v.getTag() == "EXPLORE") {
                        callback.showExplore();
                    }
                    break;
            }
        }

        /**
         * Sends one analytics event for a banner button, with the button label as the CTA value.
         */
        public void trackBannerInteraction(String interactionString) {
            Event event = new Event();
            event.setCategory("HF Misc");
            event.action = "Interacted";
            JsonBuilder additionalInfo = new JsonBuilder();
            additionalInfo.put(context.getString(R.string.INTERACTION_TYPE), context.getString(R.string.BANNER));
            additionalInfo.put(context.getString(R.string.BANNER_CTA), interactionString);
            event.actionContext = additionalInfo;
            PelManager.instance.trackEvent(event);
        }
    }

    /**
     * Holds only the ViewPager; onBindViewHolder builds a new pager adapter for it each bind.
     */
    public final class ExploreSliderViewHolder extends RecyclerView.ViewHolder {
        public final ViewPager pager;

        public ExploreSliderViewHolder(View itemView) {
            super(itemView);
            pager = itemView.findViewById(R.id.explore_pager);
        }
    }

    /**
     * Footer holder; which of its views are visible is set by onBindViewHolder, and the click
     * handler reads that visibility to tell which state the footer is in.
     */
    public final class FooterViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final CardView refreshFeedCard;
        public final com.priridex.fabric.core.ui.widgets.TextView refreshFeedText;
        public final com.priridex.fabric.core.ui.widgets.TextView noInternetText;
        public final View progressBar;

        public FooterViewHolder(View itemView) {
            super(itemView);
            progressBar = itemView.findViewById(R.id.progress_bar);
            refreshFeedCard = itemView.findViewById(R.id.refresh_feed);
            refreshFeedCard.setOnClickListener(this);
            refreshFeedText = itemView.findViewById(R.id.refresh_feed_tv);
            noInternetText = itemView.findViewById(R.id.no_internet_tv);
        }

        /**
         * The visible text tells the state: refresh text shown means the feed was empty,
         * no-internet text shown means loading stopped while offline.
         */
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.refresh_feed:
                    // With the no-internet text hidden, the card is in the empty-feed state, so
                    // the whole view is refreshed.
                    if (noInternetText.getVisibility() == View.GONE) {
                        callback.refreshView();
                    } else if (refreshFeedText.getVisibility() == View.GONE && DeviceUtils.isNetConnected(context)) {
                        // Offline state with the network back: loads the next page and rebinds the
                        // footer, which shows the spinner or the new state.
                        callback.loadMoreFeeds();
                        notifyItemChanged(getItemCount() - 1);
                    }
                    break;
            }
        }
    }

    /**
     * Pager adapter for one slider row; card type 67 shows health-tag cards plus a final
     * explore-more card, type 68 shows shareable health-tip cards.
     */
    public final class ExplorePagerAdapter extends PagerAdapter implements View.OnClickListener {
        public final LayoutInflater inflater;
        public ArrayList<ArticleTag> tags = new ArrayList<>();
        /**
         * Holds the RecyclerView row of the slider, not a page index, and is what analytics and
         * shareArticle receive.
         */
        public int position = 0;
        public final int cardType;

        /**
         * The constructor also writes the given context into the outer adapter's context field,
         * which the outer adapter's methods read.
         */
        public ExplorePagerAdapter(Context context, ArrayList<ArticleTag> tags, int cardType, int position) {
            FitArticlesAdapter.this.context = context;
            inflater = LayoutInflater.from(context);
            this.tags = tags;
            this.cardType = cardType;
            this.position = position;
        }

        /**
         * Tag cards get one extra trailing page; 5 tags give 6 pages and page 5 is the
         * explore-more card.
         */
        @Override
        public int getCount() {
            return tags.size() + ((cardType == 67) ? 1 : 0);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view.equals(object);
        }

        /**
         * Returns null and adds nothing when there are no tags; the returned view is the page key
         * that isViewFromObject compares against.
         */
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View browseTagView = null;
            if (CollectionUtils.isEmptyList(tags)) {
                return null;
            }
            // 67: explore tags, 68: health tips
            if (cardType == 67) {
                browseTagView = (CardView) inflater.inflate(R.layout.item_health_tag_box, container, false);
                AutofitTextView textView = browseTagView.findViewById(R.id.health_tag_text);
                View overlay = browseTagView.findViewById(R.id.health_tag_overlay);
                ImageView image = browseTagView.findViewById(R.id.health_tag_image);
                if (tags != null) {
                    // Every page but the last shows a tag; the last shows the explore-more card,
                    // tagged with the string the click handler checks.
                    if (position < getCount() - 1) {
                        ArticleTag tag = tags.get(position);
                        // Each word goes on its own line with max lines set to the word count, so
                        // a two-word tag gives two lines.
                        textView.setMaxLines(tag.tagName.split(" ").length);
                        textView.setText(tag.tagName.replace(" ", "\n"));
                        if (!StringUtils.isEmptyString(tag.tagImageUrl)) {
                            GlideApp.with(context).applyDefaultRequestOptions(new RequestOptions()
                                    .placeholder(R.drawable.ic_health_articles_placeholder))
                                    .load(tag.tagImageUrl).into(image);
                        }
                        browseTagView.setTag(tag);
                    } else {
                        textView.setText(context.getString(R.string.explore_more));
                        overlay.setBackgroundColor(ContextCompat.getColor(context, R.color.azure));
                        browseTagView.setTag("Explore");
                    }
                    browseTagView.setOnClickListener(this);
                }
            } else if (cardType == 68) {
                browseTagView = (CardView) inflater.inflate(R.layout.item_fit_health_tips_slider, container, false);
                TextView healthTipText = (AutofitTextView) browseTagView.findViewById(R.id.healthTipText);
                AutoFitHelper.create(healthTipText);
                ImageView healthTipShare = browseTagView.findViewById(R.id.share);
                ImageView healthTipWhatsapp = browseTagView.findViewById(R.id.healthTipWhatsappShare);
                healthTipShare.setOnClickListener(this);
                if (!FitUtils.hasWhatsappInstalled(context)) {
                    healthTipWhatsapp.setVisibility(View.GONE);
                } else {
                    healthTipWhatsapp.setVisibility(View.VISIBLE);
                    healthTipWhatsapp.setOnClickListener(this);
                }
                // Tip pages carry a FitPost built from the tip text on both share buttons, which
                // onClick reads back from the tag.
                if (tags != null && position < getCount()) {
                    healthTipText.setText(tags.get(position).tagName);
                    FitPost post = new FitPost(tags.get(position).tagName, 0, "", "");
                    healthTipShare.setTag(post);
                    healthTipWhatsapp.setTag(post);
                }
            }
            if (browseTagView != null) {
                container.addView(browseTagView);
            }
            return browseTagView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        /**
         * Tag cards take 0.36 of the pager width, so almost three show at once; tip cards take
         * 0.96.
         */
        @Override
        public float getPageWidth(int position) {
            return cardType == 67 ? 0.36f : 0.96f;
        }

        /**
         * The tapped view's tag decides the action; it is a FitPost only on the tip share buttons.
         */
        @Override
        public void onClick(View v) {
            FitPost post = null;
            try {
                // Tag-card views carry an ArticleTag or a String, so the cast fails for them and
                // post stays null; their case does not use it.
                post = (FitPost) v.getTag();
            } catch (ClassCastException cce) {
            }
            JsonBuilder additionalInfo = new JsonBuilder();
            // The slider's row position is what is logged, not the page index.
            additionalInfo.put(context.getString(R.string.HEALTHTIPS_POSITION), position);
            switch (v.getId()) {
                case R.id.health_tag_box:
                    if (v.getTag() != null) {
                        // The explore-more card was tagged with this same string literal in
                        // instantiateItem.
                        if (v.getTag() == "Explore") {
                            callback.showExplore();
                        } else if (v.getTag() instanceof ArticleTag) {
                            callback.showHealthInterestFeedFragment((ArticleTag) v.getTag());
                        }
                    }
                    break;
                case R.id.share:
                    if (DeviceUtils.isNetConnected(context)) {
                        callback.shareArticle(position, "generic_share", post);
                    } else {
                        callback.showSnackbar(R.string.no_internet, 1);
                    }
                    break;
                case R.id.healthTipWhatsappShare:
                    if (DeviceUtils.isNetConnected(context)) {
                        callback.shareArticle(position, "whatsapp", post);
                    } else {
                        callback.showSnackbar(R.string.no_internet, 1);
                    }
                    break;
            }
        }

    }
}

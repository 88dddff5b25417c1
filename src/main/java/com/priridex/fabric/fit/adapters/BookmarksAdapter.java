/*
 * Shows bookmarked posts as article cards followed by one footer row, and binding that footer is
 * what asks the host for the next page. The host loads data through initData and gets user actions
 * through BookmarkAdapterCallback: a card tap opens the post's detail screen, and a bookmark-icon
 * tap or a swipe removes the post. A removal saves the post and its index in removedPost and
 * removedPosition, so undoItemDismiss can put it back. With no network the removal is undone at
 * once. allPostsLoaded stops the footer from asking for more once the list holds feedList.count
 * posts.
 */
package com.priridex.fabric.fit.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.RequestOptions;
import com.priridex.fabric.R;
import com.priridex.fabric.core.GlideApp;
import com.priridex.fabric.core.ui.widgets.TextView;
import com.priridex.fabric.core.utils.CollectionUtils;
import com.priridex.fabric.core.utils.DeviceUtils;
import com.priridex.fabric.core.utils.StringUtils;
import com.priridex.fabric.ui.recyclerview.ItemTouchHelperAdapter;
import com.priridex.healthfeed.FeedObject;
import com.priridex.healthfeed.FitPost;
import com.priridex.healthfeed.NewFeedList;

/**
 * The Class BookmarksAdapter.
 * Recycler view adapter used to display bookmarked posts.
 */

public final class BookmarksAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements
    ItemTouchHelperAdapter {
  
  /**
   * View types returned by getItemViewType: every row is an article except the last, which is the
   * footer.
   */
  static final int ITEM_TYPE = 1;
  static final int ITEM_FOOTER = 2;
  
  public final Context context;
  public final BookmarkAdapterCallback callback;
  
  /**
   * Current page data. It is replaced by initData and changed in place by onItemDismiss and
   * undoItemDismiss.
   */
  public NewFeedList feedList;
  
  /**
   * Only the most recent removal is kept, so a second dismiss before an undo overwrites the first
   * post and its position.
   */
  public FeedObject removedPost = new FeedObject();
  public int removedPosition = 0;
  /**
   * Boolean value maintained to stop fetching more posts when there
   * are no more posts left to be paginated.
   */
  public boolean allPostsLoaded = false;
  
  public BookmarksAdapter(Context context, BookmarkAdapterCallback bookmarkAdapterCallback) {
    this.context = context;
    this.callback = bookmarkAdapterCallback;
    this.feedList = new NewFeedList();
  }
  
  public interface BookmarkAdapterCallback {
    
    void launchDetailActivity(FitPost fitPost, int position, boolean isCurated);
    
    void showItemRemovedSnackbar(FeedObject post, boolean isLastArticle);
    
    void showNoInternetSnackbar();
    
    void fetchMoreArticles();
  }
  
  @Override
  public int getItemCount() {
    // An empty or missing post list gives 0 rows, so the footer is not shown either. Otherwise
    // there is one extra row for the footer, so 5 posts give 6 rows.
    int size = 0;
    if (!CollectionUtils.isEmptyList(feedList.postlist)) {
      size += feedList.postlist.size() + 1;
    }
    
    return size;
  }
  
  @Override
  public int getItemViewType(int position) {
    int type = ITEM_TYPE;
    int count = getItemCount();
    // The last row is the footer. With 5 posts the count is 6, so position 5 is the footer and
    // positions 0 to 4 index straight into postlist.
    if (position == (count - 1)) {
      type = ITEM_FOOTER;
    }
    return type;
  }
  
  @NonNull
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    
    LayoutInflater inflater = LayoutInflater.from(parent.getContext());
    RecyclerView.ViewHolder holder = null;
    View view;
    
    switch (viewType) {
      case ITEM_TYPE:
        view = inflater.inflate(R.layout.item_fit_feed_list_normal_article, parent, false);
        holder = new BookmarkArticleHolder(view);
        break;
      
      case ITEM_FOOTER:
        view = inflater.inflate(R.layout.item_bookmarks_footer, parent, false);
        holder = new BookmarkFooterHolder(view);
        break;
    }
    
    return holder;
  }
  
  @Override
  public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
    
    int viewType = getItemViewType(position);
    
    if (viewType == ITEM_TYPE) {
      BookmarkArticleHolder articleHolder = (BookmarkArticleHolder) viewHolder;
      
      if (position >= 0) {
        String postType = feedList.postlist.get(position).type;
        FitPost fitPost = null;
        
        // The card is filled only when the post has both details and an author. Otherwise the
        // holder's views are left as they were.
        if (feedList.postlist.get(position).postDetails != null && feedList.postlist.get(position).author != null) {
          fitPost = new FitPost(feedList.postlist.get(position).postDetails, feedList.postlist.get(position).author);
        }
        
        if (fitPost != null && fitPost.postDetails != null && fitPost.author != null) {
          // Every post on this screen is marked as bookmarked on the FitPost built here before it
          // is shown.
          fitPost.postDetails.isBookmarked = 1;
          
          if (fitPost.postDetails.topTags != null && fitPost.postDetails.topTags.size() > 0
              && fitPost.postDetails.topTags.get(0) != null) {
            articleHolder.tagView.setVisibility(View.VISIBLE);
            
            String tagName = fitPost.postDetails.topTags.get(0).tagName;
            articleHolder.tagView.setText(tagName);
            // The first tag is drawn azure when the user has selected it (isSelected == 1),
            // otherwise cool grey.
            int tagLineColor = fitPost.postDetails.topTags.get(0).isSelected == 1 ? R.color.azure
                : R.color.cool_grey;
            articleHolder.tagView.setTextColor(ContextCompat.getColor(context, tagLineColor));
          } else {
            articleHolder.tagView.setVisibility(View.GONE);
          }
          
          articleHolder.titleView.setText(fitPost.postDetails.title);
          
          // An image is loaded only for a non-empty URL. Otherwise the image view keeps whatever
          // it last showed.
          if (!StringUtils.isEmptyString(fitPost.postDetails.postImageUrl)) {
            GlideApp.with(context)
                    .applyDefaultRequestOptions(
                        new RequestOptions().placeholder(R.drawable.ic_health_articles_placeholder))
                    .load(fitPost.postDetails.postImageUrl).into(articleHolder.articleImageView);
          }
          
          // The author line depends on the post type. "article" gives "name, specialization" (the
          // name alone without a specialization), "curated" gives the source, and any other type
          // leaves the line empty.
          String authorDetails = "";
          if (postType.equals("article")) {
            authorDetails = StringUtils.isEmptyString(fitPost.author.specialization) ? fitPost.author.name
                : fitPost.author.name + ", " + fitPost.author.specialization;
          } else if (postType.equals("curated")) {
            authorDetails = fitPost.author.source;
          }
          
          articleHolder.authorView.setText(authorDetails);
          // Bookmark cards hide the like and share controls and show only the bookmark icon, which
          // removes the post when tapped.
          articleHolder.likeIcon.setVisibility(View.GONE);
          articleHolder.likeCountView.setVisibility(View.GONE);
          articleHolder.shareIcon.setVisibility(View.GONE);
          articleHolder.bookmarkIcon.setVisibility(View.VISIBLE);
        }
      }
      
    } else {
      if (viewType == ITEM_FOOTER) {
        BookmarkFooterHolder holder = (BookmarkFooterHolder) viewHolder;
        if (holder.progressBar != null) {
          // Each time the footer is bound while fewer than count posts are loaded, another page is
          // requested. For example, with 10 of 25 loaded it calls fetchMoreArticles. Once 25 are
          // loaded it sets allPostsLoaded and hides the spinner, and no further requests are made.
          // A footer without a progress bar never requests more.
          if ((feedList.postlist.size() < feedList.count) && !allPostsLoaded) {
            callback.fetchMoreArticles();
          } else {
            allPostsLoaded = true;
            holder.progressBar.setVisibility(View.GONE);
          }
        }
      }
    }
  }
  
  public void initData(NewFeedList newFeedList) {
    this.feedList = newFeedList;
    // A list that already holds all count posts starts with pagination turned off.
    allPostsLoaded = feedList.postlist.size() == this.feedList.count;
    this.notifyDataSetChanged();
    
  }
  
  @Override
  public void onItemDismiss(int position) {
    
    // The post is copied into a new FeedObject before removal so that undoItemDismiss can reinsert
    // it at the same index.
    removedPosition = position;
    removedPost = new FeedObject(feedList.postlist.get(position).type, feedList.postlist.get(position).postDetails,
        feedList.postlist.get(position).author);
    
    feedList.postlist.remove(position);
    // When more than one post remains, an animated single-row removal is enough. When the last
    // post goes, the count drops from 2 to 0 because the footer disappears too, so the whole list
    // is refreshed.
    if (feedList.postlist.size() > 1) {
      this.notifyItemRemoved(position);
    } else {
      this.notifyDataSetChanged();
    }
    
    if (DeviceUtils.isNetConnected(context)) {
      // isLastArticle is true when this removal emptied the list.
      callback.showItemRemovedSnackbar(removedPost, feedList.postlist.size() == 0 ? true : false);
    } else {
      callback.showNoInternetSnackbar();
      // Without a connection the host shows a no-internet message and the post is put straight
      // back.
      undoItemDismiss();
    }
  }
  
  public void undoItemDismiss() {
    
    feedList.postlist.add(removedPosition, removedPost);
    // Inserting into an empty list takes the count from 0 to 2 (post plus footer), so a full
    // refresh is used instead of a single insert.
    if (feedList.postlist.size() == 1) {
      this.notifyDataSetChanged();
    } else {
      this.notifyItemInserted(removedPosition);
    }
  }
  
  @Override
  public void onClearView() {
  }
  
  @Override
  public void onChildDraw(float dX) {
  }
  
  @Override
  public int getSwipeDirections(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
    // Rows can be swiped towards either the start or the end edge to remove them.
    return ItemTouchHelper.START | ItemTouchHelper.END;
  }
  
  // View holder for a bookmarked article card.
  public final class BookmarkArticleHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    
    public final TextView titleView;
    public final TextView tagView;
    public final TextView authorView;
    public final ImageView articleImageView;
    public final ImageView likeIcon;
    public final TextView likeCountView;
    public final ImageView shareIcon;
    public final ImageView bookmarkIcon;
    
    public BookmarkArticleHolder(View itemView) {
      super(itemView);
      
      // The card and the bookmark icon share one click handler, which tells them apart by view id.
      CardView cardView = itemView.findViewById(R.id.articleCard);
      cardView.setOnClickListener(this);
      
      tagView = itemView.findViewById(R.id.articleHealthInterestTag);
      titleView = itemView.findViewById(R.id.articleTitle);
      authorView = itemView.findViewById(R.id.articleAuthor);
      likeIcon = itemView.findViewById(R.id.articleLikeIv);
      shareIcon = itemView.findViewById(R.id.articleShareIv);
      likeCountView = itemView.findViewById(R.id.articleLikeTv);
      bookmarkIcon = itemView.findViewById(R.id.articleBookmarkIv);
      bookmarkIcon.setOnClickListener(this);
      articleImageView = itemView.findViewById(R.id.articleImage);
      
    }
    
    @Override
    public void onClick(View v) {
      // The tapped row is found by getLayoutPosition, and the post is tagged with the
      // BOOKMARK_LISTING string before being handed on. For a card tap, the isCurated flag is true
      // when the post's type is "curated".
      if (feedList.postlist.size() > 0) {
        FitPost fitPost = new FitPost(feedList.postlist.get(getLayoutPosition()).postDetails,
            feedList.postlist.get(getLayoutPosition()).author);
        fitPost.postDetails.featuredPostType = context.getString(R.string.BOOKMARK_LISTING);
        switch (v.getId()) {
          case R.id.articleCard:
            callback.launchDetailActivity(fitPost, getLayoutPosition(),
                feedList.postlist.get(getLayoutPosition()).type.equals("curated"));
            break;
          
          case R.id.articleBookmarkIv:
            // Tapping the bookmark icon removes the post through the same path as a swipe,
            // including the offline undo.
            onItemDismiss(getLayoutPosition());
            break;
          
          default:
            break;
        }
      }
      
    }
  }
  
  // Footer holder purely added to fetch loading at end of the list.
  public final class BookmarkFooterHolder extends RecyclerView.ViewHolder {
    
    public final View progressBar;
    
    public BookmarkFooterHolder(View itemView) {
      super(itemView);
      // This may be null if the footer layout lacks the view, in which case binding the footer
      // does nothing.
      progressBar = itemView.findViewById(R.id.bookmarks_pagination_progress_bar);
    }
  }
}

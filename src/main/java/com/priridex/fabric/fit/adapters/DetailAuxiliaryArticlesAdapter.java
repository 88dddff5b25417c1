/*
 * Lists extra posts under a post's detail screen: either more posts by the same author or related
 * articles, chosen by articleType at construction. The context must implement
 * DetailAuxiliaryPostsCallback, because the constructor casts it. A card tap tags the post with a
 * featuredPostType string picked by articleType, then passes the post and the tapped card view to
 * launchDetailArticle. initData replaces the whole list and rebinds every row. Likes are shown as
 * a read-only count, and the share icon is hidden.
 */
package com.priridex.fabric.fit.adapters;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.RequestOptions;
import com.priridex.fabric.R;
import com.priridex.fabric.core.GlideApp;
import com.priridex.fabric.core.ui.widgets.TextView;
import com.priridex.fabric.core.utils.CollectionUtils;
import com.priridex.fabric.core.utils.StringUtils;
import com.priridex.fabric.fit.misc.FitUtils;
import com.priridex.healthfeed.FitPost;

import java.util.ArrayList;

public final class DetailAuxiliaryArticlesAdapter extends RecyclerView.Adapter<DetailAuxiliaryArticlesAdapter.ArticleViewHolder>{

    public ArrayList<FitPost> articles = new ArrayList<>();
    public final Context context;
    public final DetailAuxiliaryPostsCallback callback;
    public final int articleType;
    /**
     * Values compared against articleType to pick the author-line layout and the featuredPostType
     * string.
     */
    public static int ARTICLE_TYPE_AUTHOR_POSTS = 1;
    public static int ARTICLE_TYPE_RELATED_ARTICLES = 2;

    public DetailAuxiliaryArticlesAdapter(Context context, int articleType){
        this.context = context;
        this.articleType = articleType;
        // Throws ClassCastException if the context does not implement
        // DetailAuxiliaryPostsCallback.
        callback = (DetailAuxiliaryPostsCallback) context;
    }

    public final class ArticleViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

        public final TextView healthTagView;
        public final TextView titleView;
        public final TextView authorView;
        public final ImageView imageView;
        public final ImageView shareIcon;
        public final TextView likeCountView;
        public final ImageView likeIcon;

        public ArticleViewHolder(View itemView){
            super(itemView);
            CardView cardView = itemView.findViewById(R.id.articleCard);
            cardView.setOnClickListener(this);
            healthTagView = itemView.findViewById(R.id.articleHealthInterestTag);
            imageView = itemView.findViewById(R.id.articleImage);
            titleView = itemView.findViewById(R.id.articleTitle);
            authorView = itemView.findViewById(R.id.articleAuthor);
            likeCountView = itemView.findViewById(R.id.articleLikeTv);
            likeIcon = itemView.findViewById(R.id.articleLikeIv);
            // The like and share icons register this listener, but onClick acts only on the card
            // id. Binding also makes the like icon non-clickable.
            likeIcon.setOnClickListener(this);
            shareIcon = itemView.findViewById(R.id.articleShareIv);
            shareIcon.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            FitPost fitPost = articles.get(getLayoutPosition());
            if (v.getId() == R.id.articleCard) {
                // Author-posts lists tag the post with MORE_FROM_AUTHOR, and every other type tags
                // it with RECOMMENDED_FOR_YOU.
                fitPost.postDetails.featuredPostType = (articleType == ARTICLE_TYPE_AUTHOR_POSTS) ? context.getString(R.string.MORE_FROM_AUTHOR) : context.getString(R.string.RECOMMENDED_FOR_YOU);
                // The tapped card view is passed along with the post.
                callback.launchDetailArticle(fitPost, v);
            }
        }
    }

    public void initData(ArrayList<FitPost> articles){
        this.articles = articles;
        this.notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ArticleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_fit_feed_list_normal_article, parent, false);
        return new ArticleViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ArticleViewHolder holder, int position) {
        // With no articles, binding does nothing.
        if(CollectionUtils.isEmptyList(articles)) return;
        FitPost fitPost = articles.get(position);
        if(fitPost != null){

            // Author-posts lists hide the author line. Related-articles lists show the source for
            // curated posts and "name, specialization" otherwise. For example, name "A" with
            // specialization "B" gives "A, B", and an empty specialization gives just "A".
            if(articleType == ARTICLE_TYPE_AUTHOR_POSTS) {
                holder.authorView.setVisibility(View.GONE);
            } else if (articleType == ARTICLE_TYPE_RELATED_ARTICLES) {
                if (fitPost.author != null) {
                    boolean isCurated = FitUtils.isCuratedPost(fitPost);
                    String authorSubstring = StringUtils.isEmptyString(fitPost.author.specialization) ? "" : ", " + fitPost.author.specialization;
                    String authorName = isCurated ? fitPost.author.source : fitPost.author.name + authorSubstring;
                    holder.authorView.setText(authorName);
                }
            }

            // The first tag is shown azure when the user has selected it, otherwise black_40. With
            // no tags the tag line is hidden.
            if(fitPost.postDetails.topTags.size() > 0){
                holder.healthTagView.setVisibility(View.VISIBLE);
                String interestTag = fitPost.postDetails.topTags.get(0).tagName;
                holder.healthTagView.setText(interestTag);
                int color = fitPost.postDetails.topTags.get(0).isSelected == 1 ? R.color.azure : R.color.black_40;
                holder.healthTagView.setTextColor(ContextCompat.getColor(context, color));
            } else {
                holder.healthTagView.setVisibility(View.GONE);
            }

            // Fetching article image from the glide application
            if (!StringUtils.isEmptyString(fitPost.postDetails.postImageUrl)) {
                // The image view is hidden when the post has no image URL, so cards without images
                // collapse.
                holder.imageView.setVisibility(View.VISIBLE);
                GlideApp.with(context)
                        .applyDefaultRequestOptions(new RequestOptions().placeholder(R.drawable.ic_health_articles_placeholder))
                        .load(fitPost.postDetails.postImageUrl).into(holder.imageView);
            } else {
                holder.imageView.setVisibility(View.GONE);
            }

            holder.titleView.setText(fitPost.postDetails.title);
            // The plural form is chosen by likeCount, and likeCount is also the format argument,
            // so one string gives both the number and the right word form.
            String likesPlural = context.getResources().getQuantityString(R.plurals.likes, fitPost.postDetails.likeCount, fitPost.postDetails.likeCount);
            holder.likeCountView.setText(likesPlural);

            // The heart is swapped for a filled grey icon resized to a dimen_16 square, and it is
            // made non-clickable so it shows the count without acting as a like button.
            Drawable drawable = ContextCompat.getDrawable(context, R.drawable.ic_heart_filled_system_grey);
            holder.likeIcon.setImageDrawable(drawable);
            ViewGroup.LayoutParams layoutParams = holder.likeIcon.getLayoutParams();
            layoutParams.height = context.getResources().getDimensionPixelOffset(R.dimen.dimen_16);
            layoutParams.width = context.getResources().getDimensionPixelOffset(R.dimen.dimen_16);
            holder.likeIcon.setLayoutParams(layoutParams);
            holder.likeIcon.setClickable(false);

            holder.shareIcon.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // One row per article with no footer, unlike the bookmarks list.
        return articles.size();
    }

    public interface DetailAuxiliaryPostsCallback{
        void launchDetailArticle(FitPost fitPost, View articleImage);
    }
}

/*
 * Inflates the feed article card layout, whose root is a CardView, and keeps typed references to
 * its text, image, tag, like and share views. inflate builds the view tree and hands it to bind.
 * bind resolves each id in turn and returns a binding when all of them are found. Otherwise it
 * throws, naming the first missing id. The ids in this layout use the same camelCase spelling as
 * the fields, unlike the underscore ids of the other bindings.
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

public final class ItemFitFeedListArticleBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final TextView articleAuthor;

  /**
   * This is not looked up by id. bind sets it to the root view itself, so it is the same object as
   * rootView.
   */
  @NonNull
  public final CardView articleCard;

  @NonNull
  public final RelativeLayout articleContent;

  @NonNull
  public final LinearLayout articleContextualData;

  /**
   * The featured tag and the health interest tag below must both exist in the layout, since bind
   * requires every field to be non-null.
   */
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

  /**
   * The share close icon, share icon, share layout and WhatsApp icon are all required views. A
   * layout that drops any of them makes bind throw.
   */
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
   * This takes fifteen views in field order and stores them without checks. bind is the path that
   * ensures each one came from the layout.
   */
  public ItemFitFeedListArticleBinding(@NonNull CardView rootView, @NonNull TextView articleAuthor,
      @NonNull CardView articleCard, @NonNull RelativeLayout articleContent,
      @NonNull LinearLayout articleContextualData, @NonNull TextView articleFeaturedTag,
      @NonNull TextView articleHealthInterestTag, @NonNull ImageView articleImage,
      @NonNull ImageView articleLikeIv, @NonNull TextView articleLikeTv,
      @NonNull ImageView articleShareClose, @NonNull ImageView articleShareIv,
      @NonNull RelativeLayout articleShareLayout, @NonNull TextView articleTitle,
      @NonNull ImageView articleWhatsappShare) {
    this.rootView = rootView;
    this.articleAuthor = articleAuthor;
    this.articleCard = articleCard;
    this.articleContent = articleContent;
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
  public final CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFitFeedListArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFitFeedListArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that fit it. Attaching is
    // left to addView, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_fit_feed_list_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFitFeedListArticleBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup sets id first, so a break out of this labeled block reports the view that was
    // not found. Only the first missing one, in this order, is named.
    missingId: {
      id = R.id.articleAuthor;
      TextView articleAuthor = ViewBindings.findChildViewById(rootView, id);
      if (articleAuthor == null) {
        break missingId;
      }

      // This cast runs after the articleAuthor lookup. A missing articleAuthor is therefore
      // reported before a root that is not a CardView fails with ClassCastException.
      CardView articleCard = (CardView) rootView;

      id = R.id.articleContent;
      RelativeLayout articleContent = ViewBindings.findChildViewById(rootView, id);
      if (articleContent == null) {
        break missingId;
      }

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

      // rootView and articleCard receive the same CardView instance.
      return new ItemFitFeedListArticleBinding((CardView) rootView, articleAuthor, articleCard,
          articleContent, articleContextualData, articleFeaturedTag, articleHealthInterestTag,
          articleImage, articleLikeIv, articleLikeTv, articleShareClose, articleShareIv,
          articleShareLayout, articleTitle, articleWhatsappShare);
    }
    // getResourceName expands the stored id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

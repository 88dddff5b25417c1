/*
 * Declares typed fields for the views of the fit detail article layout, built on the data binding
 * base class rather than plain view binding. The class is abstract, so instances are obtained
 * through ViewDataBinding.inflateInternal or ViewDataBinding.bind. The static methods here call
 * these with layout activity_fit_detail and cast the result to this type. The constructor only
 * stores the views it receives and hands the component and root to the base class. Each overload
 * without a component argument fills in DataBindingUtil.getDefaultComponent() and forwards to a
 * deprecated overload that takes one.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.priridex.fabric.R;
import com.priridex.fabric.core.ui.widgets.Button;
import com.priridex.fabric.ui.materialdesign.MaterialProgressBar;
import com.priridex.fabric.core.ui.widgets.NetworkImageView;
import com.priridex.fabric.core.ui.widgets.TextView;
import com.priridex.fabric.core.ui.widgets.Toolbar;
import com.priridex.fabric.ui.CircularImageView;

public abstract class ActivityFitDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout articleContentLayout;

  @NonNull
  public final RecyclerView articleHealthInterestsCarousel;

  @NonNull
  public final LinearLayout articleTagLayout;

  @NonNull
  public final TextView authorAllPosts;

  @NonNull
  public final ConstraintLayout authorAllPostsHeader;

  @NonNull
  public final CircularImageView authorImage;

  @NonNull
  public final RelativeLayout authorLayout;

  @NonNull
  public final RelativeLayout authorNameRl;

  @NonNull
  public final TextView authorNameTv;

  @NonNull
  public final LinearLayout authorPostsLayout;

  @NonNull
  public final RecyclerView authorPostsRecycler;

  @NonNull
  public final TextView authorSpecialityTv;

  @NonNull
  public final CoordinatorLayout bookmarkSnackbarCl;

  @NonNull
  public final Button btnViewFeed;

  @NonNull
  public final Button curatedReadMore;

  @NonNull
  public final AppBarLayout detailAppbar;

  /**
   * This is a nested binding for the FitFloatingSocialBarBinding layout, so its child views are
   * reached through this object rather than directly.
   */
  @NonNull
  public final FitFloatingSocialBarBinding detailFloatingBar;

  @NonNull
  public final FrameLayout detailFrameContainer;

  @NonNull
  public final CoordinatorLayout detailMainContent;

  /**
   * This is also a nested binding, for the ItemFitDetailSocialBarBinding layout, and it is a
   * separate field from detailFloatingBar.
   */
  @NonNull
  public final ItemFitDetailSocialBarBinding detailSocialBar;

  @NonNull
  public final RelativeLayout fitUserEducationLayout;

  @NonNull
  public final WebView postContent;

  @NonNull
  public final TextView postDate;

  @NonNull
  public final NetworkImageView postImage;

  @NonNull
  public final MaterialProgressBar postProgressBar;

  @NonNull
  public final TextView postTitle;

  @NonNull
  public final TextView relatedArticlesLabel;

  @NonNull
  public final LinearLayout relatedArticlesLayout;

  @NonNull
  public final RecyclerView relatedPostsRecycler;

  @NonNull
  public final ImageView rightArrow;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Receives every view already resolved, in the same order as the field declarations. A caller
   * that swaps two arguments of the same type, such as two TextViews, still compiles but binds the
   * wrong views. The first two arguments go to the base class.
   */
  public ActivityFitDetailBinding(Object _bindingComponent, View _root,
      LinearLayout articleContentLayout, RecyclerView articleHealthInterestsCarousel,
      LinearLayout articleTagLayout, TextView authorAllPosts,
      ConstraintLayout authorAllPostsHeader, CircularImageView authorImage,
      RelativeLayout authorLayout, RelativeLayout authorNameRl, TextView authorNameTv,
      LinearLayout authorPostsLayout, RecyclerView authorPostsRecycler,
      TextView authorSpecialityTv, CoordinatorLayout bookmarkSnackbarCl, Button btnViewFeed,
      Button curatedReadMore, AppBarLayout detailAppbar,
      FitFloatingSocialBarBinding detailFloatingBar, FrameLayout detailFrameContainer,
      CoordinatorLayout detailMainContent, ItemFitDetailSocialBarBinding detailSocialBar,
      RelativeLayout fitUserEducationLayout, WebView postContent, TextView postDate,
      NetworkImageView postImage, MaterialProgressBar postProgressBar, TextView postTitle,
      TextView relatedArticlesLabel, LinearLayout relatedArticlesLayout,
      RecyclerView relatedPostsRecycler, ImageView rightArrow, NestedScrollView scrollView,
      Toolbar toolbar) {
    super(_bindingComponent, _root, 0);
    this.articleContentLayout = articleContentLayout;
    this.articleHealthInterestsCarousel = articleHealthInterestsCarousel;
    this.articleTagLayout = articleTagLayout;
    this.authorAllPosts = authorAllPosts;
    this.authorAllPostsHeader = authorAllPostsHeader;
    this.authorImage = authorImage;
    this.authorLayout = authorLayout;
    this.authorNameRl = authorNameRl;
    this.authorNameTv = authorNameTv;
    this.authorPostsLayout = authorPostsLayout;
    this.authorPostsRecycler = authorPostsRecycler;
    this.authorSpecialityTv = authorSpecialityTv;
    this.bookmarkSnackbarCl = bookmarkSnackbarCl;
    this.btnViewFeed = btnViewFeed;
    this.curatedReadMore = curatedReadMore;
    this.detailAppbar = detailAppbar;
    this.detailFloatingBar = detailFloatingBar;
    this.detailFrameContainer = detailFrameContainer;
    this.detailMainContent = detailMainContent;
    this.detailSocialBar = detailSocialBar;
    this.fitUserEducationLayout = fitUserEducationLayout;
    this.postContent = postContent;
    this.postDate = postDate;
    this.postImage = postImage;
    this.postProgressBar = postProgressBar;
    this.postTitle = postTitle;
    this.relatedArticlesLabel = relatedArticlesLabel;
    this.relatedArticlesLayout = relatedArticlesLayout;
    this.relatedPostsRecycler = relatedPostsRecycler;
    this.rightArrow = rightArrow;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityFitDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component set through DataBindingUtil, so the result matches the deprecated
    // overload called with that component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFitDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _component) {
    // Inflates with no parent and no attaching, so the root has no parent-derived layout params.
    // The cast assumes the base class returns a binding of this type for activity_fit_detail.
    return (ActivityFitDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_fit_detail, null, false, _component);
  }

  @NonNull
  public static ActivityFitDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Applies the same defaulting as the one-argument inflate, but keeps the caller's parent and
    // attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFitDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _component) {
    // Unlike the view binding classes here, attaching is left to the base class, which receives
    // attachToRoot directly.
    return (ActivityFitDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_fit_detail, root, attachToRoot, _component);
  }

  public static ActivityFitDetailBinding bind(@NonNull View view) {
    // Binds a view tree that already exists, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFitDetailBinding bind(@NonNull View view, @Nullable Object _component) {
    // The base class learns which layout the view came from through R.layout.activity_fit_detail.
    // The cast assumes the binding it returns is of this type.
    return (ActivityFitDetailBinding) ViewDataBinding.bind(_component, view, R.layout.activity_fit_detail);
  }
}

/*
 * Binds the activity_read_later layout: a RelativeLayout root with an included toolbar, which is
 * wrapped in its own ToolbarBinding, plus a loader text, a progress bar and its layout, an image,
 * a RecyclerView, a SwipeRefreshLayout and a button. inflate builds the tree and passes its root
 * to bind. bind resolves eight ids in order and either returns a fully populated binding or throws
 * an exception naming the first id it could not find.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priridex.fabric.R;
import com.priridex.fabric.core.databinding.ToolbarBinding;
import com.priridex.fabric.core.ui.widgets.Button;
import com.priridex.fabric.ui.materialdesign.MaterialProgressBar;
import com.priridex.fabric.core.ui.widgets.TextView;

public final class ActivityReadLaterBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ToolbarBinding activityReadLaterToolbar;

  @NonNull
  public final TextView loaderText;

  @NonNull
  public final ImageView noBookmarkImage;

  @NonNull
  public final MaterialProgressBar readLaterProgress;

  @NonNull
  public final LinearLayout readLaterProgressLayout;

  @NonNull
  public final RecyclerView readLaterRecycler;

  @NonNull
  public final SwipeRefreshLayout readLaterSwipeLayout;

  @NonNull
  public final Button viewHealthFeedButton;

  public ActivityReadLaterBinding(@NonNull RelativeLayout rootView,
      @NonNull ToolbarBinding activityReadLaterToolbar, @NonNull TextView loaderText,
      @NonNull ImageView noBookmarkImage, @NonNull MaterialProgressBar readLaterProgress,
      @NonNull LinearLayout readLaterProgressLayout, @NonNull RecyclerView readLaterRecycler,
      @NonNull SwipeRefreshLayout readLaterSwipeLayout, @NonNull Button viewHealthFeedButton) {
    this.rootView = rootView;
    this.activityReadLaterToolbar = activityReadLaterToolbar;
    this.loaderText = loaderText;
    this.noBookmarkImage = noBookmarkImage;
    this.readLaterProgress = readLaterProgress;
    this.readLaterProgressLayout = readLaterProgressLayout;
    this.readLaterRecycler = readLaterRecycler;
    this.readLaterSwipeLayout = readLaterSwipeLayout;
    this.viewHealthFeedButton = viewHealthFeedButton;
  }

  @Override
  @NonNull
  public final RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReadLaterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReadLaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, and parent only supplies layout params; when attachToParent is
    // true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_read_later, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReadLaterBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by resource name.
    int id;
    // Lookups stop at the first null; for example, if both loader_text and no_bookmark_image are
    // missing, only loader_text is named.
    missingId: {
      id = R.id.activity_read_later_toolbar;
      // The include's root is looked up as a plain View and null-checked before
      // ToolbarBinding.bind sees it.
      View activityReadLaterToolbar = ViewBindings.findChildViewById(rootView, id);
      if (activityReadLaterToolbar == null) {
        break missingId;
      }
      // Any exception from the nested bind leaves this method directly, without going through the
      // missing-id message below.
      ToolbarBinding binding_activityReadLaterToolbar = ToolbarBinding.bind(activityReadLaterToolbar);

      id = R.id.loader_text;
      TextView loaderText = ViewBindings.findChildViewById(rootView, id);
      if (loaderText == null) {
        break missingId;
      }

      id = R.id.no_bookmark_image;
      ImageView noBookmarkImage = ViewBindings.findChildViewById(rootView, id);
      if (noBookmarkImage == null) {
        break missingId;
      }

      id = R.id.read_later_progress;
      MaterialProgressBar readLaterProgress = ViewBindings.findChildViewById(rootView, id);
      if (readLaterProgress == null) {
        break missingId;
      }

      id = R.id.read_later_progress_layout;
      LinearLayout readLaterProgressLayout = ViewBindings.findChildViewById(rootView, id);
      if (readLaterProgressLayout == null) {
        break missingId;
      }

      id = R.id.read_later_recycler;
      RecyclerView readLaterRecycler = ViewBindings.findChildViewById(rootView, id);
      if (readLaterRecycler == null) {
        break missingId;
      }

      id = R.id.read_later_swipe_layout;
      SwipeRefreshLayout readLaterSwipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (readLaterSwipeLayout == null) {
        break missingId;
      }

      id = R.id.viewHealthFeedButton;
      // This is the last lookup; once it is found, all eight references are non-null.
      Button viewHealthFeedButton = ViewBindings.findChildViewById(rootView, id);
      if (viewHealthFeedButton == null) {
        break missingId;
      }

      // Only now is the root cast to RelativeLayout, so a wrong root type fails after every child
      // was found.
      return new ActivityReadLaterBinding((RelativeLayout) rootView, binding_activityReadLaterToolbar,
          loaderText, noBookmarkImage, readLaterProgress, readLaterProgressLayout, readLaterRecycler,
          readLaterSwipeLayout, viewHealthFeedButton);
    }
    // id holds the value from the lookup that returned null, and it is turned into a resource name
    // for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

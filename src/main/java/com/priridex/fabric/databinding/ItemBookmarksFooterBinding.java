/*
 * Gives typed access to the item_bookmarks_footer layout, a RelativeLayout that holds a pagination
 * ProgressBar. inflate expands the layout, adds it to the parent only when asked, and passes it to
 * bind. bind finds the progress bar by ID, or throws with the resource name of the missing ID.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priridex.fabric.R;

public final class ItemBookmarksFooterBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ProgressBar bookmarksPaginationProgressBar;

  public ItemBookmarksFooterBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar bookmarksPaginationProgressBar) {
    this.rootView = rootView;
    this.bookmarksPaginationProgressBar = bookmarksPaginationProgressBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookmarksFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookmarksFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for LayoutParams during inflation; the view is added with addView
    // below only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_bookmarks_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookmarksFooterBinding bind(@NonNull View rootView) {
    // Looks up the required child view; a missing one is reported by its resource name.
    int id;
    // The labeled block lets a failed lookup break to the shared error path with id still set to
    // the ID that was not found.
    missingId: {
      id = R.id.bookmarks_pagination_progress_bar;
      ProgressBar bookmarksPaginationProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (bookmarksPaginationProgressBar == null) {
        break missingId;
      }

      // The cast assumes a RelativeLayout root; any other root type throws ClassCastException even
      // though the progress bar was found.
      return new ItemBookmarksFooterBinding((RelativeLayout) rootView,
          bookmarksPaginationProgressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

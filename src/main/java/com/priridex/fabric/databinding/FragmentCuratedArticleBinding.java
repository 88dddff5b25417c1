/*
 * Wraps the curated-article layout, whose root is a CoordinatorLayout, and holds its progress bar,
 * toolbar and web view as final fields. Both inflate overloads end in bind, which looks up each
 * child by ID and either builds the binding or throws, naming the first view it could not find.
 * The fields are set once in the constructor and never reassigned.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priridex.fabric.R;
import com.priridex.fabric.core.ui.widgets.Toolbar;

public final class FragmentCuratedArticleBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final ProgressBar curatedArticleHorizontalProgress;

  @NonNull
  public final Toolbar curatedToolbar;

  @NonNull
  public final WebView curatedWebView;

  public FragmentCuratedArticleBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ProgressBar curatedArticleHorizontalProgress, @NonNull Toolbar curatedToolbar,
      @NonNull WebView curatedWebView) {
    this.rootView = rootView;
    this.curatedArticleHorizontalProgress = curatedArticleHorizontalProgress;
    this.curatedToolbar = curatedToolbar;
    this.curatedWebView = curatedWebView;
  }

  @Override
  @NonNull
  public final CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is left
   * detached for the caller to add.
   */
  @NonNull
  public static FragmentCuratedArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCuratedArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root itself rather than the parent. The parent
    // still supplies layout params, and attaching is done by hand just below.
    View root = inflater.inflate(R.layout.fragment_curated_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCuratedArticleBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Views are looked up in a fixed order, and the first null breaks out of this block. If both
    // the toolbar and the web view are missing, the error names curated_toolbar.
    missingId: {
      id = R.id.curated_article_horizontal_progress;
      ProgressBar curatedArticleHorizontalProgress = ViewBindings.findChildViewById(rootView, id);
      if (curatedArticleHorizontalProgress == null) {
        break missingId;
      }

      id = R.id.curated_toolbar;
      Toolbar curatedToolbar = ViewBindings.findChildViewById(rootView, id);
      if (curatedToolbar == null) {
        break missingId;
      }

      id = R.id.curated_web_view;
      WebView curatedWebView = ViewBindings.findChildViewById(rootView, id);
      if (curatedWebView == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a CoordinatorLayout.
      return new FragmentCuratedArticleBinding((CoordinatorLayout) rootView,
          curatedArticleHorizontalProgress, curatedToolbar, curatedWebView);
    }
    // Gives the package-qualified name, for example "com.priridex.fabric:id/curated_web_view".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

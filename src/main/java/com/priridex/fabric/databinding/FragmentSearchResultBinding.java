/*
 * Wraps the fragment_search_result layout, whose root ConstraintLayout holds an app bar with a
 * collapsing toolbar, a filters view, a coordinator layout, a ComposeView, a progress bar, a
 * RecyclerView, a tabs container and an included toolbar layout. Both inflate overloads produce
 * the tree and hand it to bind, which resolves nine children in a fixed order. The included
 * toolbar is found as a plain View and wrapped by ToolbarSearchResultBinding.bind, so it is
 * exposed as a nested binding. bind either returns an instance with every field set or throws
 * naming the first child it could not find.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.priridex.fabric.R;
import com.priridex.fabric.ui.materialdesign.MaterialProgressBar;
import com.priridex.fabric.search.ui.SearchFiltersView;

public final class FragmentSearchResultBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarSearch;

  @NonNull
  public final SearchFiltersView externalFiltersList;

  @NonNull
  public final CoordinatorLayout layoutSearchResult;

  /**
   * Exposed as the view only; content is set on it by callers, not by this class.
   */
  @NonNull
  public final ComposeView mergedListingTabs;

  /**
   * Although the id reads progressContainer, the view found under it is typed as
   * MaterialProgressBar, so the layout must declare that widget for the cast to succeed.
   */
  @NonNull
  public final MaterialProgressBar progressContainer;

  @NonNull
  public final RecyclerView recyclerViewSearch;

  @NonNull
  public final LinearLayout searchTabsContainer;

  /**
   * A nested binding for the included toolbar layout; its inner views are reached through it.
   */
  @NonNull
  public final ToolbarSearchResultBinding toolbarSearch;

  /**
   * Stores references as given; bind only calls this after all nine lookups succeed.
   */
  public FragmentSearchResultBinding(@NonNull ConstraintLayout root, @NonNull AppBarLayout appBar,
      @NonNull CollapsingToolbarLayout collapsingToolbarSearch,
      @NonNull SearchFiltersView externalFiltersList,
      @NonNull CoordinatorLayout layoutSearchResult, @NonNull ComposeView mergedListingTabs,
      @NonNull MaterialProgressBar progressContainer,
      @NonNull RecyclerView recyclerViewSearch, @NonNull LinearLayout searchTabsContainer,
      @NonNull ToolbarSearchResultBinding toolbarSearch) {
    this.root = root;
    this.appBar = appBar;
    this.collapsingToolbarSearch = collapsingToolbarSearch;
    this.externalFiltersList = externalFiltersList;
    this.layoutSearchResult = layoutSearchResult;
    this.mergedListingTabs = mergedListingTabs;
    this.progressContainer = progressContainer;
    this.recyclerViewSearch = recyclerViewSearch;
    this.searchTabsContainer = searchTabsContainer;
    this.toolbarSearch = toolbarSearch;
  }

  @Override
  @NonNull
  public final ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root receives no container layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params; attaching is done by the addView below, so
    // attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.fragment_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchResultBinding bind(@NonNull View rootView) {
    int id;
    // Every step writes its id before searching, so a break leaves id at the first absent view; a
    // layout lacking both merged_listing_tabs and toolbar_search stops at merged_listing_tabs and
    // never reaches the toolbar.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar_search;
      CollapsingToolbarLayout collapsingToolbarSearch = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarSearch == null) {
        break missingId;
      }

      id = R.id.external_filters_list;
      SearchFiltersView externalFiltersList = ViewBindings.findChildViewById(rootView, id);
      if (externalFiltersList == null) {
        break missingId;
      }

      id = R.id.layout_search_result;
      CoordinatorLayout layoutSearchResult = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearchResult == null) {
        break missingId;
      }

      id = R.id.merged_listing_tabs;
      ComposeView mergedListingTabs = ViewBindings.findChildViewById(rootView, id);
      if (mergedListingTabs == null) {
        break missingId;
      }

      id = R.id.progressContainer;
      MaterialProgressBar progressContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressContainer == null) {
        break missingId;
      }

      id = R.id.recycler_view_search;
      RecyclerView recyclerViewSearch = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSearch == null) {
        break missingId;
      }

      id = R.id.search_tabs_container;
      LinearLayout searchTabsContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchTabsContainer == null) {
        break missingId;
      }

      id = R.id.toolbar_search;
      // Typed as View because it is the root of an included layout, wrapped in its own binding on
      // the next line.
      View toolbarSearch = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSearch == null) {
        break missingId;
      }
      // Runs last, so it is reached only after every other child has been found.
      ToolbarSearchResultBinding binding_toolbarSearch = ToolbarSearchResultBinding.bind(toolbarSearch);

      // The cast throws ClassCastException if the top view is not a ConstraintLayout.
      return new FragmentSearchResultBinding((ConstraintLayout) rootView, appBar,
          collapsingToolbarSearch, externalFiltersList, layoutSearchResult, mergedListingTabs,
          progressContainer, recyclerViewSearch, searchTabsContainer, binding_toolbarSearch);
    }
    // Reached only through a break; the resource name of the failing id makes the message identify
    // which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

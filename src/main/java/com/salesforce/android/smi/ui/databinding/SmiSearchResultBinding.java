/*
 * Declares the typed binding for the smi_search_result layout. It holds nine view references,
 * namely the search view, the results and recent lists, their titles and containers, the status
 * text and the status image, plus one bindable MessageSearchViewModel. The implementation supplies
 * setViewModel and the logic that switches these views. All static inflate and bind overloads
 * resolve to R.layout.smi_search_result, using DataBindingUtil.getDefaultComponent() when no
 * component is given.
 */
package com.salesforce.android.smi.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.search.SearchView;
import com.salesforce.android.smi.ui.R;
import com.salesforce.android.smi.ui.internal.conversation.search.MessageSearchViewModel;

public abstract class SmiSearchResultBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView messageSearchResultEntries;

  @NonNull
  public final ConstraintLayout messageSearchResultEntriesContainer;

  @NonNull
  public final RecyclerView recentSearchEntries;

  @NonNull
  public final TextView recentSearchEntriesTitle;

  @NonNull
  public final TextView searchResultText;

  @NonNull
  public final LinearLayout searchResultTextContainer;

  @NonNull
  public final TextView searchResultTextTitle;

  @NonNull
  public final ImageView searchStatusImage;

  @NonNull
  public final SearchView searchView;

  /**
   * Change it through setViewModel so that the implementation re-reads the model's search state.
   */
  @Bindable
  public MessageSearchViewModel mViewModel;

  public SmiSearchResultBinding(Object _bindingComponent, View _root,
      RecyclerView messageSearchResultEntries, ConstraintLayout messageSearchResultEntriesContainer,
      RecyclerView recentSearchEntries, TextView recentSearchEntriesTitle,
      TextView searchResultText, LinearLayout searchResultTextContainer,
      TextView searchResultTextTitle, ImageView searchStatusImage, SearchView searchView) {
    // One observable field slot; the implementation uses slot 0 for the view model's search-state
    // flow.
    super(_bindingComponent, _root, 1);
    this.messageSearchResultEntries = messageSearchResultEntries;
    this.messageSearchResultEntriesContainer = messageSearchResultEntriesContainer;
    this.recentSearchEntries = recentSearchEntries;
    this.recentSearchEntriesTitle = recentSearchEntriesTitle;
    this.searchResultText = searchResultText;
    this.searchResultTextContainer = searchResultTextContainer;
    this.searchResultTextTitle = searchResultTextTitle;
    this.searchStatusImage = searchStatusImage;
    this.searchView = searchView;
  }

  /**
   * Implementations must flag the change and request a rebind, since the visible panels depend on
   * this model.
   */
  public abstract void setViewModel(@Nullable MessageSearchViewModel viewModel);

  @Nullable
  public final MessageSearchViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SmiSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the application-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SmiSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the new view is also added to root.
    return (SmiSearchResultBinding)ViewDataBinding.inflateInternal(inflater, R.layout.smi_search_result, root, attachToRoot, component);
  }

  @NonNull
  public static SmiSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the caller places the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SmiSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so layout params from a container are not
    // applied at inflation.
    return (SmiSearchResultBinding)ViewDataBinding.inflateInternal(inflater, R.layout.smi_search_result, null, false, component);
  }

  public static SmiSearchResultBinding bind(@NonNull View view) {
    // Binds an existing view that must be the root of a smi_search_result layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SmiSearchResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's layout matches smi_search_result.
    return (SmiSearchResultBinding)ViewDataBinding.bind(component, view, R.layout.smi_search_result);
  }
}

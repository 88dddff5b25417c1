/*
 * Holds the views of the smi_conversation_options_fragment layout, namely a toolbar view, a
 * RecyclerView menu list, a material SearchBar and the binding of an included search result
 * layout, along with two bindable view models. Each static inflate and bind method passes that
 * layout id to ViewDataBinding's inflateInternal or bind and casts the result. The setters for
 * MessageSearchViewModel and ConversationOptionsViewModel are abstract and supplied by a subclass.
 */
package com.salesforce.android.smi.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.search.SearchBar;
import com.salesforce.android.smi.ui.R;
import com.salesforce.android.smi.ui.internal.conversation.search.MessageSearchViewModel;
import com.salesforce.android.smi.ui.internal.options.ConversationOptionsViewModel;

public abstract class SmiConversationOptionsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final View defaultToolbar;

  @NonNull
  public final RecyclerView optionsClientMenuList;

  @NonNull
  public final SearchBar searchBar;

  /**
   * Binding of the included search result layout; the subclass hands it the search view model,
   * lifecycle owner, invalidation and pending-binding checks.
   */
  @NonNull
  public final SmiSearchResultBinding searchResultContainer;

  /**
   * The subclass binds this model into the search bar text and into the included result binding.
   */
  @Bindable
  public MessageSearchViewModel mSearchViewModel;

  @Bindable
  public ConversationOptionsViewModel mOptionsViewModel;

  public SmiConversationOptionsFragmentBinding(Object _bindingComponent, View _root,
      View defaultToolbar, RecyclerView optionsClientMenuList,
      SearchBar searchBar, SmiSearchResultBinding searchResultContainer) {
    // Two local observable slots: 0 for the search bar text StateFlow and 1 for the included
    // search result binding.
    super(_bindingComponent, _root, 2);
    this.defaultToolbar = defaultToolbar;
    this.optionsClientMenuList = optionsClientMenuList;
    this.searchBar = searchBar;
    this.searchResultContainer = searchResultContainer;
  }

  /**
   * Storing the model and scheduling the rebind are done by the subclass.
   */
  public abstract void setSearchViewModel(@Nullable MessageSearchViewModel searchViewModel);

  @Nullable
  public final MessageSearchViewModel getSearchViewModel() {
    return mSearchViewModel;
  }

  public abstract void setOptionsViewModel(@Nullable
      ConversationOptionsViewModel optionsViewModel);

  @Nullable
  public final ConversationOptionsViewModel getOptionsViewModel() {
    return mOptionsViewModel;
  }

  @NonNull
  public static SmiConversationOptionsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Fills in the default DataBindingComponent from DataBindingUtil, which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SmiConversationOptionsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment: the caller places the returned root view.
    return (SmiConversationOptionsFragmentBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.smi_conversation_options_fragment, null, false, component);
  }

  @NonNull
  public static SmiConversationOptionsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SmiConversationOptionsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root, when given, supplies layout parameters, and attachToRoot decides whether the tree is
    // added to it.
    return (SmiConversationOptionsFragmentBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.smi_conversation_options_fragment, root, attachToRoot, component);
  }

  public static SmiConversationOptionsFragmentBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SmiConversationOptionsFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view has to be the root of an inflated smi_conversation_options_fragment layout for this
    // cast to hold.
    return (SmiConversationOptionsFragmentBinding) ViewDataBinding.bind(component, view, R.layout.smi_conversation_options_fragment);
  }
}

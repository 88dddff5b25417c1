/*
 * Wraps the toolbar-with-search-bar layout and exposes its root LinearLayout, search field, title
 * text and Toolbar as final fields. Callers either use one of the two inflate overloads, both of
 * which end in bind, or pass an already inflated root to bind directly. bind looks up each view by
 * id and either builds the binding with all four views or throws, so a constructed instance never
 * holds a null view.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priridex.fabric.R;
import com.priridex.fabric.core.ui.widgets.ClearableEditText;
import com.priridex.fabric.core.ui.widgets.TextView;

public final class ToolbarWithSearchBarBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ClearableEditText etSearchBar;

  @NonNull
  public final TextView toolbarCustTitle;

  @NonNull
  public final Toolbar toolbarWithSearchBar;

  public ToolbarWithSearchBarBinding(@NonNull LinearLayout rootView,
      @NonNull ClearableEditText etSearchBar, @NonNull TextView toolbarCustTitle,
      @NonNull Toolbar toolbarWithSearchBar) {
    this.rootView = rootView;
    this.etSearchBar = etSearchBar;
    this.toolbarCustTitle = toolbarCustTitle;
    this.toolbarWithSearchBar = toolbarWithSearchBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarWithSearchBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarWithSearchBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when a parent is given, so the parent only supplies
    // layout params, and adds the view afterwards. If attachToParent is true and parent is null,
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.toolbar_with_search_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarWithSearchBarBinding bind(@NonNull View rootView) {
    // Keeps the id of the latest lookup, so leaving the block on a null names that view in the
    // error; for example, a missing toolbar_cust_title reports its resource name.
    int id;
    missingId: {
      id = R.id.et_search_bar;
      ClearableEditText etSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (etSearchBar == null) {
        break missingId;
      }

      id = R.id.toolbar_cust_title;
      TextView toolbarCustTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarCustTitle == null) {
        break missingId;
      }

      id = R.id.toolbar_with_search_bar;
      Toolbar toolbarWithSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (toolbarWithSearchBar == null) {
        break missingId;
      }

      // The root cast runs only after all three lookups succeed; a root that is not a LinearLayout
      // throws ClassCastException here.
      return new ToolbarWithSearchBarBinding((LinearLayout) rootView, etSearchBar,
          toolbarCustTitle, toolbarWithSearchBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

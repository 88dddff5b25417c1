/*
 * View binding for the toolbar_clearable_search layout, whose root is the app's own Toolbar
 * widget. inflate inflates the layout without attaching it, adds it to the parent if asked, then
 * calls bind. bind looks up the single required child, a ClearableEditText, and exposes the root
 * itself as toolbarSearch. If the child is missing, it throws NullPointerException naming the
 * missing id.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priridex.fabric.R;
import com.priridex.fabric.core.ui.widgets.ClearableEditText;
import com.priridex.fabric.core.ui.widgets.Toolbar;

public final class ToolbarClearableSearchBinding implements ViewBinding {
  @NonNull
  public final Toolbar rootView;

  @NonNull
  public final ClearableEditText etSearchFeeds;

  @NonNull
  public final Toolbar toolbarSearch;

  public ToolbarClearableSearchBinding(@NonNull Toolbar rootView,
      @NonNull ClearableEditText etSearchFeeds, @NonNull Toolbar toolbarSearch) {
    this.rootView = rootView;
    this.etSearchFeeds = etSearchFeeds;
    this.toolbarSearch = toolbarSearch;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarClearableSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarClearableSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false lets the parent supply layout params while inflate still returns
    // the layout's root rather than the parent.
    View root = inflater.inflate(R.layout.toolbar_clearable_search, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarClearableSearchBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id that
    // failed. Success returns from inside the block.
    missingId: {
      id = R.id.et_search_feeds;
      ClearableEditText etSearchFeeds = ViewBindings.findChildViewById(rootView, id);
      if (etSearchFeeds == null) {
        break missingId;
      }

      // The root doubles as toolbarSearch, so both fields refer to the same object. The cast
      // throws ClassCastException if the root is not this Toolbar type.
      Toolbar toolbarSearch = (Toolbar) rootView;

      return new ToolbarClearableSearchBinding((Toolbar) rootView, etSearchFeeds, toolbarSearch);
    }
    // getResourceName turns the numeric id into its package:type/name form for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

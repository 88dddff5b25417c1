/*
 * Binds a FrameLayout-rooted layout containing a ClearableEditText, a LinearLayout with id
 * layout_parent, and a LinearLayout search container. bind finds the three children by id in order
 * and builds the binding only when all are present. Otherwise it throws NullPointerException with
 * the first missing id. No field reuses the root; only rootView refers to it.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priridex.fabric.R;
import com.priridex.fabric.core.ui.widgets.ClearableEditText;

public final class LayoutSpecialityFragmentBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ClearableEditText etSearch;

  /**
   * This view is found by id below the root, so it is a separate view from rootView.
   */
  @NonNull
  public final LinearLayout layoutParent;

  @NonNull
  public final LinearLayout searchContainer;

  public LayoutSpecialityFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull ClearableEditText etSearch, @NonNull LinearLayout layoutParent,
      @NonNull LinearLayout searchContainer) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.layoutParent = layoutParent;
    this.searchContainer = searchContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSpecialityFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSpecialityFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout parameters; a true attachToParent then requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.layout_speciality_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSpecialityFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Order decides the error: a missing et_search is reported before layout_parent or
    // search_container are searched.
    missingId: {
      id = R.id.et_search;
      ClearableEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.layout_parent;
      LinearLayout layoutParent = ViewBindings.findChildViewById(rootView, id);
      if (layoutParent == null) {
        break missingId;
      }

      id = R.id.search_container;
      LinearLayout searchContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchContainer == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only here, after all lookups succeed, so a wrong root type
      // shows up as ClassCastException instead of the missing-view error.
      return new LayoutSpecialityFragmentBinding((FrameLayout) rootView, etSearch, layoutParent,
          searchContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

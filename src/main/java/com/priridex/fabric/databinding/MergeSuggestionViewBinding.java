/*
 * Binds a suggestion layout whose views are inflated straight into a caller-supplied parent. The
 * parent itself becomes the binding's root, and bind finds the required recycler view beneath it.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priridex.fabric.R;

public final class MergeSuggestionViewBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final RecyclerView recyclerView;

  public MergeSuggestionViewBinding(@NonNull View rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static MergeSuggestionViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked up front because the views are always added into parent and parent then serves as
    // the root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, so binding runs on parent
    // rather than on the returned view.
    inflater.inflate(R.layout.merge_suggestion_view, parent);
    return bind(parent);
  }

  @NonNull
  public static MergeSuggestionViewBinding bind(@NonNull View rootView) {
    RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recycler_view);
    if (recyclerView == null) {
      String missingId = rootView.getResources().getResourceName(R.id.recycler_view);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new MergeSuggestionViewBinding(rootView, recyclerView);
  }
}

/*
 * Wraps a layout whose only view is a TextView at its root. Because there are no child lookups,
 * bind just casts the root and stores it in both fields, so rootView and textViewSearchResultCount
 * are one object.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.priridex.fabric.R;

public final class LayoutSearchResultsCountBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView textViewSearchResultCount;

  public LayoutSearchResultsCountBinding(@NonNull TextView rootView,
      @NonNull TextView textViewSearchResultCount) {
    this.rootView = rootView;
    this.textViewSearchResultCount = textViewSearchResultCount;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchResultsCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchResultsCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_search_results_count, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchResultsCountBinding bind(@NonNull View rootView) {
    // With no id lookups, this explicit check is the only step that rejects a null root, since
    // casting null would succeed.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout's root is not a TextView.
    TextView textViewSearchResultCount = (TextView) rootView;

    // The same view is passed as both the root and the count view.
    return new LayoutSearchResultsCountBinding((TextView) rootView, textViewSearchResultCount);
  }
}

/*
 * Binds a layout whose root is a SwipeRefreshLayout wrapping a RecyclerView with id rv_questions.
 * bind needs only that one child lookup, and stores the root both as rootView and as
 * swipeContainer. A missing RecyclerView makes bind throw NullPointerException with its resource
 * name.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priridex.fabric.R;

public final class LayoutSwipeRefreshBinding implements ViewBinding {
  @NonNull
  public final SwipeRefreshLayout rootView;

  @NonNull
  public final RecyclerView rvQuestions;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  public LayoutSwipeRefreshBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull RecyclerView rvQuestions, @NonNull SwipeRefreshLayout swipeContainer) {
    this.rootView = rootView;
    this.rvQuestions = rvQuestions;
    this.swipeContainer = swipeContainer;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSwipeRefreshBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSwipeRefreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters; attaching with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.layout_swipe_refresh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSwipeRefreshBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_questions;
      RecyclerView rvQuestions = ViewBindings.findChildViewById(rootView, id);
      if (rvQuestions == null) {
        break missingId;
      }

      // The cast comes after the lookup succeeds, so a root of any other class throws
      // ClassCastException here, not the missing-view error.
      SwipeRefreshLayout swipeContainer = (SwipeRefreshLayout) rootView;

      // rootView and swipeContainer end up as the same view.
      return new LayoutSwipeRefreshBinding((SwipeRefreshLayout) rootView, rvQuestions,
          swipeContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

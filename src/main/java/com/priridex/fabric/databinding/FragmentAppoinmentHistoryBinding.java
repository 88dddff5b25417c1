/*
 * Holds typed references to seven views of the fragment_appoinment_history layout under a
 * FrameLayout root. These are a RelativeLayout, three FrameLayouts, a RecyclerView, a
 * SwipeRefreshLayout and a TextView. Callers reach bind either directly with an existing tree or
 * through the inflate methods, which inflate without attaching and then optionally add the root to
 * the parent. bind resolves the ids in declaration order and stops at the first missing one,
 * throwing a NullPointerException that carries that id's resource name. A partly filled binding is
 * therefore never returned.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priridex.fabric.R;
import com.priridex.fabric.core.ui.widgets.TextView;

public final class FragmentAppoinmentHistoryBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RelativeLayout empty;

  @NonNull
  public final FrameLayout historyContainer;

  @NonNull
  public final FrameLayout listContainer;

  @NonNull
  public final RecyclerView recyclerviewHistory;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView textViewMsg2;

  @NonNull
  public final FrameLayout verifyContainer;

  public FragmentAppoinmentHistoryBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout empty, @NonNull FrameLayout historyContainer,
      @NonNull FrameLayout listContainer, @NonNull RecyclerView recyclerviewHistory,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView textViewMsg2,
      @NonNull FrameLayout verifyContainer) {
    this.rootView = rootView;
    this.empty = empty;
    this.historyContainer = historyContainer;
    this.listContainer = listContainer;
    this.recyclerviewHistory = recyclerviewHistory;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.textViewMsg2 = textViewMsg2;
    this.verifyContainer = verifyContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAppoinmentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is created without parent layout params and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppoinmentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching is requested, because the root is added below instead;
    // that step needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_appoinment_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAppoinmentHistoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.empty;
      RelativeLayout empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      // Lookups stop at the first null. For example, if history_container is missing, id still
      // holds R.id.history_container when the block is left, and listContainer and the later ids
      // are never searched.
      id = R.id.history_container;
      FrameLayout historyContainer = ViewBindings.findChildViewById(rootView, id);
      if (historyContainer == null) {
        break missingId;
      }

      id = R.id.listContainer;
      FrameLayout listContainer = ViewBindings.findChildViewById(rootView, id);
      if (listContainer == null) {
        break missingId;
      }

      id = R.id.recyclerview_history;
      RecyclerView recyclerviewHistory = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewHistory == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.text_view_msg2;
      TextView textViewMsg2 = ViewBindings.findChildViewById(rootView, id);
      if (textViewMsg2 == null) {
        break missingId;
      }

      id = R.id.verify_container;
      FrameLayout verifyContainer = ViewBindings.findChildViewById(rootView, id);
      if (verifyContainer == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed. The root must also be a FrameLayout, or the
      // cast throws ClassCastException.
      return new FragmentAppoinmentHistoryBinding((FrameLayout) rootView, empty, historyContainer,
          listContainer, recyclerviewHistory, swipeRefreshLayout, textViewMsg2, verifyContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a FrameLayout-rooted layout whose only required child is a MultiStateView. inflate builds
 * the tree and passes it to bind, which checks for that one view. Because there is a single
 * lookup, the only failure bind can report is a missing multiStateView ID.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priridex.fabric.R;
import com.priridex.fabric.core.ui.widgets.MultiStateView;

public final class FragmentDocAllAnswersBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final MultiStateView multiStateView;

  public FragmentDocAllAnswersBinding(@NonNull FrameLayout rootView,
      @NonNull MultiStateView multiStateView) {
    this.rootView = rootView;
    this.multiStateView = multiStateView;
  }

  @Override
  @NonNull
  public final FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, leaving the root detached and without container layout params.
   */
  @NonNull
  public static FragmentDocAllAnswersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDocAllAnswersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_doc_all_answers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDocAllAnswersBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so the error path after it can still read the ID
    // that failed.
    int id;
    missingId: {
      id = R.id.multiStateView;
      MultiStateView multiStateView = ViewBindings.findChildViewById(rootView, id);
      if (multiStateView == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a FrameLayout.
      return new FragmentDocAllAnswersBinding((FrameLayout) rootView, multiStateView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

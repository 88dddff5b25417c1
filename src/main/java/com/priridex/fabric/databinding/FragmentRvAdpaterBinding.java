/*
 * Wraps the fragment_rv_adpater layout, a LinearLayout root holding a Button and a MultiStateView.
 * The inflate overloads build the tree and delegate to bind, which looks up both children by id.
 * If either is absent it throws an exception naming the first missing one; otherwise it returns an
 * instance whose fields are all non-null.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priridex.fabric.R;
import com.priridex.fabric.core.ui.widgets.Button;
import com.priridex.fabric.core.ui.widgets.MultiStateView;

public final class FragmentRvAdpaterBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final Button askButton;

  @NonNull
  public final MultiStateView multiStateView;

  public FragmentRvAdpaterBinding(@NonNull LinearLayout root, @NonNull Button askButton,
      @NonNull MultiStateView multiStateView) {
    this.root = root;
    this.askButton = askButton;
    this.multiStateView = multiStateView;
  }

  @Override
  @NonNull
  public final LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentRvAdpaterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRvAdpaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view; the addView below does so only on request, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_rv_adpater, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRvAdpaterBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each search so that after a break it holds the id that failed;
    // askButton is checked first, so when both children are absent the message names askButton.
    missingId: {
      id = R.id.askButton;
      Button askButton = ViewBindings.findChildViewById(rootView, id);
      if (askButton == null) {
        break missingId;
      }

      id = R.id.multiStateView;
      MultiStateView multiStateView = ViewBindings.findChildViewById(rootView, id);
      if (multiStateView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new FragmentRvAdpaterBinding((LinearLayout) rootView, askButton, multiStateView);
    }
    // Converts the failing numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the refresh layout: a LinearLayout root with a ProgressBar and a text view located by id.
 * Both inflate overloads end in bind, which checks the progress bar first and the text view
 * second. bind throws a NullPointerException naming the first one missing; otherwise it casts the
 * root and returns a binding with all three fields set.
 */
package com.priridex.fabric.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priridex.fabric.core.R;
import com.priridex.fabric.core.ui.widgets.TextView;

public final class LayoutRefreshBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ProgressBar layoutRefreshProgressBar;

  @NonNull
  public final TextView layoutRefreshTextView;

  public LayoutRefreshBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar layoutRefreshProgressBar, @NonNull TextView layoutRefreshTextView) {
    this.rootView = rootView;
    this.layoutRefreshProgressBar = layoutRefreshProgressBar;
    this.layoutRefreshTextView = layoutRefreshTextView;
  }

  @Override
  @NonNull
  public final LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRefreshBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRefreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only. The view is added below when attachToParent is true,
    // which then needs parent to be non-null.
    View root = inflater.inflate(R.layout.layout_refresh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRefreshBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child that is missing.
    int id;
    missingId: {
      // If both children are absent, only layout_refresh_progress_bar is reported, because the
      // block is left before the text lookup.
      id = R.id.layout_refresh_progress_bar;
      ProgressBar layoutRefreshProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutRefreshProgressBar == null) {
        break missingId;
      }

      id = R.id.layout_refresh_text_view;
      TextView layoutRefreshTextView = ViewBindings.findChildViewById(rootView, id);
      if (layoutRefreshTextView == null) {
        break missingId;
      }

      // The LinearLayout cast is applied only here, after both children are found.
      return new LayoutRefreshBinding((LinearLayout) rootView, layoutRefreshProgressBar,
          layoutRefreshTextView);
    }
    // getResourceName turns the numeric id into a readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

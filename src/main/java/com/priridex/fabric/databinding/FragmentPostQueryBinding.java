/*
 * Wraps a layout whose root view is itself the post-question FrameLayout, so rootView and
 * postQuestionLayout refer to the same view. Inflation ends in bind, which needs no child lookups
 * and so has no missing-id path.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.priridex.fabric.R;

public final class FragmentPostQueryBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout postQuestionLayout;

  public FragmentPostQueryBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout postQuestionLayout) {
    this.rootView = rootView;
    this.postQuestionLayout = postQuestionLayout;
  }

  @Override
  @NonNull
  public final FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPostQueryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPostQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then attached by addView only when attachToParent is true, which then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_post_query, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPostQueryBinding bind(@NonNull View rootView) {
    // With no child lookup to fail, a null root is the only input rejected here, reported as
    // rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is reused as postQuestionLayout; if the root is not a FrameLayout this cast throws
    // ClassCastException.
    FrameLayout postQuestionLayout = (FrameLayout) rootView;

    return new FragmentPostQueryBinding((FrameLayout) rootView, postQuestionLayout);
  }
}

/*
 * Wraps the activity_question layout, whose only bound view is its FrameLayout root; inflate
 * builds the tree and bind wraps that root without any child lookups.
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

public final class ActivityQuestionBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public ActivityQuestionBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_question, parent, false);
    // When this is true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuestionBinding bind(@NonNull View rootView) {
    // There are no child lookups here, so without this check a null root would pass the cast and
    // be stored; the exception message is just the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Casting to FrameLayout means a root of any other type throws ClassCastException.
    return new ActivityQuestionBinding((FrameLayout) rootView);
  }
}

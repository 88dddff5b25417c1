/*
 * Binds a layout whose root view is itself the button, so there are no child lookups and both
 * fields refer to the same object. inflate builds the tree and passes it to bind, which only
 * checks for null and casts.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.priridex.fabric.R;
import com.priridex.fabric.core.ui.widgets.Button;

public final class LayoutAskQuestionBinding implements ViewBinding {
  @NonNull
  public final Button rootView;

  @NonNull
  public final Button askButton;

  public LayoutAskQuestionBinding(@NonNull Button rootView, @NonNull Button askButton) {
    this.rootView = rootView;
    // Receives the same instance as rootView when built through bind.
    this.askButton = askButton;
  }

  @Override
  @NonNull
  public final Button getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAskQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAskQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_ask_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAskQuestionBinding bind(@NonNull View rootView) {
    // This explicit null check stands in for the missing-id path used elsewhere, since no child
    // lookup can fail here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // askButton and rootView are one instance, so any change made through one is visible through
    // the other. The cast throws ClassCastException if the root is not this project's Button.
    Button askButton = (Button) rootView;
    return new LayoutAskQuestionBinding((Button) rootView, askButton);
  }
}

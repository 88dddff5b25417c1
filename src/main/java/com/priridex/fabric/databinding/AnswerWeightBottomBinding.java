/*
 * Wraps a view from the answer_weight_bottom layout whose root is a LinearLayout and gives typed
 * access to that root and its WheelHorizontalView with id weight. Both inflate overloads inflate
 * the layout and pass its root to bind, which finds the wheel and builds the holder.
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
import com.priridex.fabric.ui.spinnerwheel.WheelHorizontalView;

public final class AnswerWeightBottomBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final WheelHorizontalView weight;

  public AnswerWeightBottomBinding(@NonNull LinearLayout rootView,
      @NonNull WheelHorizontalView weight) {
    this.rootView = rootView;
    this.weight = weight;
  }

  @Override
  @NonNull
  public final LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnswerWeightBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnswerWeightBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself, so bind always receives the layout root. When
    // attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.answer_weight_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnswerWeightBottomBinding bind(@NonNull View rootView) {
    int id;
    // If the wheel is missing, the labeled block is left early and control falls through to the
    // exception, which names the missing id.
    missingId: {
      id = R.id.weight;
      WheelHorizontalView weight = ViewBindings.findChildViewById(rootView, id);
      if (weight == null) {
        break missingId;
      }

      // rootView must be a LinearLayout; any other view type fails this cast.
      return new AnswerWeightBottomBinding((LinearLayout) rootView, weight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

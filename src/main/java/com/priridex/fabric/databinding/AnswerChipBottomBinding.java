/*
 * Binds a two-action answer bar: a LinearLayout with a negative and a positive RelativeLayout,
 * each paired with its own label. inflate produces the tree, and bind resolves all four children
 * by ID in this order: negative action, negative label, positive action, positive label.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priridex.fabric.R;
import com.priridex.fabric.core.ui.widgets.TextView;

public final class AnswerChipBottomBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RelativeLayout negativeAction;

  @NonNull
  public final TextView negativeTv;

  @NonNull
  public final RelativeLayout positiveAction;

  @NonNull
  public final TextView positiveTv;

  public AnswerChipBottomBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout negativeAction, @NonNull TextView negativeTv,
      @NonNull RelativeLayout positiveAction, @NonNull TextView positiveTv) {
    this.rootView = rootView;
    this.negativeAction = negativeAction;
    this.negativeTv = negativeTv;
    this.positiveAction = positiveAction;
    this.positiveTv = positiveTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnswerChipBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnswerChipBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView after inflation, so a true value requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.answer_chip_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnswerChipBottomBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first absent view. If negative_tv and positive_tv were both absent, only
    // negative_tv would be named.
    missingId: {
      id = R.id.negative_action;
      RelativeLayout negativeAction = ViewBindings.findChildViewById(rootView, id);
      if (negativeAction == null) {
        break missingId;
      }

      id = R.id.negative_tv;
      TextView negativeTv = ViewBindings.findChildViewById(rootView, id);
      if (negativeTv == null) {
        break missingId;
      }

      id = R.id.positive_action;
      RelativeLayout positiveAction = ViewBindings.findChildViewById(rootView, id);
      if (positiveAction == null) {
        break missingId;
      }

      id = R.id.positive_tv;
      TextView positiveTv = ViewBindings.findChildViewById(rootView, id);
      if (positiveTv == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a view of another type fails here with
      // ClassCastException.
      return new AnswerChipBottomBinding((LinearLayout) rootView, negativeAction, negativeTv,
          positiveAction, positiveTv);
    }
    // The message joins the fixed prefix with the resource name of whichever ID failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

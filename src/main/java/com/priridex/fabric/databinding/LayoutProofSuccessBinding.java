/*
 * Binds the layout_proof_success layout: a ConstraintLayout root holding an ImageView (iv_success)
 * and a TextView (tv_feedback_submitted). inflate creates the tree, and bind looks up the two
 * children in that order. The first absent id ends in a NullPointerException named after it, so no
 * binding is returned with a missing view.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priridex.fabric.R;
import com.priridex.fabric.core.ui.widgets.TextView;

public final class LayoutProofSuccessBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSuccess;

  @NonNull
  public final TextView tvFeedbackSubmitted;

  /**
   * Stores the views as given; direct callers must pass views from the same tree, since nothing
   * here checks them.
   */
  public LayoutProofSuccessBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivSuccess,
      @NonNull TextView tvFeedbackSubmitted) {
    this.rootView = rootView;
    this.ivSuccess = ivSuccess;
    this.tvFeedbackSubmitted = tvFeedbackSubmitted;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProofSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProofSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned root is this layout's ConstraintLayout. It is added to
    // parent only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_proof_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProofSuccessBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // With iv_success present and tv_feedback_submitted absent, id holds tv_feedback_submitted at
    // the break and the message names it.
    missingId: {
      id = R.id.iv_success;
      ImageView ivSuccess = ViewBindings.findChildViewById(rootView, id);
      if (ivSuccess == null) {
        break missingId;
      }

      id = R.id.tv_feedback_submitted;
      TextView tvFeedbackSubmitted = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedbackSubmitted == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with a ClassCastException.
      return new LayoutProofSuccessBinding((ConstraintLayout) rootView, ivSuccess,
          tvFeedbackSubmitted);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

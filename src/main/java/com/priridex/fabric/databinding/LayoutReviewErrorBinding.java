/*
 * Binds the layout_review_error layout: a ConstraintLayout root holding an AppCompatButton
 * (button_retry), an ImageView (image_view_error) and an AppCompatTextView (text_view_error).
 * inflate builds the tree and hands its root to bind, which looks up the three ids in that order.
 * The first id not found ends in a NullPointerException carrying its resource name, so the
 * constructor runs only with all three views.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priridex.fabric.R;

public final class LayoutReviewErrorBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton buttonRetry;

  @NonNull
  public final ImageView imageViewError;

  @NonNull
  public final AppCompatTextView textViewError;

  /**
   * Keeps the views as passed; nothing here checks that they are non-null or belong to one tree.
   */
  public LayoutReviewErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton buttonRetry, @NonNull ImageView imageViewError,
      @NonNull AppCompatTextView textViewError) {
    this.rootView = rootView;
    this.buttonRetry = buttonRetry;
    this.imageViewError = imageViewError;
    this.textViewError = textViewError;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutReviewErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutReviewErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation keeps root as this layout's ConstraintLayout for bind's cast. parent
    // only lends layout params, and the attach below requires it to be non-null.
    View root = inflater.inflate(R.layout.layout_review_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutReviewErrorBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // With button_retry found and image_view_error missing, id holds image_view_error at the break
    // and text_view_error is never looked up.
    missingId: {
      id = R.id.button_retry;
      AppCompatButton buttonRetry = ViewBindings.findChildViewById(rootView, id);
      if (buttonRetry == null) {
        break missingId;
      }

      id = R.id.image_view_error;
      ImageView imageViewError = ViewBindings.findChildViewById(rootView, id);
      if (imageViewError == null) {
        break missingId;
      }

      id = R.id.text_view_error;
      AppCompatTextView textViewError = ViewBindings.findChildViewById(rootView, id);
      if (textViewError == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with a ClassCastException.
      return new LayoutReviewErrorBinding((ConstraintLayout) rootView, buttonRetry, imageViewError,
          textViewError);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

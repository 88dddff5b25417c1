/*
 * Holds typed references to the more-button layout: a ConstraintLayout root with one image child
 * and one text child. inflate builds the tree detached, attaches it only when asked, and passes it
 * to bind. bind looks up the image first and the text second, failing on the first one that is
 * absent. The constructor takes the root last, after the two children, so callers must pass
 * arguments in that order.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priridex.fabric.R;

public final class LayoutMoreButtonBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageViewMoreButton;

  @NonNull
  public final TextView textViewMoreButton;

  /**
   * Argument order is image, text, root; each is stored as given, with no null checks.
   */
  public LayoutMoreButtonBinding(@NonNull ImageView imageViewMoreButton,
      @NonNull TextView textViewMoreButton, @NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
    this.imageViewMoreButton = imageViewMoreButton;
    this.textViewMoreButton = textViewMoreButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMoreButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMoreButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only contributes layout parameters here; attachToParent true requires a
    // non-null parent, since addView is then called on it.
    View root = inflater.inflate(R.layout.layout_more_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMoreButtonBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.image_view_more_button;
      ImageView imageViewMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (imageViewMoreButton == null) {
        break missingId;
      }

      id = R.id.text_view_more_button;
      TextView textViewMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (textViewMoreButton == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a ConstraintLayout throws
      // ClassCastException here, after both children were found.
      return new LayoutMoreButtonBinding(imageViewMoreButton, textViewMoreButton,
          (ConstraintLayout) rootView);
    }
    // id names the failed lookup: image_view_more_button if the image was absent, otherwise
    // text_view_more_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * View binding for fragment_dialog_image_preview: a ConstraintLayout root with a photo ImageView
 * and a title TextView. The inflate overloads inflate the layout detached, add it to the parent
 * when asked, and pass it to bind. bind finds both children by id and throws a
 * NullPointerException naming the first missing one.
 */
package com.priridex.fabric.core.databinding;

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

import com.priridex.fabric.core.R;

public final class FragmentDialogImagePreviewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageViewPhoto;

  @NonNull
  public final TextView textViewTitle;

  /**
   * Takes rootView last, unlike the field order, which matters for anyone calling the constructor
   * directly.
   */
  public FragmentDialogImagePreviewBinding(@NonNull ImageView imageViewPhoto,
      @NonNull TextView textViewTitle, @NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
    this.imageViewPhoto = imageViewPhoto;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogImagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root, which bind needs. Adding it to
    // the parent is done separately.
    View root = inflater.inflate(R.layout.fragment_dialog_image_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogImagePreviewBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found
    int id;
    missingId: {
      // id records each lookup's target so the error after the block can name what was missing.
      id = R.id.image_view_photo;
      ImageView imageViewPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPhoto == null) {
        break missingId;
      }

      id = R.id.text_view_title;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a view of another type passed to bind fails here.
      return new FragmentDialogImagePreviewBinding(imageViewPhoto, textViewTitle,
          (ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to a layout with a FrameLayout root and a single NetworkImageView. Both
 * inflate overloads inflate the layout and then call bind. bind throws a NullPointerException
 * naming imageView if that child is not found.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priridex.fabric.R;
import com.priridex.fabric.core.ui.widgets.NetworkImageView;

public final class FragmentPracticePhotoBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final NetworkImageView imageView;

  public FragmentPracticePhotoBinding(@NonNull FrameLayout rootView,
      @NonNull NetworkImageView imageView) {
    this.rootView = rootView;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public final FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPracticePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPracticePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and attached by the addView below only when attachToParent is
    // true, so parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_practice_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPracticePhotoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // The lookup is typed as NetworkImageView, so the view with this id must be of that class.
      id = R.id.imageView;
      NetworkImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed.
      return new FragmentPracticePhotoBinding((FrameLayout) rootView, imageView);
    }
    // With one lookup, id can only be imageView when this runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the record-gallery layout, whose root is a CoordinatorLayout, and exposes that one view
 * both as the binding root and as fragmentContainer. Callers either call inflate, which builds the
 * view tree and then calls bind, or pass an existing view straight to bind. bind does no child
 * lookups, only a null check and casts.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.priridex.fabric.R;

/** ActivityRecordGalleryBinding is a generated class and is used to bind views. */
public final class ActivityRecordGalleryBinding implements ViewBinding {
  @NonNull public final CoordinatorLayout root;

  /**
   * Same object as root, because bind passes the one cast view to both constructor parameters.
   */
  @NonNull public final CoordinatorLayout fragmentContainer;

  public ActivityRecordGalleryBinding(
      @NonNull CoordinatorLayout root, @NonNull CoordinatorLayout fragmentContainer) {
    this.root = root;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public final CoordinatorLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityRecordGalleryBinding bind(@NonNull View rootView) {
    // A null rootView fails here with the message "rootView". A root of any type other than
    // CoordinatorLayout fails the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    CoordinatorLayout fragmentContainer = (CoordinatorLayout) rootView;

    return new ActivityRecordGalleryBinding((CoordinatorLayout) rootView, fragmentContainer);
  }

  @NonNull
  public static ActivityRecordGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecordGalleryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the parent only supplies layout parameters. Attaching
    // is done by addView instead, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_record_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}

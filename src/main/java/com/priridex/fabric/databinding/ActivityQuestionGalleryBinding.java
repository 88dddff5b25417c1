/*
 * Binds the activity_question_gallery layout: a CoordinatorLayout root that holds two
 * CoordinatorLayout descendants, which are found by id. inflate creates the tree and hands its
 * root to bind. bind looks up fragment_container and then otp_fragment_container, and it either
 * builds the binding with both or throws an exception naming the first id it did not find.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priridex.fabric.R;

public final class ActivityQuestionGalleryBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout fragmentContainer;

  @NonNull
  public final CoordinatorLayout otpFragmentContainer;

  public ActivityQuestionGalleryBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout fragmentContainer,
      @NonNull CoordinatorLayout otpFragmentContainer) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.otpFragmentContainer = otpFragmentContainer;
  }

  @Override
  @NonNull
  public final CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuestionGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuestionGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so the parent only supplies layout params; attaching happens
    // below when requested, and the parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_question_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuestionGalleryBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by resource name.
    int id;
    // If fragment_container is missing, the method breaks out before otp_fragment_container is
    // searched, so the error reports only that first gap.
    missingId: {
      id = R.id.fragment_container;
      CoordinatorLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.otp_fragment_container;
      CoordinatorLayout otpFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (otpFragmentContainer == null) {
        break missingId;
      }

      // Both lookups succeeded by this point. The root is cast to CoordinatorLayout here, which
      // throws ClassCastException if the layout's top element is another type.
      return new ActivityQuestionGalleryBinding((CoordinatorLayout) rootView, fragmentContainer,
          otpFragmentContainer);
    }
    // Converts the id left by the failed step into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

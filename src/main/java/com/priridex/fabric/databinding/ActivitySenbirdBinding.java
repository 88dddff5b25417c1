/*
 * Holds the views of the activity_senbird layout: the root ConstraintLayout and the FrameLayout
 * with id fragment_container. bind looks that child up under the root and throws a
 * NullPointerException naming the id when it is absent. Both inflate forms create the views and
 * then go through bind.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priridex.fabric.R;

public final class ActivitySenbirdBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout fragmentContainer;

  public ActivitySenbirdBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout fragmentContainer) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public final ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySenbirdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySenbirdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_senbird, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySenbirdBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      // The cast needs the passed view to be a ConstraintLayout. If it is another type, bind fails
      // with ClassCastException even when the child is found.
      return new ActivitySenbirdBinding((ConstraintLayout) rootView, fragmentContainer);
    }
    // id still holds the id last looked up, and getResourceName turns it into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

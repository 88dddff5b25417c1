/*
 * Binds the activity_practice_profile layout by checking for one required child, data_container,
 * and storing it beside the root FrameLayout.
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

public final class ActivityPracticeProfileBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout dataContainer;

  public ActivityPracticeProfileBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout dataContainer) {
    this.rootView = rootView;
    this.dataContainer = dataContainer;
  }

  @Override
  @NonNull
  public final FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPracticeProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attachment: the caller is responsible for adding the returned root to a
    // view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPracticeProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_practice_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPracticeProfileBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives one exit for a failed lookup; reaching its end means data_container
    // was missing, and id still holds its value for the error.
    missingId: {
      id = R.id.data_container;
      FrameLayout dataContainer = ViewBindings.findChildViewById(rootView, id);
      if (dataContainer == null) {
        break missingId;
      }

      // The cast runs only after the lookup succeeds, so a layout missing data_container reports
      // that id before any ClassCastException for a wrong root type.
      return new ActivityPracticeProfileBinding((FrameLayout) rootView, dataContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

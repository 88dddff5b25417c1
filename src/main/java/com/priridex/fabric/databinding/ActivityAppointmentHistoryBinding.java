/*
 * Binds the appointment history layout, whose LinearLayout root is stored twice, as rootView and
 * as activityAppointmentHistory, together with a fragment container found by id. inflate passes
 * the new layout to bind, which throws when the container is missing.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priridex.fabric.R;

public final class ActivityAppointmentHistoryBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout activityAppointmentHistory;

  @NonNull
  public final FrameLayout fragmentContainer;

  /**
   * The constructor takes fragmentContainer first, ahead of the two LinearLayout references.
   */
  public ActivityAppointmentHistoryBinding(@NonNull FrameLayout fragmentContainer,
      @NonNull LinearLayout rootView, @NonNull LinearLayout activityAppointmentHistory) {
    this.rootView = rootView;
    this.activityAppointmentHistory = activityAppointmentHistory;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppointmentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppointmentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached; when attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_appointment_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppointmentHistoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself is this field, so it needs no lookup; only fragment_container can be
      // missing.
      LinearLayout activityAppointmentHistory = (LinearLayout) rootView;

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout.
      return new ActivityAppointmentHistoryBinding(fragmentContainer, (LinearLayout) rootView,
          activityAppointmentHistory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the adherence report layout, whose LinearLayout root holds a single required fragment
 * container. The inflate overloads create the view tree and pass it to bind, which checks that the
 * container exists before building the instance.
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

public final class ActivityAdherenceReportBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout fragmentContainer;

  /**
   * Parameter order is container first and root second, the reverse of the field order.
   */
  public ActivityAdherenceReportBinding(@NonNull FrameLayout fragmentContainer,
      @NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdherenceReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdherenceReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached, and the parent is used only for layout params; attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_adherence_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdherenceReportBinding bind(@NonNull View rootView) {
    // Leaves the labelled block with the id of the first required view that is missing.
    int id;
    missingId: {
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, R.id.fragment_container);
      if (fragmentContainer == null) {
        id = R.id.fragment_container;
        break missingId;
      }

      // This is reached only once the container is found; rootView must be a LinearLayout or the
      // cast throws.
      return new ActivityAdherenceReportBinding(fragmentContainer, (LinearLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

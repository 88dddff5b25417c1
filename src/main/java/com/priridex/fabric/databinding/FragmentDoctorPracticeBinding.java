/*
 * Binds a FrameLayout-rooted layout that holds a ListView, a container FrameLayout and an
 * empty-state TextView. Inflation goes through bind, which resolves the three children in order
 * and throws on the first one that is absent. Once constructed, the binding's fields stay fixed.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priridex.fabric.R;
import com.priridex.fabric.core.ui.widgets.TextView;

public final class FragmentDoctorPracticeBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Typed as the app's own TextView widget, so the view at this ID must be that class or the
   * assignment in bind fails.
   */
  @NonNull
  public final TextView internalEmpty;

  @NonNull
  public final ListView list;

  @NonNull
  public final FrameLayout listContainer;

  public FragmentDoctorPracticeBinding(@NonNull FrameLayout rootView,
      @NonNull TextView internalEmpty, @NonNull ListView list,
      @NonNull FrameLayout listContainer) {
    this.rootView = rootView;
    this.internalEmpty = internalEmpty;
    this.list = list;
    this.listContainer = listContainer;
  }

  @Override
  @NonNull
  public final FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDoctorPracticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDoctorPracticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_doctor_practice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDoctorPracticeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.internalEmpty;
      TextView internalEmpty = ViewBindings.findChildViewById(rootView, id);
      if (internalEmpty == null) {
        break missingId;
      }

      // The list uses the platform ID android.R.id.list, not an app ID, so the layout must declare
      // it as @android:id/list. A missing list is then reported with the android package prefix,
      // as in "android:id/list".
      id = android.R.id.list;
      ListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.listContainer;
      FrameLayout listContainer = ViewBindings.findChildViewById(rootView, id);
      if (listContainer == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout.
      return new FragmentDoctorPracticeBinding((FrameLayout) rootView, internalEmpty, list,
          listContainer);
    }
    // getResourceName returns the full package:type/entry name for whichever of the three IDs was
    // last assigned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the medicine-search layout: a LinearLayout root containing a FrameLayout with id
 * fragment_container. bind looks up that one child, throws NullPointerException naming the id if
 * it is not found, and otherwise stores the root as both root and rootContainer. inflate builds
 * the tree from activity_reminder_medicine_search and passes it to bind.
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

/** ActivityReminderMedicineSearchBinding is a generated class and is used to bind views. */
public final class ActivityReminderMedicineSearchBinding implements ViewBinding {
  @NonNull public final LinearLayout root;

  @NonNull public final FrameLayout fragmentContainer;

  @NonNull public final LinearLayout rootContainer;

  /**
   * The parameter order differs from the field order: fragmentContainer comes first, then root,
   * then rootContainer. bind passes them in that order, and any direct caller must match it,
   * because root and rootContainer share a type and a swap would not be caught.
   */
  public ActivityReminderMedicineSearchBinding(
      @NonNull FrameLayout fragmentContainer,
      @NonNull LinearLayout root,
      @NonNull LinearLayout rootContainer) {
    this.root = root;
    this.fragmentContainer = fragmentContainer;
    this.rootContainer = rootContainer;
  }

  @Override
  @NonNull
  public final LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityReminderMedicineSearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fragment_container;
      // findChildViewById searches the root's descendants. A view with this id but a class other
      // than FrameLayout throws ClassCastException at this assignment instead of taking the
      // missing-id path.
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      // Reached only after the lookup succeeds. rootContainer and root end up as the same object.
      LinearLayout rootContainer = (LinearLayout) rootView;

      return new ActivityReminderMedicineSearchBinding(
          fragmentContainer, (LinearLayout) rootView, rootContainer);
    }
    // id still holds R.id.fragment_container, so the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ActivityReminderMedicineSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReminderMedicineSearchBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout parameters here. Attaching happens through
    // addView, which fails on a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_reminder_medicine_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}

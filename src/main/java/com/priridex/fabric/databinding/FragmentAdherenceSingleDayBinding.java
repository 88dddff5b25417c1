/*
 * Holds typed references to the views of the fragment_adherence_single_day layout, whose root is a
 * FrameLayout. Callers either inflate the layout with one of the two inflate methods, both of
 * which end in bind, or call bind on a view tree that already exists. bind looks up five child ids
 * in a fixed order. On the first id that is absent it throws a NullPointerException naming that
 * id's resource, so the binding is built only when all five are found. The fields are final and
 * set once in the constructor, so each instance stays tied to the one view tree it was built from.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priridex.fabric.R;
import com.priridex.fabric.core.ui.widgets.TextView;

public final class FragmentAdherenceSingleDayBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout dataContainer;

  @NonNull
  public final ImageView img;

  @NonNull
  public final LinearLayout noReminder;

  @NonNull
  public final TextView noReminderMessage;

  @NonNull
  public final RecyclerView recyclerView;

  public FragmentAdherenceSingleDayBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout dataContainer, @NonNull ImageView img, @NonNull LinearLayout noReminder,
      @NonNull TextView noReminderMessage, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.dataContainer = dataContainer;
    this.img = img;
    this.noReminder = noReminder;
    this.noReminderMessage = noReminderMessage;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAdherenceSingleDayBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a parent, and because attachToParent
    // is false the null parent is never touched.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAdherenceSingleDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent only supplies layout params and
    // attaching happens by hand below. If attachToParent is true with a null parent, addView fails
    // with a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_adherence_single_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAdherenceSingleDayBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.data_container;
      LinearLayout dataContainer = ViewBindings.findChildViewById(rootView, id);
      if (dataContainer == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.no_reminder;
      LinearLayout noReminder = ViewBindings.findChildViewById(rootView, id);
      if (noReminder == null) {
        break missingId;
      }

      id = R.id.no_reminder_message;
      TextView noReminderMessage = ViewBindings.findChildViewById(rootView, id);
      if (noReminderMessage == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed. rootView must itself be a FrameLayout, or
      // this cast throws ClassCastException.
      return new FragmentAdherenceSingleDayBinding((FrameLayout) rootView, dataContainer, img,
          noReminder, noReminderMessage, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the five required child views of the multi-day adherence layout under a
 * FrameLayout root. The inflate overloads build the tree and pass it to bind. bind finds each
 * child by id and throws, naming the first one absent; otherwise it builds the binding whose root
 * getRoot exposes.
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

public final class FragmentAdherenceMultiDayBinding implements ViewBinding {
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

  public FragmentAdherenceMultiDayBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout dataContainer, @NonNull ImageView img,
      @NonNull LinearLayout noReminder, @NonNull TextView noReminderMessage,
      @NonNull RecyclerView recyclerView) {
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
  public static FragmentAdherenceMultiDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAdherenceMultiDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and adds manually, so root stays the layout's own top
    // view; a true flag needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.fragment_adherence_multi_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAdherenceMultiDayBinding bind(@NonNull View rootView) {
    int id;
    // Same labeled-block pattern: id is set before each lookup, so if no_reminder is missing the
    // error names no_reminder, not the last id that was found.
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
      // Typed as the project TextView class; a framework TextView under this id fails with
      // ClassCastException.
      TextView noReminderMessage = ViewBindings.findChildViewById(rootView, id);
      if (noReminderMessage == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Root must be a FrameLayout or this cast throws ClassCastException after all five children
      // were found.
      return new FragmentAdherenceMultiDayBinding((FrameLayout) rootView, dataContainer, img,
          noReminder, noReminderMessage, recyclerView);
    }
    // Reached only via break; converts the failing id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

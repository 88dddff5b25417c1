/*
 * Binds the item_my_reminder layout, a RelativeLayout root, to six required child views, one of
 * them the project's BezelImageView. inflate produces the root, and bind resolves each child by id
 * in field order. bind throws with the first missing id's resource name; otherwise it returns the
 * filled binding.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priridex.fabric.R;
import com.priridex.fabric.ui.BezelImageView;
import com.priridex.fabric.core.ui.widgets.TextView;

public final class ItemMyReminderBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView divider;

  @NonNull
  public final TextView frequency;

  @NonNull
  public final TextView medicineName;

  @NonNull
  public final TextView quantity;

  @NonNull
  public final BezelImageView reminderImg;

  @NonNull
  public final TextView timing;

  public ItemMyReminderBinding(@NonNull RelativeLayout rootView, @NonNull ImageView divider,
      @NonNull TextView frequency, @NonNull TextView medicineName, @NonNull TextView quantity,
      @NonNull BezelImageView reminderImg, @NonNull TextView timing) {
    this.rootView = rootView;
    this.divider = divider;
    this.frequency = frequency;
    this.medicineName = medicineName;
    this.quantity = quantity;
    this.reminderImg = reminderImg;
    this.timing = timing;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyReminderBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment; the caller adds the returned root
    // wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation and attachment are split: the parent, if given, provides layout parameters, and
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_my_reminder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyReminderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.divider;
      // A view with this id that is not an ImageView causes ClassCastException here, not the
      // missing-view exception.
      ImageView divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.frequency;
      TextView frequency = ViewBindings.findChildViewById(rootView, id);
      if (frequency == null) {
        break missingId;
      }

      id = R.id.medicine_name;
      TextView medicineName = ViewBindings.findChildViewById(rootView, id);
      if (medicineName == null) {
        break missingId;
      }

      id = R.id.quantity;
      TextView quantity = ViewBindings.findChildViewById(rootView, id);
      if (quantity == null) {
        break missingId;
      }

      id = R.id.reminder_img;
      // Found at any depth under the root, so a layout that reorders or nests these children still
      // binds as long as ids and types match.
      BezelImageView reminderImg = ViewBindings.findChildViewById(rootView, id);
      if (reminderImg == null) {
        break missingId;
      }

      id = R.id.timing;
      TextView timing = ViewBindings.findChildViewById(rootView, id);
      if (timing == null) {
        break missingId;
      }

      // The root cast needs the layout's top-level element to remain a RelativeLayout.
      return new ItemMyReminderBinding((RelativeLayout) rootView, divider, frequency, medicineName,
          quantity, reminderImg, timing);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the item_no_reminder layout: a RelativeLayout root holding an add-first-reminder button
 * and a title text. Both inflate overloads create the tree and call bind. bind finds each child by
 * id and throws a NullPointerException naming the first missing one, so any binding it returns has
 * both fields set.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priridex.fabric.R;
import com.priridex.fabric.core.ui.widgets.Button;
import com.priridex.fabric.core.ui.widgets.TextView;

public final class ItemNoReminderBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Button addFirstReminder;

  @NonNull
  public final TextView title;

  public ItemNoReminderBinding(@NonNull RelativeLayout rootView,
      @NonNull Button addFirstReminder, @NonNull TextView title) {
    this.rootView = rootView;
    this.addFirstReminder = addFirstReminder;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoReminderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent gives the root proper layout params while leaving attachment to the
    // check below; attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_no_reminder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoReminderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // break skips construction and carries the failing id out of the block; if only the title is
    // absent, the message names R.id.title.
    missingId: {
      id = R.id.add_first_reminder;
      Button addFirstReminder = ViewBindings.findChildViewById(rootView, id);
      if (addFirstReminder == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout.
      return new ItemNoReminderBinding((RelativeLayout) rootView, addFirstReminder, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

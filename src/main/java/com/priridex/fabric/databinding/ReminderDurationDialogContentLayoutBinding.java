/*
 * Binds the reminder duration dialog content, a text view and a SeekBar under a LinearLayout root.
 * Callers use inflate to build the tree or bind to wrap an existing one. Both routes end in bind,
 * which resolves the two children in order and throws on the first one not found.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priridex.fabric.R;
import com.priridex.fabric.core.ui.widgets.TextView;

public final class ReminderDurationDialogContentLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView dialogReminderDuration;

  @NonNull
  public final SeekBar dialogReminderDurationSeekBar;

  public ReminderDurationDialogContentLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dialogReminderDuration,
      @NonNull SeekBar dialogReminderDurationSeekBar) {
    this.rootView = rootView;
    this.dialogReminderDuration = dialogReminderDuration;
    this.dialogReminderDurationSeekBar = dialogReminderDurationSeekBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReminderDurationDialogContentLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReminderDurationDialogContentLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the parent's layout parameters without adding the view;
    // attachToParent then adds it, which requires a non-null parent.
    View root = inflater.inflate(R.layout.reminder_duration_dialog_content_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReminderDurationDialogContentLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup so that, when the block is left, it names the view that
    // failed; the text is checked before the seek bar.
    missingId: {
      id = R.id.dialog_reminder_duration;
      TextView dialogReminderDuration = ViewBindings.findChildViewById(rootView, id);
      if (dialogReminderDuration == null) {
        break missingId;
      }

      id = R.id.dialog_reminder_duration_seekBar;
      SeekBar dialogReminderDurationSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (dialogReminderDurationSeekBar == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout, otherwise ClassCastException is
      // thrown.
      return new ReminderDurationDialogContentLayoutBinding((LinearLayout) rootView,
          dialogReminderDuration, dialogReminderDurationSeekBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

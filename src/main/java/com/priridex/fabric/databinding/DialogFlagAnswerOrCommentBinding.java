/*
 * Binds the flag-reason dialog layout, whose LinearLayoutCompat root holds a title, a reason list
 * and dismiss and submit buttons, to final typed fields. inflate loads the layout and passes its
 * root to bind, which resolves all four children by id before building the binding, so an instance
 * exists only when every view was found. Button and TextView are the app's own widget classes, so
 * the views in the layout must be of those types for the lookups to be assigned.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priridex.fabric.R;
import com.priridex.fabric.core.ui.widgets.Button;
import com.priridex.fabric.core.ui.widgets.TextView;

public final class DialogFlagAnswerOrCommentBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final Button dismissFlagDialog;

  @NonNull
  public final ListView flagAnswerLvReason;

  @NonNull
  public final Button submitFlagReason;

  @NonNull
  public final TextView title;

  public DialogFlagAnswerOrCommentBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull Button dismissFlagDialog, @NonNull ListView flagAnswerLvReason,
      @NonNull Button submitFlagReason, @NonNull TextView title) {
    this.rootView = rootView;
    this.dismissFlagDialog = dismissFlagDialog;
    this.flagAnswerLvReason = flagAnswerLvReason;
    this.submitFlagReason = submitFlagReason;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFlagAnswerOrCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the view is returned unattached, and the caller must place the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFlagAnswerOrCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_flag_answer_or_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFlagAnswerOrCommentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order dismiss, list, submit, title. The first one that returns null
    // leaves its id in id and jumps to the throw, so a layout missing both the list and the title
    // reports the list.
    missingId: {
      id = R.id.dismiss_flag_dialog;
      Button dismissFlagDialog = ViewBindings.findChildViewById(rootView, id);
      if (dismissFlagDialog == null) {
        break missingId;
      }

      id = R.id.flag_answer_lv_reason;
      ListView flagAnswerLvReason = ViewBindings.findChildViewById(rootView, id);
      if (flagAnswerLvReason == null) {
        break missingId;
      }

      id = R.id.submit_flag_reason;
      Button submitFlagReason = ViewBindings.findChildViewById(rootView, id);
      if (submitFlagReason == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new DialogFlagAnswerOrCommentBinding((LinearLayoutCompat) rootView, dismissFlagDialog,
          flagAnswerLvReason, submitFlagReason, title);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

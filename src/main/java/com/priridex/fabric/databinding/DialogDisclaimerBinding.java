/*
 * Holds references into the dialog_disclaimer layout: a LinearLayout root and three project
 * TextViews with the dialog_desc, dialog_note and dialog_title ids. Both inflate paths produce a
 * root, attached or not, and pass it to bind. Bind looks up each child and builds the holder only
 * after all three are found.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priridex.fabric.R;
import com.priridex.fabric.core.ui.widgets.TextView;

public final class DialogDisclaimerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView dialogDesc;

  @NonNull
  public final TextView dialogNote;

  @NonNull
  public final TextView dialogTitle;

  public DialogDisclaimerBinding(@NonNull LinearLayout rootView, @NonNull TextView dialogDesc,
      @NonNull TextView dialogNote, @NonNull TextView dialogTitle) {
    this.rootView = rootView;
    this.dialogDesc = dialogDesc;
    this.dialogNote = dialogNote;
    this.dialogTitle = dialogTitle;
  }

  @Override
  @NonNull
  public final LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDisclaimerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDisclaimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root its layout params while keeping root
    // as the LinearLayout that bind casts. attachToParent set to true requires a non-null parent
    // for addView.
    View root = inflater.inflate(R.layout.dialog_disclaimer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDisclaimerBinding bind(@NonNull View rootView) {
    int id;
    // The lookups stop at the first absent id, so dialog_title, which is checked last, is reported
    // only when dialog_desc and dialog_note exist.
    missingId: {
      id = R.id.dialog_desc;
      TextView dialogDesc = ViewBindings.findChildViewById(rootView, id);
      if (dialogDesc == null) {
        break missingId;
      }

      id = R.id.dialog_note;
      TextView dialogNote = ViewBindings.findChildViewById(rootView, id);
      if (dialogNote == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      return new DialogDisclaimerBinding((LinearLayout) rootView, dialogDesc, dialogNote,
          dialogTitle);
    }
    // The resource name of the missing id replaces the bare integer in the message, and a
    // NullPointerException is thrown rather than returning a partial holder.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds an item whose root is a LinearLayout with a download progress bar, a file logo, a file
 * status label, a message time, a message text and a status icon. Each inflate builds the tree
 * from the item layout and passes it to bind. bind resolves the six children one by one in that
 * order, and the first child not found ends the lookup with a NullPointerException naming its ID.
 * When all six are found, the holder exposes them as final fields next to getRoot.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priridex.fabric.R;
import com.priridex.fabric.ui.materialdesign.MaterialProgressBar;
import com.priridex.fabric.core.ui.widgets.TextView;

public final class ItemUserPdfViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialProgressBar downloadProgressBar;

  @NonNull
  public final AppCompatImageView fileLogo;

  @NonNull
  public final TextView fileStatus;

  @NonNull
  public final TextView messageTime;

  @NonNull
  public final TextView messageTxt;

  @NonNull
  public final AppCompatImageView statusIv;

  public ItemUserPdfViewBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialProgressBar downloadProgressBar, @NonNull AppCompatImageView fileLogo,
      @NonNull TextView fileStatus, @NonNull TextView messageTime, @NonNull TextView messageTxt,
      @NonNull AppCompatImageView statusIv) {
    this.rootView = rootView;
    this.downloadProgressBar = downloadProgressBar;
    this.fileLogo = fileLogo;
    this.fileStatus = fileStatus;
    this.messageTime = messageTime;
    this.messageTxt = messageTxt;
    this.statusIv = statusIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserPdfViewBinding bind(@NonNull View rootView) {
    int id;
    // All six lookups share one id variable. For a tree missing both file_status and message_txt,
    // the third check breaks first and the message names file_status.
    missingId: {
      id = R.id.download_progress_bar;
      // The progress bar is bound as a MaterialProgressBar, so a view with this ID of another
      // class throws ClassCastException at this assignment.
      MaterialProgressBar downloadProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (downloadProgressBar == null) {
        break missingId;
      }

      id = R.id.file_logo;
      AppCompatImageView fileLogo = ViewBindings.findChildViewById(rootView, id);
      if (fileLogo == null) {
        break missingId;
      }

      id = R.id.file_status;
      TextView fileStatus = ViewBindings.findChildViewById(rootView, id);
      if (fileStatus == null) {
        break missingId;
      }

      id = R.id.message_time;
      TextView messageTime = ViewBindings.findChildViewById(rootView, id);
      if (messageTime == null) {
        break missingId;
      }

      id = R.id.message_txt;
      TextView messageTxt = ViewBindings.findChildViewById(rootView, id);
      if (messageTxt == null) {
        break missingId;
      }

      id = R.id.status_iv;
      // The lookup searches only beneath rootView, so other items using the same status_iv ID do
      // not interfere.
      AppCompatImageView statusIv = ViewBindings.findChildViewById(rootView, id);
      if (statusIv == null) {
        break missingId;
      }

      // Argument order follows the constructor: root, progress bar, logo, status, time, text,
      // icon. fileStatus, messageTime and messageTxt share a type, so swapping them would compile
      // and bind the wrong views.
      return new ItemUserPdfViewBinding((LinearLayout) rootView, downloadProgressBar, fileLogo,
          fileStatus, messageTime, messageTxt, statusIv);
    }
    // Turns the failing ID into its package:type/name resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemUserPdfViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserPdfViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here. Attaching happens below when attachToParent is
    // true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_user_pdf_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}

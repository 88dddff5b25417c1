/*
 * Holds the views of the item_others_pdf_view layout: a CardView root with a progress bar, a file
 * icon and three TextViews for status, time and message. inflate builds the tree and bind collects
 * the five children by id. The holder is returned only when every child exists; otherwise bind
 * throws NullPointerException naming the first missing id.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priridex.fabric.R;
import com.priridex.fabric.ui.materialdesign.MaterialProgressBar;
import com.priridex.fabric.core.ui.widgets.TextView;

public final class ItemOthersPdfViewBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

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

  public ItemOthersPdfViewBinding(@NonNull CardView rootView,
      @NonNull MaterialProgressBar downloadProgressBar, @NonNull AppCompatImageView fileLogo,
      @NonNull TextView fileStatus, @NonNull TextView messageTime,
      @NonNull TextView messageTxt) {
    this.rootView = rootView;
    this.downloadProgressBar = downloadProgressBar;
    this.fileLogo = fileLogo;
    this.fileStatus = fileStatus;
    this.messageTime = messageTime;
    this.messageTxt = messageTxt;
  }

  @Override
  @NonNull
  public final CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOthersPdfViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the card gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOthersPdfViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so getRoot returns the CardView and not the parent. When attachToParent
    // is true, the card is added by hand, and a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.item_others_pdf_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOthersPdfViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, from download_progress_bar to message_txt. For example, if
    // file_status and message_time are both absent, the block exits at file_status, and
    // message_time is never searched.
    missingId: {
      id = R.id.download_progress_bar;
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

      // All five views were found. The root must be a CardView, or this cast throws
      // ClassCastException.
      return new ItemOthersPdfViewBinding((CardView) rootView, downloadProgressBar, fileLogo,
          fileStatus, messageTime, messageTxt);
    }
    // The missing view is reported by its full resource name, read from the root's Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

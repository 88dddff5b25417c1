/*
 * Wraps the inflated message status layout: a LinearLayoutCompat root holding a status icon, a
 * status text and a progress bar. inflate builds the tree, optionally attaches it, then passes it
 * to bind. bind resolves the three children in order and either returns a fully populated binding
 * or throws, naming the first absent id.
 */
package com.priridex.feature.chats.sendbird.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.priridex.feature.chats.sendbird.R;

public final class LayoutMessageStatusBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final ShapeableImageView messageStatusIcon;

  @NonNull
  public final MaterialTextView messageStatusText;

  @NonNull
  public final ProgressBar progress;

  /**
   * Only assigns; bind is the path that ensures all three children exist.
   */
  public LayoutMessageStatusBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ShapeableImageView messageStatusIcon, @NonNull MaterialTextView messageStatusText,
      @NonNull ProgressBar progress) {
    this.rootView = rootView;
    this.messageStatusIcon = messageStatusIcon;
    this.messageStatusText = messageStatusText;
    this.progress = progress;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMessageStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMessageStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; when attachToParent is true, parent must be
    // non-null for the addView below.
    View root = inflater.inflate(R.layout.layout_message_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMessageStatusBinding bind(@NonNull View rootView) {
    // On the first missing child view, leave the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.message_status_icon;
      // Matches descendants of the root only and yields null if the id is absent.
      ShapeableImageView messageStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (messageStatusIcon == null) {
        break missingId;
      }

      id = R.id.message_status_text;
      MaterialTextView messageStatusText = ViewBindings.findChildViewById(rootView, id);
      if (messageStatusText == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // Reached after all three lookups succeed; the root must be a LinearLayoutCompat or the cast
      // throws ClassCastException.
      return new LayoutMessageStatusBinding((LinearLayoutCompat) rootView, messageStatusIcon,
          messageStatusText, progress);
    }
    // If the icon and text exist but progress does not, id is R.id.progress and the message ends
    // with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

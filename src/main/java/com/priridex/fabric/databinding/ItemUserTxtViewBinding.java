/*
 * Holds an item whose root is a LinearLayout with a message time, a message text and a status
 * icon. inflate builds the tree and calls bind. bind finds the three children in that order and
 * throws naming the first missing ID; otherwise it returns a holder exposing them as final fields,
 * with getRoot returning the layout.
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
import com.priridex.fabric.core.ui.widgets.TextView;

public final class ItemUserTxtViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView messageTime;

  @NonNull
  public final TextView messageTxt;

  @NonNull
  public final AppCompatImageView statusIv;

  public ItemUserTxtViewBinding(@NonNull LinearLayout rootView, @NonNull TextView messageTime,
      @NonNull TextView messageTxt, @NonNull AppCompatImageView statusIv) {
    this.rootView = rootView;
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
  public static ItemUserTxtViewBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the ID of the check that failed. If only status_iv is absent, both text lookups
    // succeed and the message names status_iv.
    missingId: {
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
      AppCompatImageView statusIv = ViewBindings.findChildViewById(rootView, id);
      if (statusIv == null) {
        break missingId;
      }

      // messageTime and messageTxt share a type, so their positions must match the constructor.
      // Swapping them would compile but bind the time view as the message text.
      return new ItemUserTxtViewBinding((LinearLayout) rootView, messageTime, messageTxt, statusIv);
    }
    // Resolves the failing ID into its readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemUserTxtViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserTxtViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds to parent only if attachToParent is true. Passing true
    // therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.item_user_txt_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}

/*
 * Binds a CardView-rooted layout that holds two text views, message_time and message_txt, to typed
 * fields. Both inflate overloads end in bind. bind looks up each child once and builds the holder,
 * or it throws and names the first id it cannot find. The fields then keep those same views for
 * the life of the object.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priridex.fabric.R;
import com.priridex.fabric.core.ui.widgets.TextView;

public final class ItemOthersTxtViewBinding implements ViewBinding {
  @NonNull
  public final CardView root;

  @NonNull
  public final TextView messageTime;

  @NonNull
  public final TextView messageTxt;

  public ItemOthersTxtViewBinding(@NonNull CardView root, @NonNull TextView messageTime,
      @NonNull TextView messageTxt) {
    this.root = root;
    this.messageTime = messageTime;
    this.messageTxt = messageTxt;
  }

  @Override
  @NonNull
  public final CardView getRoot() {
    return root;
  }

  @NonNull
  public static ItemOthersTxtViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to the inflater only so the root gets layout params from it. Attaching
   * happens separately below, so asking to attach with a null parent fails with a
   * NullPointerException at addView.
   */
  @NonNull
  public static ItemOthersTxtViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_others_txt_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOthersTxtViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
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

      // The root is cast to CardView, so binding a view of any other class throws
      // ClassCastException.
      return new ItemOthersTxtViewBinding((CardView) rootView, messageTime, messageTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

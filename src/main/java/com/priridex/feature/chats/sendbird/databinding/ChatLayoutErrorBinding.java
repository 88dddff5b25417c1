/*
 * Holds typed references to the views of a chat error layout: a retry button, a message text, an
 * image and the LinearLayout root. Callers reach these views without searching for them again. The
 * inflate methods create the layout and pass its root to bind. bind finds each required child,
 * stops at the first one that is absent, and builds the holder; getRoot returns that same root.
 */
package com.priridex.feature.chats.sendbird.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priridex.feature.chats.sendbird.R;

public final class ChatLayoutErrorBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatButton buttonRetry;

  @NonNull
  public final AppCompatTextView errorMessage;

  @NonNull
  public final ImageView imageSmiley;

  /**
   * This is the same object as rootView. bind casts the root instead of searching for it because
   * ViewBindings.findChildViewById looks only at children, never at the view it is given.
   */
  @NonNull
  public final LinearLayout layoutErrorRetry;

  public ChatLayoutErrorBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton buttonRetry,
      @NonNull AppCompatTextView errorMessage, @NonNull ImageView imageSmiley,
      @NonNull LinearLayout layoutErrorRetry) {
    this.rootView = rootView;
    this.buttonRetry = buttonRetry;
    this.errorMessage = errorMessage;
    this.imageSmiley = imageSmiley;
    this.layoutErrorRetry = layoutErrorRetry;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatLayoutErrorBinding bind(@NonNull View rootView) {
    // Set to each id just before its lookup, so after a break it names exactly the view that was
    // missing.
    int id;
    missingId: {
      id = R.id.button_retry;
      AppCompatButton buttonRetry = ViewBindings.findChildViewById(rootView, id);
      if (buttonRetry == null) {
        break missingId;
      }

      id = R.id.error_message;
      AppCompatTextView errorMessage = ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
        break missingId;
      }

      id = R.id.image_smiley;
      ImageView imageSmiley = ViewBindings.findChildViewById(rootView, id);
      if (imageSmiley == null) {
        break missingId;
      }

      LinearLayout layoutErrorRetry = (LinearLayout) rootView;

      return new ChatLayoutErrorBinding((LinearLayout) rootView, buttonRetry, errorMessage,
          imageSmiley, layoutErrorRetry);
    }
    // For example, if error_message is absent, the button is found, id becomes R.id.error_message,
    // the null result breaks out, image_smiley is never searched, and the message ends with a name
    // like "<package>:id/error_message".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ChatLayoutErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatLayoutErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes inflate return the layout's own root, which bind
    // needs; the parent only supplies layout params. When attachToParent is true, parent must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.chat_layout_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}

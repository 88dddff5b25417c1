/*
 * Wraps a layout whose root is a FrameLayout with no child references, so bind only checks the
 * root for null and casts it.
 */
package com.priridex.feature.chats.sendbird.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.priridex.feature.chats.sendbird.R;

public final class LayoutChatUnsupportedMessageBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public LayoutChatUnsupportedMessageBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChatUnsupportedMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChatUnsupportedMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.layout_chat_unsupported_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChatUnsupportedMessageBinding bind(@NonNull View rootView) {
    // Gives a null root a NullPointerException with the message rootView, instead of letting the
    // cast pass null into the constructor.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a FrameLayout.
    return new LayoutChatUnsupportedMessageBinding((FrameLayout) rootView);
  }
}

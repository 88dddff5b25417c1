/*
 * Binds the typing-dots layout: a LinearLayout root with three required child views, typing_dot_1
 * to typing_dot_3, exposed as plain Views. bind looks them up in order and stops at the first one
 * missing. LayoutTypingIndicatorBinding also calls it to bind its dots view.
 */
package com.priridex.feature.chats.sendbird.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priridex.feature.chats.sendbird.R;

public final class LayoutTypingDotsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View typingDot1;

  @NonNull
  public final View typingDot2;

  @NonNull
  public final View typingDot3;

  private LayoutTypingDotsBinding(@NonNull LinearLayout rootView, @NonNull View typingDot1, @NonNull View typingDot2, @NonNull View typingDot3) {
    this.rootView = rootView;
    this.typingDot1 = typingDot1;
    this.typingDot2 = typingDot2;
    this.typingDot3 = typingDot3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTypingDotsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTypingDotsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_typing_dots, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTypingDotsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Order matters for the error message. The dots are checked 1, 2, 3, and id is overwritten
    // before each search. A layout missing dots 2 and 3 therefore reports typing_dot_2.
    missingId: {
      id = R.id.typing_dot_1;
      // Searches only below rootView, so the root itself never counts as a dot even if it carries
      // the id.
      View typingDot1 = ViewBindings.findChildViewById(rootView, id);
      if (typingDot1 == null) {
        break missingId;
      }

      id = R.id.typing_dot_2;
      View typingDot2 = ViewBindings.findChildViewById(rootView, id);
      if (typingDot2 == null) {
        break missingId;
      }

      id = R.id.typing_dot_3;
      View typingDot3 = ViewBindings.findChildViewById(rootView, id);
      if (typingDot3 == null) {
        break missingId;
      }

      // Reached only when all three dots were found. The root cast throws if the layout's root is
      // not a LinearLayout.
      return new LayoutTypingDotsBinding((LinearLayout) rootView, typingDot1, typingDot2, typingDot3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

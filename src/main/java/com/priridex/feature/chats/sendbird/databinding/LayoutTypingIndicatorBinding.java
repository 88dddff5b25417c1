/*
 * Binds the typing-indicator layout: a LinearLayout root that holds a dots view and a TextView for
 * the indicator text. The dots view is bound as its own LayoutTypingDotsBinding, so the dots are
 * reached as dots.typingDot1 and so on. A missing view in either layout throws during bind.
 */
package com.priridex.feature.chats.sendbird.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priridex.feature.chats.sendbird.R;

public final class LayoutTypingIndicatorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutTypingDotsBinding dots;

  @NonNull
  public final TextView textTypingIndicator;

  private LayoutTypingIndicatorBinding(@NonNull LinearLayout rootView, @NonNull LayoutTypingDotsBinding dots, @NonNull TextView textTypingIndicator) {
    this.rootView = rootView;
    this.dots = dots;
    this.textTypingIndicator = textTypingIndicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTypingIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTypingIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_typing_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTypingIndicatorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.dots;
      // Found as a plain View because it is handed to the nested binding rather than exposed here.
      View dots = ViewBindings.findChildViewById(rootView, id);
      if (dots == null) {
        break missingId;
      }
      // The nested bind runs before the text view is checked. A dots view missing a dot throws its
      // own error first, naming that dot, even if text_typing_indicator is also missing.
      LayoutTypingDotsBinding binding_dots = LayoutTypingDotsBinding.bind(dots);

      id = R.id.text_typing_indicator;
      TextView textTypingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (textTypingIndicator == null) {
        break missingId;
      }

      return new LayoutTypingIndicatorBinding((LinearLayout) rootView, binding_dots, textTypingIndicator);
    }
    // id here is either dots or text_typing_indicator, whichever lookup failed. Errors inside the
    // nested binding never reach this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

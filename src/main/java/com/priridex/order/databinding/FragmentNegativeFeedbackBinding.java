/*
 * Holds typed references to the negative feedback layout's two buttons and two title texts, using
 * the platform widget classes. inflate creates the view tree and passes it to bind, which returns
 * a binding only when all four children are found under the root and otherwise throws naming the
 * first missing id.
 */
package com.priridex.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priridex.order.R;

public final class FragmentNegativeFeedbackBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button chatBtn;

  @NonNull
  public final Button noThanksBtn;

  @NonNull
  public final TextView thankYouSubtitle;

  @NonNull
  public final TextView thankYouTitle;

  public FragmentNegativeFeedbackBinding(@NonNull LinearLayout rootView, @NonNull Button chatBtn,
      @NonNull Button noThanksBtn, @NonNull TextView thankYouSubtitle,
      @NonNull TextView thankYouTitle) {
    this.rootView = rootView;
    this.chatBtn = chatBtn;
    this.noThanksBtn = noThanksBtn;
    this.thankYouSubtitle = thankYouSubtitle;
    this.thankYouTitle = thankYouTitle;
  }

  @Override
  @NonNull
  public final LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNegativeFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNegativeFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the view manually afterwards gives the same
    // result as attaching, while still feeding the parent's layout parameters to the inflater.
    View root = inflater.inflate(R.layout.fragment_negative_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNegativeFeedbackBinding bind(@NonNull View rootView) {
    // Lookups stop at the first null, so the error reports only one missing id even when several
    // are absent.
    int id;
    missingId: {
      id = R.id.chat_btn;
      Button chatBtn = ViewBindings.findChildViewById(rootView, id);
      if (chatBtn == null) {
        break missingId;
      }

      id = R.id.no_thanks_btn;
      Button noThanksBtn = ViewBindings.findChildViewById(rootView, id);
      if (noThanksBtn == null) {
        break missingId;
      }

      id = R.id.thank_you_subtitle;
      TextView thankYouSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (thankYouSubtitle == null) {
        break missingId;
      }

      id = R.id.thank_you_title;
      TextView thankYouTitle = ViewBindings.findChildViewById(rootView, id);
      if (thankYouTitle == null) {
        break missingId;
      }

      // The root view must be a LinearLayout, since it is cast here.
      return new FragmentNegativeFeedbackBinding((LinearLayout) rootView, chatBtn, noThanksBtn,
          thankYouSubtitle, thankYouTitle);
    }
    // Reached only by a break, with id holding the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the review-error layout: two buttons plus a title and a subtitle text view
 * under a LinearLayout root. Both inflate overloads lead into bind, which looks up each view in
 * turn and builds the unchanging binding only when all four are found; otherwise it throws, naming
 * the id that is missing.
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

public final class FragmentReviewErrorBinding implements ViewBinding {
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

  public FragmentReviewErrorBinding(@NonNull LinearLayout rootView, @NonNull Button chatBtn,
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
  public static FragmentReviewErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no parent layout params, and because attachToParent is false
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReviewErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_review_error, parent, false);
    // addView needs a non-null parent, so passing true with a null parent throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReviewErrorBinding bind(@NonNull View rootView) {
    int id;
    // Views are checked in the order chat, no-thanks, subtitle, title; the first absent one ends
    // the search, so the error names only that id even if later ones are also missing.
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

      // The cast throws ClassCastException if the bound root is not a LinearLayout.
      return new FragmentReviewErrorBinding((LinearLayout) rootView, chatBtn, noThanksBtn,
          thankYouSubtitle, thankYouTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

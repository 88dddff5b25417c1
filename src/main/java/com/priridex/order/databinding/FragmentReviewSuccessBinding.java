/*
 * Gives typed access to the review-success layout: chat and done buttons, an image and three text
 * views under a LinearLayout root. The inflate overloads create the view tree and call bind, which
 * resolves the six views in a fixed order. It builds the binding only when all are found and
 * otherwise throws a NullPointerException naming the first missing id. The fields are final, so a
 * new binding is needed for each new view tree.
 */
package com.priridex.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priridex.order.R;

public final class FragmentReviewSuccessBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button chatBtn;

  @NonNull
  public final Button doneBtn;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView needHelpSubtitle;

  @NonNull
  public final TextView thankYouSubtitle;

  @NonNull
  public final TextView thankYouTitle;

  public FragmentReviewSuccessBinding(@NonNull LinearLayout rootView, @NonNull Button chatBtn,
      @NonNull Button doneBtn, @NonNull ImageView imageView, @NonNull TextView needHelpSubtitle,
      @NonNull TextView thankYouSubtitle, @NonNull TextView thankYouTitle) {
    this.rootView = rootView;
    this.chatBtn = chatBtn;
    this.doneBtn = doneBtn;
    this.imageView = imageView;
    this.needHelpSubtitle = needHelpSubtitle;
    this.thankYouSubtitle = thankYouSubtitle;
    this.thankYouTitle = thankYouTitle;
  }

  @Override
  @NonNull
  public final LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReviewSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReviewSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the root is attached by addView below, which throws
    // NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.fragment_review_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReviewSuccessBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order, so when several views are missing only the first, chat_btn
    // before done_btn and so on, appears in the error.
    missingId: {
      // chat_btn and the thank-you ids are also looked up by the review-error binding; each lookup
      // stays below its own root, so the two layouts never pick up each other's views.
      id = R.id.chat_btn;
      Button chatBtn = ViewBindings.findChildViewById(rootView, id);
      if (chatBtn == null) {
        break missingId;
      }

      id = R.id.done_btn;
      Button doneBtn = ViewBindings.findChildViewById(rootView, id);
      if (doneBtn == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.need_help_subtitle;
      TextView needHelpSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (needHelpSubtitle == null) {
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
      return new FragmentReviewSuccessBinding((LinearLayout) rootView, chatBtn, doneBtn, imageView,
          needHelpSubtitle, thankYouSubtitle, thankYouTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the resource name from getResourceName, such as
    // package:id/need_help_subtitle when that text view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

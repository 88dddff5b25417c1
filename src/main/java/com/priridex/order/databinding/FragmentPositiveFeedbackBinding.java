/*
 * Holds the six child views of the positive-feedback layout, under a LinearLayout root, through
 * view binding with no data variables. inflate creates the layout and then calls bind. bind looks
 * up each child by id in a fixed order, and the first id not found ends the search and is reported
 * by resource name in a NullPointerException. The constructor takes views already found and only
 * stores them.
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

public final class FragmentPositiveFeedbackBinding implements ViewBinding {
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

  public FragmentPositiveFeedbackBinding(@NonNull LinearLayout rootView, @NonNull Button chatBtn,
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
  public static FragmentPositiveFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no parent layout parameters are applied and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPositiveFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view afterwards, so bind always receives the
    // layout's own top view. When attachToParent is true, parent must not be null, or addView
    // throws.
    View root = inflater.inflate(R.layout.fragment_positive_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPositiveFeedbackBinding bind(@NonNull View rootView) {
    // id always holds the id currently being searched for, so after a break it names the view that
    // was missing.
    int id;
    missingId: {
      id = R.id.chat_btn;
      // findChildViewById searches the descendants of rootView for the given id.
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

      // The cast requires the top view to be a LinearLayout. Any other root type throws
      // ClassCastException here.
      return new FragmentPositiveFeedbackBinding((LinearLayout) rootView, chatBtn, doneBtn,
          imageView, needHelpSubtitle, thankYouSubtitle, thankYouTitle);
    }
    // For example, if chat_btn is found but done_btn is not, id still holds R.id.done_btn, and the
    // message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

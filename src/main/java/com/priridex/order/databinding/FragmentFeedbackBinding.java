/*
 * Holds direct references to the views of the feedback screen: an image, a rating bar with its
 * caption, a list of reasons, a submit button and three title texts. inflate always inflates
 * without attaching, attaches the root by hand when asked, and then calls bind. bind looks up each
 * required child by id in a fixed order and throws NullPointerException naming the first id it
 * cannot find. No observation or rebinding takes place; the fields are simply references.
 */
package com.priridex.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priridex.order.R;
import com.willy.ratingbar.BaseRatingBar;

public final class FragmentFeedbackBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView contentIv;

  @NonNull
  public final BaseRatingBar ratingBar;

  @NonNull
  public final TextView ratingText;

  @NonNull
  public final RecyclerView reasonsList;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button submitBtn;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleCaption;

  public FragmentFeedbackBinding(@NonNull ConstraintLayout rootLayout, @NonNull ImageView contentIv,
      @NonNull BaseRatingBar ratingBar, @NonNull TextView ratingText,
      @NonNull RecyclerView reasonsList, @NonNull ConstraintLayout rootView, @NonNull Button submitBtn,
      @NonNull TextView subtitle, @NonNull TextView title, @NonNull TextView titleCaption) {
    this.rootLayout = rootLayout;
    this.contentIv = contentIv;
    this.ratingBar = ratingBar;
    this.ratingText = ratingText;
    this.reasonsList = reasonsList;
    this.rootView = rootView;
    this.submitBtn = submitBtn;
    this.subtitle = subtitle;
    this.title = title;
    this.titleCaption = titleCaption;
  }

  @Override
  @NonNull
  public final ConstraintLayout getRoot() {
    // Returns the layout's top view, even when inflate has attached it to a parent.
    return rootLayout;
  }

  @NonNull
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without parent layout params and left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToRoot false gives the root the parent's layout params
    // while keeping the root as the returned view; addView then attaches it. If attachToParent is
    // true and parent is null, addView throws.
    View root = inflater.inflate(R.layout.fragment_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeedbackBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup leaves the block with id still holding the missing id, which the code
    // after the block reports.
    missingId: {
      id = R.id.content_iv;
      ImageView contentIv = ViewBindings.findChildViewById(rootView, id);
      if (contentIv == null) {
        break missingId;
      }

      id = R.id.rating_bar;
      BaseRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.rating_text;
      TextView ratingText = ViewBindings.findChildViewById(rootView, id);
      if (ratingText == null) {
        break missingId;
      }

      id = R.id.reasons_list;
      RecyclerView reasonsList = ViewBindings.findChildViewById(rootView, id);
      if (reasonsList == null) {
        break missingId;
      }

      // The root is not looked up by id but cast directly, so a root that is not a
      // ConstraintLayout throws ClassCastException here.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.submit_btn;
      Button submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_caption;
      TextView titleCaption = ViewBindings.findChildViewById(rootView, id);
      if (titleCaption == null) {
        break missingId;
      }

      // The same root object is passed as both rootLayout and rootView.
      return new FragmentFeedbackBinding((ConstraintLayout) rootView, contentIv, ratingBar,
          ratingText, reasonsList, root, submitBtn, subtitle, title, titleCaption);
    }
    // getResourceName returns the full resource name of the missing id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

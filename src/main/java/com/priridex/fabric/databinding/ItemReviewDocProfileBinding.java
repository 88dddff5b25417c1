/*
 * Binds the item_review_doc_profile layout: a LinearLayout root plus nine descendants found by ID,
 * with reviewRow being the root itself. inflate creates the tree detached, attaches it when asked,
 * and passes it to bind. bind looks the children up one at a time in a labeled block and either
 * returns a filled binding or, on the first absent view, leaves the block and throws an exception
 * naming that view's resource.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priridex.fabric.R;
import com.priridex.fabric.core.ui.widgets.TextView;

public final class ItemReviewDocProfileBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView detailProblems;

  @NonNull
  public final TextView docReplyProfile;

  @NonNull
  public final TextView dotView;

  @NonNull
  public final ImageView ivRecommendation;

  @NonNull
  public final LinearLayout problemContainer;

  @NonNull
  public final View reviewBottompadding;

  @NonNull
  public final TextView reviewDate;

  @NonNull
  public final LinearLayout reviewRow;

  @NonNull
  public final TextView reviewText;

  @NonNull
  public final TextView userName;

  public ItemReviewDocProfileBinding(@NonNull LinearLayout rootView,
      @NonNull TextView detailProblems, @NonNull TextView docReplyProfile,
      @NonNull TextView dotView, @NonNull ImageView ivRecommendation,
      @NonNull LinearLayout problemContainer, @NonNull View reviewBottompadding,
      @NonNull TextView reviewDate, @NonNull LinearLayout reviewRow,
      @NonNull TextView reviewText, @NonNull TextView userName) {
    this.rootView = rootView;
    this.detailProblems = detailProblems;
    this.docReplyProfile = docReplyProfile;
    this.dotView = dotView;
    this.ivRecommendation = ivRecommendation;
    this.problemContainer = problemContainer;
    this.reviewBottompadding = reviewBottompadding;
    this.reviewDate = reviewDate;
    this.reviewRow = reviewRow;
    this.reviewText = reviewText;
    this.userName = userName;
  }

  @Override
  @NonNull
  public final LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReviewDocProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReviewDocProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the LinearLayout root that bind casts; attaching is done
    // by the next step instead.
    View root = inflater.inflate(R.layout.item_review_doc_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReviewDocProfileBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its ID into id before searching, so when a lookup returns null the break
    // leaves id naming exactly the view that was not found.
    missingId: {
      id = R.id.detail_problems;
      // findChildViewById is generic and the result is cast to the declared type on assignment, so
      // a view of another class under this ID throws ClassCastException instead of breaking out.
      TextView detailProblems = ViewBindings.findChildViewById(rootView, id);
      if (detailProblems == null) {
        break missingId;
      }

      id = R.id.doc_reply_profile;
      TextView docReplyProfile = ViewBindings.findChildViewById(rootView, id);
      if (docReplyProfile == null) {
        break missingId;
      }

      id = R.id.dot_view;
      TextView dotView = ViewBindings.findChildViewById(rootView, id);
      if (dotView == null) {
        break missingId;
      }

      id = R.id.iv_recommendation;
      ImageView ivRecommendation = ViewBindings.findChildViewById(rootView, id);
      if (ivRecommendation == null) {
        break missingId;
      }

      id = R.id.problem_container;
      LinearLayout problemContainer = ViewBindings.findChildViewById(rootView, id);
      if (problemContainer == null) {
        break missingId;
      }

      id = R.id.review_bottompadding;
      View reviewBottompadding = ViewBindings.findChildViewById(rootView, id);
      if (reviewBottompadding == null) {
        break missingId;
      }

      id = R.id.review_date;
      TextView reviewDate = ViewBindings.findChildViewById(rootView, id);
      if (reviewDate == null) {
        break missingId;
      }

      // reviewRow is not looked up: it is the root cast, so it can never trigger the break and is
      // the same object as rootView.
      LinearLayout reviewRow = (LinearLayout) rootView;

      id = R.id.review_text;
      TextView reviewText = ViewBindings.findChildViewById(rootView, id);
      if (reviewText == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // Arguments must follow the constructor's order; several share the TextView type, so a swap
      // would still compile but bind the wrong views.
      return new ItemReviewDocProfileBinding((LinearLayout) rootView, detailProblems,
          docReplyProfile, dotView, ivRecommendation, problemContainer, reviewBottompadding,
          reviewDate, reviewRow, reviewText, userName);
    }
    // Only reached by a break; getResourceName turns the int ID into its package:type/entry form
    // for the message. Lookups stop at the first null, so one missing view is reported even if
    // several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

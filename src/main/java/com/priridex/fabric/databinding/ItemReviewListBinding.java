/*
 * Gives typed access to the views of the item_review_list layout, whose root is a CardView.
 * inflate builds the tree unattached, adds it to the parent only on request, and passes it to
 * bind. bind resolves fifteen descendants by ID in a fixed order inside a labeled block; any null
 * lookup exits the block and the method throws, naming the first missing resource, otherwise all
 * views go into one immutable binding. reviewItemCardview is not a lookup but the root CardView
 * again. Fields mix the platform TextView with the app's own TextView widget, so each ID must
 * match its declared class.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priridex.fabric.R;
import com.priridex.fabric.ui.BezelImageView;

public final class ItemReviewListBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final TextView detailProblems;

  @NonNull
  public final LinearLayout doctorDetails;

  @NonNull
  public final TextView doctorName;

  @NonNull
  public final LinearLayout doctorReplyContainer;

  @NonNull
  public final View doctorReplyLine;

  @NonNull
  public final LinearLayout doctorReplyLl;

  @NonNull
  public final ImageButton expandCollapse;

  @NonNull
  public final TextView expandableText;

  @NonNull
  public final LinearLayout layoutReview;

  @NonNull
  public final com.priridex.fabric.core.ui.widgets.TextView reviewDate;

  @NonNull
  public final CardView reviewItemCardview;

  @NonNull
  public final com.priridex.fabric.core.ui.widgets.TextView reviewText;

  @NonNull
  public final ImageView tvNoRecommend;

  @NonNull
  public final ImageView tvRecommend;

  @NonNull
  public final BezelImageView userImage;

  @NonNull
  public final com.priridex.fabric.core.ui.widgets.TextView userName;

  public ItemReviewListBinding(@NonNull CardView rootView, @NonNull TextView detailProblems,
      @NonNull LinearLayout doctorDetails, @NonNull TextView doctorName,
      @NonNull LinearLayout doctorReplyContainer, @NonNull View doctorReplyLine,
      @NonNull LinearLayout doctorReplyLl, @NonNull ImageButton expandCollapse,
      @NonNull TextView expandableText, @NonNull LinearLayout layoutReview,
      @NonNull com.priridex.fabric.core.ui.widgets.TextView reviewDate,
      @NonNull CardView reviewItemCardview,
      @NonNull com.priridex.fabric.core.ui.widgets.TextView reviewText,
      @NonNull ImageView tvNoRecommend, @NonNull ImageView tvRecommend,
      @NonNull BezelImageView userImage,
      @NonNull com.priridex.fabric.core.ui.widgets.TextView userName) {
    this.rootView = rootView;
    this.detailProblems = detailProblems;
    this.doctorDetails = doctorDetails;
    this.doctorName = doctorName;
    this.doctorReplyContainer = doctorReplyContainer;
    this.doctorReplyLine = doctorReplyLine;
    this.doctorReplyLl = doctorReplyLl;
    this.expandCollapse = expandCollapse;
    this.expandableText = expandableText;
    this.layoutReview = layoutReview;
    this.reviewDate = reviewDate;
    this.reviewItemCardview = reviewItemCardview;
    this.reviewText = reviewText;
    this.tvNoRecommend = tvNoRecommend;
    this.tvRecommend = tvRecommend;
    this.userImage = userImage;
    this.userName = userName;
  }

  @Override
  @NonNull
  public final CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReviewListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReviewListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attach false so the returned view is the CardView root, which bind
    // casts to build the binding.
    View root = inflater.inflate(R.layout.item_review_list, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReviewListBinding bind(@NonNull View rootView) {
    int id;
    // The id variable is updated before every lookup; when a break fires, it therefore holds the
    // ID of the lookup that failed, used by the message after the block.
    missingId: {
      id = R.id.detail_problems;
      // This TextView is the platform class, unlike reviewDate, reviewText and userName; a layout
      // view of the wrong class under an ID throws ClassCastException on assignment instead of
      // taking the break.
      TextView detailProblems = ViewBindings.findChildViewById(rootView, id);
      if (detailProblems == null) {
        break missingId;
      }

      id = R.id.doctor_details;
      LinearLayout doctorDetails = ViewBindings.findChildViewById(rootView, id);
      if (doctorDetails == null) {
        break missingId;
      }

      id = R.id.doctor_name;
      TextView doctorName = ViewBindings.findChildViewById(rootView, id);
      if (doctorName == null) {
        break missingId;
      }

      id = R.id.doctor_reply_container;
      LinearLayout doctorReplyContainer = ViewBindings.findChildViewById(rootView, id);
      if (doctorReplyContainer == null) {
        break missingId;
      }

      id = R.id.doctor_reply_line;
      View doctorReplyLine = ViewBindings.findChildViewById(rootView, id);
      if (doctorReplyLine == null) {
        break missingId;
      }

      id = R.id.doctor_reply_ll;
      LinearLayout doctorReplyLl = ViewBindings.findChildViewById(rootView, id);
      if (doctorReplyLl == null) {
        break missingId;
      }

      id = R.id.expand_collapse;
      ImageButton expandCollapse = ViewBindings.findChildViewById(rootView, id);
      if (expandCollapse == null) {
        break missingId;
      }

      id = R.id.expandable_text;
      TextView expandableText = ViewBindings.findChildViewById(rootView, id);
      if (expandableText == null) {
        break missingId;
      }

      id = R.id.layout_review;
      LinearLayout layoutReview = ViewBindings.findChildViewById(rootView, id);
      if (layoutReview == null) {
        break missingId;
      }

      id = R.id.review_date;
      com.priridex.fabric.core.ui.widgets.TextView reviewDate =
          ViewBindings.findChildViewById(rootView, id);
      if (reviewDate == null) {
        break missingId;
      }

      // The root CardView is reused as this field with no ID lookup, so it cannot fail and id
      // still holds review_date at this point.
      CardView reviewItemCardview = (CardView) rootView;

      id = R.id.review_text;
      com.priridex.fabric.core.ui.widgets.TextView reviewText =
          ViewBindings.findChildViewById(rootView, id);
      if (reviewText == null) {
        break missingId;
      }

      id = R.id.tv_no_recommend;
      ImageView tvNoRecommend = ViewBindings.findChildViewById(rootView, id);
      if (tvNoRecommend == null) {
        break missingId;
      }

      id = R.id.tv_recommend;
      ImageView tvRecommend = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommend == null) {
        break missingId;
      }

      id = R.id.user_image;
      // BezelImageView is the app's own image class; the view under user_image must be an instance
      // of it for this assignment to succeed.
      BezelImageView userImage = ViewBindings.findChildViewById(rootView, id);
      if (userImage == null) {
        break missingId;
      }

      id = R.id.user_name;
      com.priridex.fabric.core.ui.widgets.TextView userName =
          ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // The seventeen arguments must match the constructor's order; neighbours of the same type,
      // such as tvNoRecommend and tvRecommend, would compile if swapped but bind the wrong views.
      return new ItemReviewListBinding((CardView) rootView, detailProblems, doctorDetails,
          doctorName, doctorReplyContainer, doctorReplyLine, doctorReplyLl, expandCollapse,
          expandableText, layoutReview, reviewDate, reviewItemCardview, reviewText, tvNoRecommend,
          tvRecommend, userImage, userName);
    }
    // getResourceName converts the failing int ID to its full resource name; since lookups stop at
    // the first null, only the earliest missing view in the order above is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

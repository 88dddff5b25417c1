/*
 * Holds the views of item_usage_detail under a CardView root: a date block, a ConstraintLayout
 * container and several text views. One of them, month, uses the custom TextView type instead of
 * the platform one. The inflate overloads inflate the layout detached, optionally add it to a
 * parent, and call bind. bind resolves seven children in a fixed order and throws on the first
 * missing ID; otherwise it builds a holder whose references stay fixed.
 */
package com.zenvania.droid.plus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvania.droid.plus.R;

/**
 * @noinspection ALL
 */
public final class ItemUsageDetailBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  /**
   * day and the other plain text fields are platform TextViews; only month has the custom type.
   */
  @NonNull
  public final TextView day;

  @NonNull
  public final LinearLayout layoutDate;

  @NonNull
  public final ConstraintLayout layoutDoctorInfo;

  /**
   * Declared with the custom TextView type, so the view behind R.id.month must be that type or
   * bind fails with a cast error.
   */
  @NonNull
  public final com.priridex.fabric.core.ui.widgets.TextView month;

  @NonNull
  public final TextView textClaimed;

  @NonNull
  public final TextView textViewUsageFooter;

  @NonNull
  public final TextView textViewUsageHeader;

  public ItemUsageDetailBinding(@NonNull CardView rootView, @NonNull TextView day,
      @NonNull LinearLayout layoutDate, @NonNull ConstraintLayout layoutDoctorInfo,
      @NonNull com.priridex.fabric.core.ui.widgets.TextView month, @NonNull TextView textClaimed,
      @NonNull TextView textViewUsageFooter, @NonNull TextView textViewUsageHeader) {
    this.rootView = rootView;
    this.day = day;
    this.layoutDate = layoutDate;
    this.layoutDoctorInfo = layoutDoctorInfo;
    this.month = month;
    this.textClaimed = textClaimed;
    this.textViewUsageFooter = textViewUsageFooter;
    this.textViewUsageHeader = textViewUsageHeader;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUsageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUsageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned root is the card; attaching is done below and needs a
    // parent that is not null.
    View root = inflater.inflate(R.layout.item_usage_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUsageDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its ID in id first, so when a child is absent the error names that
    // child. If layout_doctor_info is missing, for example, day and layout_date have already been
    // found and month onward are never searched.
    missingId: {
      id = R.id.day;
      TextView day = ViewBindings.findChildViewById(rootView, id);
      if (day == null) {
        break missingId;
      }

      id = R.id.layout_date;
      LinearLayout layoutDate = ViewBindings.findChildViewById(rootView, id);
      if (layoutDate == null) {
        break missingId;
      }

      id = R.id.layout_doctor_info;
      ConstraintLayout layoutDoctorInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutDoctorInfo == null) {
        break missingId;
      }

      id = R.id.month;
      // findChildViewById returns whatever type the assignment expects, so a plain platform
      // TextView at this ID throws ClassCastException here instead of taking the missing-view
      // path.
      com.priridex.fabric.core.ui.widgets.TextView month = ViewBindings.findChildViewById(rootView, id);
      if (month == null) {
        break missingId;
      }

      id = R.id.text_claimed;
      TextView textClaimed = ViewBindings.findChildViewById(rootView, id);
      if (textClaimed == null) {
        break missingId;
      }

      id = R.id.text_view_usage_footer;
      TextView textViewUsageFooter = ViewBindings.findChildViewById(rootView, id);
      if (textViewUsageFooter == null) {
        break missingId;
      }

      id = R.id.text_view_usage_header;
      TextView textViewUsageHeader = ViewBindings.findChildViewById(rootView, id);
      if (textViewUsageHeader == null) {
        break missingId;
      }

      // A root that is not a CardView fails here with ClassCastException, after all seven children
      // have been found.
      return new ItemUsageDetailBinding((CardView) rootView, day, layoutDate, layoutDoctorInfo,
          month, textClaimed, textViewUsageFooter, textViewUsageHeader);
    }
    // Converts the numeric ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

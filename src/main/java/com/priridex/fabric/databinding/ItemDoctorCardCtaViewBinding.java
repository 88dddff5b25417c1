/*
 * Binds the item_doctor_card_cta_view layout: a ConstraintLayout root with two buttons,
 * availability and header texts, a circular header image, and the layout helpers Barrier, Group
 * and Guideline. bind looks up all ten children in a fixed order and builds the binding only when
 * every one exists. The first absent view ends the search and raises an exception naming it. Both
 * inflate overloads end in bind, so an inflated layout and a view supplied by the caller go
 * through the same checks.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priridex.fabric.R;
import com.priridex.fabric.ui.CircularImageView;

public final class ItemDoctorCardCtaViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Barrier, Group and Guideline are ConstraintLayout helpers that draw nothing, yet bind requires
   * each of them like any other child.
   */
  @NonNull
  public final Barrier barrierTopAvailability;

  @NonNull
  public final Button buttonLeftCta;

  @NonNull
  public final Button buttonRightCta;

  /**
   * Changing this Group's visibility changes the visibility of every view it references in the
   * layout.
   */
  @NonNull
  public final Group groupRightHeader;

  @NonNull
  public final CircularImageView imageHeaderRight;

  @NonNull
  public final Guideline middleGuideline;

  @NonNull
  public final TextView textViewAvailabilityHeader;

  @NonNull
  public final TextView textViewBookOrCallAvailability;

  @NonNull
  public final TextView textViewConsultAvailability;

  @NonNull
  public final TextView textViewRightHeader;

  /**
   * Takes views already found by bind and checks nothing itself, so callers that use it directly
   * must pass the right views.
   */
  public ItemDoctorCardCtaViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierTopAvailability, @NonNull Button buttonLeftCta,
      @NonNull Button buttonRightCta, @NonNull Group groupRightHeader,
      @NonNull CircularImageView imageHeaderRight, @NonNull Guideline middleGuideline,
      @NonNull TextView textViewAvailabilityHeader,
      @NonNull TextView textViewBookOrCallAvailability,
      @NonNull TextView textViewConsultAvailability, @NonNull TextView textViewRightHeader) {
    this.rootView = rootView;
    this.barrierTopAvailability = barrierTopAvailability;
    this.buttonLeftCta = buttonLeftCta;
    this.buttonRightCta = buttonRightCta;
    this.groupRightHeader = groupRightHeader;
    this.imageHeaderRight = imageHeaderRight;
    this.middleGuideline = middleGuideline;
    this.textViewAvailabilityHeader = textViewAvailabilityHeader;
    this.textViewBookOrCallAvailability = textViewBookOrCallAvailability;
    this.textViewConsultAvailability = textViewConsultAvailability;
    this.textViewRightHeader = textViewRightHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDoctorCardCtaViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDoctorCardCtaViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent gives the root the parent's layout params. Attaching by hand afterwards
    // keeps bind working on the root rather than on the parent, which inflate would return when
    // attaching. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_doctor_card_cta_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDoctorCardCtaViewBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the missing view for the error message.
    int id;
    missingId: {
      // Order matters only for the error: the lookups stop at the first missing id, so when
      // several views are absent only the earliest in this sequence is reported.
      id = R.id.barrier_top_availability;
      Barrier barrierTopAvailability = ViewBindings.findChildViewById(rootView, id);
      if (barrierTopAvailability == null) {
        break missingId;
      }

      id = R.id.button_left_cta;
      Button buttonLeftCta = ViewBindings.findChildViewById(rootView, id);
      if (buttonLeftCta == null) {
        break missingId;
      }

      id = R.id.button_right_cta;
      Button buttonRightCta = ViewBindings.findChildViewById(rootView, id);
      if (buttonRightCta == null) {
        break missingId;
      }

      id = R.id.group_right_header;
      Group groupRightHeader = ViewBindings.findChildViewById(rootView, id);
      if (groupRightHeader == null) {
        break missingId;
      }

      id = R.id.image_header_right;
      CircularImageView imageHeaderRight = ViewBindings.findChildViewById(rootView, id);
      if (imageHeaderRight == null) {
        break missingId;
      }

      id = R.id.middle_guideline;
      // Example: if middle_guideline is absent, the five views found before it are discarded, id
      // still holds R.id.middle_guideline, and the four later lookups never run.
      Guideline middleGuideline = ViewBindings.findChildViewById(rootView, id);
      if (middleGuideline == null) {
        break missingId;
      }

      id = R.id.text_view_availability_header;
      TextView textViewAvailabilityHeader = ViewBindings.findChildViewById(rootView, id);
      if (textViewAvailabilityHeader == null) {
        break missingId;
      }

      id = R.id.text_view_book_or_call_availability;
      TextView textViewBookOrCallAvailability = ViewBindings.findChildViewById(rootView, id);
      if (textViewBookOrCallAvailability == null) {
        break missingId;
      }

      id = R.id.text_view_consult_availability;
      TextView textViewConsultAvailability = ViewBindings.findChildViewById(rootView, id);
      if (textViewConsultAvailability == null) {
        break missingId;
      }

      id = R.id.text_view_right_header;
      TextView textViewRightHeader = ViewBindings.findChildViewById(rootView, id);
      if (textViewRightHeader == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the given view is not a ConstraintLayout, so a
      // root of another type still fails here even when it contains all ten children.
      return new ItemDoctorCardCtaViewBinding((ConstraintLayout) rootView,
          barrierTopAvailability, buttonLeftCta, buttonRightCta, groupRightHeader,
          imageHeaderRight, middleGuideline, textViewAvailabilityHeader,
          textViewBookOrCallAvailability, textViewConsultAvailability, textViewRightHeader);
    }
    // getResourceName gives the package:type/entry form of the id, so the message names the absent
    // view; it throws Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Keeps references to the eight id-bearing views of item_member_added, whose root is a
 * ConstraintLayout: four guidelines, two images and two text views. The static inflate methods
 * produce the root and route it into bind, so every construction path runs the same lookups. bind
 * resolves the children one after another and stops at the first absent one, reporting it by
 * resource name. The constructor does no checks of its own.
 */
package com.zenvania.droid.plus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvania.droid.plus.R;

public final class ItemMemberAddedBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Guidelines are ConstraintLayout positioning helpers that draw nothing; they are held here
   * because they carry ids.
   */
  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final ImageView imgArrow;

  /**
   * The lookup casts to AppCompatImageView, so the view with this id must be that class or a
   * subclass.
   */
  @NonNull
  public final AppCompatImageView imgMember;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final TextView textViewMember;

  @NonNull
  public final Guideline topGuideline;

  @NonNull
  public final TextView txtUpdateDob;

  public ItemMemberAddedBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline bottomGuideline, @NonNull Guideline endGuideline,
      @NonNull ImageView imgArrow, @NonNull AppCompatImageView imgMember,
      @NonNull Guideline startGuideline, @NonNull TextView textViewMember,
      @NonNull Guideline topGuideline, @NonNull TextView txtUpdateDob) {
    this.rootView = rootView;
    this.bottomGuideline = bottomGuideline;
    this.endGuideline = endGuideline;
    this.imgArrow = imgArrow;
    this.imgMember = imgMember;
    this.startGuideline = startGuideline;
    this.textViewMember = textViewMember;
    this.topGuideline = topGuideline;
    this.txtUpdateDob = txtUpdateDob;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMemberAddedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMemberAddedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; attaching is done below when attachToParent is set.
    View root = inflater.inflate(R.layout.item_member_added, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMemberAddedBinding bind(@NonNull View rootView) {
    int id;
    // If any of the eight lookups returns null, control leaves the block with id set to that
    // view's id; e.g. a layout lacking txt_update_dob passes seven checks and then reports
    // txt_update_dob.
    missingId: {
      id = R.id.bottom_guideline;
      Guideline bottomGuideline = ViewBindings.findChildViewById(rootView, id);
      if (bottomGuideline == null) {
        break missingId;
      }

      id = R.id.end_guideline;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.img_arrow;
      ImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.img_member;
      AppCompatImageView imgMember = ViewBindings.findChildViewById(rootView, id);
      if (imgMember == null) {
        break missingId;
      }

      id = R.id.start_guideline;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      id = R.id.text_view_member;
      TextView textViewMember = ViewBindings.findChildViewById(rootView, id);
      if (textViewMember == null) {
        break missingId;
      }

      id = R.id.top_guideline;
      Guideline topGuideline = ViewBindings.findChildViewById(rootView, id);
      if (topGuideline == null) {
        break missingId;
      }

      id = R.id.txt_update_dob;
      TextView txtUpdateDob = ViewBindings.findChildViewById(rootView, id);
      if (txtUpdateDob == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the root is cast to ConstraintLayout.
      return new ItemMemberAddedBinding((ConstraintLayout) rootView, bottomGuideline, endGuideline,
          imgArrow, imgMember, startGuideline, textViewMember, topGuideline, txtUpdateDob);
    }
    // The resource name of the first missing view goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

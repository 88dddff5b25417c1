/*
 * Binds the item_speciality layout: a ConstraintLayout root with fee labels, a plus-label image, a
 * speciality image and a text label, looked up by id in bind. rvSpecialityCll is the root itself
 * rather than a looked-up child, so the binding exposes that one view under two fields.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priridex.fabric.R;

public final class ItemSpecialityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView feeOriginalTv;

  @NonNull
  public final TextView feeTv;

  @NonNull
  public final ImageView plusLabel;

  @NonNull
  public final ConstraintLayout rvSpecialityCll;

  @NonNull
  public final ImageView specialityImageview;

  @NonNull
  public final TextView tv;

  /**
   * rootView and rvSpecialityCll are separate parameters, but bind supplies the same object for
   * both.
   */
  public ItemSpecialityBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView feeOriginalTv, @NonNull TextView feeTv, @NonNull ImageView plusLabel,
      @NonNull ConstraintLayout rvSpecialityCll, @NonNull ImageView specialityImageview,
      @NonNull TextView tv) {
    this.rootView = rootView;
    this.feeOriginalTv = feeOriginalTv;
    this.feeTv = feeTv;
    this.plusLabel = plusLabel;
    this.rvSpecialityCll = rvSpecialityCll;
    this.specialityImageview = specialityImageview;
    this.tv = tv;
  }

  @Override
  @NonNull
  public final ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpecialityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpecialityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives layout params only. Attaching happens next, and only when asked for with a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_speciality, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpecialityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in field order, and the first null exits the block with id set to that view's
    // id.
    missingId: {
      id = R.id.fee_original_tv;
      TextView feeOriginalTv = ViewBindings.findChildViewById(rootView, id);
      if (feeOriginalTv == null) {
        break missingId;
      }

      id = R.id.fee_tv;
      TextView feeTv = ViewBindings.findChildViewById(rootView, id);
      if (feeTv == null) {
        break missingId;
      }

      id = R.id.plus_label;
      ImageView plusLabel = ViewBindings.findChildViewById(rootView, id);
      if (plusLabel == null) {
        break missingId;
      }

      // Taken from the root by cast, with no lookup, so it cannot raise the missing-view exception
      // and no id is checked for it. It throws ClassCastException if the root is not a
      // ConstraintLayout.
      ConstraintLayout rvSpecialityCll = (ConstraintLayout) rootView;

      id = R.id.speciality_imageview;
      ImageView specialityImageview = ViewBindings.findChildViewById(rootView, id);
      if (specialityImageview == null) {
        break missingId;
      }

      // The id here is tv, and a missing view with that id reports its resource name.
      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      // rootView and rvSpecialityCll are the same object, so changes to either one affect the
      // root.
      return new ItemSpecialityBinding((ConstraintLayout) rootView, feeOriginalTv, feeTv, plusLabel,
          rvSpecialityCll, specialityImageview, tv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

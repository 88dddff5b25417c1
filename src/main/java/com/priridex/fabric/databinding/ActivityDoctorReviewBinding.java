/*
 * Holds typed references to the views of the doctor review layout: a text field, a character
 * counter, and a toolbar kept as its own nested binding. Both inflate overloads build the layout
 * and pass its root to bind. bind finds each child by id and only then calls the constructor, so
 * every field is set once and stays final.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priridex.fabric.R;
import com.priridex.fabric.core.ui.widgets.TextView;
import com.priridex.fabric.ui.EditText;

public final class ActivityDoctorReviewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText etDoctorReview;

  @NonNull
  public final LayoutDoctorReviewToolbarBinding tbDoctorReview;

  @NonNull
  public final TextView tvCharCount;

  public ActivityDoctorReviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etDoctorReview, @NonNull LayoutDoctorReviewToolbarBinding tbDoctorReview,
      @NonNull TextView tvCharCount) {
    this.rootView = rootView;
    this.etDoctorReview = etDoctorReview;
    this.tbDoctorReview = tbDoctorReview;
    this.tvCharCount = tvCharCount;
  }

  @Override
  @NonNull
  public final ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDoctorReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDoctorReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed to the inflater only so the root gets layout params from it. Attaching
    // is done by hand, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_doctor_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDoctorReviewBinding bind(@NonNull View rootView) {
    // Every lookup writes its id here first, so a break out of the block leaves the id of the
    // first missing view. For example, if tb_doctor_review is absent, the message names it and
    // tv_char_count is never searched.
    int id;
    missingId: {
      id = R.id.et_doctor_review;
      EditText etDoctorReview = ViewBindings.findChildViewById(rootView, id);
      if (etDoctorReview == null) {
        break missingId;
      }

      id = R.id.tb_doctor_review;
      View tbDoctorReview = ViewBindings.findChildViewById(rootView, id);
      if (tbDoctorReview == null) {
        break missingId;
      }
      LayoutDoctorReviewToolbarBinding binding_tbDoctorReview = LayoutDoctorReviewToolbarBinding.bind(tbDoctorReview);

      id = R.id.tv_char_count;
      TextView tvCharCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCharCount == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityDoctorReviewBinding((ConstraintLayout) rootView, etDoctorReview,
          binding_tbDoctorReview, tvCharCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the doctor-review toolbar layout: the root Toolbar plus its tips icon
 * and done label. inflate inflates the layout and passes its root to bind. bind finds each child
 * by id and fails fast with a NullPointerException naming the first absent one. The root Toolbar
 * is kept both as rootView and as fragmentSlidingToolbar.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priridex.fabric.R;
import com.priridex.fabric.core.ui.widgets.TextView;
import com.priridex.fabric.core.ui.widgets.Toolbar;

public final class LayoutDoctorReviewToolbarBinding implements ViewBinding {
  @NonNull
  public final Toolbar rootView;

  /**
   * Not looked up by id: bind assigns the root view itself here.
   */
  @NonNull
  public final Toolbar fragmentSlidingToolbar;

  @NonNull
  public final ImageView ivReviewTips;

  @NonNull
  public final TextView tvReviewDone;

  public LayoutDoctorReviewToolbarBinding(@NonNull Toolbar rootView,
      @NonNull Toolbar fragmentSlidingToolbar, @NonNull ImageView ivReviewTips,
      @NonNull TextView tvReviewDone) {
    this.rootView = rootView;
    this.fragmentSlidingToolbar = fragmentSlidingToolbar;
    this.ivReviewTips = ivReviewTips;
    this.tvReviewDone = tvReviewDone;
  }

  @Override
  @NonNull
  public final Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDoctorReviewToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDoctorReviewToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so parent only supplies layout params; when the caller
    // asks to attach, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.layout_doctor_review_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDoctorReviewToolbarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      Toolbar fragmentSlidingToolbar = (Toolbar) rootView;

      id = R.id.iv_review_tips;
      ImageView ivReviewTips = ViewBindings.findChildViewById(rootView, id);
      if (ivReviewTips == null) {
        break missingId;
      }

      id = R.id.tv_review_done;
      TextView tvReviewDone = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewDone == null) {
        break missingId;
      }

      return new LayoutDoctorReviewToolbarBinding((Toolbar) rootView, fragmentSlidingToolbar,
          ivReviewTips, tvReviewDone);
    }
    // Reached only through a break, with id still holding the lookup that failed. For example, it
    // is R.id.tv_review_done when the icon was found but the label was not, and getResourceName
    // turns that id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

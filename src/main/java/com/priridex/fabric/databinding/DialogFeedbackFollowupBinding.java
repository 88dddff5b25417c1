/*
 * Binds the follow-up feedback layout, a LinearLayout root with a no button and a yes button, to
 * final fields. Both inflate overloads load the layout and hand its root to bind. bind looks up
 * each button by id and builds the binding only when both are found, and it can also be called on
 * a view inflated elsewhere.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priridex.fabric.R;

public final class DialogFeedbackFollowupBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button feedbackFollowupNoBtn;

  @NonNull
  public final Button feedbackFollowupYesBtn;

  public DialogFeedbackFollowupBinding(@NonNull LinearLayout rootView,
      @NonNull Button feedbackFollowupNoBtn, @NonNull Button feedbackFollowupYesBtn) {
    this.rootView = rootView;
    this.feedbackFollowupNoBtn = feedbackFollowupNoBtn;
    this.feedbackFollowupYesBtn = feedbackFollowupYesBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFeedbackFollowupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFeedbackFollowupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the root's layout parameters be read against it, and attaching is
    // left to addView below. With attachToParent true and a null parent, that addView call throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_feedback_followup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFeedbackFollowupBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still set to the id just tried, so the
    // exception below names the first missing view in lookup order. If neither button exists, it
    // names the no button.
    missingId: {
      id = R.id.feedback_followup_no_btn;
      Button feedbackFollowupNoBtn = ViewBindings.findChildViewById(rootView, id);
      if (feedbackFollowupNoBtn == null) {
        break missingId;
      }

      id = R.id.feedback_followup_yes_btn;
      Button feedbackFollowupYesBtn = ViewBindings.findChildViewById(rootView, id);
      if (feedbackFollowupYesBtn == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new DialogFeedbackFollowupBinding((LinearLayout) rootView, feedbackFollowupNoBtn,
          feedbackFollowupYesBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

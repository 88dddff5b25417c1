/*
 * Binds the mandatory feedback dialog layout, all held in final fields: a LinearLayout root with a
 * feedback button, a BezelImageView, three text views and a RelativeLayout. The inflate overloads
 * load the layout and pass its root to bind. bind looks up the six children in a fixed order and
 * throws on the first one missing, so a constructed binding has every view non-null. The button
 * and text fields use the app's widget classes and the image field is BezelImageView. Each view in
 * the layout must be of the matching type, or assigning the lookup result fails.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priridex.fabric.R;
import com.priridex.fabric.ui.BezelImageView;
import com.priridex.fabric.core.ui.widgets.Button;
import com.priridex.fabric.core.ui.widgets.TextView;

public final class DialogMandatoryFeedbackBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnGiveFeedback;

  @NonNull
  public final BezelImageView doctorImageMandFeedback;

  @NonNull
  public final TextView doctorRecommendationView;

  @NonNull
  public final TextView mandFeedbackApptTime;

  @NonNull
  public final TextView mandFeedbackRemindLater;

  @NonNull
  public final RelativeLayout mandFeedbackRemindLaterRl;

  public DialogMandatoryFeedbackBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnGiveFeedback, @NonNull BezelImageView doctorImageMandFeedback,
      @NonNull TextView doctorRecommendationView, @NonNull TextView mandFeedbackApptTime,
      @NonNull TextView mandFeedbackRemindLater,
      @NonNull RelativeLayout mandFeedbackRemindLaterRl) {
    this.rootView = rootView;
    this.btnGiveFeedback = btnGiveFeedback;
    this.doctorImageMandFeedback = doctorImageMandFeedback;
    this.doctorRecommendationView = doctorRecommendationView;
    this.mandFeedbackApptTime = mandFeedbackApptTime;
    this.mandFeedbackRemindLater = mandFeedbackRemindLater;
    this.mandFeedbackRemindLaterRl = mandFeedbackRemindLaterRl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMandatoryFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Nothing attaches the returned root here, so the caller must place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMandatoryFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; attaching is done by addView below. That call
    // throws NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.dialog_mandatory_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMandatoryFeedbackBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out with id left at the id that failed. For example, if
    // mand_feedback_appt_time is absent, the three lookups before it succeed and the exception
    // names that id.
    missingId: {
      id = R.id.btn_give_feedback;
      Button btnGiveFeedback = ViewBindings.findChildViewById(rootView, id);
      if (btnGiveFeedback == null) {
        break missingId;
      }

      id = R.id.doctor_image_mand_feedback;
      BezelImageView doctorImageMandFeedback = ViewBindings.findChildViewById(rootView, id);
      if (doctorImageMandFeedback == null) {
        break missingId;
      }

      id = R.id.doctor_recommendation_view;
      TextView doctorRecommendationView = ViewBindings.findChildViewById(rootView, id);
      if (doctorRecommendationView == null) {
        break missingId;
      }

      id = R.id.mand_feedback_appt_time;
      TextView mandFeedbackApptTime = ViewBindings.findChildViewById(rootView, id);
      if (mandFeedbackApptTime == null) {
        break missingId;
      }

      id = R.id.mand_feedback_remind_later;
      TextView mandFeedbackRemindLater = ViewBindings.findChildViewById(rootView, id);
      if (mandFeedbackRemindLater == null) {
        break missingId;
      }

      id = R.id.mand_feedback_remind_later_rl;
      RelativeLayout mandFeedbackRemindLaterRl = ViewBindings.findChildViewById(rootView, id);
      if (mandFeedbackRemindLaterRl == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, or it throws ClassCastException.
      return new DialogMandatoryFeedbackBinding((LinearLayout) rootView, btnGiveFeedback,
          doctorImageMandFeedback, doctorRecommendationView, mandFeedbackApptTime,
          mandFeedbackRemindLater, mandFeedbackRemindLaterRl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_doc_summary layout, a RelativeLayout root holding several parts: doctor
 * photo, name and speciality; recommendation and experience sections; chat, follow-up and payment
 * rows with their icons; and a continue button. bind resolves twenty child views by id, in
 * alphabetical order of their ids, and stores them in final fields alongside the root, so bind
 * only ever returns a fully populated object. The inflate overloads share one path: the short form
 * passes a null parent and no attach, and the long form inflates, optionally attaches, then calls
 * bind. Any absent id ends bind with a NullPointerException naming that id.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priridex.fabric.R;
import com.priridex.fabric.ui.BezelImageView;
import com.priridex.fabric.core.ui.widgets.Button;
import com.priridex.fabric.core.ui.widgets.TextView;

public final class ActivityDocSummaryBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout basicDoctorDetails;

  @NonNull
  public final RelativeLayout chatContent;

  @NonNull
  public final TextView chatOpenTv;

  @NonNull
  public final Button continueBtn;

  @NonNull
  public final LinearLayout doctorExpDetails;

  @NonNull
  public final TextView doctorExperience;

  @NonNull
  public final TextView doctorRecommendation;

  @NonNull
  public final LinearLayout doctorRecommendationDetails;

  @NonNull
  public final TextView followUpTv;

  @NonNull
  public final RelativeLayout followupContent;

  @NonNull
  public final BezelImageView listItemIvAnswerDoctorPhoto;

  @NonNull
  public final TextView listItemTvAnswerDoctorName;

  @NonNull
  public final TextView listItemTvAnswerDoctorSpeciality;

  @NonNull
  public final ImageView lockIV;

  @NonNull
  public final LinearLayoutCompat mainContent;

  @NonNull
  public final ImageView msgIV;

  @NonNull
  public final RelativeLayout paymentContent;

  @NonNull
  public final RelativeLayout questionLlDoctor;

  @NonNull
  public final TextView secureTv;

  @NonNull
  public final ImageView timeIV;

  /**
   * Stores the references as given without checking them. Only bind confirms that every argument
   * was found, so building one directly skips those checks.
   */
  public ActivityDocSummaryBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout basicDoctorDetails, @NonNull RelativeLayout chatContent,
      @NonNull TextView chatOpenTv, @NonNull Button continueBtn,
      @NonNull LinearLayout doctorExpDetails, @NonNull TextView doctorExperience,
      @NonNull TextView doctorRecommendation,
      @NonNull LinearLayout doctorRecommendationDetails, @NonNull TextView followUpTv,
      @NonNull RelativeLayout followupContent,
      @NonNull BezelImageView listItemIvAnswerDoctorPhoto,
      @NonNull TextView listItemTvAnswerDoctorName,
      @NonNull TextView listItemTvAnswerDoctorSpeciality, @NonNull ImageView lockIV,
      @NonNull LinearLayoutCompat mainContent, @NonNull ImageView msgIV,
      @NonNull RelativeLayout paymentContent, @NonNull RelativeLayout questionLlDoctor,
      @NonNull TextView secureTv, @NonNull ImageView timeIV) {
    this.rootView = rootView;
    this.basicDoctorDetails = basicDoctorDetails;
    this.chatContent = chatContent;
    this.chatOpenTv = chatOpenTv;
    this.continueBtn = continueBtn;
    this.doctorExpDetails = doctorExpDetails;
    this.doctorExperience = doctorExperience;
    this.doctorRecommendation = doctorRecommendation;
    this.doctorRecommendationDetails = doctorRecommendationDetails;
    this.followUpTv = followUpTv;
    this.followupContent = followupContent;
    this.listItemIvAnswerDoctorPhoto = listItemIvAnswerDoctorPhoto;
    this.listItemTvAnswerDoctorName = listItemTvAnswerDoctorName;
    this.listItemTvAnswerDoctorSpeciality = listItemTvAnswerDoctorSpeciality;
    this.lockIV = lockIV;
    this.mainContent = mainContent;
    this.msgIV = msgIV;
    this.paymentContent = paymentContent;
    this.questionLlDoctor = questionLlDoctor;
    this.secureTv = secureTv;
    this.timeIV = timeIV;
  }

  /**
   * Returns the RelativeLayout type rather than plain View, so callers get RelativeLayout methods
   * without a cast.
   */
  @Override
  @NonNull
  public final RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDocSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: the root gets no layout parameters from a parent and is not
    // attached, which leaves that to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDocSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true. parent only provides layout
    // parameters during inflation, and the view is added on the next lines; after that, bind runs
    // on the same root.
    View root = inflater.inflate(R.layout.activity_doc_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree, including one inflated elsewhere, as long as its root is a
   * RelativeLayout.
   */
  @NonNull
  public static ActivityDocSummaryBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id and then searches below rootView. ViewBindings.findChildViewById looks
    // through the root's children and their descendants, not the root itself, so none of these ids
    // may sit on the root.
    missingId: {
      id = R.id.basic_doctor_details;
      LinearLayout basicDoctorDetails = ViewBindings.findChildViewById(rootView, id);
      if (basicDoctorDetails == null) {
        break missingId;
      }

      id = R.id.chat_content;
      RelativeLayout chatContent = ViewBindings.findChildViewById(rootView, id);
      if (chatContent == null) {
        break missingId;
      }

      id = R.id.chat_open_tv;
      TextView chatOpenTv = ViewBindings.findChildViewById(rootView, id);
      if (chatOpenTv == null) {
        break missingId;
      }

      id = R.id.continue_btn;
      Button continueBtn = ViewBindings.findChildViewById(rootView, id);
      if (continueBtn == null) {
        break missingId;
      }

      id = R.id.doctor_exp_details;
      LinearLayout doctorExpDetails = ViewBindings.findChildViewById(rootView, id);
      if (doctorExpDetails == null) {
        break missingId;
      }

      id = R.id.doctor_experience;
      TextView doctorExperience = ViewBindings.findChildViewById(rootView, id);
      if (doctorExperience == null) {
        break missingId;
      }

      id = R.id.doctor_recommendation;
      TextView doctorRecommendation = ViewBindings.findChildViewById(rootView, id);
      if (doctorRecommendation == null) {
        break missingId;
      }

      id = R.id.doctor_recommendation_details;
      LinearLayout doctorRecommendationDetails = ViewBindings.findChildViewById(rootView, id);
      if (doctorRecommendationDetails == null) {
        break missingId;
      }

      id = R.id.follow_up_tv;
      TextView followUpTv = ViewBindings.findChildViewById(rootView, id);
      if (followUpTv == null) {
        break missingId;
      }

      id = R.id.followup_content;
      RelativeLayout followupContent = ViewBindings.findChildViewById(rootView, id);
      if (followupContent == null) {
        break missingId;
      }

      id = R.id.list_item_iv_answer_doctor_photo;
      // BezelImageView is a project class. The lookup's result is cast to it on assignment, so a
      // view of another type at this id throws ClassCastException instead of breaking out.
      BezelImageView listItemIvAnswerDoctorPhoto = ViewBindings.findChildViewById(rootView, id);
      if (listItemIvAnswerDoctorPhoto == null) {
        break missingId;
      }

      id = R.id.list_item_tv_answer_doctor_name;
      TextView listItemTvAnswerDoctorName = ViewBindings.findChildViewById(rootView, id);
      if (listItemTvAnswerDoctorName == null) {
        break missingId;
      }

      id = R.id.list_item_tv_answer_doctor_speciality;
      TextView listItemTvAnswerDoctorSpeciality = ViewBindings.findChildViewById(rootView, id);
      if (listItemTvAnswerDoctorSpeciality == null) {
        break missingId;
      }

      // lockIV, msgIV and timeIV keep camelCase ids in the layout, so these three R.id names match
      // their field names unchanged.
      id = R.id.lockIV;
      ImageView lockIV = ViewBindings.findChildViewById(rootView, id);
      if (lockIV == null) {
        break missingId;
      }

      id = R.id.main_content;
      // main_content is typed as LinearLayoutCompat, so the layout must hold that class or a
      // subclass at this id.
      LinearLayoutCompat mainContent = ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
        break missingId;
      }

      id = R.id.msgIV;
      ImageView msgIV = ViewBindings.findChildViewById(rootView, id);
      if (msgIV == null) {
        break missingId;
      }

      id = R.id.payment_content;
      RelativeLayout paymentContent = ViewBindings.findChildViewById(rootView, id);
      if (paymentContent == null) {
        break missingId;
      }

      id = R.id.question_ll_doctor;
      RelativeLayout questionLlDoctor = ViewBindings.findChildViewById(rootView, id);
      if (questionLlDoctor == null) {
        break missingId;
      }

      id = R.id.secure_tv;
      TextView secureTv = ViewBindings.findChildViewById(rootView, id);
      if (secureTv == null) {
        break missingId;
      }

      id = R.id.timeIV;
      ImageView timeIV = ViewBindings.findChildViewById(rootView, id);
      if (timeIV == null) {
        break missingId;
      }

      // All twenty lookups have succeeded by this point. The root is cast to RelativeLayout and
      // passed first, then the children follow in the same order as the fields.
      return new ActivityDocSummaryBinding((RelativeLayout) rootView, basicDoctorDetails,
          chatContent, chatOpenTv, continueBtn, doctorExpDetails, doctorExperience,
          doctorRecommendation, doctorRecommendationDetails, followUpTv, followupContent,
          listItemIvAnswerDoctorPhoto, listItemTvAnswerDoctorName,
          listItemTvAnswerDoctorSpeciality, lockIV, mainContent, msgIV, paymentContent,
          questionLlDoctor, secureTv, timeIV);
    }
    // For example, if follow_up_tv is absent, id still holds R.id.follow_up_tv and getResourceName
    // returns a name ending in id/follow_up_tv. The exception then reads Missing required view
    // with ID: followed by that name, and later ids such as followup_content are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

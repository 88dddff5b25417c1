/*
 * Gives typed access to the views of the list_item_question_detail_private layout, whose root is a
 * LinearLayout. The two inflate overloads load that layout, optionally attach it to a parent, and
 * pass the root to bind. bind looks up seventeen required descendants by id in field order and
 * hands them to the constructor, which only stores them. Besides plain widgets, the set includes a
 * RecyclerView and an app-specific BezelImageView, each reached by casting the found view. Any
 * absent id makes bind throw an exception naming it, so a returned binding has every field set.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priridex.fabric.R;
import com.priridex.fabric.ui.BezelImageView;
import com.priridex.fabric.core.ui.widgets.TextView;

public final class ListItemQuestionDetailPrivateBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout attachContainer;

  /**
   * Kept as a plain View, so bind needs no cast here and accepts any view type at R.id.divider.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final RelativeLayout infoContainer;

  @NonNull
  public final ImageView listItemIvPrivateQuestionAttachment;

  /**
   * Declared as the app's BezelImageView. bind's cast requires the layout to use that class at
   * this id, not a plain ImageView.
   */
  @NonNull
  public final BezelImageView listItemIvPrivateQuestionUserPhoto;

  @NonNull
  public final LinearLayout listItemLlFiles;

  @NonNull
  public final LinearLayout listItemLlPrivateQuestionDetail;

  @NonNull
  public final LinearLayout listItemLlPrivateQuestionSubject;

  @NonNull
  public final RelativeLayout listItemPrivateQuestionLlUser;

  /**
   * The RecyclerView is only stored here. This binding sets no adapter or layout manager on it, so
   * callers must set them before it can show items.
   */
  @NonNull
  public final RecyclerView listItemRvFiles;

  @NonNull
  public final TextView listItemTvPrivateQuestionPatientTimeCollapsed;

  @NonNull
  public final TextView listItemTvPrivateQuestionUserName;

  @NonNull
  public final TextView listItemTvPrivateQuestionUserTime;

  @NonNull
  public final TextView listItemTvQuestionSubject;

  @NonNull
  public final TextView listItemTvQuestionText;

  @NonNull
  public final TextView listItemTvQuestionTextCollapsed;

  @NonNull
  public final TextView listItemTvQuestionUsrinfo;

  /**
   * Parameters follow field order, which is also the argument order bind passes. The root and all
   * seventeen children are stored without checks.
   */
  public ListItemQuestionDetailPrivateBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout attachContainer, @NonNull View divider,
      @NonNull RelativeLayout infoContainer, @NonNull ImageView listItemIvPrivateQuestionAttachment,
      @NonNull BezelImageView listItemIvPrivateQuestionUserPhoto,
      @NonNull LinearLayout listItemLlFiles, @NonNull LinearLayout listItemLlPrivateQuestionDetail,
      @NonNull LinearLayout listItemLlPrivateQuestionSubject,
      @NonNull RelativeLayout listItemPrivateQuestionLlUser,
      @NonNull RecyclerView listItemRvFiles,
      @NonNull TextView listItemTvPrivateQuestionPatientTimeCollapsed,
      @NonNull TextView listItemTvPrivateQuestionUserName,
      @NonNull TextView listItemTvPrivateQuestionUserTime,
      @NonNull TextView listItemTvQuestionSubject, @NonNull TextView listItemTvQuestionText,
      @NonNull TextView listItemTvQuestionTextCollapsed,
      @NonNull TextView listItemTvQuestionUsrinfo) {
    this.rootView = rootView;
    this.attachContainer = attachContainer;
    this.divider = divider;
    this.infoContainer = infoContainer;
    this.listItemIvPrivateQuestionAttachment = listItemIvPrivateQuestionAttachment;
    this.listItemIvPrivateQuestionUserPhoto = listItemIvPrivateQuestionUserPhoto;
    this.listItemLlFiles = listItemLlFiles;
    this.listItemLlPrivateQuestionDetail = listItemLlPrivateQuestionDetail;
    this.listItemLlPrivateQuestionSubject = listItemLlPrivateQuestionSubject;
    this.listItemPrivateQuestionLlUser = listItemPrivateQuestionLlUser;
    this.listItemRvFiles = listItemRvFiles;
    this.listItemTvPrivateQuestionPatientTimeCollapsed = listItemTvPrivateQuestionPatientTimeCollapsed;
    this.listItemTvPrivateQuestionUserName = listItemTvPrivateQuestionUserName;
    this.listItemTvPrivateQuestionUserTime = listItemTvPrivateQuestionUserTime;
    this.listItemTvQuestionSubject = listItemTvQuestionSubject;
    this.listItemTvQuestionText = listItemTvQuestionText;
    this.listItemTvQuestionTextCollapsed = listItemTvQuestionTextCollapsed;
    this.listItemTvQuestionUsrinfo = listItemTvQuestionUsrinfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // This is the same LinearLayout that bind cast from its argument.
    return rootView;
  }

  @NonNull
  public static ListItemQuestionDetailPrivateBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the layout with no parent and does not attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemQuestionDetailPrivateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when parent is given; here parent only supplies the layout
    // params.
    View root = inflater.inflate(R.layout.list_item_question_detail_private, parent, false);
    // Requires a non-null parent when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Because bind runs after addView, a failed lookup leaves the root already attached to parent.
    return bind(root);
  }

  @NonNull
  public static ListItemQuestionDetailPrivateBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    // Each step sets id before its lookup, so a break leaves the block with id naming the failed
    // lookup. If every lookup succeeds, the block returns and the code after it is skipped.
    missingId: {
      id = R.id.attach_container;
      LinearLayout attachContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (attachContainer == null) {
        break missingId;
      }

      id = R.id.divider;
      // No cast is needed, since the divider field is typed View.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.info_container;
      RelativeLayout infoContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (infoContainer == null) {
        break missingId;
      }

      id = R.id.list_item_iv_private_question_attachment;
      ImageView listItemIvPrivateQuestionAttachment =
          (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (listItemIvPrivateQuestionAttachment == null) {
        break missingId;
      }

      id = R.id.list_item_iv_private_question_user_photo;
      // Throws ClassCastException if the view found at this id is not a BezelImageView.
      BezelImageView listItemIvPrivateQuestionUserPhoto =
          (BezelImageView) ViewBindings.findChildViewById(rootView, id);
      if (listItemIvPrivateQuestionUserPhoto == null) {
        break missingId;
      }

      id = R.id.list_item_ll_files;
      LinearLayout listItemLlFiles = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (listItemLlFiles == null) {
        break missingId;
      }

      id = R.id.list_item_ll_private_question_detail;
      LinearLayout listItemLlPrivateQuestionDetail =
          (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (listItemLlPrivateQuestionDetail == null) {
        break missingId;
      }

      id = R.id.list_item_ll_private_question_subject;
      LinearLayout listItemLlPrivateQuestionSubject =
          (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (listItemLlPrivateQuestionSubject == null) {
        break missingId;
      }

      id = R.id.list_item_private_question_ll_user;
      RelativeLayout listItemPrivateQuestionLlUser =
          (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (listItemPrivateQuestionLlUser == null) {
        break missingId;
      }

      // Looked up like any other child; being a RecyclerView does not change how it is found.
      id = R.id.list_item_rv_files;
      RecyclerView listItemRvFiles = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (listItemRvFiles == null) {
        break missingId;
      }

      id = R.id.list_item_tv_private_question_patient_time_collapsed;
      TextView listItemTvPrivateQuestionPatientTimeCollapsed =
          (TextView) ViewBindings.findChildViewById(rootView, id);
      if (listItemTvPrivateQuestionPatientTimeCollapsed == null) {
        break missingId;
      }

      id = R.id.list_item_tv_private_question_user_name;
      TextView listItemTvPrivateQuestionUserName =
          (TextView) ViewBindings.findChildViewById(rootView, id);
      if (listItemTvPrivateQuestionUserName == null) {
        break missingId;
      }

      id = R.id.list_item_tv_private_question_user_time;
      TextView listItemTvPrivateQuestionUserTime =
          (TextView) ViewBindings.findChildViewById(rootView, id);
      if (listItemTvPrivateQuestionUserTime == null) {
        break missingId;
      }

      id = R.id.list_item_tv_question_subject;
      TextView listItemTvQuestionSubject = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (listItemTvQuestionSubject == null) {
        break missingId;
      }

      id = R.id.list_item_tv_question_text;
      TextView listItemTvQuestionText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (listItemTvQuestionText == null) {
        break missingId;
      }

      id = R.id.list_item_tv_question_text_collapsed;
      TextView listItemTvQuestionTextCollapsed =
          (TextView) ViewBindings.findChildViewById(rootView, id);
      if (listItemTvQuestionTextCollapsed == null) {
        break missingId;
      }

      id = R.id.list_item_tv_question_usrinfo;
      TextView listItemTvQuestionUsrinfo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (listItemTvQuestionUsrinfo == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly. Seven TextView and four
      // LinearLayout child parameters share types, so swapping two of the same type would still
      // compile.
      return new ListItemQuestionDetailPrivateBinding((LinearLayout) rootView, attachContainer,
          divider, infoContainer, listItemIvPrivateQuestionAttachment,
          listItemIvPrivateQuestionUserPhoto, listItemLlFiles, listItemLlPrivateQuestionDetail,
          listItemLlPrivateQuestionSubject, listItemPrivateQuestionLlUser, listItemRvFiles,
          listItemTvPrivateQuestionPatientTimeCollapsed, listItemTvPrivateQuestionUserName,
          listItemTvPrivateQuestionUserTime, listItemTvQuestionSubject, listItemTvQuestionText,
          listItemTvQuestionTextCollapsed, listItemTvQuestionUsrinfo);
    }
    // For example, if list_item_rv_files is absent, id still holds R.id.list_item_rv_files, and
    // the message ends in id/list_item_rv_files.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout mismatch is reported as NullPointerException, so callers that want to catch it must
    // catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

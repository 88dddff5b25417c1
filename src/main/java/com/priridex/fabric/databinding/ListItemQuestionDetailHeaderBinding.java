/*
 * Holds typed references to the views of the list_item_question_detail_header layout, so callers
 * can reach them without repeated lookups. Either inflate overload loads that layout and hands the
 * root to bind. bind finds all thirteen required children by id, in a fixed order, and passes them
 * with the root to the constructor. The instance only stores those references and keeps no other
 * state. A layout lacking any listed id makes bind throw rather than return a partly filled
 * object.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priridex.fabric.R;
import com.priridex.fabric.core.ui.widgets.TextView;

public final class ListItemQuestionDetailHeaderBinding implements ViewBinding {
  /**
   * The root of the inflated layout. getRoot returns it, and bind fills it by casting the view it
   * was given to LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView answersHeadingTv;

  @NonNull
  public final TextView bookmarks;

  @NonNull
  public final TextView bookmarksCount;

  @NonNull
  public final LinearLayout countContainer;

  /**
   * Typed as CardView, so bind's cast throws ClassCastException if the view at R.id.header_layout
   * is some other type.
   */
  @NonNull
  public final CardView headerLayout;

  @NonNull
  public final LinearLayoutCompat mainContainer;

  @NonNull
  public final ImageView specialityPic;

  @NonNull
  public final TextView tvQuestionSubject;

  @NonNull
  public final TextView tvQuestionText;

  @NonNull
  public final TextView txtAskFor;

  @NonNull
  public final TextView txtPostDate;

  @NonNull
  public final TextView views;

  @NonNull
  public final TextView viewsCount;

  /**
   * Stores each reference as given, with no checks. Going through bind is what guarantees that
   * none of them is null.
   */
  public ListItemQuestionDetailHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView answersHeadingTv, @NonNull TextView bookmarks,
      @NonNull TextView bookmarksCount, @NonNull LinearLayout countContainer,
      @NonNull CardView headerLayout, @NonNull LinearLayoutCompat mainContainer,
      @NonNull ImageView specialityPic, @NonNull TextView tvQuestionSubject,
      @NonNull TextView tvQuestionText, @NonNull TextView txtAskFor, @NonNull TextView txtPostDate,
      @NonNull TextView views, @NonNull TextView viewsCount) {
    this.rootView = rootView;
    this.answersHeadingTv = answersHeadingTv;
    this.bookmarks = bookmarks;
    this.bookmarksCount = bookmarksCount;
    this.countContainer = countContainer;
    this.headerLayout = headerLayout;
    this.mainContainer = mainContainer;
    this.specialityPic = specialityPic;
    this.tvQuestionSubject = tvQuestionSubject;
    this.tvQuestionText = tvQuestionText;
    this.txtAskFor = txtAskFor;
    this.txtPostDate = txtPostDate;
    this.views = views;
    this.viewsCount = viewsCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false). With no parent, the inflater builds no layout params
   * for the root and nothing is attached.
   */
  @NonNull
  public static ListItemQuestionDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemQuestionDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater derive the root's layout params
    // from parent. Whether to attach is left to the step below.
    View root = inflater.inflate(R.layout.list_item_question_detail_header, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach. If a child is missing, bind throws but the root stays added to
    // parent.
    return bind(root);
  }

  /**
   * Inflates nothing; it works on an existing view tree whose root must be a LinearLayout that
   * contains every id checked below.
   */
  @NonNull
  public static ListItemQuestionDetailHeaderBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    // The labelled block ends in a return, so the code after it is reached only through a break.
    // At that point id holds the id whose lookup failed.
    missingId: {
      id = R.id.answers_heading_tv;
      TextView answersHeadingTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (answersHeadingTv == null) {
        break missingId;
      }

      id = R.id.bookmarks;
      TextView bookmarks = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bookmarks == null) {
        break missingId;
      }

      id = R.id.bookmarks_count;
      TextView bookmarksCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bookmarksCount == null) {
        break missingId;
      }

      id = R.id.count_container;
      LinearLayout countContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (countContainer == null) {
        break missingId;
      }

      id = R.id.header_layout;
      CardView headerLayout = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.main_container;
      LinearLayoutCompat mainContainer =
          (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.speciality_pic;
      ImageView specialityPic = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (specialityPic == null) {
        break missingId;
      }

      id = R.id.tv_question_subject;
      TextView tvQuestionSubject = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionSubject == null) {
        break missingId;
      }

      id = R.id.tv_question_text;
      TextView tvQuestionText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionText == null) {
        break missingId;
      }

      id = R.id.txt_ask_for;
      TextView txtAskFor = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtAskFor == null) {
        break missingId;
      }

      id = R.id.txt_post_date;
      TextView txtPostDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtPostDate == null) {
        break missingId;
      }

      id = R.id.views;
      TextView views = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (views == null) {
        break missingId;
      }

      id = R.id.views_count;
      TextView viewsCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (viewsCount == null) {
        break missingId;
      }

      // The root is cast only after all children are found. A wrong root type therefore surfaces
      // as ClassCastException, not as a missing-id error.
      return new ListItemQuestionDetailHeaderBinding((LinearLayout) rootView, answersHeadingTv,
          bookmarks, bookmarksCount, countContainer, headerLayout, mainContainer, specialityPic,
          tvQuestionSubject, tvQuestionText, txtAskFor, txtPostDate, views, viewsCount);
    }
    // getResourceName turns the int id into its full name. For example, a failed views lookup
    // gives a name of the form package:id/views, which the message then reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

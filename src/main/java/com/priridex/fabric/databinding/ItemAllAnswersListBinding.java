/*
 * Wraps one inflated item_all_answers_list tree and exposes its views as final fields, so callers
 * can fill a list row without repeated lookups. Both inflate methods end in bind, and bind can
 * also take an existing tree directly. bind searches for ten required views in a fixed order and
 * stops at the first one it cannot find. The root must be a LinearLayout, which serves as both
 * rootView and mainContainer.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priridex.fabric.R;
import com.priridex.fabric.core.ui.widgets.TextView;

/** @noinspection ALL*/
public final class ItemAllAnswersListBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind always passes the view it was given here, cast to LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView bookmarksCountTv;

  @NonNull
  public final TextView bookmarksTv;

  @NonNull
  public final ImageView docAnswerIconIv;

  @NonNull
  public final TextView docAnswerTv;

  /**
   * Not looked up by id. bind sets it to the root itself, so it is the same object as rootView.
   */
  @NonNull
  public final LinearLayout mainContainer;

  @NonNull
  public final TextView postDateTxt;

  @NonNull
  public final TextView questionSubjectTv;

  @NonNull
  public final TextView questionTextTv;

  @NonNull
  public final ImageView specialityPicImg;

  @NonNull
  public final TextView viewsCountTv;

  @NonNull
  public final TextView viewsTv;

  /**
   * Stores the views as given, without any checks. Only bind guarantees that each one was actually
   * found.
   */
  public ItemAllAnswersListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bookmarksCountTv, @NonNull TextView bookmarksTv,
      @NonNull ImageView docAnswerIconIv, @NonNull TextView docAnswerTv,
      @NonNull LinearLayout mainContainer, @NonNull TextView postDateTxt,
      @NonNull TextView questionSubjectTv, @NonNull TextView questionTextTv,
      @NonNull ImageView specialityPicImg, @NonNull TextView viewsCountTv,
      @NonNull TextView viewsTv) {
    this.rootView = rootView;
    this.bookmarksCountTv = bookmarksCountTv;
    this.bookmarksTv = bookmarksTv;
    this.docAnswerIconIv = docAnswerIconIv;
    this.docAnswerTv = docAnswerTv;
    this.mainContainer = mainContainer;
    this.postDateTxt = postDateTxt;
    this.questionSubjectTv = questionSubjectTv;
    this.questionTextTv = questionTextTv;
    this.specialityPicImg = specialityPicImg;
    this.viewsCountTv = viewsCountTv;
    this.viewsTv = viewsTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAllAnswersListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflated root gets no layout params from a container, so
    // attachToParent must stay false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAllAnswersListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params. Attaching happens separately
    // below, so the returned binding always wraps the item view, not parent.
    View root = inflater.inflate(R.layout.item_all_answers_list, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAllAnswersListBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. After a break it still names the missing view, and
    // the error message reads it.
    int id;
    // Any failed lookup breaks out of this block, skipping the return and falling through to the
    // throw. For example, if bookmarks_count_tv is found but bookmarks_tv is not, id is
    // R.id.bookmarks_tv and the later views are never searched.
    missingId: {
      id = R.id.bookmarks_count_tv;
      TextView bookmarksCountTv = ViewBindings.findChildViewById(rootView, id);
      if (bookmarksCountTv == null) {
        break missingId;
      }

      id = R.id.bookmarks_tv;
      TextView bookmarksTv = ViewBindings.findChildViewById(rootView, id);
      if (bookmarksTv == null) {
        break missingId;
      }

      id = R.id.doc_answer_icon_iv;
      ImageView docAnswerIconIv = ViewBindings.findChildViewById(rootView, id);
      if (docAnswerIconIv == null) {
        break missingId;
      }

      id = R.id.doc_answer_tv;
      TextView docAnswerTv = ViewBindings.findChildViewById(rootView, id);
      if (docAnswerTv == null) {
        break missingId;
      }

      // This is a cast, not a lookup. A root that is not a LinearLayout throws ClassCastException
      // here, before the remaining views are searched.
      LinearLayout mainContainer = (LinearLayout) rootView;

      id = R.id.post_date_txt;
      TextView postDateTxt = ViewBindings.findChildViewById(rootView, id);
      if (postDateTxt == null) {
        break missingId;
      }

      id = R.id.question_subject_tv;
      TextView questionSubjectTv = ViewBindings.findChildViewById(rootView, id);
      if (questionSubjectTv == null) {
        break missingId;
      }

      id = R.id.question_text_tv;
      TextView questionTextTv = ViewBindings.findChildViewById(rootView, id);
      if (questionTextTv == null) {
        break missingId;
      }

      id = R.id.speciality_pic_img;
      ImageView specialityPicImg = ViewBindings.findChildViewById(rootView, id);
      if (specialityPicImg == null) {
        break missingId;
      }

      id = R.id.views_count_tv;
      TextView viewsCountTv = ViewBindings.findChildViewById(rootView, id);
      if (viewsCountTv == null) {
        break missingId;
      }

      id = R.id.views_tv;
      TextView viewsTv = ViewBindings.findChildViewById(rootView, id);
      if (viewsTv == null) {
        break missingId;
      }

      return new ItemAllAnswersListBinding((LinearLayout) rootView, bookmarksCountTv, bookmarksTv,
          docAnswerIconIv, docAnswerTv, mainContainer, postDateTxt, questionSubjectTv,
          questionTextTv, specialityPicImg, viewsCountTv, viewsTv);
    }
    // getResourceName turns the numeric id into its full package:id/entry name, so the message
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

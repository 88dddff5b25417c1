/*
 * Binds the item_question_list layout, a RelativeLayout root with four text views of the app's
 * TextView widget and one ImageView. Callers inflate through either inflate overload or bind an
 * existing view, and both ways end in bind. bind checks the five children in a fixed order and
 * throws naming the first one that is absent.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priridex.fabric.R;
import com.priridex.fabric.core.ui.widgets.TextView;

public final class ItemQuestionListBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView questionSubjectText;

  @NonNull
  public final TextView questionText;

  @NonNull
  public final ImageView specialityPic;

  @NonNull
  public final TextView timestamp;

  @NonNull
  public final TextView views;

  public ItemQuestionListBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView questionSubjectText, @NonNull TextView questionText,
      @NonNull ImageView specialityPic, @NonNull TextView timestamp, @NonNull TextView views) {
    this.rootView = rootView;
    this.questionSubjectText = questionSubjectText;
    this.questionText = questionText;
    this.specialityPic = specialityPic;
    this.timestamp = timestamp;
    this.views = views;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuestionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used for layout params, but the inflater is never allowed to attach. The manual
   * addView below runs only when attachToParent is true, which then requires parent to be
   * non-null.
   */
  @NonNull
  public static ItemQuestionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_question_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuestionListBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be reported by name.
    int id;
    // The order is question_subject_text, question_text, speciality_pic, timestamp, views. With
    // only timestamp missing, the first three succeed, id becomes R.id.timestamp, the break skips
    // the views lookup, and the message names timestamp.
    missingId: {
      id = R.id.question_subject_text;
      TextView questionSubjectText = ViewBindings.findChildViewById(rootView, id);
      if (questionSubjectText == null) {
        break missingId;
      }

      id = R.id.question_text;
      TextView questionText = ViewBindings.findChildViewById(rootView, id);
      if (questionText == null) {
        break missingId;
      }

      id = R.id.speciality_pic;
      ImageView specialityPic = ViewBindings.findChildViewById(rootView, id);
      if (specialityPic == null) {
        break missingId;
      }

      id = R.id.timestamp;
      TextView timestamp = ViewBindings.findChildViewById(rootView, id);
      if (timestamp == null) {
        break missingId;
      }

      id = R.id.views;
      TextView views = ViewBindings.findChildViewById(rootView, id);
      if (views == null) {
        break missingId;
      }

      // The root is cast only after all five lookups succeed.
      return new ItemQuestionListBinding((RelativeLayout) rootView, questionSubjectText,
          questionText, specialityPic, timestamp, views);
    }
    // getResourceName expands the int id into the package-qualified resource name used in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the fragment_profile_completion_question layout, whose LinearLayout root holds two
 * RelativeLayouts, a platform Button and EditText, and three TextViews from the project's
 * core.ui.widgets package. Both inflate methods delegate to bind, which resolves seven children by
 * id in a fixed order and throws with the name of the first one it cannot find. questionDualLayout
 * is not looked up at all: bind sets it to the root view itself, so in a binding built by bind it
 * and rootView are the same object.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priridex.fabric.R;
import com.priridex.fabric.core.ui.widgets.TextView;

public final class FragmentProfileCompletionQuestionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RelativeLayout answerLayout;

  @NonNull
  public final Button buttonNext;

  @NonNull
  public final EditText editTextEmail;

  @NonNull
  public final TextView profileCompletionQuestion;

  @NonNull
  public final TextView profileCompletionSalutation;

  @NonNull
  public final LinearLayout questionDualLayout;

  @NonNull
  public final RelativeLayout questionLayout;

  @NonNull
  public final TextView textViewSkip;

  /**
   * Takes questionDualLayout and rootView as separate arguments, but bind passes the same view for
   * both.
   */
  public FragmentProfileCompletionQuestionBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout answerLayout, @NonNull Button buttonNext,
      @NonNull EditText editTextEmail, @NonNull TextView profileCompletionQuestion,
      @NonNull TextView profileCompletionSalutation, @NonNull LinearLayout questionDualLayout,
      @NonNull RelativeLayout questionLayout, @NonNull TextView textViewSkip) {
    this.rootView = rootView;
    this.answerLayout = answerLayout;
    this.buttonNext = buttonNext;
    this.editTextEmail = editTextEmail;
    this.profileCompletionQuestion = profileCompletionQuestion;
    this.profileCompletionSalutation = profileCompletionSalutation;
    this.questionDualLayout = questionDualLayout;
    this.questionLayout = questionLayout;
    this.textViewSkip = textViewSkip;
  }

  @Override
  @NonNull
  public final LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileCompletionQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileCompletionQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so root is the layout's own LinearLayout; if attachToParent is
    // true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.fragment_profile_completion_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileCompletionQuestionBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id to report it.
    int id;
    missingId: {
      id = R.id.answer_layout;
      RelativeLayout answerLayout = ViewBindings.findChildViewById(rootView, id);
      if (answerLayout == null) {
        break missingId;
      }

      id = R.id.button_next;
      // The lookup is generic, so a view with this id that is not an android.widget.Button throws
      // ClassCastException at this assignment instead of being reported as missing.
      Button buttonNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonNext == null) {
        break missingId;
      }

      id = R.id.edit_text_email;
      EditText editTextEmail = ViewBindings.findChildViewById(rootView, id);
      if (editTextEmail == null) {
        break missingId;
      }

      id = R.id.profile_completion_question;
      TextView profileCompletionQuestion = ViewBindings.findChildViewById(rootView, id);
      if (profileCompletionQuestion == null) {
        break missingId;
      }

      id = R.id.profile_completion_salutation;
      TextView profileCompletionSalutation = ViewBindings.findChildViewById(rootView, id);
      if (profileCompletionSalutation == null) {
        break missingId;
      }

      // No lookup is done because this field is the root itself; id still holds the salutation id
      // here, but nothing can break out at this step, so it is never reported. A root that is not
      // a LinearLayout throws ClassCastException here, after the first five lookups have
      // succeeded.
      LinearLayout questionDualLayout = (LinearLayout) rootView;

      id = R.id.question_layout;
      RelativeLayout questionLayout = ViewBindings.findChildViewById(rootView, id);
      if (questionLayout == null) {
        break missingId;
      }

      // For example, if every view up to question_layout is found but text_view_skip is not, id
      // holds R.id.text_view_skip and the exception message carries its resource name.
      id = R.id.text_view_skip;
      TextView textViewSkip = ViewBindings.findChildViewById(rootView, id);
      if (textViewSkip == null) {
        break missingId;
      }

      // A root that is not a LinearLayout has already thrown at the earlier cast, so this cast
      // cannot fail.
      return new FragmentProfileCompletionQuestionBinding((LinearLayout) rootView, answerLayout,
          buttonNext, editTextEmail, profileCompletionQuestion, profileCompletionSalutation,
          questionDualLayout, questionLayout, textViewSkip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

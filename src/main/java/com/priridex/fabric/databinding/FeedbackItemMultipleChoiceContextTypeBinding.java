/*
 * Holds the views of the multiple-choice context layout, which are a container, a
 * ProblemCompletionView, an error text, a hint and the question title, plus the CampaignQuestion
 * they show. The concrete subclass binds the title and the hint from the question. The other views
 * are public fields for callers to use directly. Every inflate and bind helper reaches
 * ViewDataBinding with the feedback_item_multiple_choice_context_type layout and casts the result.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priridex.fabric.R;
import com.priridex.fabric.core.ui.widgets.TextView;
import com.priridex.fabric.entity.FeedBackCampaign;
import com.priridex.fabric.ui.ProblemCompletionView;

public abstract class FeedbackItemMultipleChoiceContextTypeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clQuestionContainer;

  /**
   * The binding never writes this view; callers reach it through this field.
   */
  @NonNull
  public final ProblemCompletionView feedbackEdittextEnterProblem;

  @NonNull
  public final TextView tvError;

  /**
   * Shows the question's sub_title once bound.
   */
  @NonNull
  public final TextView tvQuestionHint;

  @NonNull
  public final TextView tvQuestionText;

  /**
   * Set by setQuestion in the subclass and read back by getQuestion; it stays null until then.
   */
  @Bindable
  public FeedBackCampaign.CampaignQuestion mQuestion;

  public FeedbackItemMultipleChoiceContextTypeBinding(Object _bindingComponent, View _root,
      ConstraintLayout clQuestionContainer,
      ProblemCompletionView feedbackEdittextEnterProblem, TextView tvError,
      TextView tvQuestionHint, TextView tvQuestionText) {
    super(_bindingComponent, _root, 0);
    this.clQuestionContainer = clQuestionContainer;
    this.feedbackEdittextEnterProblem = feedbackEdittextEnterProblem;
    this.tvError = tvError;
    this.tvQuestionHint = tvQuestionHint;
    this.tvQuestionText = tvQuestionText;
  }

  public abstract void setQuestion(@Nullable FeedBackCampaign.CampaignQuestion question);

  @Nullable
  public final FeedBackCampaign.CampaignQuestion getQuestion() {
    return mQuestion;
  }

  @NonNull
  public static FeedbackItemMultipleChoiceContextTypeBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates into root when attachToRoot is true; otherwise root only supplies layout parameters
   * and the caller adds the view.
   */
  @NonNull
  public static FeedbackItemMultipleChoiceContextTypeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeedbackItemMultipleChoiceContextTypeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (FeedbackItemMultipleChoiceContextTypeBinding)ViewDataBinding.<FeedbackItemMultipleChoiceContextTypeBinding>inflateInternal(inflater, R.layout.feedback_item_multiple_choice_context_type, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and an explicit component.
   */
  @NonNull
  @Deprecated
  public static FeedbackItemMultipleChoiceContextTypeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return (FeedbackItemMultipleChoiceContextTypeBinding)ViewDataBinding.<FeedbackItemMultipleChoiceContextTypeBinding>inflateInternal(inflater, R.layout.feedback_item_multiple_choice_context_type, null, false, component);
  }

  public static FeedbackItemMultipleChoiceContextTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the component explicitly; the single-argument bind passes the default one.
   */
  @Deprecated
  public static FeedbackItemMultipleChoiceContextTypeBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FeedbackItemMultipleChoiceContextTypeBinding)bind(component, view, R.layout.feedback_item_multiple_choice_context_type);
  }
}

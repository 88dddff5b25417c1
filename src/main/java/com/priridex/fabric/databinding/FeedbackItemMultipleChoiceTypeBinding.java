/*
 * Binds the feedback_item_multiple_choice_type layout to one FeedBackCampaign.CampaignQuestion,
 * exposing five views: an outer ConstraintLayout, a LinearLayout that holds the choice rows, and
 * three TextViews for the error, hint and question text. The inflate overloads reach
 * ViewDataBinding.inflateInternal with this layout id, and the bind overloads reach
 * ViewDataBinding.bind. Both cast the result to this type, and overloads without a component use
 * DataBindingUtil.getDefaultComponent(). The subclass turns the bound question into view content;
 * this class only stores the view references and the question field.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priridex.fabric.R;
import com.priridex.fabric.core.ui.widgets.TextView;
import com.priridex.fabric.entity.FeedBackCampaign;

public abstract class FeedbackItemMultipleChoiceTypeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout happyWithContainer;

  /**
   * The subclass passes this container to FeebackChoicesBindingAttribute.setChoices together with
   * the question's choice list.
   */
  @NonNull
  public final LinearLayout llCheckboxContainer;

  /**
   * Passed to setChoices alongside the choice container. The subclass never writes text or a tag
   * to it directly.
   */
  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvQuestionHint;

  @NonNull
  public final TextView tvQuestionText;

  /**
   * Question last passed to setQuestion, possibly null; getQuestion returns this field without
   * copying it.
   */
  @Bindable
  public FeedBackCampaign.CampaignQuestion mQuestion;

  public FeedbackItemMultipleChoiceTypeBinding(Object _bindingComponent, View _root,
      ConstraintLayout happyWithContainer, LinearLayout llCheckboxContainer,
      TextView tvError, TextView tvQuestionHint, TextView tvQuestionText) {
    // No observable fields are registered, so the question must be reassigned through setQuestion
    // for the views to change.
    super(_bindingComponent, _root, 0);
    // The subclass supplies these views from mapping slots whose order differs from this parameter
    // order, so any reordering has to be matched in both classes.
    this.happyWithContainer = happyWithContainer;
    this.llCheckboxContainer = llCheckboxContainer;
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
  public static FeedbackItemMultipleChoiceTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FeedbackItemMultipleChoiceTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach flag and fills in only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeedbackItemMultipleChoiceTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // ClassCastException follows if the layout id resolves to a binding of another class.
    return (FeedbackItemMultipleChoiceTypeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.feedback_item_multiple_choice_type, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FeedbackItemMultipleChoiceTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Four-argument form with a null parent and attachToRoot false.
    return (FeedbackItemMultipleChoiceTypeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.feedback_item_multiple_choice_type, null, false, component);
  }

  /**
   * For a view that is already inflated from this layout.
   */
  public static FeedbackItemMultipleChoiceTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeedbackItemMultipleChoiceTypeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind, which is matched to the view through the layout
    // id.
    return (FeedbackItemMultipleChoiceTypeBinding) ViewDataBinding.bind(component, view, R.layout.feedback_item_multiple_choice_type);
  }
}

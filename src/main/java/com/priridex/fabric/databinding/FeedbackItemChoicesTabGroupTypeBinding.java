/*
 * Holds the views of the choices tab-group layout, which are a container, a radio group for the
 * options, an error text and the question title, together with the CampaignQuestion they display.
 * The concrete subclass does the binding. The static inflate and bind helpers route to
 * ViewDataBinding with the feedback_item_choices_tab_group_type layout and cast the result.
 * setQuestion supplies new data and getQuestion reads it back.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priridex.fabric.R;
import com.priridex.fabric.core.ui.widgets.TextView;
import com.priridex.fabric.entity.FeedBackCampaign;

public abstract class FeedbackItemChoicesTabGroupTypeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout feedbackDocOntimeContainer;

  /**
   * The subclass fills this group with one radio row per choice through
   * FeebackChoicesBindingAttribute.setChoices.
   */
  @NonNull
  public final RadioGroup feedbackRadioGroupTime;

  /**
   * Passed to the choice rows as the view to hide once an option is checked.
   */
  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvQuestionText;

  /**
   * Null until setQuestion runs; getQuestion hands it back unchanged.
   */
  @Bindable
  public FeedBackCampaign.CampaignQuestion mQuestion;

  public FeedbackItemChoicesTabGroupTypeBinding(Object _bindingComponent, View _root,
      ConstraintLayout feedbackDocOntimeContainer,
      RadioGroup feedbackRadioGroupTime, TextView tvError, TextView tvQuestionText) {
    super(_bindingComponent, _root, 0);
    this.feedbackDocOntimeContainer = feedbackDocOntimeContainer;
    this.feedbackRadioGroupTime = feedbackRadioGroupTime;
    this.tvError = tvError;
    this.tvQuestionText = tvQuestionText;
  }

  public abstract void setQuestion(@Nullable FeedBackCampaign.CampaignQuestion question);

  @Nullable
  public final FeedBackCampaign.CampaignQuestion getQuestion() {
    return mQuestion;
  }

  @NonNull
  public static FeedbackItemChoicesTabGroupTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true the inflated layout joins root immediately; otherwise root only
   * supplies layout parameters.
   */
  @NonNull
  public static FeedbackItemChoicesTabGroupTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeedbackItemChoicesTabGroupTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FeedbackItemChoicesTabGroupTypeBinding)ViewDataBinding.<FeedbackItemChoicesTabGroupTypeBinding>inflateInternal(inflater, R.layout.feedback_item_choices_tab_group_type, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FeedbackItemChoicesTabGroupTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FeedbackItemChoicesTabGroupTypeBinding)ViewDataBinding.<FeedbackItemChoicesTabGroupTypeBinding>inflateInternal(inflater, R.layout.feedback_item_choices_tab_group_type, null, false, component);
  }

  /**
   * Uses the default component; the deprecated overload accepts an explicit one.
   */
  public static FeedbackItemChoicesTabGroupTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeedbackItemChoicesTabGroupTypeBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FeedbackItemChoicesTabGroupTypeBinding)bind(component, view, R.layout.feedback_item_choices_tab_group_type);
  }
}

/*
 * Binds the feedback_item_text_type layout to one FeedBackCampaign.CampaignQuestion and exposes
 * its ConstraintLayout and four TextViews: error, hint, question text and text input. Each inflate
 * overload reaches ViewDataBinding.inflateInternal with this layout id, and each bind overload
 * reaches ViewDataBinding.bind. Both cast the returned binding to this type. Calls without a
 * component use DataBindingUtil.getDefaultComponent(). How the question fills the views is up to
 * the subclass's setQuestion and binding pass; here only the references and the stored question
 * live.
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

public abstract class FeedbackItemTextTypeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout feedbackAboutDocContainer;

  /**
   * Found by view id in the subclass's mapping. No binding step writes to it there.
   */
  @NonNull
  public final TextView tvError;

  /**
   * Also found by view id in the subclass, which sets neither its text nor its tag.
   */
  @NonNull
  public final TextView tvQuestionHint;

  @NonNull
  public final TextView tvQuestionText;

  /**
   * The subclass stores the question's min_char_count in this view's tag, not in its text.
   */
  @NonNull
  public final TextView tvTextInput;

  /**
   * Set only through setQuestion; getQuestion returns the same reference, or null when none is
   * bound.
   */
  @Bindable
  public FeedBackCampaign.CampaignQuestion mQuestion;

  public FeedbackItemTextTypeBinding(Object _bindingComponent, View _root,
      ConstraintLayout feedbackAboutDocContainer, TextView tvError, TextView tvQuestionHint,
      TextView tvQuestionText, TextView tvTextInput) {
    // With zero observable fields registered, only a new setQuestion call refreshes the views.
    super(_bindingComponent, _root, 0);
    this.feedbackAboutDocContainer = feedbackAboutDocContainer;
    this.tvError = tvError;
    this.tvQuestionHint = tvQuestionHint;
    this.tvQuestionText = tvQuestionText;
    this.tvTextInput = tvTextInput;
  }

  public abstract void setQuestion(@Nullable FeedBackCampaign.CampaignQuestion question);

  @Nullable
  public final FeedBackCampaign.CampaignQuestion getQuestion() {
    return mQuestion;
  }

  @NonNull
  public static FeedbackItemTextTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and attachToRoot false, with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FeedbackItemTextTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the caller's parent and attach flag through and adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeedbackItemTextTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A binding of another class from this layout id makes the cast throw ClassCastException.
    return (FeedbackItemTextTypeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.feedback_item_text_type, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FeedbackItemTextTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and attachToRoot false.
    return (FeedbackItemTextTypeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.feedback_item_text_type, null, false, component);
  }

  /**
   * Attaches a binding to a view that is already inflated from this layout.
   */
  public static FeedbackItemTextTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeedbackItemTextTypeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FeedbackItemTextTypeBinding) ViewDataBinding.bind(component, view, R.layout.feedback_item_text_type);
  }
}

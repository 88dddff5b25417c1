/*
 * Holds the views of the two-option question layout and the CampaignQuestion it shows, while the
 * concrete subclass does the actual binding. Every static inflate and bind helper ends in
 * ViewDataBinding with the feedback_item_boolean_type layout and casts the result to this type.
 * Callers supply data through setQuestion and read it back with getQuestion.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priridex.fabric.R;
import com.priridex.fabric.core.ui.widgets.RadioButton;
import com.priridex.fabric.core.ui.widgets.TextView;
import com.priridex.fabric.entity.FeedBackCampaign;

public abstract class FeedbackItemBooleanTypeBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton radioBooleanOption1;

  @NonNull
  public final RadioButton radioBooleanOption2;

  @NonNull
  public final RadioGroup radioGroupBoolean;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvQuestionText;

  /**
   * Written by the subclass's setQuestion and returned unchanged by getQuestion; it stays null
   * until a question is set.
   */
  @Bindable
  public FeedBackCampaign.CampaignQuestion mQuestion;

  /**
   * Receives views that are already located; the 0 passed up is the number of observed local
   * fields, so no observable is tracked here.
   */
  public FeedbackItemBooleanTypeBinding(Object _bindingComponent, View _root,
      RadioButton radioBooleanOption1, RadioButton radioBooleanOption2,
      RadioGroup radioGroupBoolean, TextView tvError, TextView tvQuestionText) {
    super(_bindingComponent, _root, 0);
    this.radioBooleanOption1 = radioBooleanOption1;
    this.radioBooleanOption2 = radioBooleanOption2;
    this.radioGroupBoolean = radioGroupBoolean;
    this.tvError = tvError;
    this.tvQuestionText = tvQuestionText;
  }

  public abstract void setQuestion(@Nullable FeedBackCampaign.CampaignQuestion question);

  @Nullable
  public final FeedBackCampaign.CampaignQuestion getQuestion() {
    return mQuestion;
  }

  /**
   * Inflates with no parent, so the caller must add the root view to a hierarchy itself.
   */
  @NonNull
  public static FeedbackItemBooleanTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true the layout joins root at once; otherwise root only supplies layout
   * parameters.
   */
  @NonNull
  public static FeedbackItemBooleanTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeedbackItemBooleanTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FeedbackItemBooleanTypeBinding)ViewDataBinding.<FeedbackItemBooleanTypeBinding>inflateInternal(inflater, R.layout.feedback_item_boolean_type, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FeedbackItemBooleanTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FeedbackItemBooleanTypeBinding)ViewDataBinding.<FeedbackItemBooleanTypeBinding>inflateInternal(inflater, R.layout.feedback_item_boolean_type, null, false, component);
  }

  /**
   * Builds the binding for a view already inflated from this layout, using the default component.
   */
  public static FeedbackItemBooleanTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeedbackItemBooleanTypeBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FeedbackItemBooleanTypeBinding)bind(component, view, R.layout.feedback_item_boolean_type);
  }
}

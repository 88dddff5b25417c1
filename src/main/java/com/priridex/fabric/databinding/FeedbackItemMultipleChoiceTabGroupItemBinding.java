/*
 * Binds the feedback_item_multiple_choice_tab_group_item layout to one FeedBackCampaign.Choice,
 * shown through a single RadioButton. The static inflate overloads pass the layout id, a parent
 * (or null), the attach flag and a binding component to ViewDataBinding.inflateInternal. The bind
 * overloads hand an existing view to ViewDataBinding.bind. Both cast the result to this type.
 * Overloads without a component use DataBindingUtil.getDefaultComponent(). Storing the choice and
 * updating the button are left to the subclass's setChoice.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priridex.fabric.R;
import com.priridex.fabric.core.ui.widgets.RadioButton;
import com.priridex.fabric.entity.FeedBackCampaign;

public abstract class FeedbackItemMultipleChoiceTabGroupItemBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton radioDelayOption2;

  /**
   * Last choice given to setChoice, returned by getChoice; null until one is set or when null is
   * passed.
   */
  @Bindable
  public FeedBackCampaign.Choice mChoice;

  public FeedbackItemMultipleChoiceTabGroupItemBinding(Object _bindingComponent, View _root,
      RadioButton radioDelayOption2) {
    // Zero observable fields are registered, so the subclass's onFieldChange has no case and
    // changes inside a Choice do not refresh the button by themselves.
    super(_bindingComponent, _root, 0);
    this.radioDelayOption2 = radioDelayOption2;
  }

  public abstract void setChoice(@Nullable FeedBackCampaign.Choice choice);

  @Nullable
  public final FeedBackCampaign.Choice getChoice() {
    return mChoice;
  }

  @NonNull
  public static FeedbackItemMultipleChoiceTabGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends in inflateInternal with a null parent and attachToRoot false, so the caller must attach
    // the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FeedbackItemMultipleChoiceTabGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the root is added to the given parent during inflation; with false
    // the parent is used only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeedbackItemMultipleChoiceTabGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast throws ClassCastException if the layout produces a binding of another class.
    return (FeedbackItemMultipleChoiceTabGroupItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.feedback_item_multiple_choice_tab_group_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FeedbackItemMultipleChoiceTabGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument overload with a null parent and attachToRoot false.
    return (FeedbackItemMultipleChoiceTabGroupItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.feedback_item_multiple_choice_tab_group_item, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  public static FeedbackItemMultipleChoiceTabGroupItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeedbackItemMultipleChoiceTabGroupItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FeedbackItemMultipleChoiceTabGroupItemBinding) ViewDataBinding.bind(component, view, R.layout.feedback_item_multiple_choice_tab_group_item);
  }
}

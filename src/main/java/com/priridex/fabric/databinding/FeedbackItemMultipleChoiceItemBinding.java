/*
 * Binds the feedback_item_multiple_choice_item layout to one FeedBackCampaign.Choice and exposes
 * that layout's CheckBox and the current choice. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id, then casts the
 * result to this type. Overloads without a component argument fill it from
 * DataBindingUtil.getDefaultComponent(). The concrete subclass decides how setChoice stores the
 * value and refreshes the view; getChoice only reads the field.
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
import com.priridex.fabric.core.ui.widgets.CheckBox;
import com.priridex.fabric.entity.FeedBackCampaign;

public abstract class FeedbackItemMultipleChoiceItemBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbDocFriendliness;

  /**
   * Holds the value last passed to setChoice, possibly null; getChoice returns it as is.
   */
  @Bindable
  public FeedBackCampaign.Choice mChoice;

  public FeedbackItemMultipleChoiceItemBinding(Object _bindingComponent, View _root,
      CheckBox cbDocFriendliness) {
    // The zero means no observable fields are registered, so edits made inside a Choice object are
    // not watched; only a new setChoice call refreshes the view.
    super(_bindingComponent, _root, 0);
    this.cbDocFriendliness = cbDocFriendliness;
  }

  public abstract void setChoice(@Nullable FeedBackCampaign.Choice choice);

  @Nullable
  public final FeedBackCampaign.Choice getChoice() {
    return mChoice;
  }

  @NonNull
  public static FeedbackItemMultipleChoiceItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which inflates with a null parent and attachToRoot
    // false, so the returned root has no parent yet.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FeedbackItemMultipleChoiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeedbackItemMultipleChoiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If the layout yields a binding of another class, this cast throws ClassCastException.
    return (FeedbackItemMultipleChoiceItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.feedback_item_multiple_choice_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FeedbackItemMultipleChoiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return (FeedbackItemMultipleChoiceItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.feedback_item_multiple_choice_item, null, false, component);
  }

  /**
   * Wraps a view that is already inflated from this layout instead of inflating a new one.
   */
  public static FeedbackItemMultipleChoiceItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeedbackItemMultipleChoiceItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (FeedbackItemMultipleChoiceItemBinding) ViewDataBinding.bind(component, view, R.layout.feedback_item_multiple_choice_item);
  }
}

/*
 * Declares the data-binding contract for the smi_prechat_submission_card layout. It exposes a
 * TextView and the FrameLayout around it, plus one bindable ConversationViewModel whose setter a
 * concrete subclass implements. Static inflate and bind factories create or attach the binding
 * through ViewDataBinding, either with the default component or a supplied one.
 */
package com.salesforce.android.smi.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.salesforce.android.smi.ui.R;
import com.salesforce.android.smi.ui.internal.conversation.ConversationViewModel;

public abstract class SmiPrechatSubmissionCardBinding extends ViewDataBinding {
  /**
   * This is the text view inside the card container.
   */
  @NonNull
  public final TextView textPreChatSubmissionCard;

  /**
   * This is the FrameLayout that holds the submission text view.
   */
  @NonNull
  public final FrameLayout textPreChatSubmissionCardContainer;

  /**
   * Null until setViewModel is called. getViewModel returns the field as it is.
   */
  @Nullable
  @Bindable
  public ConversationViewModel mViewModel;

  public SmiPrechatSubmissionCardBinding(Object _bindingComponent, View _root,
      TextView textPreChatSubmissionCard,
      FrameLayout textPreChatSubmissionCardContainer) {
    // No observable local fields are declared, so changes reach the views only through
    // setViewModel.
    super(_bindingComponent, _root, 0);
    this.textPreChatSubmissionCard = textPreChatSubmissionCard;
    this.textPreChatSubmissionCardContainer = textPreChatSubmissionCardContainer;
  }

  /**
   * Subclasses assign mViewModel and schedule any view updates that the layout defines.
   */
  public abstract void setViewModel(@Nullable ConversationViewModel viewModel);

  @Nullable
  public final ConversationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SmiPrechatSubmissionCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent and ends in the deprecated four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SmiPrechatSubmissionCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SmiPrechatSubmissionCardBinding bind(@NonNull View view) {
    // Binds an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static SmiPrechatSubmissionCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates smi_prechat_submission_card and returns the binding for that layout
    // id.
    return ViewDataBinding.<SmiPrechatSubmissionCardBinding>inflateInternal(inflater, R.layout.smi_prechat_submission_card, root, attachToRoot, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static SmiPrechatSubmissionCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, no parent layout params apply, and the caller
    // must attach the view.
    return ViewDataBinding.<SmiPrechatSubmissionCardBinding>inflateInternal(inflater, R.layout.smi_prechat_submission_card, null, false, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static SmiPrechatSubmissionCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for views inflated from smi_prechat_submission_card.
    return (SmiPrechatSubmissionCardBinding)bind(component, view, R.layout.smi_prechat_submission_card);
  }
}

/*
 * Holds the three views of the item_profile_feedback_footer layout: a retry button, a progress bar
 * and a progress text. It declares no bound variables, so callers drive these views directly.
 * Callers get an instance from inflate or bind, which pass the layout id to the data binding
 * runtime to build the concrete subclass.
 */
package com.priridex.profile.feedback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priridex.fabric.ui.materialdesign.MaterialProgressBar;
import com.priridex.profile.feedback.R;

public abstract class ItemProfileFeedbackFooterBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton buttonRetry;

  @NonNull
  public final MaterialProgressBar progressBar;

  @NonNull
  public final AppCompatTextView textViewProgress;

  public ItemProfileFeedbackFooterBinding(Object _bindingComponent, View _root,
      AppCompatButton buttonRetry, MaterialProgressBar progressBar,
      AppCompatTextView textViewProgress) {
    // The 0 means no observable fields are tracked for this layout.
    super(_bindingComponent, _root, 0);
    this.buttonRetry = buttonRetry;
    this.progressBar = progressBar;
    this.textViewProgress = textViewProgress;
  }

  @NonNull
  public static ItemProfileFeedbackFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemProfileFeedbackFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemProfileFeedbackFooterBinding bind(@NonNull View view) {
    // Builds the binding for a view already inflated from the footer layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemProfileFeedbackFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends at inflateInternal with R.layout.item_profile_feedback_footer;
    // attachToRoot decides whether the footer is added to root.
    return ViewDataBinding.<ItemProfileFeedbackFooterBinding>inflateInternal(inflater, R.layout.item_profile_feedback_footer, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemProfileFeedbackFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the root view
    // itself.
    return ViewDataBinding.<ItemProfileFeedbackFooterBinding>inflateInternal(inflater, R.layout.item_profile_feedback_footer, null, false, component);
  }

  @Deprecated
  public static ItemProfileFeedbackFooterBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemProfileFeedbackFooterBinding)bind(component, view, R.layout.item_profile_feedback_footer);
  }
}

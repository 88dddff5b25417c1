/*
 * Declares the data-binding type for the feedback page layout, with typed fields for a retry
 * button, an error group with its image and text, a progress bar and a recycler view. Every
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * the layout_feedback_page id, which build the concrete subclass. The overloads without a
 * component argument supply DataBindingUtil's default component and delegate to the deprecated
 * overloads that take one explicitly.
 */
package com.priridex.profile.feedback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.priridex.fabric.ui.materialdesign.MaterialProgressBar;
import com.priridex.profile.feedback.R;

public abstract class LayoutFeedbackPageBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonRetry;

  @NonNull
  public final Group groupFeedbackPageError;

  @NonNull
  public final ImageView imageViewFeedbackPageError;

  @NonNull
  public final MaterialProgressBar progressBarFeedbackPage;

  @NonNull
  public final RecyclerView recyclerViewFeedbackPage;

  @NonNull
  public final TextView textViewFeedbackPageError;

  public LayoutFeedbackPageBinding(Object _bindingComponent, View _root,
      Button buttonRetry, Group groupFeedbackPageError, ImageView imageViewFeedbackPageError,
      MaterialProgressBar progressBarFeedbackPage, RecyclerView recyclerViewFeedbackPage,
      TextView textViewFeedbackPageError) {
    // The third argument is the number of observable local fields. Passing 0 means this binding
    // watches no observable objects.
    super(_bindingComponent, _root, 0);
    this.buttonRetry = buttonRetry;
    this.groupFeedbackPageError = groupFeedbackPageError;
    this.imageViewFeedbackPageError = imageViewFeedbackPageError;
    this.progressBarFeedbackPage = progressBarFeedbackPage;
    this.recyclerViewFeedbackPage = recyclerViewFeedbackPage;
    this.textViewFeedbackPageError = textViewFeedbackPageError;
  }

  @NonNull
  public static LayoutFeedbackPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component comes from DataBindingUtil, so callers need no component of their own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutFeedbackPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on inflateInternal building the binding class registered for this layout id.
    // When attachToRoot is true, the inflated view is added to root.
    return (LayoutFeedbackPageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_feedback_page, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutFeedbackPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutFeedbackPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and no attaching, the returned root stays detached, and the caller must add
    // getRoot() to a hierarchy.
    return (LayoutFeedbackPageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_feedback_page, null, false, component);
  }

  public static LayoutFeedbackPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFeedbackPageBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class is built. The cast assumes the view was inflated
    // from layout_feedback_page.
    return (LayoutFeedbackPageBinding)bind(component, view, R.layout.layout_feedback_page);
  }
}
